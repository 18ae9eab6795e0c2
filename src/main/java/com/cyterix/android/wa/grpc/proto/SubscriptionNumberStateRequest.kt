/*
 * Models a protobuf request with an optional string at tag 1 and an optional unsigned 64-bit
 * number at tag 2, each null when absent. The companion ADAPTER encodes and decodes those tags
 * plus any unrecognized ones. The unrecognized tags are kept as raw bytes and re-emitted after the
 * known fields. CREATOR reuses the adapter for Android parcels.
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

class SubscriptionNumberStateRequest(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING") val authToken: String? = null,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT64") val phoneNum: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SubscriptionNumberStateRequest, Nothing>(ADAPTER, unknownFields) {

    /**
     * The builder type is Nothing, so calling this always throws; copy is the way to change
     * fields.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SubscriptionNumberStateRequest) return false
        return unknownFields == other.unknownFields &&
                authToken == other.authToken &&
                phoneNum == other.phoneNum
    }

    override fun hashCode(): Int {
        // The inherited hashCode field caches the result, with 0 meaning not yet computed.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (authToken?.hashCode() ?: 0)
            result = result * 37 + (phoneNum?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Present fields appear in tag order, each followed by ", ". With both fields null the string
     * is just SubscriptionNumberStateRequest{}.
     */
    override fun toString(): String = buildString {
        authToken?.let { append("authToken=$it, ") }
        phoneNum?.let { append("phoneNum=$it, ") }
    }.let { s ->
        if (s.isEmpty()) "SubscriptionNumberStateRequest{}" else {
            // For authToken "a" and phoneNum 7 the buffer holds "authToken=a, phoneNum=7, ", and
            // dropping two characters removes the final separator.
            s.dropLast(2).let { body -> "SubscriptionNumberStateRequest{$body}" }
        }
    }

    fun copy(
        authToken: String? = this.authToken,
        phoneNum: Long? = this.phoneNum,
        unknownFields: ByteString = this.unknownFields
    ): SubscriptionNumberStateRequest = SubscriptionNumberStateRequest(authToken, phoneNum, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SubscriptionNumberStateRequest> = object : ProtoAdapter<SubscriptionNumberStateRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            SubscriptionNumberStateRequest::class
        ) {
            // Absent fields contribute 0 bytes, and this total must match what encode writes byte
            // for byte.
            override fun encodedSize(value: SubscriptionNumberStateRequest): Int = (
                    ProtoAdapter.STRING.encodedSizeWithTag(1, value.authToken) +
                            ProtoAdapter.UINT64.encodedSizeWithTag(2, value.phoneNum) +
                            value.unknownFields.size
                    )

            override fun encode(writer: ProtoWriter, value: SubscriptionNumberStateRequest) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.authToken)
                ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.phoneNum)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): SubscriptionNumberStateRequest {
                // The token pairs this beginMessage with endMessageAndGetUnknownFields, which
                // returns every tag handed to readUnknownField in the loop.
                val token = reader.beginMessage()
                var authToken: String? = null
                var phoneNum: Long? = null
                while (true) {
                    // Tags other than 1 and 2 are preserved rather than rejected. A tag of -1 ends
                    // the loop, and a repeated tag keeps its last value.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> authToken = ProtoAdapter.STRING.decode(reader)
                        2 -> phoneNum = ProtoAdapter.UINT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SubscriptionNumberStateRequest(
                    authToken = authToken,
                    phoneNum = phoneNum,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Redaction clears only the unknown bytes, and authToken and phoneNum are kept as they
            // are.
            override fun redact(value: SubscriptionNumberStateRequest): SubscriptionNumberStateRequest =
                value.copy(unknownFields = ByteString.EMPTY)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionNumberStateRequest> = AndroidMessage.newCreator(ADAPTER)
    }
}
