/*
 * Carries one optional string at tag 1, authToken, and turns it into protobuf bytes and back
 * through ADAPTER. Decode fills authToken from tag 1 and keeps any other tag as unknownFields,
 * which encode appends after tag 1. Instances are immutable; copy derives a changed one.
 */
package com.cyterix.android.wa.grpc.proto

import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.WireField
import okio.ByteString

class UserValidityRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  ) val authToken: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<UserValidityRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * No builder type exists, so this always throws; use copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UserValidityRequest) return false
    return unknownFields == other.unknownFields
        && authToken == other.authToken
  }

  override fun hashCode(): Int {
    // Cached in super.hashCode, with 0 meaning not yet computed; a null authToken adds 0 after the
    // multiply by 37.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + authToken.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (authToken != null) result += """authToken=$authToken"""
    return result.joinToString(prefix = "UserValidityRequest{", separator = ", ", postfix = "}")
  }

  fun copy(authToken: String? = this.authToken, unknownFields: ByteString = this.unknownFields):
      UserValidityRequest = UserValidityRequest(authToken, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UserValidityRequest> = object :
        ProtoAdapter<UserValidityRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      UserValidityRequest::class
    ) {
      override fun encodedSize(`value`: UserValidityRequest): Int {
        var size = value.unknownFields.size
        // Adds 0 when authToken is null, so an instance with no token and no unknown fields
        // encodes to zero bytes.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.authToken)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: UserValidityRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.authToken)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): UserValidityRequest {
        var authToken: String? = null
        // If tag 1 occurs more than once, the last occurrence wins; if it never occurs, authToken
        // stays null.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> authToken = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UserValidityRequest(
          authToken = authToken,
          unknownFields = unknownFields
        )
      }

      // Keeps authToken; only the unknown-field bytes are dropped.
      override fun redact(`value`: UserValidityRequest): UserValidityRequest =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    @JvmField
    val CREATOR = AndroidMessage.newCreator<UserValidityRequest>(ADAPTER)
  }
}
