/*
 * Represents a protobuf message with no declared fields, so its whole content is whatever bytes
 * arrive as unknown fields. The companion ADAPTER decodes those bytes into unknownFields and
 * writes them back unchanged. CREATOR reuses the same adapter to move instances through Android
 * parcels.
 */
package com.cyterix.android.wa.grpc.proto

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import okio.ByteString

class NotificationDeliveryResponse(
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<NotificationDeliveryResponse, Nothing>(ADAPTER, unknownFields) {

    /**
     * No builder exists because the builder type is Nothing; use copy to derive a new instance.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NotificationDeliveryResponse) return false
        // Equality rests only on the retained unknown bytes, so two instances decoded from
        // different payloads are unequal.
        return unknownFields == other.unknownFields
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "NotificationDeliveryResponse{}"

    fun copy(unknownFields: ByteString = this.unknownFields): NotificationDeliveryResponse =
        NotificationDeliveryResponse(unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<NotificationDeliveryResponse> =
            object : ProtoAdapter<NotificationDeliveryResponse>(
                FieldEncoding.LENGTH_DELIMITED,
                NotificationDeliveryResponse::class
            ) {
                // The size is the raw unknown byte count, which matches exactly what encode
                // writes.
                override fun encodedSize(value: NotificationDeliveryResponse): Int =
                    value.unknownFields.size

                override fun encode(writer: ProtoWriter, value: NotificationDeliveryResponse) {
                    writer.writeBytes(value.unknownFields)
                }

                override fun decode(reader: ProtoReader): NotificationDeliveryResponse {
                    // The token from beginMessage must be handed to endMessageAndGetUnknownFields
                    // below, which returns the bytes collected by readUnknownField in the loop.
                    val token = reader.beginMessage()
                    while (true) {
                        val tag = reader.nextTag()
                        if (tag == -1) break
                        reader.readUnknownField(tag) // 미지 필드 보관되며 필드 파싱은 없음
                    }
                    return NotificationDeliveryResponse(
                        unknownFields = reader.endMessageAndGetUnknownFields(token)
                    )
                }

                // Redaction drops all retained bytes, leaving an empty message.
                override fun redact(value: NotificationDeliveryResponse): NotificationDeliveryResponse =
                    value.copy(unknownFields = ByteString.EMPTY)
            }

        @JvmField
        val CREATOR: Parcelable.Creator<NotificationDeliveryResponse> = AndroidMessage.newCreator(ADAPTER)
    }
}
