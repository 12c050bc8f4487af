package pellevan.stubs

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import org.json.JSONObject

/**
 * Stand-in for the promo server, which cannot be had here. Serves the creatives in a folder, each a
 * subfolder <id> with index.html and one file under resources/, on 127.0.0.1 at a port of its own:
 * - GET /session?mode=&key= answers the next creative in name order, round robin;
 * - GET /files/<id>/<path> serves a creative's file, or the status that fail() set for that path;
 * - GET /event?name=&... keeps the event's parameters in events.
 */
class PromoServerStub(private val creatives: File) : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val next = AtomicInteger()
    private val failures = ConcurrentHashMap<String, Int>()
    val events: MutableList<Map<String, String>> = CopyOnWriteArrayList()

    /** The address to give the library, as http://127.0.0.1:<port>/. */
    val url: String
        get() = "http://" + server.address.address.hostAddress + ":" + server.address.port + "/"

    init {
        server.createContext("/session") { exchange ->
            val dirs = creatives.listFiles { file -> file.isDirectory }!!.sorted()
            val dir = dirs[next.getAndIncrement() % dirs.size]
            val resource = File(dir, "resources").listFiles()!!.sorted().first()
            val json = JSONObject()
                .put("id", dir.name)
                .put("template", JSONObject().put("url", "files/${dir.name}/index.html").put("key", dir.name).put("size", File(dir, "index.html").length()))
                .put("resource", JSONObject().put("url", "files/${dir.name}/resources/${resource.name}").put("name", resource.name).put("size", resource.length()))
            exchange.respond(200, json.toString().toByteArray())
        }
        server.createContext("/files/") { exchange ->
            val path = exchange.requestURI.path.removePrefix("/files/")
            val status = failures[path]
            if (status != null) exchange.respond(status, ByteArray(0)) else exchange.respond(200, File(creatives, path).readBytes())
        }
        server.createContext("/event") { exchange ->
            events += exchange.requestURI.rawQuery.split("&").associate { pair ->
                pair.substringBefore("=") to URLDecoder.decode(pair.substringAfter("=", ""), "UTF-8")
            }
            exchange.respond(200, ByteArray(0))
        }
        server.start()
    }

    /** Makes the server answer a creative's file, such as "c1/resources/pic.png", with status. */
    fun fail(path: String, status: Int) {
        failures[path] = status
    }

    override fun close() = server.stop(0)

    private fun HttpExchange.respond(status: Int, body: ByteArray) {
        sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
        responseBody.use { it.write(body) }
    }
}
