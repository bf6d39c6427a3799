// Stand-in for the app's REST backend and IM server state (the real servers can't be had): users,
// hosts, relations, messages, gifts, coins, goods, calls and matches, all in memory.
package backend

import com.google.gson.JsonParser
import model.ImAck
import model.ImBusinessMessage
import model.ImHeartbeatBean
import model.ImHeartbeatReply
import model.ImLoginResult
import model.ImNotification
import records.AddressInfo
import records.CallActionResult
import records.Caption
import records.CartSection
import records.CatalogItem
import records.Comment
import records.Contact
import records.CounterState
import records.CustomerRecord
import records.DefaultSettings
import records.DeleteMessageItemResponse
import records.DeleteMsgResponse
import records.DeliveryRecord
import records.Dimensions
import records.GLoginResponse
import records.GiftListInfo
import records.InvoiceDocument
import records.ItemDetails
import records.LayoutSettings
import records.LineItem
import records.LineRecord
import records.LinkInfo
import records.ListingGroup
import records.MarginSettings
import records.MatchVouchersGetResponse
import records.MetricsRecord
import records.NameEntry
import records.NumberedLabel
import records.OrderBatch
import records.OrderRecord
import records.ProductWrapper
import records.RangeCounter
import records.ReceiptRecord
import records.RequestContext
import records.ReviewBlock
import records.ScoreRecord
import records.SearchResult
import records.SectionGroup
import records.ShipTo
import records.ShipmentBatch
import records.ShipmentList
import records.SpanPair
import records.StyleHolder
import records.SummarySection
import records.TUrlResponse
import records.TableSection
import records.TagList
import records.Tags
import records.TimeStamp
import records.UpGoodsRequest
import records.UpdateUserInfoResponse
import records.ViewOptions
import java.time.LocalDate
import java.time.Period
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

/**
 * A refused call: the REST server answers `{code, message}`. Codes: 1 not enough coins, 2 not
 * found, 3 blocked, 4 hi limit, 5 purchase not verified, 10 not logged in, 20 busy, 21 offline.
 */
class ApiFailure(val code: Int, message: String) : RuntimeException(message)

/**
 * The whole server state, thread-safe (every public member holds the instance lock). A host is a
 * user with a price, album and videos; what hosts do is simulated through the `host*` members.
 * [push] delivers an IM message (code, inner bean) to a connected user; the IM server sets it.
 */
class Backend {
    class User(val uid: String, var nickname: String, var head: String, var age: Int, var coins: Int,
               var language: String, var country: String, val host: Boolean) {
        var token = ""
        var status = 0 // 0 offline, 1 online, 2 busy
        var price = 0
        var album: List<String> = emptyList()
        var videos: List<SectionGroup.Video> = emptyList()
        var freeCards = 0
        var rewardCards = 1
        var cardDay = ""
        var paid = false
    }

    class Msg(val id: Long, val from: String, val type: Int, val text: String, val time: Long) {
        var gift: Gift? = null
        var giftNum = 0
        var callSeconds = 0
        var missed = 0
        var url = ""
    }

    class Conversation { val msgs = mutableListOf<Msg>(); var unread = 0 }
    class Gift(val id: Int, val name: String, val icon: String, val anim: String, val price: Int)
    class Product(val id: String, val coins: Int, val cents: Int, val group: Int)
    class Call(val cid: String, val caller: String, val callee: String, val price: Int) {
        var state = 0 // 0 ringing, 1 connected, 2 ended
        var connectedAt = 0L
        var lastBeat = now()
        var beats = 0
        var charged = 0
        val lines = mutableListOf<Pair<String, String>>() // in-call texts: sender to text
    }
    data class Official(val title: String, val subtitle: String, val hint: String, val footer: String, val time: Long)
    class Report(val uid: String, val kind: String, val text: String)

    var push: (uid: String, code: String, bean: Any) -> Unit = { _, _, _ -> }
    /** Base URL of the REST server, for the web pages it serves (set by [RestServer]). */
    var baseUrl = ""
    var matchDelayMs = 2000L
    /** Length of the hosts' recorded videos (offline matches and offline videos), in seconds. */
    var videoSeconds = VIDEO_SECONDS
    /** Seconds the app waits after loading the offline video config before it offers an offline host's video. */
    var offlineDelay = OFFLINE_DELAY

