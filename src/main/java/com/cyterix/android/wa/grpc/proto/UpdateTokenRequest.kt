/*
 * Holds six optional string fields of a request message and converts it to and from protobuf wire
 * format through the ADAPTER object in its companion. ADAPTER.decode reads tags 1 to 6 into locals
 * and builds an instance. encodedSize and encode walk the same tags in order, then append any
 * unknown-field bytes kept from decoding. Instances are immutable, so changes go through copy, and
 * CREATOR lets Android parcel an instance by way of the same adapter.
 */
package com.cyterix.android.wa.grpc.proto

import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.WireField
import okio.ByteString

/**
 * unknownFields holds the raw bytes of any tag other than 1 to 6 met while decoding, so those
 * bytes are written back out unchanged by encode.
 */
class UpdateTokenRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  ) val authToken: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  ) val gcmToken: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  ) val appVersion: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  ) val androidSecureID: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  ) val deviceFingerprint: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  ) val gsfId: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<UpdateTokenRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * The builder type is Nothing, so no builder exists and this always throws; copy is the way to
   * get a changed instance.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UpdateTokenRequest) return false
    return unknownFields == other.unknownFields
        && authToken == other.authToken
        && gcmToken == other.gcmToken
        && appVersion == other.appVersion
        && androidSecureID == other.androidSecureID
        && deviceFingerprint == other.deviceFingerprint
        && gsfId == other.gsfId
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, with 0 meaning not yet computed, so a hash that really
    // comes out as 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null field adds 0, because hashCode on a null String? returns 0; each step multiplies
      // the running value by 37 before adding the next field.
      result = result * 37 + authToken.hashCode()
      result = result * 37 + gcmToken.hashCode()
      result = result * 37 + appVersion.hashCode()
      result = result * 37 + androidSecureID.hashCode()
      result = result * 37 + deviceFingerprint.hashCode()
      result = result * 37 + gsfId.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so an instance with every field null prints as
    // "UpdateTokenRequest{}"; set values appear as they are.
    if (authToken != null) result += """authToken=$authToken"""
    if (gcmToken != null) result += """gcmToken=$gcmToken"""
    if (appVersion != null) result += """appVersion=$appVersion"""
    if (androidSecureID != null) result += """androidSecureID=$androidSecureID"""
    if (deviceFingerprint != null) result += """deviceFingerprint=$deviceFingerprint"""
    if (gsfId != null) result += """gsfId=$gsfId"""
    return result.joinToString(prefix = "UpdateTokenRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    authToken: String? = this.authToken,
    gcmToken: String? = this.gcmToken,
    appVersion: String? = this.appVersion,
    androidSecureID: String? = this.androidSecureID,
    deviceFingerprint: String? = this.deviceFingerprint,
    gsfId: String? = this.gsfId,
    unknownFields: ByteString = this.unknownFields
  ): UpdateTokenRequest =
      UpdateTokenRequest(authToken, gcmToken, appVersion, androidSecureID, deviceFingerprint, gsfId,
      unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UpdateTokenRequest> = object :
        ProtoAdapter<UpdateTokenRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      UpdateTokenRequest::class
    ) {
      override fun encodedSize(`value`: UpdateTokenRequest): Int {
        // Must equal exactly the bytes encode writes. A null field adds 0, and authToken "abc"
        // adds 5: one tag byte, one length byte and three bytes of text.
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.authToken)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.gcmToken)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.appVersion)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.androidSecureID)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.deviceFingerprint)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.gsfId)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: UpdateTokenRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.authToken)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.gcmToken)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.appVersion)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.androidSecureID)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.deviceFingerprint)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.gsfId)
        // Unknown fields always follow the known ones, so if they were interleaved in the input, a
        // decode and re-encode moves them to the end.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): UpdateTokenRequest {
        var authToken: String? = null
        var gcmToken: String? = null
        var appVersion: String? = null
        var androidSecureID: String? = null
        var deviceFingerprint: String? = null
        var gsfId: String? = null
        // forEachTag reads until the end of this message and returns the bytes gathered by
        // readUnknownField. A tag seen twice keeps the later value, and a tag never seen leaves
        // its field null.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> authToken = ProtoAdapter.STRING.decode(reader)
            2 -> gcmToken = ProtoAdapter.STRING.decode(reader)
            3 -> appVersion = ProtoAdapter.STRING.decode(reader)
            4 -> androidSecureID = ProtoAdapter.STRING.decode(reader)
            5 -> deviceFingerprint = ProtoAdapter.STRING.decode(reader)
            6 -> gsfId = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UpdateTokenRequest(
          authToken = authToken,
          gcmToken = gcmToken,
          appVersion = appVersion,
          androidSecureID = androidSecureID,
          deviceFingerprint = deviceFingerprint,
          gsfId = gsfId,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is cleared; all six string values stay in the redacted copy.
      override fun redact(`value`: UpdateTokenRequest): UpdateTokenRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Android parcels and unparcels instances through the bytes ADAPTER encodes.
    @JvmField
    val CREATOR = AndroidMessage.newCreator<UpdateTokenRequest>(ADAPTER)
  }
}
