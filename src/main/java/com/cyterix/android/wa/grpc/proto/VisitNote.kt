/*
 * Records a visit note as a protobuf message with an add time and an online flag. ADAPTER writes
 * tag 1, then tag 2, then any unknown bytes, and encodedSize must total the same. decode reads the
 * tags in any order and keeps undeclared ones as bytes. CREATOR parcels the note through those
 * bytes.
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
 * Both fields may be null; a missing isOnline is neither true nor false.
 */
class VisitNote(
	@field:WireField(
		tag = 1,
		adapter = "com.squareup.wire.ProtoAdapter#UINT64"
	)
	val addTime: Long? = null,
	@field:WireField(
		tag = 2,
		adapter = "com.squareup.wire.ProtoAdapter#BOOL"
	)
	val isOnline: Boolean? = null,
	unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<VisitNote, Nothing>(ADAPTER, unknownFields) {
	companion object {
		@JvmField
		public val ADAPTER: ProtoAdapter<VisitNote> = object :
				ProtoAdapter<VisitNote>(
						FieldEncoding.LENGTH_DELIMITED, 
						VisitNote::class 
				) {
			override fun encodedSize(value: VisitNote): Int {
				var size = value.unknownFields.size
				size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.addTime)
				size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.isOnline)
				return size
			}

			override fun encode(writer: ProtoWriter, value: VisitNote) {
				ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.addTime)
				ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.isOnline)
				writer.writeBytes(value.unknownFields)
			}

			override fun decode(reader: ProtoReader): VisitNote {
				var addTime: Long? = null
				var isOnline: Boolean? = null
				// A repeated tag overwrites its earlier value. Unknown tags are collected into the
				// returned bytes, so they are written back out on the next encode.
				val unknownFields = reader.forEachTag { tag ->
					when (tag) {
						1 -> addTime = ProtoAdapter.UINT64.decode(reader)
						2 -> isOnline = ProtoAdapter.BOOL.decode(reader)
						else -> reader.readUnknownField(tag)
					}
				}
				return VisitNote(
						addTime = addTime,
						isOnline = isOnline,
						unknownFields = unknownFields
				)
			}

			// Only unknown bytes are removed; addTime and isOnline stay as they are.
			override fun redact(value: VisitNote): VisitNote = value.copy(
				unknownFields = ByteString.EMPTY
			)
		}

		@JvmField
		val CREATOR: Parcelable.Creator<VisitNote> = AndroidMessage.newCreator(ADAPTER)
	}

	override fun newBuilder(): Nothing = throw AssertionError()

	override fun equals(other: Any?): Boolean {
		if (other === this) return true
		if (other !is VisitNote) return false
		return unknownFields == other.unknownFields
				&& addTime == other.addTime
				&& isOnline == other.isOnline
	}

	override fun hashCode(): Int {
		// Cached in the message's hashCode field; 0 means not yet computed.
		var result = super.hashCode
		if (result == 0) {
			result = unknownFields.hashCode()
			// A null addTime adds 0 here, while a set one adds its Long hash.
			result = result * 37 + addTime.hashCode()
			result = result * 37 + isOnline.hashCode()
			super.hashCode = result
		}
		return result
	}

	override fun toString(): String {
		val result = mutableListOf<String>()
		if (addTime != null) result += """addTime=$addTime"""
		if (isOnline != null) result += """isOnline=$isOnline"""
		// Null fields are left out, so a note with neither field set prints as VisitNote{}.
		return result.joinToString(prefix = """VisitNote{""", separator = """, """,
				postfix = """}""")
	}

	fun copy(
		addTime: Long? = this.addTime,
		isOnline: Boolean? = this.isOnline,
		unknownFields: ByteString = this.unknownFields
	): VisitNote = VisitNote(addTime, isOnline, unknownFields)
}