    private val ids = AtomicLong(100000)
    private val users = LinkedHashMap<String, User>()
    private val tokens = HashMap<String, String>()
    private val follows = LinkedHashSet<Pair<String, String>>() // follower to followee
    private val blocks = LinkedHashSet<Pair<String, String>>() // blocker to blocked
    private val conversations = HashMap<String, LinkedHashMap<String, Conversation>>() // owner -> peer
    private val received = HashMap<String, LinkedHashMap<Int, Int>>() // uid -> gift id -> count
    private val calls = HashMap<String, Call>()
    private val waiting = LinkedHashMap<String, Int>() // uid -> match type
    private val hiSent = HashMap<String, MutableSet<String>>() // "uid/day" -> hosts greeted
    private val purchases = HashMap<String, String>() // purchase token -> product id
    private val credited = HashSet<String>()
    private val reports = mutableListOf<Report>()
    private val scheduler = Executors.newSingleThreadScheduledExecutor { Thread(it, "match").apply { isDaemon = true } }

    val gifts = listOf(Gift(1, "Rose", 10), Gift(2, "Heart", 30), Gift(3, "Kiss", 99), Gift(4, "Crown", 199),
        Gift(5, "Car", 520), Gift(6, "Castle", 999))
    val products = listOf(Product("coins_60", 60, 99, 0), Product("coins_300", 300, 499, 0),
        Product("coins_650", 650, 999, 0), Product("coins_1400", 1400, 1999, 0),
        Product("coins_3600", 3600, 4999, 0), Product("first_charge", 150, 99, 3))
    val matchPrices = listOf(10, 30, 60)
    private val official = mutableListOf(
        Official("Welcome", "Welcome to Video Chat! Say hi to the hosts.", "$STATIC/official/welcome.jpg", "", now()),
        Official("First charge", "Your first top-up comes with bonus coins.", "$STATIC/official/first.jpg",
            "page/official?title=First+charge", now()))
    val tasks = listOf(task(16, "Daily check-in", "checkin"), task(17, "Invite friends", "invite"),
        task(16, "Watch a video", "watch"))
    /** The seeded hosts and the ones that joined later. */
    val hostIds: MutableList<String>

    init {
        val seed = listOf(Triple("Sofia", "CO", 60), Triple("Maya", "PH", 80), Triple("Elena", "UA", 100),
            Triple("Aiko", "JP", 120), Triple("Lucia", "BR", 60), Triple("Nadia", "MA", 80),
            Triple("Chloe", "FR", 100), Triple("Priya", "IN", 60))
        hostIds = seed.mapIndexed { i, (name, cc, price) ->
            newHost(name, cc, 21 + i, price, if (i == 6) 2 else if (i == 7) 0 else 1, 3, 1 + i % 2)
        }.toMutableList()
    }

    /** A host account (status 0 offline, 1 online, 2 busy) with an album of [photos] pictures and [videos] videos. */
    private fun newHost(name: String, cc: String, age: Int, price: Int, status: Int, photos: Int, videos: Int): String {
        val uid = ids.incrementAndGet().toString()
        users[uid] = User(uid, name, "$STATIC/host/$uid/head.jpg", age, 0, "en", cc, true).also { h ->
            h.status = status
            h.price = price
            h.album = (1..photos).map { "$STATIC/host/$uid/photo$it.jpg" }
            h.videos = (1..videos).map { SectionGroup.Video("$STATIC/host/$uid/video$it.mp4", "$STATIC/host/$uid/video$it.jpg") }
        }
        return uid
    }

    /** A partner task: its name, cover image and url "name,id". */
    private fun task(kind: Int, name: String, id: String) = CounterState(kind, "$name,$id", name, "$STATIC/task/$id.png")

    private fun Gift(id: Int, name: String, price: Int) =
        Gift(id, name, "$STATIC/gift/${name.lowercase()}.png", "$STATIC/gift/${name.lowercase()}.webp", price)

    // ---- sessions and accounts

    @Synchronized fun uidOf(token: String?): String? = token?.let { tokens[it] }

    @Synchronized fun coins(uid: String): Int = user(uid).coins

    /** Finds the user of a still valid session token, otherwise creates a new account with welcome coins. */
    @Synchronized fun login(token: String?, lang: String?, country: String?, req: records.VendorRecord): ReviewBlock {
        val u = uidOf(token)?.let { users[it] } ?: ids.incrementAndGet().toString().let { uid ->
            User(uid, "Guest$uid", "$STATIC/user/default_head.png", 0, WELCOME_COINS, lang?.ifBlank { null } ?: "en",
                country?.ifBlank { null } ?: "US", false).also { users[uid] = it }
        }
        if (u.token.isEmpty()) u.token = UUID.randomUUID().toString().also { tokens[it] = u.uid }
        return ReviewBlock(ReviewBlock.ActorInfo(u.uid), u.token, "")
    }

