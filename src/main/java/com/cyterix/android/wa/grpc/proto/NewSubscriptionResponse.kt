/*
 * Represents a protobuf message with one optional count, subscriptionsLeft, carried in tag 1 as an
 * unsigned 32-bit varint. The class gives value equality, a cached hash, a string form and copy,
 * and the companion ADAPTER converts between instances and bytes. Unknown tags found while
 * decoding are kept and written again after the known field, and CREATOR moves the same encoded
 * bytes through Android Parcels.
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

class NewSubscriptionResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  val subscriptionsLeft: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<NewSubscriptionResponse, Nothing>(ADAPTER, unknownFields) {
  /**
   * No builder is offered; calling this always throws.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NewSubscriptionResponse) return false
    // Equality depends on the count and also on the retained unknown bytes.
    return unknownFields == other.unknownFields
        && subscriptionsLeft == other.subscriptionsLeft
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // The value is computed once and cached in the base class field. A result of zero is treated
    // as not yet cached, so it is recomputed each time.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (subscriptionsLeft?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null count is omitted, so the message prints as NewSubscriptionResponse{} rather than with
    // a null entry.
    if (subscriptionsLeft != null) result += """subscriptionsLeft=$subscriptionsLeft"""
    return result.joinToString(prefix = "NewSubscriptionResponse{", separator = ", ", postfix =
        "}")
  }

  fun copy(
    subscriptionsLeft: Int? = this.subscriptionsLeft,
    unknownFields: ByteString = this.unknownFields
  ): NewSubscriptionResponse = NewSubscriptionResponse(subscriptionsLeft, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<NewSubscriptionResponse> = object :
        ProtoAdapter<NewSubscriptionResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      NewSubscriptionResponse::class
    ) {
      override fun encodedSize(`value`: NewSubscriptionResponse): Int {
        var size = value.unknownFields.size
        // The size is one key byte plus the varint length: 5 takes 2 bytes in all and 300 takes 3.
        // A null count adds nothing.
        size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.subscriptionsLeft)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: NewSubscriptionResponse) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.subscriptionsLeft)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): NewSubscriptionResponse {
        var subscriptionsLeft: Int? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // The UINT32 adapter returns a Kotlin Int, so wire values of 2^31 and above read back
            // as negative numbers; for example, 4294967295 becomes -1. A repeated tag 1 keeps the
            // last value.
            1 -> subscriptionsLeft = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return NewSubscriptionResponse(
          subscriptionsLeft = subscriptionsLeft,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps subscriptionsLeft and removes only the unknown bytes.
      override fun redact(`value`: NewSubscriptionResponse): NewSubscriptionResponse = 
          `value`.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<NewSubscriptionResponse> = AndroidMessage.newCreator(ADAPTER)
  }
}
