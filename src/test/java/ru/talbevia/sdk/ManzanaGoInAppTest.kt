/*
 * Drives in-app messages end to end. setUp points the websocket and both webhook URLs at one
 * LoopbackServer on a free loopback port and registers a resumed Robolectric activity. Each test
 * queues raw websocket texts in messages before connectToInApp, because the server sends that list
 * once, right after it reads the client's first frame. The server hands the first frame to the
 * test through frames and every webhook JSON body through posts, and tests read both in arrival
 * order. Dialogs and notifications only appear once the main looper is idled, so each test idles
 * it between the DELIVERED report and the checks on the screen.
 */
package ru.talbevia.sdk

import android.app.Application
import android.app.NotificationManager
import android.os.Looper
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.squareup.picasso.Picasso

import java.io.InputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.security.MessageDigest
import java.util.Base64
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

import ru.talbevia.sdk.inappmessages.api.model.PushStatusType
import ru.talbevia.sdk.inappmessages.ui.carddialog.CardDialog
import ru.talbevia.sdk.inappmessages.ui.imagedialog.ImageDialog
import ru.talbevia.sdk.inappmessages.ui.modaldialog.ModalDialog

/**
 * In-app messages through ManzanaGo as BaseApp and the activities set it up, against a loopback
 * server that plays both the websocket and the two webhooks. A plain Application: the test sets
 * ManzanaGo up itself, as BaseApp.onCreate does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ManzanaGoInAppTest {

    /**
     * A new server per test, since JUnit builds a new instance for each test; tearDown closes it.
     */
    private lateinit var server: LoopbackServer
    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        server = LoopbackServer()
        ManzanaGo.disconnectFromInApp() // a socket another test left open
        ManzanaGo.setAnalytics(ApplicationProvider.getApplicationContext(), "")
        val host = server.host
        // All three URLs share one host, so one socket serves the websocket at /ws, message
        // statuses at /inapp and push statuses at /push; nextPost tells them apart by path.
        ManzanaGo.setInAppUrls("ws://$host/ws", "http://$host/inapp", "http://$host/push")
        ManzanaGo.setInAppAuthModel(group = "PUD")
        // setup() drives the activity to resumed, so its fragment manager can show the message
        // dialogs.
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ManzanaGo.registerActivity(activity)
        // Picasso.setSingletonInstance throws if a singleton already exists, as it does after the
        // first test in the same process, so the failure is ignored.
        runCatching { Picasso.setSingletonInstance(Picasso.Builder(activity).build()) }
    }

    @After
    fun tearDown() {
        ManzanaGo.disconnectFromInApp()
        ManzanaGo.removeActivity(activity)
        server.close()
    }

    @Test
    fun cardMessageIsShownAndReportedDeliveredOpenedAndClicked() {
        // In this test a type 0 message is expected to come up as the CardDialog, with its title,
        // text, one button and styling.
        server.messages += """{"type":0,"messageID":"m1","mark":"k1","title":"Hello",""" +
            """"desc":"Text","primaryButton":{"title":"Go"},"styling":{"title":""" +
            """{"color":"#212121","fontSize":18},"desc":{"color":"#424242","fontSize":14},""" +
            """"primaryButtonColor":"#FFFFFF"}}"""
        ManzanaGo.connectToInApp()

        // The first frame the client sends is a JSON object carrying the Group set by
        // setInAppAuthModel and a non-empty User.
        val auth = JsonParser.parseString(server.frames.poll(5, TimeUnit.SECONDS)).asJsonObject
        assertEquals("PUD", auth["Group"].asString)
        assertTrue(auth["User"].asString.isNotEmpty())
        // DELIVERED is posted on receipt, before the main looper runs, so it is checked before
        // idling.
        assertStatus(server.nextPost("/inapp"), "DELIVERED", "m1")

        // Idling runs the posted UI work that adds the dialog fragment; OPENED is only expected
        // after this.
        shadowOf(Looper.getMainLooper()).idle()
        val fragments = activity.supportFragmentManager
        val dialog = fragments.findFragmentByTag("card_dialog") as CardDialog
        assertStatus(server.nextPost("/inapp"), "OPENED", "m1")

        // The positive button reports CLICKED. Dismissing then reports CLOSED, but only after the
        // looper runs the dismissal.
        dialog.requireView().findViewById<View>(R.id.positive_button).performClick()
        assertStatus(server.nextPost("/inapp"), "CLICKED", "m1")
        dialog.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        assertStatus(server.nextPost("/inapp"), "CLOSED", "m1")
    }

    @Test
    fun eachTypeReachesItsDialogOrNotificationAndAnUnparsableMessageIsDropped() {
        // Text that is not JSON comes first; the test expects it to be skipped while the four
        // messages after it still arrive.
        server.messages += "not a message"
        server.messages += """{"type":1,"messageID":"m2","mark":"k2","title":"Hi","styling":{}}"""
        server.messages += """{"type":2,"messageID":"m3","mark":"k3","styling":{}}"""
        server.messages += """{"type":3,"messageID":"m5","mark":"k5","styling":{},""" +
            """"image":{"url":"http://${server.host}/banner.png"}}"""
        // A type 3 message without styling or image is still delivered.
        server.messages += """{"type":3,"messageID":"m6","mark":"k6","title":"No image"}"""
        ManzanaGo.connectToInApp()

        // Compared as a set because the order of the four reports is not checked, only that each
        // parsed message got exactly one DELIVERED.
        val delivered = List(4) { server.nextPost("/inapp") }
            .map { it["messageId"].asString to it["statusType"].asString }.toSet()
        assertEquals(setOf("m2", "m3", "m5", "m6").map { it to "DELIVERED" }.toSet(), delivered)
        shadowOf(Looper.getMainLooper()).idle()
        val fragments = activity.supportFragmentManager
        // Type 1 is expected as the modal dialog, type 2 as the image dialog, the two type 3
        // messages as notifications, and no card.
        assertTrue(fragments.findFragmentByTag("modal_dialog") is ModalDialog)
        assertTrue(fragments.findFragmentByTag("image_dialog") is ImageDialog)
        assertNull(fragments.findFragmentByTag("card_dialog"))
        val notifications = activity.getSystemService(NotificationManager::class.java)
        assertEquals(2, shadowOf(notifications).allNotifications.size)
        // Drains the four reports sent once the messages were shown; the 300 ms poll then proves
        // nothing more was posted, so the unparsable text produced no report at all.
        repeat(4) { server.nextPost("/inapp") }
        assertNull(server.posts.poll(300, TimeUnit.MILLISECONDS))
    }

    @Test
    fun aTapOnABannerReachesItsReceiverWhichReportsTheMessage() {
        // A type 3 message with only a title becomes one banner notification.
        server.messages += """{"type":3,"messageID":"m7","mark":"k7","title":"Tap me"}"""
        ManzanaGo.connectToInApp()
        assertStatus(server.nextPost("/inapp"), "DELIVERED", "m7")
        shadowOf(Looper.getMainLooper()).idle()
        assertStatus(server.nextPost("/inapp"), "OPENED", "m7")

        val notifications = activity.getSystemService(NotificationManager::class.java)
        // single() fails unless exactly one notification exists; sending its content intent stands
        // in for the tap, and idling lets it be handled, which reports CLOSED.
        shadowOf(notifications).allNotifications.single().contentIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        assertStatus(server.nextPost("/inapp"), "CLOSED", "m7")
    }

    @Test
    fun anOldSocketClosingLateLeavesTheNewSocketInPlace() {
        // Opens a socket, drops it, and opens a second one; each connection sends its own first
        // frame.
        ManzanaGo.connectToInApp()
        assertNotNull(server.frames.poll(5, TimeUnit.SECONDS))
        ManzanaGo.disconnectFromInApp()
        ManzanaGo.connectToInApp()
        assertNotNull(server.frames.poll(5, TimeUnit.SECONDS))

        // The server then closes the first, already abandoned connection; the half-second sleep
        // gives the client time to notice. The SDK must still count itself as connected, and
        // another connectToInApp must open no third socket, so no new frame arrives within a
        // second.
        server.closeFirstClient()
        Thread.sleep(500)
        assertTrue(ManzanaGo.isConnectedToInApp())
        ManzanaGo.connectToInApp()
        assertNull(server.frames.poll(1, TimeUnit.SECONDS))
    }

    @Test
    fun pushStatusGoesToThePushWebhookWithItsOwnKeys() {
        // Push statuses go to /push with their own field names: state "push_clicked", urllink, and
        // a positive time.
        ManzanaGo.sendPushStatus("k4", PushStatusType.CLICKED, "m4", "https://shop.example/a")

        val body = server.nextPost("/push")
        assertEquals("push_clicked", body["state"].asString)
        assertEquals("m4", body["messageId"].asString)
        assertEquals("k4", body["mark"].asString)
        assertEquals("https://shop.example/a", body["urllink"].asString)
        assertTrue(body["time"].asLong > 0)
    }

    /**
     * Checks only the status and message id of a /inapp body.
     */
    private fun assertStatus(body: JsonObject, status: String, messageId: String) {
        assertEquals(status, body["statusType"].asString)
        assertEquals(messageId, body["messageId"].asString)
    }

    /**
     * One loopback port: a websocket upgrade gets the client's first frame put in frames and each
     * of messages pushed to it; any other request with a body is a webhook post, kept in posts by
     * path.
     */
    private class LoopbackServer : AutoCloseable {
        /**
         * Port 0 lets the system pick a free port; backlog 50; bound to loopback only.
         */
        private val socket = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
        /**
         * "address:port", pasted into the three URLs in setUp.
         */
        val host = "${socket.inetAddress.hostAddress}:${socket.localPort}"
        /**
         * Written by the test before it connects and read by the serving thread after the
         * handshake.
         */
        val messages = mutableListOf<String>()
        /**
         * Blocking queues hand data from the server threads to the test thread, which waits on
         * them with timeouts.
         */
        val frames = LinkedBlockingQueue<String>()
        val posts = LinkedBlockingQueue<Pair<String, JsonObject>>()
        /**
         * Guarded by synchronized(clients), since the accept thread adds to it while the test
         * thread closes entries.
         */
        private val clients = mutableListOf<Socket>()

        init {
            // Daemon threads do not keep the JVM alive. Once close() closes the server socket,
            // accept throws, getOrNull gives null, and the loop ends.
            thread(isDaemon = true) {
                while (!socket.isClosed) {
                    val client = runCatching { socket.accept() }.getOrNull() ?: break
                    synchronized(clients) { clients += client }
                    // One thread per connection; runCatching swallows errors from sockets closed
                    // under it.
                    thread(isDaemon = true) { runCatching { serve(client) } }
                }
            }
        }

        /**
         * Waits up to 5 s for the next post in arrival order; a post to another path fails the
         * assertion rather than being skipped.
         */
        fun nextPost(path: String): JsonObject {
            val (postPath, body) = posts.poll(5, TimeUnit.SECONDS) ?: error("no post to $path")
            assertEquals(path, postPath)
            return body
        }

        /** Ends the first connection accepted, as a server dropping it would. */
        fun closeFirstClient() {
            // first() throws if nothing was accepted yet. Closing the server side makes the client
            // see its connection drop.
            synchronized(clients) { clients.first().close() }
        }

        private fun serve(client: Socket) {
            val input = client.getInputStream()
            // The request line, e.g. "POST /inapp HTTP/1.1", splits on spaces, and index 1 is the
            // path; an empty line makes [1] throw, which runCatching swallows.
            val path = readLine(input).split(" ")[1]
            // Headers are read until the blank line. Names are lowercased so lookups ignore case,
            // and the value is what follows the first colon, trimmed: "Content-Length: 42" gives
            // "content-length" to "42". A repeated name keeps its last value.
            val headers = generateSequence { readLine(input).ifEmpty { null } }
                .associate { it.substringBefore(":").lowercase() to it.substringAfter(":").trim() }
            val out = client.getOutputStream()
            val key = headers["sec-websocket-key"]
            // No websocket key means a plain HTTP request. Its body is read by Content-Length, and
            // a missing length reads nothing.
            if (key == null) {
                val body = String(input.readNBytes(headers["content-length"]?.toInt() ?: 0))
                // The reply is written and the socket closed before parsing, so the client is not
                // left waiting. Bodiless requests, such as the banner image GET, are answered but
                // never reach posts.
                out.write("HTTP/1.1 200 OK\r\nConnection: close\r\n\r\n".toByteArray())
                client.close()
                if (body.isNotEmpty()) {
                    posts.put(path to JsonParser.parseString(body).asJsonObject)
                }
                return
            }
            // The handshake's accept value: Base64 of the SHA-1 of the client key followed by the
            // protocol's fixed string. The client rejects the upgrade without it.
            val accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").toByteArray()))
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\n" +
                "Connection: Upgrade\r\nSec-WebSocket-Accept: $accept\r\n\r\n").toByteArray())
            // Blocks until the client's first frame, so messages go out only after the auth frame,
            // as the SDK expects.
            frames.put(readFrame(input))
            // Each text goes out as one unmasked final text frame (first byte 0x81). A length
            // under 126 fits in the second byte; otherwise 126 is followed by a two-byte
            // big-endian length, so 300 bytes give 126, 0x01, 0x2C.
            messages.forEach { text ->
                val bytes = text.toByteArray()
                val size = bytes.size
                out.write(if (size < 126) byteArrayOf(0x81.toByte(), size.toByte())
                    else byteArrayOf(0x81.toByte(), 126, (size shr 8).toByte(), size.toByte()))
                out.write(bytes)
            }
            // The socket stays open after the flush, so the connection lasts until
            // closeFirstClient or close ends it.
            out.flush()
        }

        /**
         * Reads one byte at a time up to '\n' or end of stream and strips a trailing '\r'. Each
         * byte becomes one char, so only ASCII comes through intact. At end of stream it returns
         * "", which also ends the header sequence.
         */
        private fun readLine(input: InputStream): String =
            generateSequence { input.read().takeIf { it >= 0 && it != '\n'.code } }
                .map { it.toChar() }.joinToString("").trimEnd('\r')

        /** A client frame shorter than 126 bytes: masked, as clients send them. */
        private fun readFrame(input: InputStream): String {
            // Skips the FIN and opcode byte.
            input.read()
            // Masking drops the mask bit and keeps the 7-bit length, which is why frames of 126
            // bytes or more are not read.
            val length = input.read() and 0x7f
            val mask = input.readNBytes(4)
            val payload = input.readNBytes(length)
            // Unmasks in place: byte i is XORed with mask byte i % 4.
            return String(ByteArray(length) {
                (payload[it].toInt() xor mask[it % 4].toInt()).toByte()
            })
        }

        /**
         * Closes the listener first so the accept loop ends, then every connection it accepted.
         */
        override fun close() {
            socket.close()
            synchronized(clients) { clients.forEach { it.close() } }
        }
    }
}
