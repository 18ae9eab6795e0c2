/*
 * Wraps one optional unsigned 64-bit value at tag 1, validUntil, and encodes and decodes it
 * through ADAPTER. Unrecognised tags are kept as unknownFields, which encode writes after tag 1,
 * and copy derives changed instances.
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
 * validUntil comes from a UINT64 field but sits in a signed Long, so a wire value of 2^63 or more
 * reads as negative: 2^63 becomes Long.MIN_VALUE.
 */
class UserValidityResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  ) val validUntil: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<UserValidityResponse, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UserValidityResponse) return false
    return unknownFields == other.unknownFields
        && validUntil == other.validUntil
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null validUntil adds 0; otherwise Long.hashCode folds the high and low 32 bits together
      // before the result joins the running value.
      result = result * 37 + validUntil.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (validUntil != null) result += """validUntil=$validUntil"""
    return result.joinToString(prefix = "UserValidityResponse{", separator = ", ", postfix = "}")
  }

  fun copy(validUntil: Long? = this.validUntil, unknownFields: ByteString = this.unknownFields) =
      UserValidityResponse(validUntil, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UserValidityResponse> = object :
        ProtoAdapter<UserValidityResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      UserValidityResponse::class
    ) {
      override fun encodedSize(`value`: UserValidityResponse): Int {
        var size = value.unknownFields.size
        // One tag byte plus the varint length: 300 needs two varint bytes, so 3 in all, while a
        // negative Long takes ten varint bytes, 11 in all.
        size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.validUntil)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: UserValidityResponse) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.validUntil)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): UserValidityResponse {
        var validUntil: Long? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // The last occurrence of tag 1 wins, and a missing tag leaves null, which is kept
            // apart from an explicit 0.
            1 -> validUntil = ProtoAdapter.UINT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UserValidityResponse(
          validUntil = validUntil,
          unknownFields = unknownFields
        )
      }

      // Keeps validUntil; only the unknown-field bytes are dropped.
      override fun redact(`value`: UserValidityResponse): UserValidityResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR = AndroidMessage.newCreator<UserValidityResponse>(ADAPTER)
  }
}
