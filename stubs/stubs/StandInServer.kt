/*
 * Stand-in for the two outside servers that the SDK talks to, run here on 127.0.0.1 at a free port:
 * the payment API (POST api/v2/checkout, and the checkout page GET checkout/<id> that a session's product
 * links to) and the analytics endpoint (POST v1/track). Tests and the README's example start it and point
 * the JVM system property "tabby.baseUrl" at [baseUrl]. It is no part of the SDK.
 */
package stubs

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.math.BigDecimal
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class StandInServer : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    /** Status of each session made, by id. */
    private val sessions = ConcurrentHashMap<String, String>()

    /** Every analytics message received, in the order it came. */
    val trackedMessages: MutableList<Map<*, *>> = CopyOnWriteArrayList()

    /** While set, the next POST v1/track answers 500, keeps nothing and clears it. */
    @Volatile
    var failNextTrack = false

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/"

    init {
        server.createContext("/api/v2/checkout") { exchange -> exchange.use { createSession(it) } }
        server.createContext("/checkout/") { exchange -> exchange.use { checkoutPage(it) } }
        server.createContext("/v1/track") { exchange -> exchange.use { track(it) } }
        server.start()
    }

    override fun close() = server.stop(0)

    private fun createSession(exchange: HttpExchange) {
        if (exchange.requestMethod != "POST") return respond(exchange, 405, "")
        val auth = exchange.requestHeaders.getFirst("Authorization").orEmpty()
        if (!auth.startsWith("Bearer ") || auth.removePrefix("Bearer ").isBlank()) {
            return respond(exchange, 401, """{"error":"unauthorized"}""")
        }
        val amount = runCatching {
            JsonParser.parseString(exchange.requestBody.reader().readText())
                .asJsonObject.getAsJsonObject("payment").get("amount").asBigDecimal
        }.getOrElse { return respond(exchange, 400, """{"error":"bad payload"}""") }

        val id = UUID.randomUUID().toString()
        val status = if (amount > AMOUNT_LIMIT) "rejected" else "created"
        sessions[id] = status
        val products = JsonArray()
        if (status == "created") products.add(JsonObject().apply { addProperty("web_url", "${baseUrl}checkout/$id") })
        val session = JsonObject().apply {
            addProperty("id", id)
            addProperty("status", status)
            add("available_products", products)
        }
        respond(exchange, 200, session.toString())
    }

    private fun checkoutPage(exchange: HttpExchange) {
        val id = exchange.requestURI.path.removePrefix("/checkout/")
        val status = sessions[id] ?: return respond(exchange, 404, "")
        respond(exchange, 200, "<html><body><p>Checkout $id: $status</p></body></html>", "text/html")
    }

    private fun track(exchange: HttpExchange) {
        if (exchange.requestMethod != "POST") return respond(exchange, 405, "")
        if (failNextTrack) {
            failNextTrack = false
            return respond(exchange, 500, """{"error":"failed once"}""")
        }
        trackedMessages.add(Gson().fromJson(exchange.requestBody.reader().readText(), Map::class.java))
        respond(exchange, 200, "{}")
    }

    private fun respond(exchange: HttpExchange, code: Int, body: String, type: String = "application/json") {
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }

    companion object {
        /** Payments above this amount are rejected. */
        val AMOUNT_LIMIT = BigDecimal(5000)
    }
}