    @Synchronized fun userInfo(uid: String): CustomerRecord = user(uid).let {
        CustomerRecord(it.uid, it.nickname, it.head, it.age, it.uid.toInt(), it.coins, it.language, it.language)
    }

    @Synchronized fun updateLang(uid: String, lang: String) { user(uid).language = lang }

    @Synchronized fun updateUserInfo(uid: String, req: ItemDetails): UpdateUserInfoResponse {
        val u = user(uid)
        if (req.code.isNotBlank()) u.nickname = req.code
        if (req.brand.isNotBlank()) u.head = req.brand
        if (req.unit.isNotBlank()) u.age = runCatching { Period.between(LocalDate.parse(req.unit), LocalDate.now()).years }
            .getOrElse { throw ApiFailure(2, "bad birthday") }
        return UpdateUserInfoResponse(true, null)
    }

    @Synchronized fun loginOut(uid: String) { user(uid).let { tokens.remove(it.token); it.token = "" } }

    @Synchronized fun deleteAccount(uid: String) {
        loginOut(uid)
        users.remove(uid)
        follows.removeIf { it.first == uid || it.second == uid }
        blocks.removeIf { it.first == uid || it.second == uid }
        conversations.remove(uid)
        conversations.values.forEach { it.remove(uid) }
        waiting.remove(uid)
    }

    /** IM connection state of a user: connected is online, a heartbeat in a call (3 or 4) is busy. */
    @Synchronized fun imStatus(uid: String, connected: Boolean, beat: ImHeartbeatBean? = null) {
        users[uid]?.status = if (!connected) 0 else if (beat != null && (beat.dataVersion == 3L || beat.dataVersion == 4L)) 2 else 1
    }

    // ---- partner tasks

    @Synchronized fun gjLogin(uid: String) = LinkInfo("${baseUrl}page/tasks?uid=$uid")
    @Synchronized fun getGList(): SearchResult = SearchResult(tasks.toMutableList())
    @Synchronized fun gLogin(id: String) = GLoginResponse("${baseUrl}page/task?id=$id")

    // ---- hosts and relations

    private fun visible(uid: String) = users.values.filter { it.host && it.uid != uid && !blocked(uid, it.uid) }

    private fun <T> pageOf(list: List<T>, from: Int, size: Int = PAGE) = list.drop(from.coerceAtLeast(0)).take(size) to
        (if (from + size < list.size) from + size else -1)

    private fun line(h: User) = LineRecord(h.uid, h.country, h.status, h.nickname, h.album.toMutableList(), h.head,
        h.price, 0, COUNTRIES[h.country] ?: h.country)

    @Synchronized fun getHotList(uid: String, point: Int): TableSection {
        val hot = visible(uid).sortedWith(compareBy<User>({ listOf(1, 2, 0).indexOf(it.status) },
            { -(received[it.uid]?.values?.sum() ?: 0) - follows.count { f -> f.second == it.uid } }))
        val (list, next) = pageOf(hot, point)
        return TableSection(next, list.map(::line))
    }

    @Synchronized fun getNewList(uid: String, req: AddressInfo): ShipmentBatch {
        val (list, next) = pageOf(visible(uid).sortedByDescending { it.uid.toLong() }, req.postalCode)
        return ShipmentBatch(next, list.map(::line))
    }

    @Synchronized fun getFollowList(uid: String, page: Int): SummarySection {
        val followed = follows.filter { it.first == uid && !blocked(uid, it.second) }.mapNotNull { users[it.second] }
        val (list, next) = pageOf(followed, (page.coerceAtLeast(1) - 1) * PAGE)
        return SummarySection(SummarySection.Page(next != -1, list.map { SummarySection.Item(it.uid, it.status, it.head, it.nickname) }))
    }

