/*
 * Represents a response message with no declared fields. ADAPTER.decode keeps every tag it reads
 * as unknown-field bytes, and encode writes them back unchanged, so the bytes survive a decode and
 * re-encode.
 */
package com.cyterix.android.wa.grpc.proto

import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import okio.ByteString

class UpdateTokenResponse(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<UpdateTokenResponse, Nothing>(ADAPTER, unknownFields) {
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UpdateTokenResponse) return false
    return unknownFields == other.unknownFields
  }

  /**
   * Unlike the classes with fields, nothing is cached here; the hash is taken from unknownFields
   * on every call.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Always the same text, even when unknownFields carries data.
   */
  override fun toString(): String = "UpdateTokenResponse{}"

  fun copy(unknownFields: ByteString = this.unknownFields): UpdateTokenResponse =
      UpdateTokenResponse(unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UpdateTokenResponse> = object :
        ProtoAdapter<UpdateTokenResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      UpdateTokenResponse::class
    ) {
      override fun encodedSize(`value`: UpdateTokenResponse): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: UpdateTokenResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): UpdateTokenResponse {
        // With no known tags, every field goes through readUnknownField, so all content ends up in
        // unknownFields.
        val unknownFields = reader.forEachTag { reader.readUnknownField(it) }
        return UpdateTokenResponse(
          unknownFields = unknownFields
        )
      }

      // Clears the only content there is, so a redacted response encodes to zero bytes.
      override fun redact(`value`: UpdateTokenResponse): UpdateTokenResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR = AndroidMessage.newCreator<UpdateTokenResponse>(ADAPTER)
  }
}
