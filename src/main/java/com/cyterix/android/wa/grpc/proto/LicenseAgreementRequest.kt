/*
 * Represents a protobuf message with one optional string field, packageName, in tag 1. The class
 * supplies value equality, a cached hash, a readable string form and copy. The companion ADAPTER
 * does the byte work: encodedSize and encode write tag 1 and then any retained unknown bytes, and
 * decode builds an instance from a ProtoReader. CREATOR reuses ADAPTER, so the same byte form is
 * what travels through Android Parcels.
 */
package com.cyterix.android.wa.grpc.proto

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.WireField
import okio.ByteString

class LicenseAgreementRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val packageName: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<LicenseAgreementRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * There is no builder for this message, so calling newBuilder always throws; build new values
   * with the constructor or with copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LicenseAgreementRequest) return false
    // Retained unknown bytes count toward equality, so two instances with the same packageName but
    // different unknown fields are not equal.
    return unknownFields == other.unknownFields
        && packageName == other.packageName
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Zero means the cached hash has not been computed yet; a hash that really works out to zero
    // is computed again on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (packageName?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null field is left out, so an empty message prints as LicenseAgreementRequest{} and
    // packageName "a" prints as LicenseAgreementRequest{packageName=a}.
    if (packageName != null) result += """packageName=$packageName"""
    return result.joinToString(prefix = "LicenseAgreementRequest{", separator = ", ", postfix =
        "}")
  }

  fun copy(packageName: String? = this.packageName, unknownFields: ByteString = this.unknownFields):
      LicenseAgreementRequest = LicenseAgreementRequest(packageName, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LicenseAgreementRequest> = object :
        ProtoAdapter<LicenseAgreementRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      LicenseAgreementRequest::class
    ) {
      override fun encodedSize(`value`: LicenseAgreementRequest): Int {
        var size = value.unknownFields.size
        // A null packageName adds nothing. The value "abc" adds 5 bytes: one key byte, one length
        // byte and three UTF-8 bytes.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.packageName)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: LicenseAgreementRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.packageName)
        // Unknown bytes are written after the known field, so a message that is decoded and
        // encoded again places them last, wherever they first appeared.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): LicenseAgreementRequest {
        var packageName: String? = null
        // If tag 1 appears more than once, the last value read is kept; any other tag is stored as
        // raw bytes in the ByteString that forEachTag returns.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> packageName = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LicenseAgreementRequest(
          packageName = packageName,
          unknownFields = unknownFields
        )
      }

      // Redaction drops only the unknown bytes; packageName is kept unchanged.
      override fun redact(`value`: LicenseAgreementRequest): LicenseAgreementRequest = 
          `value`.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<LicenseAgreementRequest> = AndroidMessage.newCreator(ADAPTER)
  }
}