    @Synchronized fun getHostDetail(uid: String, hostUid: String): CatalogItem {
        val h = user(hostUid)
        val pictures = h.album.mapIndexed { i, url -> CatalogItem.Picture("${h.nickname} ${i + 1}", url) }
        val following = if (uid to hostUid in follows) 1 else 0
        return CatalogItem(h.uid, h.nickname, h.nickname, h.head, h.head, pictures.firstOrNull()?.name ?: "",
            COUNTRIES[h.country] ?: h.country, following, if (hostUid to uid in follows) 1 else 0,
            if (uid to hostUid in blocks) 1 else 0, if (hiSent["$uid/${LocalDate.now()}"]?.contains(hostUid) == true) 1 else 0,
            h.price, pictures, pictures).apply { status = h.status; age = h.age }
    }

    @Synchronized fun hostVideoList(hostUid: String) = SectionGroup(user(hostUid).videos)

    @Synchronized fun follow(uid: String, other: String, req: Comment?) {
        user(other)
        if (follows.add(uid to other)) users[uid]?.let { push(other, "notification", ImNotification(1, uid, it.nickname, it.head)) }
    }

    @Synchronized fun unfollow(uid: String, other: String) {
        if (follows.remove(uid to other)) users[uid]?.let { push(other, "notification", ImNotification(0, uid, it.nickname, it.head)) }
    }

    /** type 1 blocks (and drops the follow), 0 unblocks. */
    @Synchronized fun block(uid: String, other: String, type: Int) {
        user(other)
        if (type == 1) { blocks.add(uid to other); follows.remove(uid to other) } else blocks.remove(uid to other)
    }

    @Synchronized fun getBlackList(uid: String) = ShipmentList(blocks.filter { it.first == uid }
        .mapNotNull { users[it.second] }.map { ShipmentList.Entry(it.uid, it.nickname, it.head) })

    @Synchronized fun report(uid: String, kind: String, text: String) { reports += Report(uid, kind, text) }

    /** What users reported (hosts, offline videos), oldest first. */
    @Synchronized fun reports(): List<Report> = reports.toList()

    private fun blocked(a: String, b: String) = a to b in blocks || b to a in blocks

    // ---- messages

    private fun conv(owner: String, peer: String) = conversations.getOrPut(owner) { LinkedHashMap() }.getOrPut(peer) { Conversation() }

    /** Stores a message in both conversations, counts it unread for the receiver and pushes it over IM. */
    private fun deliver(from: User, to: String, type: Int, text: String, fill: Msg.() -> Unit = {}): Msg {
        val m = Msg(ids.incrementAndGet(), from.uid, type, text, now()).apply(fill)
        conv(from.uid, to).msgs += m
        conv(to, from.uid).apply { msgs += m; unread++ }
        push(to, "ack", ImAck(from.uid, from.uid, 0, type, text, from.uid, from.head, from.nickname, m.time.toInt(), m.id.toString()))
        return m
    }

    @Synchronized fun sendTxtMsg(uid: String, req: ShipTo): Caption {
        val to = user(req.street)
        if (blocked(uid, to.uid)) throw ApiFailure(3, "You can't message this user")
        if (req.weight == 6) {
            val greeted = hiSent.getOrPut("$uid/${LocalDate.now()}") { HashSet() }
            if (to.uid in greeted) throw ApiFailure(4, "You already said hi today")
            if (greeted.size >= HI_PER_DAY && req.priority != 1) throw ApiFailure(4, "No more hi messages today")
            greeted += to.uid
        }
        deliver(user(uid), to.uid, if (req.weight == 0) 1 else req.weight, req.city)
        return Caption()
    }

    @Synchronized fun getMessageList(uid: String, page: Int): ListingGroup {
        val mine = conversations[uid].orEmpty().filter { (peer, c) -> c.msgs.isNotEmpty() && users[peer] != null && !blocked(uid, peer) }
        val rows = mine.entries.sortedByDescending { it.value.msgs.last().id }.map { (peer, c) ->
            val p = user(peer); val m = c.msgs.last()
            OrderRecord(peer, p.nickname, p.head, c.unread,
                OrderRecord.LastMsg(m.text, m.type, m.time, OrderRecord.Level(m.missed, m.callSeconds)))
        }
        val (list, next) = pageOf(rows, (page.coerceAtLeast(1) - 1) * PAGE)
        return ListingGroup(mine.values.sumOf { it.unread }, list, next != -1)
    }

