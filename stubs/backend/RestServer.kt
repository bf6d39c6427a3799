// Stand-in for the app's REST backend (the real one can't be had): serves every ApiService method
// as POST api/<methodName> on 127.0.0.1 from the in-memory Backend.
package backend

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import entity.HostInfo
import records.ColorSettings
import records.Comment
import records.Contact
import records.DeliveryRecord
import records.Dimensions
import records.ItemDetails
import records.Label
import records.LoginRequest
import records.MarginSettings
import records.MatchVouchersGetRequest
import records.NumberedLabel
import records.OfflineVideoReport
import records.ProductWrapper
import records.ScoreRecord
import records.ShipTo
import records.StyleHolder
import records.Tally
import records.ThemeSettings
import records.UpGoodsRequest
import records.VendorRecord
import records.ViewOptions
import records.AddressInfo
import records.Counter
import responses.ApiResponse
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

/**
 * HTTP server on a free loopback port ([port], [url]). Requests follow the path convention of the
 * app's ApiService: the body is the request model as JSON, scalar arguments are query parameters,
 * the `token` header (sent by the app's RequestInterceptor) names the session; the reply is the
 * envelope [ApiResponse] (code 0 with data, or the [ApiFailure] code and message). GET page/...
 * serves the small web pages the replies link to (partner tasks, pay page).
 */
class RestServer(private val backend: Backend) {
    private val gson = Gson()
    private var server = bind(0)
    private val executor = Executors.newCachedThreadPool { Thread(it, "rest").apply { isDaemon = true } }

    /** Stays the same over a [stop] and a new [start] (the app keeps the URL it first read). */
    val port: Int = server.address.port
    val url: String get() = "http://127.0.0.1:$port/"

    /** One request: query parameters, JSON body and the session header. */
    private inner class Req(val query: Map<String, String>, val body: String, val token: String?, val ex: HttpExchange) {
        val me: String get() = backend.uidOf(token) ?: throw ApiFailure(10, "Please log in again")
        fun q(name: String) = query[name] ?: throw ApiFailure(2, "Missing $name")
        fun qi(name: String) = q(name).toIntOrNull() ?: throw ApiFailure(2, "Bad $name")
        fun <T> body(type: Class<T>): T = gson.fromJson(body.ifBlank { "{}" }, type)
    }

    private val routes = HashMap<String, Req.() -> Any?>()

    private fun route(name: String, handler: Req.() -> Any?) { routes[name] = handler }

