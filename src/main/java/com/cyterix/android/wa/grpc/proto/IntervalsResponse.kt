/*
 * Wraps a list of VisitNote messages as one reply and encodes it with the companion ADAPTER, which
 * hands each element to VisitNote.ADAPTER. Decoding appends a VisitNote for every tag-1 field in
 * arrival order and keeps other tags as unknownFields. Encoding writes the list back under tag 1,
 * followed by those unknown bytes. CREATOR lets the reply travel in a Parcel using the same
 * ADAPTER.
 */
package com.cyterix.android.wa.grpc.proto

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.WireField
import com.squareup.wire.internal.redactElements
import okio.ByteString

class IntervalsResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.cyterix.android.wa.grpc.proto.VisitNote#ADAPTER",
    label = WireField.Label.REPEATED
  )
  val visitNote: List<VisitNote> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<IntervalsResponse, Nothing>(ADAPTER, unknownFields) {

  override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IntervalsResponse) return false
    return unknownFields == other.unknownFields
        && visitNote == other.visitNote
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The list hash depends on the order of the elements and on each VisitNote's own hashCode.
      result = result * 37 + visitNote.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is omitted, so an empty reply prints as IntervalsResponse{}.
    if (visitNote.isNotEmpty()) result += """visitNote=$visitNote"""
    return result.joinToString(prefix = "IntervalsResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    visitNote: List<VisitNote> = this.visitNote,
    unknownFields: ByteString = this.unknownFields
  ): IntervalsResponse = IntervalsResponse(visitNote, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<IntervalsResponse> = object : ProtoAdapter<IntervalsResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      IntervalsResponse::class
    ) {
      override fun encodedSize(value: IntervalsResponse): Int {
        var size = value.unknownFields.size
        // asRepeated treats each note as its own length-delimited tag-1 entry, so three notes give
        // three tagged records and an empty list adds nothing.
        size += VisitNote.ADAPTER.asRepeated().encodedSizeWithTag(1, value.visitNote)
        return size
      }

      override fun encode(writer: ProtoWriter, value: IntervalsResponse) {
        VisitNote.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.visitNote)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): IntervalsResponse {
        // Notes stay in the order they arrive on the wire, and a reply with no tag-1 fields
        // decodes to an empty list.
        val visitNote = mutableListOf<VisitNote>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> visitNote.add(VisitNote.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return IntervalsResponse(
          visitNote = visitNote,
          unknownFields = unknownFields
        )
      }

      override fun redact(value: IntervalsResponse): IntervalsResponse = value.copy(
        visitNote = value.visitNote.redactElements(VisitNote.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<IntervalsResponse> = AndroidMessage.newCreator(ADAPTER)
  }
}