    /** One page of the history with peer (page 1 = the newest), newest first; reading clears the unread count. */
    @Synchronized fun getMsgList(uid: String, page: Int, peer: String): CartSection {
        val c = conv(uid, peer).apply { unread = 0 }
        val end = c.msgs.size - (page.coerceAtLeast(1) - 1) * HISTORY
        val records = c.msgs.subList((end - HISTORY).coerceAtLeast(0), end.coerceAtLeast(0)).asReversed().map { m ->
            val f = users[m.from]
            CartSection.Record(m.type, m.from, f?.nickname, f?.head, m.text, null, m.time,
                CartSection.MsgInfo(m.url, m.gift?.icon ?: "", m.giftNum, m.gift?.name ?: "", ""), null)
        }
        return CartSection(CartSection.Page(records, end - HISTORY > 0))
    }

    @Synchronized fun getUserUnread(uid: String, peer: String) = RangeCounter(conversations[uid]?.get(peer)?.unread ?: 0)

    @Synchronized fun deleteMessageItem(uid: String, peer: String): DeleteMessageItemResponse {
        conversations[uid]?.remove(peer)
        return DeleteMessageItemResponse()
    }

    /** Removes a message from the user's side; history records carry no id, so the app names a message by its text. */
    @Synchronized fun deleteMessage(uid: String, msgId: String): DeleteMsgResponse {
        conversations[uid]?.values?.forEach { c -> c.msgs.removeIf { it.id.toString() == msgId || it.text == msgId } }
        return DeleteMsgResponse()
    }

    /** Official inbox page (the fields of the app's list item: title, subtitle, hint banner, footer link to a page here). */
    @Synchronized fun getOfficialMsg(page: Int): Map<String, Any> {
        val (list, next) = pageOf(official.sortedByDescending { it.time }, (page.coerceAtLeast(1) - 1) * PAGE)
        return mapOf("list" to list.map { it.copy(footer = if (it.footer.isEmpty()) "" else baseUrl + it.footer) },
            "hasMore" to (next != -1))
    }

    @Synchronized fun official(title: String?) = official.find { it.title == title }

    /** No translation service here: the text comes back tagged with the target language. */
    fun transText(req: Contact) = Tags(if (req.email.isBlank() || req.email == req.city) req.street else "[${req.email}] ${req.street}")

    // ---- gifts

    @Synchronized fun getGiftList() = GiftListInfo(gifts.map { GiftListInfo.Gift(it.id, it.icon, it.name, it.price, "1;10;66", it.anim) })

    @Synchronized fun getHostGiftList(hostUid: String) = TagList(received[hostUid].orEmpty().mapNotNull { (id, n) ->
        gifts.find { it.id == id }?.let { TagList.Gift(it.icon, n) } })

    /** Debits count x price; the receiver gets the gift in the chat (and inside a call as a business event when thickness is 1). */
    @Synchronized fun sendGift(uid: String, req: Dimensions): TimeStamp {
        val me = user(uid); val to = user(req.material)
        val gift = gifts.find { it.id == req.length } ?: throw ApiFailure(2, "No such gift")
        val count = req.breadth.coerceAtLeast(1)
        if (me.coins < gift.price * count) throw ApiFailure(1, "Not enough coins")
        me.coins -= gift.price * count
        to.coins += gift.price * count
        received.getOrPut(to.uid) { LinkedHashMap() }.merge(gift.id, count) { a, b -> a + b }
        val m = deliver(me, to.uid, 21, gift.name) { this.gift = gift; giftNum = count }
        if (req.thickness == 1) push(to.uid, "business", ImBusinessMessage(2, activeCall(uid, to.uid)?.cid ?: "", uid,
            me.nickname, me.head, m.id.toString(), gift.name, gift.id, count, gift.icon, gift.name, m.time))
        return TimeStamp()
    }

    // ---- calls

    private fun activeCall(a: String, b: String) = calls.values.find {
        it.state == 1 && (it.caller == a && it.callee == b || it.caller == b && it.callee == a) }

    private fun busy(uid: String) = users[uid]?.status == 2 || calls.values.any {
        it.state == 1 && (it.caller == uid || it.callee == uid) && now() - it.lastBeat < CALL_TIMEOUT }

    private fun newCall(caller: User, callee: User, price: Int) = Call(UUID.randomUUID().toString(), caller.uid, callee.uid, price)
        .also { calls[it.cid] = it }

    private fun receipt(call: Call, peer: String) = ReceiptRecord(call.cid, peer, STREAM_APP_ID, "rtc-${call.cid}")

