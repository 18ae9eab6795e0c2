/*
 * Represents a protobuf message that holds one optional string, markdownLA, in tag 1. Instances
 * compare by value and cache their hash, and the companion ADAPTER measures, writes and reads the
 * bytes. encode writes the known field first and then replays any unknown bytes that decode
 * collected, so fields this class does not know about survive a decode and encode round trip.
 * CREATOR parcels the message through the same ADAPTER.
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

class LicenseAgreementResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val markdownLA: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<LicenseAgreementResponse, Nothing>(ADAPTER, unknownFields) {
  /**
   * No builder is available; this call always throws, so callers must use the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LicenseAgreementResponse) return false
    // Equality also compares the unknown bytes, not only markdownLA.
    return unknownFields == other.unknownFields
        && markdownLA == other.markdownLA
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // The hash is stored on first use and read back afterwards. Only a computed value of zero
    // causes it to be recalculated each time.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (markdownLA?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Fields that are null are skipped, so a message without markdownLA prints as
    // LicenseAgreementResponse{}.
    if (markdownLA != null) result += """markdownLA=$markdownLA"""
    return result.joinToString(prefix = "LicenseAgreementResponse{", separator = ", ", postfix =
        "}")
  }

  fun copy(markdownLA: String? = this.markdownLA, unknownFields: ByteString = this.unknownFields):
      LicenseAgreementResponse = LicenseAgreementResponse(markdownLA, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LicenseAgreementResponse> = object :
        ProtoAdapter<LicenseAgreementResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      LicenseAgreementResponse::class
    ) {
      override fun encodedSize(`value`: LicenseAgreementResponse): Int {
        var size = value.unknownFields.size
        // A null markdownLA contributes 0 bytes. Otherwise the size is one key byte, a varint
        // length and the UTF-8 bytes, so "# Hi" takes 1 + 1 + 4 = 6 bytes.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.markdownLA)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: LicenseAgreementResponse) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.markdownLA)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): LicenseAgreementResponse {
        var markdownLA: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 overwrites the earlier value, so the last one read is kept.
            1 -> markdownLA = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LicenseAgreementResponse(
          markdownLA = markdownLA,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared; markdownLA is kept as it is.
      override fun redact(`value`: LicenseAgreementResponse): LicenseAgreementResponse = 
          `value`.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<LicenseAgreementResponse> = AndroidMessage.newCreator(ADAPTER)
  }
}
