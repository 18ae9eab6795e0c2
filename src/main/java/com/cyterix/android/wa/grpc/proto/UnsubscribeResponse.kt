/*
 * Reports a count named subscriptionsLeft as a Wire protobuf message with one optional uint32
 * field under tag 1. The companion ADAPTER decodes tag 1 into the count, keeps any other tag as
 * unknown bytes, encodes the count followed by those bytes, and has encodedSize match what encode
 * writes. CREATOR parcels instances through the same ADAPTER, and copy returns a new instance
 * because the field is read-only.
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

/**
 * subscriptionsLeft is null when absent; a uint32 stored in a signed Int reads as negative at or
 * above 2^31.
 */
class UnsubscribeResponse(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    val subscriptionsLeft: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<UnsubscribeResponse, Nothing>(ADAPTER, unknownFields) {
    /**
     * This message has no builder, so this call always throws; use the constructor or copy.
     */
    public override fun newBuilder(): Nothing = throw AssertionError()

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UnsubscribeResponse) return false
        return unknownFields == other.unknownFields && subscriptionsLeft == other.subscriptionsLeft
    }

    public override fun hashCode(): Int {
        var result = super.hashCode
        // The result is cached in super.hashCode, where 0 means not yet computed, so a message
        // whose hash really is 0 recomputes it on each call.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + subscriptionsLeft.hashCode()
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // A null count is omitted, so an empty response prints as UnsubscribeResponse{}.
        if (subscriptionsLeft != null) result += """subscriptionsLeft=$subscriptionsLeft"""
        return result.joinToString(prefix = "UnsubscribeResponse{", separator = ", ", postfix = "}")
    }

    public fun copy(
        subscriptionsLeft: Int? = this.subscriptionsLeft,
        unknownFields: ByteString = this.unknownFields
    ): UnsubscribeResponse = UnsubscribeResponse(subscriptionsLeft, unknownFields)

    public companion object {
        @JvmField
        public final val ADAPTER: ProtoAdapter<UnsubscribeResponse> = object :
                ProtoAdapter<UnsubscribeResponse>(
                FieldEncoding.LENGTH_DELIMITED, 
                UnsubscribeResponse::class
            ) {
            public override fun encodedSize(`value`: UnsubscribeResponse): Int {
                var size = value.unknownFields.size
                // A null count adds 0; e.g. 300 costs 1 tag byte plus 2 varint bytes, 3 in all.
                size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.subscriptionsLeft)
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: UnsubscribeResponse) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.subscriptionsLeft)
                writer.writeBytes(value.unknownFields)
            }

            public override fun decode(reader: ProtoReader): UnsubscribeResponse {
                var subscriptionsLeft: Int? = null
                val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                    // If tag 1 repeats, the last value read wins.
                    1 -> subscriptionsLeft = ProtoAdapter.UINT32.decode(reader)
                    else -> reader.readUnknownField(tag)
                }
                }
                return UnsubscribeResponse(
                    subscriptionsLeft = subscriptionsLeft,
                    unknownFields = unknownFields
                )
            }

            // Returns a copy that differs from the input only in having no unknown fields.
            public override fun redact(`value`: UnsubscribeResponse): UnsubscribeResponse = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        public final val CREATOR: Parcelable.Creator<UnsubscribeResponse> =
                AndroidMessage.newCreator(ADAPTER)
    }
}