    /** The user calls peer at peer's price; peer gets a call invite over IM. */
    @Synchronized fun reqCall(uid: String, peer: String): ReceiptRecord {
        val me = user(uid); val to = user(peer)
        if (blocked(uid, peer)) throw ApiFailure(3, "You can't call this user")
        if (to.status == 0) throw ApiFailure(21, "${to.nickname} is offline")
        if (busy(peer)) throw ApiFailure(20, "${to.nickname} is busy")
        if (me.coins < to.price) throw ApiFailure(1, "Not enough coins")
        val call = newCall(me, to, to.price)
        push(peer, "call_invite", ImLoginResult(uid, me.nickname, me.head, me.price, if (peer to uid in follows) 1 else 0, call.cid))
        return receipt(call, peer)
    }

    private fun call(cid: String) = calls[cid] ?: throw ApiFailure(2, "No such call")

    /** Charges the caller each started minute of a connected call; ends the call when the coins run out. */
    private fun charge(call: Call) {
        val caller = user(call.caller)
        val due = ((now() - call.connectedAt) / 60 + 1).toInt()
        while (call.charged < due) {
            if (caller.coins < call.price) { end(call, caller.uid); throw ApiFailure(1, "Not enough coins") }
            caller.coins -= call.price
            users[call.callee]?.let { it.coins += call.price }
            call.charged++
        }
    }

    private fun end(call: Call, by: String) {
        if (call.state == 2) return
        val seconds = if (call.state == 1) (now() - call.connectedAt).toInt() else 0
        call.state = 2
        val peer = if (by == call.caller) call.callee else call.caller
        users[by]?.let { push(peer, "ack", ImAck(by, by, 0, 8, "hang up", by, it.head, it.nickname, now().toInt(), call.cid)) }
        users[call.caller]?.let { deliver(it, call.callee, 22, "Video call") { callSeconds = seconds; missed = if (seconds > 0) 0 else 1 } }
    }

    @Synchronized fun sendCallHeartBeat(uid: String, req: StyleHolder) {
        val call = call(req.fontName)
        call.lastBeat = now()
        call.beats++
        if (call.state == 1 && uid == call.caller) charge(call)
    }

    /** left: 1 connected (charges the first minute), 2 hang up (stores the call record in the chat). */
    @Synchronized fun sendCallAction(uid: String, req: MarginSettings): CallActionResult {
        val call = call(req.top)
        when (req.left) {
            1 -> if (call.state == 0) { call.state = 1; call.connectedAt = now(); call.lastBeat = now(); charge(call) }
            2 -> end(call, uid)
        }
        return CallActionResult()
    }

    /** vendorCode is the peer's uid, or the call's channel (the match call sends that): the line goes to the call's other side. */
    @Synchronized fun sendCallMsg(uid: String, req: ProductWrapper) {
        val me = user(uid); val m = req.chatMsg
        val call = calls[m.vendorCode] ?: activeCall(uid, m.vendorCode)
        val peer = call?.let { if (it.caller == uid) it.callee else it.caller } ?: m.vendorCode
        call?.lines?.add(uid to m.productName)
        push(peer, "business", ImBusinessMessage(1, call?.cid ?: "", uid, me.nickname, me.head,
            m.mid, m.productName, time = if (m.listPrice > 0) m.listPrice else now()))
    }

    /** The lines sent in the call cid (sender to text). */
    @Synchronized fun callLines(cid: String) = call(cid).lines.toList()

    /** Heartbeats received for the call cid so far. */
    @Synchronized fun heartbeats(cid: String) = call(cid).beats

    @Synchronized fun getMatchStatus(channel: String?) = mapOf("status" to (channel?.let { calls[it]?.state } ?: -1))

    // ---- random match

    @Synchronized fun fetchMatchConfig(uid: String) = user(uid).let {
        MetricsRecord(it.freeCards.toLong(), it.coins.toLong(), matchPrices[0].toLong(), matchPrices[1].toLong(),
            matchPrices[2].toLong(), it.rewardCards.toLong(), 0, MATCH_RULES)
    }

    /** type 1: the daily free card, 2: the reward cards. */
    @Synchronized fun matchVouchersGet(uid: String, type: Int): MatchVouchersGetResponse {
        val u = user(uid)
        val count = when (type) {
            1 -> if (u.cardDay != LocalDate.now().toString()) 1.also { u.cardDay = LocalDate.now().toString() } else 0
            2 -> u.rewardCards.also { u.rewardCards = 0 }
            else -> 0
        }
        u.freeCards += count
        return MatchVouchersGetResponse(count)
    }

