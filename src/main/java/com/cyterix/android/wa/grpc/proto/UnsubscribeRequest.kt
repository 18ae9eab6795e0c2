/*
 * Carries an auth token string and a phone number as a Wire protobuf message with two optional
 * fields, tags 1 and 2. Its companion ADAPTER decodes either field in any order and keeps other
 * tags as unknown bytes. It encodes only the fields that are set, followed by those bytes, and
 * encodedSize has to match exactly what encode writes. CREATOR parcels instances through the same
 * ADAPTER, and copy returns a new instance because the fields are read-only.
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
 * Both fields default to null, meaning absent on the wire; phoneNum holds a uint64 in a signed
 * Long, so values at or above 2^63 read as negative.
 */
class UnsubscribeRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val authToken: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    val phoneNum: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<UnsubscribeRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * This message has no builder, so this call always throws; use the constructor or copy.
     */
    public override fun newBuilder(): Nothing = throw AssertionError()

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UnsubscribeRequest) return false
        return unknownFields == other.unknownFields && authToken == other.authToken && phoneNum ==
            other.phoneNum
    }

    public override fun hashCode(): Int {
        var result = super.hashCode
        // 0 in super.hashCode means not yet cached; a null field adds 0 through Kotlin's nullable
        // hashCode, e.g. unknown hash 2, authToken hash 3 and null phoneNum give (2 * 37 + 3) * 37
        // + 0 = 2849.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + authToken.hashCode()
            result = result * 37 + phoneNum.hashCode()
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // Null fields are skipped, so a request with neither field set prints as
        // UnsubscribeRequest{}.
        if (authToken != null) result += """authToken=$authToken"""
        if (phoneNum != null) result += """phoneNum=$phoneNum"""
        return result.joinToString(prefix = "UnsubscribeRequest{", separator = ", ", postfix = "}")
    }

    public fun copy(
        authToken: String? = this.authToken,
        phoneNum: Long? = this.phoneNum,
        unknownFields: ByteString = this.unknownFields
    ): UnsubscribeRequest = UnsubscribeRequest(authToken, phoneNum, unknownFields)

    public companion object {
        @JvmField
        public final val ADAPTER: ProtoAdapter<UnsubscribeRequest> = object :
                ProtoAdapter<UnsubscribeRequest>(
                FieldEncoding.LENGTH_DELIMITED, 
                UnsubscribeRequest::class
            ) {
            public override fun encodedSize(`value`: UnsubscribeRequest): Int {
                var size = value.unknownFields.size
                // A null field adds nothing; e.g. authToken "abc" costs 1 tag byte, 1 length byte
                // and 3 content bytes, 5 in all.
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.authToken)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.phoneNum)
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: UnsubscribeRequest) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.authToken)
                ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.phoneNum)
                writer.writeBytes(value.unknownFields)
            }

            public override fun decode(reader: ProtoReader): UnsubscribeRequest {
                var authToken: String? = null
                var phoneNum: Long? = null
                val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                    // If a tag appears more than once, the later value overwrites the earlier one.
                    1 -> authToken = ProtoAdapter.STRING.decode(reader)
                    2 -> phoneNum = ProtoAdapter.UINT64.decode(reader)
                    else -> reader.readUnknownField(tag)
                }
                }
                return UnsubscribeRequest(
                    authToken = authToken,
                    phoneNum = phoneNum,
                    unknownFields = unknownFields
                )
            }

            // Returns a copy that differs from the input only in having no unknown fields.
            public override fun redact(`value`: UnsubscribeRequest): UnsubscribeRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        public final val CREATOR: Parcelable.Creator<UnsubscribeRequest> =
                AndroidMessage.newCreator(ADAPTER)
    }
}
