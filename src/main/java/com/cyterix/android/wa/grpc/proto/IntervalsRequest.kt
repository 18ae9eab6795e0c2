/*
 * Carries a request made of an authToken string and three unsigned 64-bit numbers, phoneNum,
 * tsBegin and tsEnd, and serializes it with the companion ADAPTER. encode and encodedSize walk the
 * same four tags in the same order. decode rebuilds an instance and stores unrecognized tags as
 * unknownFields. CREATOR wraps ADAPTER for Parcelable transport. Every field is nullable, and a
 * null field is simply not written.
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
 * phoneNum, tsBegin and tsEnd are encoded as UINT64 but held in a signed Long, so a wire value
 * above Long.MAX_VALUE shows up here as a negative number.
 */
class IntervalsRequest(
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
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  val tsBegin: Long? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  val tsEnd: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<IntervalsRequest, Nothing>(ADAPTER, unknownFields) {

  /**
   * Builders are not supported (the builder type is Nothing), so calling this always throws
   * AssertionError.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IntervalsRequest) return false
    // All four fields plus unknownFields must match; a field left out on the wire and one
    // explicitly set to null compare the same, since both end up as null.
    return unknownFields == other.unknownFields
        && authToken == other.authToken
        && phoneNum == other.phoneNum
        && tsBegin == other.tsBegin
        && tsEnd == other.tsEnd
  }

  override fun hashCode(): Int {
    // Computed once and kept in the inherited hashCode field; because 0 marks "not computed", the
    // mixing runs again whenever the combined value is 0.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (authToken?.hashCode() ?: 0)
      result = result * 37 + (phoneNum?.hashCode() ?: 0)
      result = result * 37 + (tsBegin?.hashCode() ?: 0)
      result = result * 37 + (tsEnd?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields appear, so a request with just phoneNum = 5 and tsEnd = 9 prints as
    // IntervalsRequest{phoneNum=5, tsEnd=9}.
    if (authToken != null) result += """authToken=$authToken"""
    if (phoneNum != null) result += """phoneNum=$phoneNum"""
    if (tsBegin != null) result += """tsBegin=$tsBegin"""
    if (tsEnd != null) result += """tsEnd=$tsEnd"""
    return result.joinToString(prefix = "IntervalsRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    authToken: String? = this.authToken,
    phoneNum: Long? = this.phoneNum,
    tsBegin: Long? = this.tsBegin,
    tsEnd: Long? = this.tsEnd,
    unknownFields: ByteString = this.unknownFields
  ): IntervalsRequest = IntervalsRequest(authToken, phoneNum, tsBegin, tsEnd, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<IntervalsRequest> = object : ProtoAdapter<IntervalsRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      IntervalsRequest::class
    ) {
      override fun encodedSize(value: IntervalsRequest): Int {
        // UINT64 uses varint encoding, so each number costs its tag byte plus one to ten value
        // bytes; for example tsBegin = 300 takes 1 + 2 = 3 bytes.
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.authToken)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.phoneNum)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.tsBegin)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(4, value.tsEnd)
        return size
      }

      override fun encode(writer: ProtoWriter, value: IntervalsRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.authToken)
        ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.phoneNum)
        ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.tsBegin)
        ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.tsEnd)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): IntervalsRequest {
        var authToken: String? = null
        var phoneNum: Long? = null
        var tsBegin: Long? = null
        var tsEnd: Long? = null
        // Each occurrence of a tag overwrites the local variable, so the last value for a repeated
        // tag wins; tags outside 1 to 4 go to unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> authToken = ProtoAdapter.STRING.decode(reader)
            2 -> phoneNum = ProtoAdapter.UINT64.decode(reader)
            3 -> tsBegin = ProtoAdapter.UINT64.decode(reader)
            4 -> tsEnd = ProtoAdapter.UINT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return IntervalsRequest(
          authToken = authToken,
          phoneNum = phoneNum,
          tsBegin = tsBegin,
          tsEnd = tsEnd,
          unknownFields = unknownFields
        )
      }

      // Redaction strips unknown bytes only; authToken and the three numbers are kept because none
      // of them carries a redaction marker.
      override fun redact(value: IntervalsRequest): IntervalsRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<IntervalsRequest> = AndroidMessage.newCreator(ADAPTER)
  }
}