    private fun bind(port: Int): HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
        createContext("/api/") { ex -> try { api(ex) } finally { ex.close() } }
        createContext("/page/") { ex -> try { page(ex) } finally { ex.close() } }
    }

    init {
        server.executor = executor
        route("login") { backend.login(token, ex.requestHeaders.getFirst("lang"), ex.requestHeaders.getFirst("country"), body(VendorRecord::class.java)) }
        route("getUserInfo") { backend.userInfo(me) }
        route("updateLang") { backend.updateLang(me, q("lang")); HostInfo() }
        route("upIds") { me; null }
        route("updateUserInfo") { backend.updateUserInfo(me, body(ItemDetails::class.java)) }
        route("loginOut") { backend.loginOut(me) }
        route("deleteAccount") { body(Label::class.java); backend.deleteAccount(me); HostInfo() }
        route("gjLogin") { backend.gjLogin(me) }
        route("getGList") { body(Tally::class.java); me; backend.getGList() }
        route("getCoConfig") { me; Counter() }
        route("blockUser") { backend.block(me, q("uid"), qi("type")); HostInfo() }
        route("block") { backend.block(me, q("uid"), qi("type")); HostInfo() }
        route("followHost") { backend.follow(me, q("uid"), body(Comment::class.java)); HostInfo() }
        route("cancelFollowHost") { backend.unfollow(me, q("uid")); HostInfo() }
        route("reportHost") { backend.report(me, "host:" + q("uid"), q("content")) }
        route("getHostGiftList") { me; backend.getHostGiftList(q("uid")) }
        route("getGiftList") { me; backend.getGiftList() }
        route("sendGift") { backend.sendGift(me, body(Dimensions::class.java)) }
        route("getHotList") { backend.getHotList(me, qi("point")) }
        route("getNewList") { backend.getNewList(me, body(AddressInfo::class.java)) }
        route("getFollowList") { backend.getFollowList(me, qi("page")) }
        route("getMsgList") { backend.getMsgList(me, qi("page"), q("uid")) }
        route("getOfficialMsg") { me; backend.getOfficialMsg(qi("page")) }
        route("sendTxtMsg") { backend.sendTxtMsg(me, body(ShipTo::class.java)) }
        route("transText") { me; backend.transText(body(Contact::class.java)) }
        route("deleteMessageItem") { backend.deleteMessageItem(me, q("uid")) }
        route("reqCall") { backend.reqCall(me, q("uid")) }
        route("sendCallHeartBeat") { backend.sendCallHeartBeat(me, body(StyleHolder::class.java)) }
        route("sendCallAction") { backend.sendCallAction(me, body(MarginSettings::class.java)) }
        route("fetchMatchConfig") { backend.fetchMatchConfig(me) }
        route("matchOpt") { backend.matchOpt(me, body(ViewOptions::class.java)) }
        route("matchVouchersGet") { backend.matchVouchersGet(me, body(MatchVouchersGetRequest::class.java).type) }
        route("getOfflineVideoConfig") { me; backend.getOfflineVideoConfig() }
        route("fetchOfflineVideo") { backend.fetchOfflineVideo(me) }
        route("offlineVideoStartReport") { backend.report(me, "offlineVideoStart", gson.toJson(body(ColorSettings::class.java))) }
        route("offlineVideoReport") { backend.report(me, "offlineVideo", gson.toJson(body(ThemeSettings::class.java))) }
        route("getGoodList") { backend.getGoodList(me, body(ScoreRecord::class.java)) }
        route("checkPay") { backend.checkPay(me, body(NumberedLabel::class.java)) }
        route("upGoods") { backend.upGoods(me, body(UpGoodsRequest::class.java)) }
        route("getTUrl") { me; backend.getTUrl(body(DeliveryRecord::class.java)) }
        route("getHostDetail") { backend.getHostDetail(me, q("uid")) }
        route("hostVideoList") { me; backend.hostVideoList(q("uid")) }
        route("getMessageList") { backend.getMessageList(me, qi("page")) }
        route("deleteMessage") { backend.deleteMessage(me, q("msgid")) }
        route("getBlackList") { backend.getBlackList(me) }
        route("gLogin") { me; backend.gLogin(body(LoginRequest::class.java).id) }
        route("sendCallMsg") { backend.sendCallMsg(me, body(ProductWrapper::class.java)) }
        route("getMatchStatus") { me; backend.getMatchStatus(query["channelName"]) }
        route("reportOfflineVideoStart") { backend.report(me, "offlineCallStart", q("cid") + " " + query["channelName"].orEmpty()) }
        route("offlineReport") { backend.report(me, "offlineCall", gson.toJson(body(OfflineVideoReport::class.java))) }
        route("getUserUnread") { backend.getUserUnread(me, q("uid")) }
    }

    /** Starts serving; after a [stop] it serves again on the same port. */
    fun start(): RestServer {
        if (stopped) server = bind(port).also { it.executor = executor }
        stopped = false
        server.start()
        backend.baseUrl = url
        return this
    }

    private var stopped = false

    /** Stops serving: requests are refused until the next [start]. */
    fun stop() {
        server.stop(0)
        stopped = true
    }

    private fun api(ex: HttpExchange) {
        val route = routes[ex.requestURI.path.removePrefix("/api/")]
        if (ex.requestMethod != "POST" || route == null) return reply(ex, 404, "text/plain", "not found")
        val req = Req(query(ex.requestURI.rawQuery), ex.requestBody.readBytes().toString(Charsets.UTF_8),
            ex.requestHeaders.getFirst("token"), ex)
        val envelope = try {
            val data = route(req)
            ApiResponse<Any?>(0, "ok", if (data == null || data == Unit) emptyMap<String, Any>() else data)
        } catch (f: ApiFailure) {
            ApiResponse<Any?>(f.code, f.message, null)
        } catch (e: Exception) {
            ApiResponse<Any?>(2, "Bad request: ${e.message}", null)
        }
        reply(ex, 200, "application/json; charset=utf-8", gson.toJson(envelope))
    }

    /** The web pages of the replies: partner tasks (page/tasks, page/task?id=), the pay page (page/pay) and official messages (page/official?title=). */
    private fun page(ex: HttpExchange) {
        val q = query(ex.requestURI.rawQuery)
        val body = when (ex.requestURI.path.removePrefix("/page/")) {
            "tasks" -> "<h3>Partner tasks</h3><ul>" + backend.tasks.joinToString("") { "<li>${it.url.substringBefore(',')}</li>" } + "</ul>"
            "task" -> "<h3>${backend.tasks.find { it.url.substringAfter(',') == q["id"] }?.url?.substringBefore(',') ?: "Task"}</h3><p>Log in to the partner to start this task.</p>"
            "pay" -> "<h3>Payment</h3><p>This payment way is not available for ${q["product"].orEmpty()}.</p>"
            "official" -> backend.official(q["title"])?.let { "<h3>${it.title}</h3><p>${it.subtitle}</p>" } ?: return reply(ex, 404, "text/plain", "not found")
            else -> return reply(ex, 404, "text/plain", "not found")
        }
        reply(ex, 200, "text/html; charset=utf-8", "<html><body>$body</body></html>")
    }

    private fun query(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
    }

    private fun reply(ex: HttpExchange, status: Int, type: String, text: String) {
        val bytes = text.toByteArray(Charsets.UTF_8)
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }
}
