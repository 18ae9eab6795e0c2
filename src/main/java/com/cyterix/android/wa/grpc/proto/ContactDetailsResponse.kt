/*
 * Holds four optional text fields of a contact-details reply and converts them to and from the
 * protobuf wire format through the shared ADAPTER in the companion object. Decoding builds an
 * instance from tags 1 to 4 and keeps any other tags as raw unknownFields bytes, which encoding
 * then appends after the known fields. encodedSize has to mirror encode so that the length prefix
 * matches the bytes written. CREATOR reuses ADAPTER so the message can cross Android Parcel
 * boundaries as encoded bytes.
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

class ContactDetailsResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val contactEmail: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val contactTelegram: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val contactWhatsApp: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val paymentAppPackageName: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ContactDetailsResponse, Nothing>(ADAPTER, unknownFields) {

  /**
   * No builder type exists for this message (the builder parameter is Nothing), so every call
   * throws; create instances through the constructor or copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ContactDetailsResponse) return false
    // Unknown field bytes take part in equality, so two replies with the same four strings but
    // different unrecognized tags are not equal.
    return unknownFields == other.unknownFields
        && contactEmail == other.contactEmail
        && contactTelegram == other.contactTelegram
        && contactWhatsApp == other.contactWhatsApp
        && paymentAppPackageName == other.paymentAppPackageName
  }

  override fun hashCode(): Int {
    // The inherited hashCode field caches the result, and 0 means not yet computed, so a combined
    // value that happens to be 0 is recomputed on every call; each step multiplies the running
    // value by 37 and adds the next field's hash, with null counting as 0.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (contactEmail?.hashCode() ?: 0)
      result = result * 37 + (contactTelegram?.hashCode() ?: 0)
      result = result * 37 + (contactWhatsApp?.hashCode() ?: 0)
      result = result * 37 + (paymentAppPackageName?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Null fields are left out, so a reply with only contactWhatsApp = "x" prints as
    // ContactDetailsResponse{contactWhatsApp=x}.
    val result = mutableListOf<String>()
    if (contactEmail != null) result += """contactEmail=$contactEmail"""
    if (contactTelegram != null) result += """contactTelegram=$contactTelegram"""
    if (contactWhatsApp != null) result += """contactWhatsApp=$contactWhatsApp"""
    if (paymentAppPackageName != null) result +=
        """paymentAppPackageName=$paymentAppPackageName"""
    return result.joinToString(prefix = "ContactDetailsResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Returns a new instance, and any omitted argument keeps this instance's value, including its
   * unknownFields.
   */
  fun copy(
    contactEmail: String? = this.contactEmail,
    contactTelegram: String? = this.contactTelegram,
    contactWhatsApp: String? = this.contactWhatsApp,
    paymentAppPackageName: String? = this.paymentAppPackageName,
    unknownFields: ByteString = this.unknownFields
  ): ContactDetailsResponse = ContactDetailsResponse(contactEmail, contactTelegram, contactWhatsApp,
      paymentAppPackageName, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ContactDetailsResponse> = object :
        ProtoAdapter<ContactDetailsResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      ContactDetailsResponse::class
    ) {
      override fun encodedSize(value: ContactDetailsResponse): Int {
        // Starts from the raw unknown bytes; encodedSizeWithTag adds nothing for a null field, so
        // an absent value costs no bytes.
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.contactEmail)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.contactTelegram)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.contactWhatsApp)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.paymentAppPackageName)
        return size
      }

      // Known tags are written in order 1 to 4 and unknown bytes last, so re-encoding can reorder
      // fields relative to the bytes that were decoded.
      override fun encode(writer: ProtoWriter, value: ContactDetailsResponse) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.contactEmail)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.contactTelegram)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.contactWhatsApp)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.paymentAppPackageName)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ContactDetailsResponse {
        var contactEmail: String? = null
        var contactTelegram: String? = null
        var contactWhatsApp: String? = null
        var paymentAppPackageName: String? = null
        // forEachTag runs the block once per field read and returns the collected unknown bytes;
        // if a tag appears twice, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> contactEmail = ProtoAdapter.STRING.decode(reader)
            2 -> contactTelegram = ProtoAdapter.STRING.decode(reader)
            3 -> contactWhatsApp = ProtoAdapter.STRING.decode(reader)
            4 -> paymentAppPackageName = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ContactDetailsResponse(
          contactEmail = contactEmail,
          contactTelegram = contactTelegram,
          contactWhatsApp = contactWhatsApp,
          paymentAppPackageName = paymentAppPackageName,
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are dropped: none of the four strings is marked for redaction, so they
      // stay in the result.
      override fun redact(value: ContactDetailsResponse): ContactDetailsResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcel creation goes through ADAPTER, so whatever encode writes is exactly what the
    // receiving side decodes.
    @JvmField
    val CREATOR: Parcelable.Creator<ContactDetailsResponse> = AndroidMessage.newCreator(ADAPTER)
  }
}
