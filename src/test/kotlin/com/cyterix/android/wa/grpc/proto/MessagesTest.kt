package com.cyterix.android.wa.grpc.proto

import android.os.Parcel
import android.os.Parcelable
import com.squareup.wire.Message
import okio.ByteString
import okio.ByteString.Companion.decodeHex
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessagesTest {
  /** Field 99, varint 7: a tag that none of the messages knows. */
  private val unknown = "980607".decodeHex()

  /** Every message type with all its fields set; nested messages carry [nested] as their unknown fields. */
  private fun all(nested: ByteString): List<Message<*, *>> {
    val subscription = SubscriptionData(5L, "Ann", true, nested)
    return listOf(
      ContactDetailsResponse("mail", "tg", "wa", "pay.app"),
      IntervalsRequest("token", 15551234L, 1000L, 2000L),
      IntervalsResponse(listOf(VisitNote(1000L, true, nested), VisitNote(2000L, false))),
      LicenseAgreementRequest("com.app"),
      LicenseAgreementResponse("# terms"),
      NewSubscriptionRequest("token", subscription),
      NewSubscriptionResponse(3),
      NotificationDeliveryResponse(),
      SubscriptionData(5L, "Ann", true),
      SubscriptionNumberStateRequest("token", -1L),
      SubscriptionsResponse(listOf(subscription, SubscriptionData(6L, "Bo", false))),
      UnsubscribeRequest("token", 7L),
      UnsubscribeResponse(2),
      UpdateTokenRequest("token", "gcm", "1.0", "secure", "print", "gsf"),
      UpdateTokenResponse(),
      UserValidityRequest("token"),
      UserValidityResponse(1700000000L),
      VersionValidityRequest("com.app", "1.0"),
      VersionValidityResponse(true, 1700000000L, "ip"),
      VisitNote(3000L, true),
    )
  }

  @Suppress("UNCHECKED_CAST")
  private fun decode(message: Message<*, *>, bytes: ByteArray) =
    (message as Message<Message<*, *>, *>).adapter.decode(bytes)

  @Test
  fun everyMessageEncodesToProtobufAndDecodesBackEqual() {
    val messages = all(unknown)
    assertEquals(20, messages.map { it.javaClass }.toSet().size)
    for (message in messages) {
      assertEquals(message, decode(message, message.encode()))
    }
    // Tag 1 "a", then tag 2 holding the nested message: phoneNum 5, assignedName "b", notificationsEnabled true.
    assertEquals("0a0161120708051201621801",
      NewSubscriptionRequest("a", SubscriptionData(5L, "b", true)).encodeByteString().hex())
    assertEquals(-1L, SubscriptionNumberStateRequest.ADAPTER.decode("10ffffffffffffffffff01".decodeHex()).phoneNum)
  }

  @Test
  fun unknownFieldsSurviveDecodeAndEncodeAndRedactDropsThemDeepDown() {
    val clean = all(ByteString.EMPTY)
    all(unknown).forEachIndexed { i, message ->
      val bytes = message.encodeByteString().toByteArray() + unknown.toByteArray()
      @Suppress("UNCHECKED_CAST")
      val adapter = (message as Message<Message<*, *>, *>).adapter
      val decoded = adapter.decode(bytes)
      assertEquals(unknown, decoded.unknownFields)
      assertEquals(bytes.toList(), decoded.encode().toList())
      assertEquals(clean[i], adapter.redact(decoded))
    }
  }

  @Test
  fun everyMessageCrossesAParcelThroughItsCreator() {
    for (message in all(unknown)) {
      val creator = message.javaClass.getField("CREATOR").get(null) as Parcelable.Creator<*>
      val parcel = Parcel.obtain()
      (message as Parcelable).writeToParcel(parcel, 0)
      parcel.setDataPosition(0)
      assertEquals(message, creator.createFromParcel(parcel))
      parcel.recycle()
    }
  }

  @Test
  fun equalsHashCodeToStringAndCopy() {
    val first = all(unknown)
    val second = all(unknown)
    first.forEachIndexed { i, message ->
      assertEquals(second[i], message)
      assertEquals(second[i].hashCode(), message.hashCode())
      val empty = decode(message, ByteArray(0))
      if (message.encode().isNotEmpty()) assertNotEquals(empty, message)
      assertEquals(message.javaClass.simpleName + "{}", empty.toString())
      assertEquals(message.javaClass.simpleName + "{", message.toString().take(message.javaClass.simpleName.length + 1))
    }
    val request = NewSubscriptionRequest("a", SubscriptionData(5L, "b", true))
    assertEquals("NewSubscriptionRequest{authToken=a, subscription=SubscriptionData{phoneNum=5, assignedName=b, notificationsEnabled=true}}",
      request.toString())
    assertEquals("SubscriptionNumberStateRequest{phoneNum=7}", SubscriptionNumberStateRequest(phoneNum = 7L).toString())
    assertEquals("IntervalsResponse{visitNote=[VisitNote{addTime=1, isOnline=true}]}",
      IntervalsResponse(listOf(VisitNote(1L, true))).toString())
    val changed = request.copy(authToken = "z")
    assertEquals(request.subscription, changed.subscription)
    assertNotEquals(request, changed)
    assertNotEquals(request, request.copy(unknownFields = unknown))
  }
}
