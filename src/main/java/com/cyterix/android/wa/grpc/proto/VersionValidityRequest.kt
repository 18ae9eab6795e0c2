/*
 * Carries a package name and an app version as a protobuf message that ADAPTER turns into bytes
 * and back, and CREATOR moves it through Android parcels using those same bytes. encodedSize and
 * encode write tag 1, then tag 2, then any unknown bytes, so the two must stay in step. decode
 * fills both fields from whatever tags arrive. Instances never change; copy builds altered ones.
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
 * Both fields default to null, so an absent tag and an unset field look alike. unknownFields keeps
 * undeclared tags so they survive a decode and re-encode.
 */
class VersionValidityRequest(
        @field:WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        val packageName: String? = null,
        @field:WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        val appVersion: String? = null,
        unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<VersionValidityRequest, Nothing>(ADAPTER, unknownFields) {
    companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<VersionValidityRequest> = object :
                ProtoAdapter<VersionValidityRequest>(
                        FieldEncoding.LENGTH_DELIMITED,
                        VersionValidityRequest::class
                ) {
            // A null field adds 0 bytes, so an empty request with no unknown bytes sizes to 0;
            // this must match what encode writes, since nested messages are length-prefixed with
            // it.
            override fun encodedSize(value: VersionValidityRequest): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.packageName)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.appVersion)
                return size
            }

            override fun encode(writer: ProtoWriter, value: VersionValidityRequest) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.packageName)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.appVersion)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): VersionValidityRequest {
                var packageName: String? = null
                var appVersion: String? = null
                // forEachTag reads until the message ends and returns the bytes kept by
                // readUnknownField; a tag seen twice keeps its later value.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> packageName = ProtoAdapter.STRING.decode(reader)
                        2 -> appVersion = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return VersionValidityRequest(
                        packageName = packageName,
                        appVersion = appVersion,
                        unknownFields = unknownFields
                )
            }

            // No field is marked redacted, so only the unknown bytes are dropped and both strings
            // stay.
            override fun redact(value: VersionValidityRequest): VersionValidityRequest =
                    value.copy(
                            unknownFields = ByteString.EMPTY
                    )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<VersionValidityRequest> = AndroidMessage.newCreator(ADAPTER)
    }

    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is VersionValidityRequest) return false
        // Unknown bytes count, so requests with equal fields still differ if one kept extra tags.
        return unknownFields == other.unknownFields
                && packageName == other.packageName
                && appVersion == other.appVersion
    }

    override fun hashCode(): Int {
        // Cached in the message's hashCode field; 0 means not yet computed.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // A null field adds 0 here, so with both fields null the result is the unknown-field
            // hash times 1369.
            result = result * 37 + packageName.hashCode()
            result = result * 37 + appVersion.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null fields are skipped, so an empty request prints as VersionValidityRequest{}.
        if (packageName != null) result += """packageName=$packageName"""
        if (appVersion != null) result += """appVersion=$appVersion"""
        return result.joinToString(
                prefix = "VersionValidityRequest{",
                separator = ", ",
                postfix = "}"
        )
    }

    fun copy(
            packageName: String? = this.packageName,
            appVersion: String? = this.appVersion,
            unknownFields: ByteString = this.unknownFields
    ): VersionValidityRequest = VersionValidityRequest(packageName, appVersion, unknownFields)
}
