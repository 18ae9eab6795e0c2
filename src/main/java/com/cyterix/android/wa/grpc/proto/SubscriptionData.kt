/*
 * Holds a protobuf message with three optional fields, tags 1 to 3, each null when absent from the
 * wire. The companion ADAPTER reads and writes those tags in order. It keeps unrecognized tags as
 * raw bytes and writes them back after the known fields. CREATOR uses the same adapter for Android
 * parcelling. Instances are immutable, and copy produces altered versions.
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

class SubscriptionData(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT64") val phoneNum: Long? = null,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING") val assignedName: String? = null,
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#BOOL") val notificationsEnabled: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SubscriptionData, Nothing>(ADAPTER, unknownFields) {

    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SubscriptionData) return false
        // Unknown bytes take part in equality, so otherwise equal messages that carry different
        // extra fields compare unequal.
        return unknownFields == other.unknownFields &&
                phoneNum == other.phoneNum &&
                assignedName == other.assignedName &&
                notificationsEnabled == other.notificationsEnabled
    }

    override fun hashCode(): Int {
        // The result is cached in the inherited hashCode field, where zero means not yet computed,
        // so a hash that truly comes out as zero is recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 before adding the next field, and null fields contribute
            // 0.
            result = result * 37 + (phoneNum?.hashCode() ?: 0)
            result = result * 37 + (assignedName?.hashCode() ?: 0)
            result = result * 37 + (notificationsEnabled?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String = buildString {
        phoneNum?.let { append("phoneNum=$phoneNum, ") }
        assignedName?.let { append("assignedName=$it, ") }
        notificationsEnabled?.let { append("notificationsEnabled=$it, ") }
    }.let { s ->
        if (s.isEmpty()) "SubscriptionData{}" else {
            // Each present field appends a trailing ", " which dropLast(2) removes; for example,
            // phoneNum 5 alone gives "phoneNum=5, " and then SubscriptionData{phoneNum=5}.
            s.dropLast(2).let { body -> "SubscriptionData{$body}" }
        }
    }

    fun copy(
        phoneNum: Long? = this.phoneNum,
        assignedName: String? = this.assignedName,
        notificationsEnabled: Boolean? = this.notificationsEnabled,
        unknownFields: ByteString = this.unknownFields
    ): SubscriptionData = SubscriptionData(phoneNum, assignedName, notificationsEnabled, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SubscriptionData> = object : ProtoAdapter<SubscriptionData>(
            FieldEncoding.LENGTH_DELIMITED,
            SubscriptionData::class
        ) {
            // Null fields add nothing to the size because encodedSizeWithTag yields 0 for null,
            // and this sum must equal what encode writes.
            override fun encodedSize(value: SubscriptionData): Int = (
                    ProtoAdapter.UINT64.encodedSizeWithTag(1, value.phoneNum) +
                            ProtoAdapter.STRING.encodedSizeWithTag(2, value.assignedName) +
                            ProtoAdapter.BOOL.encodedSizeWithTag(3, value.notificationsEnabled) +
                            value.unknownFields.size
                    )

            override fun encode(writer: ProtoWriter, value: SubscriptionData) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.phoneNum)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.assignedName)
                ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.notificationsEnabled)
                // Unknown bytes are appended after the known fields, so re-encoding can change the
                // field order relative to the bytes that were received.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): SubscriptionData {
                val token = reader.beginMessage()
                var phoneNum: Long? = null
                var assignedName: String? = null
                var notificationsEnabled: Boolean? = null
                // A repeated tag overwrites the earlier value, so the last occurrence wins; a tag
                // of -1 signals the end of this message.
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> phoneNum = ProtoAdapter.UINT64.decode(reader)
                        2 -> assignedName = ProtoAdapter.STRING.decode(reader)
                        3 -> notificationsEnabled = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SubscriptionData(
                    phoneNum = phoneNum,
                    assignedName = assignedName,
                    notificationsEnabled = notificationsEnabled,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Only the unknown bytes are cleared, and the three declared fields pass through
            // unchanged.
            override fun redact(value: SubscriptionData): SubscriptionData =
                value.copy(unknownFields = ByteString.EMPTY)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionData> = AndroidMessage.newCreator(ADAPTER)
    }
}
