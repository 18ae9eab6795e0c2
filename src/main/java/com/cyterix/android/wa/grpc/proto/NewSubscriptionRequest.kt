/*
 * Represents a protobuf message with an optional authToken string in tag 1 and an optional nested
 * SubscriptionData in tag 2. The companion ADAPTER sizes, writes and reads tag 1, then tag 2, then
 * any retained unknown bytes. It hands the nested field to SubscriptionData.ADAPTER for every
 * step, including redaction. Equality, the cached hash and toString all cover both fields together
 * with the unknown bytes, and CREATOR sends the encoded form through Android Parcels.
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

class NewSubscriptionRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val authToken: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.cyterix.android.wa.grpc.proto.SubscriptionData#ADAPTER"
  )
  val subscription: SubscriptionData? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<NewSubscriptionRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * This message has no builder, so this call always throws; copy is the way to derive a changed
   * instance.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NewSubscriptionRequest) return false
    // Both fields and the retained unknown bytes must match, so equality on subscription relies on
    // SubscriptionData's own equals.
    return unknownFields == other.unknownFields
        && authToken == other.authToken
        && subscription == other.subscription
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Each field is folded in with a multiplier of 37, starting from the hash of the unknown
    // bytes, and a null field counts as 0. The result is cached, and zero means it has not been
    // computed yet.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (authToken?.hashCode() ?: 0)
      result = result * 37 + (subscription?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (authToken != null) result += """authToken=$authToken"""
    // The nested message is rendered through its own toString; null fields are omitted, so an
    // empty request prints as NewSubscriptionRequest{}.
    if (subscription != null) result += """subscription=$subscription"""
    return result.joinToString(prefix = "NewSubscriptionRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    authToken: String? = this.authToken,
    subscription: SubscriptionData? = this.subscription,
    unknownFields: ByteString = this.unknownFields
  ): NewSubscriptionRequest = NewSubscriptionRequest(authToken, subscription, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<NewSubscriptionRequest> = object :
        ProtoAdapter<NewSubscriptionRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      NewSubscriptionRequest::class
    ) {
      override fun encodedSize(`value`: NewSubscriptionRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.authToken)
        // The nested size covers the key, the length prefix and SubscriptionData's encoded bytes;
        // a null subscription adds 0.
        size += SubscriptionData.ADAPTER.encodedSizeWithTag(2, value.subscription)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: NewSubscriptionRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.authToken)
        SubscriptionData.ADAPTER.encodeWithTag(writer, 2, value.subscription)
        // Unknown bytes always come last, after tags 1 and 2, whatever order they arrived in.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): NewSubscriptionRequest {
        var authToken: String? = null
        var subscription: SubscriptionData? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> authToken = ProtoAdapter.STRING.decode(reader)
            // The nested bytes are decoded by SubscriptionData.ADAPTER. If tag 2 appears twice,
            // the later message replaces the earlier one rather than merging with it.
            2 -> subscription = SubscriptionData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return NewSubscriptionRequest(
          authToken = authToken,
          subscription = subscription,
          unknownFields = unknownFields
        )
      }

      override fun redact(`value`: NewSubscriptionRequest): NewSubscriptionRequest = 
          `value`.copy(
        subscription = `value`.subscription?.let(SubscriptionData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<NewSubscriptionRequest> = AndroidMessage.newCreator(ADAPTER)
  }
}