    /** columns: 1 start, 3 retry (queues the user, a host is paired after [matchDelayMs]), 0 cancel. */
    @Synchronized fun matchOpt(uid: String, req: ViewOptions): LayoutSettings {
        val u = user(uid)
        if (req.columns == 0) { waiting.remove(uid); return LayoutSettings() }
        val type = req.rowsPerPage.coerceIn(0, matchPrices.size - 1)
        if (u.freeCards == 0 && u.coins < matchPrices[type]) throw ApiFailure(1, "Not enough coins")
        if (waiting.put(uid, type) == null) scheduler.schedule(Runnable { pair(uid) }, matchDelayMs, TimeUnit.MILLISECONDS)
        return LayoutSettings()
    }

    /**
     * Pairs a waiting user with a free online host for a live call (a card, else the price of the type, pays) and
     * pushes "match_found"; with no online host free, an offline host's recorded video is the match (it carries the video).
     */
    @Synchronized private fun pair(uid: String) {
        val type = waiting.remove(uid) ?: return
        val u = users[uid] ?: return
        val live = visible(uid).filter { it.status == 1 && !busy(it.uid) }.randomOrNull()
        val host = live ?: visible(uid).filter { it.status == 0 && it.videos.isNotEmpty() }.randomOrNull() ?: return
        if (u.freeCards > 0) u.freeCards-- else if (u.coins >= matchPrices[type]) u.coins -= matchPrices[type] else return
        val call = newCall(u, host, host.price)
        val video = if (live != null) null else ImHeartbeatReply.Video(host.videos.first().url, videoSeconds, 1)
        push(uid, "match_found", ImHeartbeatReply(call.cid, 0, STREAM_APP_ID, "rtc-${call.cid}",
            ImHeartbeatReply.User(host.uid, host.head, host.nickname, host.country, video)))
    }

    fun getOfflineVideoConfig() = DefaultSettings(true, offlineDelay)

    @Synchronized fun fetchOfflineVideo(uid: String): RequestContext {
        val h = visible(uid).filter { it.videos.isNotEmpty() }.randomOrNull() ?: throw ApiFailure(2, "No video")
        return RequestContext(false, false, RequestContext.HostInfo(h.uid, h.price, h.nickname, h.head, h.country),
            h.videos.first().url, videoSeconds)
    }

    // ---- wallet

    @Synchronized fun getGoodList(uid: String, req: ScoreRecord): InvoiceDocument {
        val u = user(uid)
        if (req.player.isNotBlank()) u.country = req.player
        val groups = req.history.ifEmpty { listOf(0) }.filter { it != 3 || !u.paid }.map { g ->
            InvoiceDocument.Group(g, products.filter { it.group == g }.map { p ->
                val price = "%d.%02d".format(p.cents / 100, p.cents % 100) // shown after the currency symbol
                val ways = mutableListOf(LineItem(p.cents, "$", price, p.id, 0, p.coins, g))
                // the larger packs can also be paid on the third-party pay page (getTUrl)
                if (p.cents >= WEB_PAY_CENTS) ways += LineItem(p.cents, "$", price, p.id, 1, p.coins, g)
                OrderBatch(p.coins, "${p.coins} coins", ways,
                    mutableListOf(LineItem(p.cents, "$", price, p.id, 1, p.coins, g)), p.id)
            }.toMutableList())
        }
        return InvoiceDocument(u.country, groups, listOf(InvoiceDocument.Document(0, "gp", "Google Play", "gp", null),
            InvoiceDocument.Document(1, "card", "Card", "card", "web")),
            InvoiceDocument.Header(COUNTRIES.map { NameEntry(it.key, it.value) }))
    }

    /** Test hook: the billing stand-in recorded this purchase; only such tokens are credited. */
    @Synchronized fun acceptPurchase(token: String, productId: String) {
        require(products.any { it.id == productId }) { "no product $productId" }
        purchases[token] = productId
    }

    /** Credits a recorded, not yet credited purchase; a token already credited is accepted again without coins. */
    private fun credit(u: User, token: String, productId: String?): Boolean {
        val pid = purchases[token] ?: return false
        if (productId != null && productId != pid) return false
        if (credited.add(token)) { u.coins += products.first { it.id == pid }.coins; u.paid = true }
        return true
    }

    /** How many check-pay requests reached the backend (the app retries a refused one once). */
    var checkPays = 0

