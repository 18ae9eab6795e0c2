/*
 * Holds a server's answer as a protobuf message: a validity flag, a server timestamp in seconds
 * and a token string. ADAPTER encodes tags 1 to 3 in order, then the unknown bytes, and
 * encodedSize has to sum exactly those same pieces. decode rebuilds the message from any tag order
 * and keeps undeclared tags as raw bytes. CREATOR parcels the message by way of the adapter's
 * bytes, and copy is the only way to get a changed instance.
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
 * All three fields are nullable with a null default, so a missing isValid stays null rather than
 * false and callers must handle that case.
 */
class VersionValidityResponse(
        @field:WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#BOOL"
        )
        val isValid: Boolean? = null,
        @field:WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#UINT64"
        )
        val serverTimeStampSec: Long? = null,
        @field:WireField(
                tag = 3,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        val ipstackToken: String? = null,
        unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<VersionValidityResponse, Nothing>(ADAPTER, unknownFields) {
    companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<VersionValidityResponse> = object :
                ProtoAdapter<VersionValidityResponse>(
                        FieldEncoding.LENGTH_DELIMITED,
                        VersionValidityResponse::class
                ) {
            override fun encodedSize(value: VersionValidityResponse): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.isValid)
                // UINT64 is written as an unsigned varint from a signed Long, so a negative value
                // takes the maximum ten bytes.
                size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.serverTimeStampSec)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.ipstackToken)
                return size
            }

            override fun encode(writer: ProtoWriter, value: VersionValidityResponse) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.isValid)
                ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.serverTimeStampSec)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ipstackToken)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): VersionValidityResponse {
                var isValid: Boolean? = null
                var serverTimeStampSec: Long? = null
                var ipstackToken: String? = null
                // A tag that repeats keeps its last value; any tag above 3 goes through
                // readUnknownField into the returned bytes rather than being dropped.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> isValid = ProtoAdapter.BOOL.decode(reader)
                        // Wire values at or above 2^63 arrive here as negative Longs, because an
                        // unsigned 64-bit value is read into a signed Long.
                        2 -> serverTimeStampSec = ProtoAdapter.UINT64.decode(reader)
                        3 -> ipstackToken = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return VersionValidityResponse(
                        isValid = isValid,
                        serverTimeStampSec = serverTimeStampSec,
                        ipstackToken = ipstackToken,
                        unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are cleared; isValid, the timestamp and the token are all
            // kept, since none is marked redacted.
            override fun redact(value: VersionValidityResponse): VersionValidityResponse =
                    value.copy(
                            unknownFields = ByteString.EMPTY
                    )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<VersionValidityResponse> = AndroidMessage.newCreator(ADAPTER)
    }

    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is VersionValidityResponse) return false
        // Unknown bytes take part in equality, so two responses with the same three fields are
        // unequal if one carried extra tags.
        return unknownFields == other.unknownFields
                && isValid == other.isValid
                && serverTimeStampSec == other.serverTimeStampSec
                && ipstackToken == other.ipstackToken
    }

    override fun hashCode(): Int {
        // Cached in the message's hashCode field; 0 means not yet computed.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Boolean hashes are 1231 for true and 1237 for false, while a null field adds 0, so
            // isValid=true with other fields null yields (h*37+1231)*37*37, where h is the
            // unknown-field hash.
            result = result * 37 + isValid.hashCode()
            result = result * 37 + serverTimeStampSec.hashCode()
            result = result * 37 + ipstackToken.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Each null field is left out, so a response with only isValid=true prints as
        // VersionValidityResponse{isValid=true}.
        if (isValid != null) result += """isValid=$isValid"""
        if (serverTimeStampSec != null) result += """serverTimeStampSec=$serverTimeStampSec"""
        if (ipstackToken != null) result += """ipstackToken=$ipstackToken"""
        return result.joinToString(
                prefix = "VersionValidityResponse{",
                separator = ", ",
                postfix = "}"
        )
    }

    fun copy(
            isValid: Boolean? = this.isValid,
            serverTimeStampSec: Long? = this.serverTimeStampSec,
            ipstackToken: String? = this.ipstackToken,
            unknownFields: ByteString = this.unknownFields
    ): VersionValidityResponse = VersionValidityResponse(isValid, serverTimeStampSec, ipstackToken, unknownFields)
}
