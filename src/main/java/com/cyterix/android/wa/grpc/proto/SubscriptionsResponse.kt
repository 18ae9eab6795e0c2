/*
 * Holds a list of SubscriptionData entries as a Wire protobuf message and converts it to and from
 * the wire format and Android parcels. The companion ADAPTER does the work: decode gathers every
 * field-1 entry into a list and keeps any other tag as unknown bytes, encode writes the list and
 * then those bytes, and encodedSize has to agree with what encode writes. CREATOR parcels
 * instances through the same ADAPTER, and copy and redact build new instances because the fields
 * are read-only.
 */
package com.cyterix.android.wa.grpc.proto

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.WireField
import com.squareup.wire.internal.redactElements
import okio.ByteString

class SubscriptionsResponse(
    @field:WireField(
        tag = 1,
        adapter = "com.cyterix.android.wa.grpc.proto.SubscriptionData#ADAPTER",
        label = WireField.Label.REPEATED
    )
    val subscription: List<SubscriptionData> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SubscriptionsResponse, Nothing>(ADAPTER, unknownFields) {
    /**
     * This message has no builder, so calling newBuilder always throws; build instances with the
     * constructor or copy instead.
     */
    public override fun newBuilder(): Nothing = throw AssertionError()

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SubscriptionsResponse) return false
        return unknownFields == other.unknownFields && subscription == other.subscription
    }

    public override fun hashCode(): Int {
        // super.hashCode caches the result, with 0 meaning not yet computed; e.g. if unknownFields
        // hashes to 2 and the list to 5, the cached value is 2 * 37 + 5 = 79.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + subscription.hashCode()
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty list is left out, so a message with no entries prints as
        // SubscriptionsResponse{}.
        if (subscription.isNotEmpty()) result += """subscription=$subscription"""
        return result.joinToString(prefix = "SubscriptionsResponse{", separator = ", ", postfix = "}")
    }

    public fun copy(
        subscription: List<SubscriptionData> = this.subscription,
        unknownFields: ByteString = this.unknownFields
    ): SubscriptionsResponse = SubscriptionsResponse(subscription, unknownFields)

    public companion object {
        @JvmField
        public final val ADAPTER: ProtoAdapter<SubscriptionsResponse> = object :
                ProtoAdapter<SubscriptionsResponse>(
                FieldEncoding.LENGTH_DELIMITED, 
                SubscriptionsResponse::class
            ) {
            public override fun encodedSize(`value`: SubscriptionsResponse): Int {
                var size = value.unknownFields.size
                // Each list element adds its own tag and length prefix, so an empty list adds 0
                // bytes.
                size += SubscriptionData.ADAPTER.asRepeated().encodedSizeWithTag(1, value.subscription)
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: SubscriptionsResponse) {
                SubscriptionData.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.subscription)
                // Unknown fields are written after the known ones, so bytes kept by decode are
                // passed on unchanged.
                writer.writeBytes(value.unknownFields)
            }

            public override fun decode(reader: ProtoReader): SubscriptionsResponse {
                val subscription = mutableListOf<SubscriptionData>()
                val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                    // Each occurrence of tag 1 is appended in arrival order, so repeated entries
                    // pile up rather than replace one another.
                    1 -> subscription.add(SubscriptionData.ADAPTER.decode(reader))
                    else -> reader.readUnknownField(tag)
                }
                }
                return SubscriptionsResponse(
                    subscription = subscription,
                    unknownFields = unknownFields
                )
            }

            // Every element is redacted by SubscriptionData's own adapter, and the unknown bytes
            // are dropped.
            public override fun redact(`value`: SubscriptionsResponse): SubscriptionsResponse = value.copy(
                subscription = value.subscription.redactElements(SubscriptionData.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        public final val CREATOR: Parcelable.Creator<SubscriptionsResponse> =
                AndroidMessage.newCreator(ADAPTER)
    }
}