    /** text is the store's purchase JSON (purchaseToken, productId) or the bare token. */
    @Synchronized fun checkPay(uid: String, req: NumberedLabel): SpanPair {
        checkPays++
        val u = user(uid); val before = u.coins
        val json = runCatching { JsonParser.parseString(req.text).asJsonObject }.getOrNull()
        val token = json?.get("purchaseToken")?.asString ?: req.text
        if (!credit(u, token, json?.get("productId")?.asString)) throw ApiFailure(5, "Purchase not verified")
        return SpanPair(before, u.coins)
    }

    @Synchronized fun upGoods(uid: String, req: UpGoodsRequest) { req.items.forEach { credit(user(uid), it.token, it.productId) } }

    /** Third-party pay page; it only tells that this payment way is not served here (no coins). */
    @Synchronized fun getTUrl(req: DeliveryRecord) = TUrlResponse("${baseUrl}page/pay?product=${req.driver}")

    // ---- what hosts (other users) do

    /** A new host signs up (online) with an album of [photos] pictures and [videos] videos; returns its uid. */
    @Synchronized fun hostJoins(name: String, photos: Int, videos: Int, price: Int = 60): String =
        newHost(name, "US", 24, price, 1, photos, videos).also { hostIds += it }

    @Synchronized fun hostSendsMessage(hostUid: String, toUid: String, text: String): Long {
        if (blocked(hostUid, toUid)) throw ApiFailure(3, "blocked")
        return deliver(user(hostUid), toUid, 1, text).id
    }

    /** A host sends a picture (type 3), voice (2) or video (4) message at url. */
    @Synchronized fun hostSendsMedia(hostUid: String, toUid: String, type: Int, url: String): Long {
        if (blocked(hostUid, toUid)) throw ApiFailure(3, "blocked")
        return deliver(user(hostUid), toUid, type, "") { this.url = url }.id
    }

    /** A host calls the user: a ringing call and a "call_invite" push; returns the channel. */
    @Synchronized fun hostCalls(hostUid: String, toUid: String): String {
        val h = user(hostUid)
        val call = newCall(h, user(toUid), h.price)
        push(toUid, "call_invite", ImLoginResult(h.uid, h.nickname, h.head, h.price, if (toUid to hostUid in follows) 1 else 0, call.cid))
        return call.cid
    }

    /** The host picks up the user's ringing call: an "ack" of type 1 on the call's channel. */
    @Synchronized fun hostAnswers(hostUid: String, toUid: String) {
        val h = user(hostUid)
        val call = calls.values.last { it.state == 0 && it.caller == toUid && it.callee == hostUid }
        push(toUid, "ack", ImAck(hostUid, hostUid, 0, 1, "answer", hostUid, h.head, h.nickname, now().toInt(), call.cid))
    }

    @Synchronized fun hostFollows(hostUid: String, toUid: String) = follow(hostUid, toUid, null)

    /** The host goes offline (0), online (1) or busy (2); returns the status it had. */
    @Synchronized fun hostStatus(hostUid: String, status: Int): Int = user(hostUid).let { h -> h.status.also { h.status = status } }

    @Synchronized fun hostSaysInCall(hostUid: String, toUid: String, text: String) {
        val h = user(hostUid)
        push(toUid, "business", ImBusinessMessage(1, activeCall(hostUid, toUid)?.cid ?: "", h.uid, h.nickname, h.head,
            ids.incrementAndGet().toString(), text, time = now()))
    }

    private fun user(uid: String) = users[uid] ?: throw ApiFailure(2, "No such user")

    companion object {
        const val STATIC = "https://static.example"
        const val STREAM_APP_ID = "standin-rtc"
        const val WELCOME_COINS = 20
        const val HI_PER_DAY = 5
        const val PAGE = 10
        const val HISTORY = 20
        const val CALL_TIMEOUT = 30
        const val VIDEO_SECONDS = 15
        const val OFFLINE_DELAY = 60L
        const val WEB_PAY_CENTS = 999
        const val MATCH_RULES = "A free card or the price of the chosen type pays one match; a card is free every day."
        val COUNTRIES = linkedMapOf("US" to "United States", "GB" to "United Kingdom", "IN" to "India",
            "PH" to "Philippines", "BR" to "Brazil", "CO" to "Colombia", "JP" to "Japan", "FR" to "France",
            "UA" to "Ukraine", "MA" to "Morocco")

        fun now() = System.currentTimeMillis() / 1000
    }
}
