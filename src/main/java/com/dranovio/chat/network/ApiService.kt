package com.dranovio.chat.network

import records.AddressInfo
import records.CallActionResult
import records.Caption
import records.CartSection
import records.CatalogItem
import records.ColorSettings
import records.Comment
import records.Contact
import records.Counter
import records.CustomerRecord
import records.DefaultSettings
import records.DeleteMessageItemResponse
import records.DeleteMsgResponse
import records.DeliveryRecord
import records.Dimensions
import records.GLoginResponse
import records.GiftListInfo
import records.IndexHolder
import records.InvoiceDocument
import records.ItemDetails
import records.Label
import records.LayoutSettings
import records.LinkInfo
import records.ListingGroup
import records.LoginRequest
import records.MarginSettings
import records.MatchVouchersGetRequest
import records.MatchVouchersGetResponse
import records.MetricsRecord
import records.NumberedLabel
import records.OfflineVideoReport
import records.OptionalFlag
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
import records.Tally
import records.ThemeSettings
import records.TimeStamp
import records.UpGoodsRequest
import records.UpIdsRequest
import records.UpdateUserInfoResponse
import records.UserInfoRequest
import records.VendorRecord
import records.ViewOptions
import responses.ApiResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * REST interface of the backend, built by [BaseRepository] from the shared Retrofit.
 *
 * Path convention (the stand-in server follows it):
 * - every method is `POST api/<methodName>` relative to the base URL (system property
 *   `chat.api.url`, see [RetrofitClient]); the one exception is the overload `getGiftList(uid)`,
 *   which is `POST api/getHostGiftList` (the other `getGiftList(req)` is `POST api/getGiftList`);
 * - an object argument is the JSON body (`@Body`, Gson, property names as written in the model
 *   classes); a primitive or String argument is a query parameter named like the Kotlin
 *   parameter (`@Query("<name>")`); a null query value is left out of the URL;
 * - every reply is the JSON envelope [ApiResponse] `{code, message, data}`: `code` 0 is success
 *   and `data` is the payload type named below; any other code is a failure whose `message` is
 *   shown to the user (the client maps it to `NetworkResult.Error(code + 80)`, so server code 1
 *   means "not enough coins");
 * - every request carries the headers added by [RequestInterceptor]: `token` (session token from
 *   the login reply's `session`, empty before login), `uid`, `lang`, `country`.
 * `Any` marks a reply whose payload the app never reads (an empty object or null is enough).
 */
interface ApiService {

    /** Login with device data; the reply carries the uid and the session token. */
    @POST("api/login")
    suspend fun login(@Body loginReq: VendorRecord): ApiResponse<ReviewBlock>

    /** Current user's profile and coin balance; the arguments are the device's time zone, SIM operator and install referrer. */
    @POST("api/getUserInfo")
    suspend fun getUserInfo(
        @Query("key") timeZoneName: String,
        @Query("id") timeZoneId: String,
        @Query("tSor") simOperator: String?,
        @Query("referrer") referrer: String
    ): ApiResponse<CustomerRecord>

    /** Stores the device language of the current user. */
    @POST("api/updateLang")
    suspend fun updateLang(@Query("lang") lang: String): ApiResponse<entity.HostInfo>

    /** Uploads the device ids. */
    @POST("api/upIds")
    suspend fun upIds(@Body req: UpIdsRequest): ApiResponse<Any>

    /** Edits the current user's profile. */
    @POST("api/updateUserInfo")
    suspend fun updateUserInfo(@Body req: ItemDetails): ApiResponse<UpdateUserInfoResponse>

    /** Ends the session. */
    @POST("api/loginOut")
    suspend fun loginOut(): ApiResponse<Any>

    /** Deletes the current account. */
    @POST("api/deleteAccount")
    suspend fun deleteAccount(@Body req: Label): ApiResponse<entity.HostInfo>

    /** Web page of the partner tasks. */
    @POST("api/gjLogin")
    suspend fun gjLogin(): ApiResponse<LinkInfo>

    /** Partner task list. */
    @POST("api/getGList")
    suspend fun getGList(@Body req: Tally): ApiResponse<SearchResult>

    /**
     * Sends no body or query parameters, only the usual headers. As with any other call, a
     * non-zero code is a failure.
     */
    @POST("api/getCoConfig")
    suspend fun getCoConfig(): ApiResponse<Counter>

    /** Blocks (type 1) or unblocks (type 0) a user. */
    @POST("api/blockUser")
    suspend fun blockUser(@Query("uid") uid: String, @Query("type") type: Int): ApiResponse<entity.HostInfo>

    /** Blocks (type 1) or unblocks (type 0) a host, same job as [blockUser]. */
    @POST("api/block")
    suspend fun block(@Query("uid") uid: String, @Query("type") type: Int): ApiResponse<entity.HostInfo>

    /** Follows the host uid. */
    @POST("api/followHost")
    suspend fun followHost(@Body req: Comment, @Query("uid") uid: String): ApiResponse<entity.HostInfo>

    /** Unfollows the host uid. */
    @POST("api/cancelFollowHost")
    suspend fun cancelFollowHost(@Query("uid") uid: String): ApiResponse<entity.HostInfo>

    /** Reports the host uid with the chosen reason text. */
    @POST("api/reportHost")
    suspend fun reportHost(@Query("uid") uid: String, @Query("content") content: String): ApiResponse<Any>

    /** Gifts the host uid has received. */
    @POST("api/getHostGiftList")
    suspend fun getGiftList(@Query("uid") uid: String): ApiResponse<TagList>

    /** Gift catalogue. */
    @POST("api/getGiftList")
    suspend fun getGiftList(@Body req: UserInfoRequest): ApiResponse<GiftListInfo>

    /** Sends a gift; coins are debited. */
    @POST("api/sendGift")
    suspend fun sendGift(@Body req: Dimensions): ApiResponse<TimeStamp>

    /** Hot host list from position point (first page 0). */
    @POST("api/getHotList")
    suspend fun getHotList(@Query("point") point: Int): ApiResponse<TableSection>

    /** New host list, cursor paging. */
    @POST("api/getNewList")
    suspend fun getNewList(@Body req: AddressInfo): ApiResponse<ShipmentBatch>

    /** Hosts the user follows, pages from 1. */
    @POST("api/getFollowList")
    suspend fun getFollowList(@Query("page") page: Int): ApiResponse<SummarySection>

    /** Chat history with uid, pages from 1. */
    @POST("api/getMsgList")
    suspend fun getMsgList(@Query("page") page: Int, @Query("uid") uid: String): ApiResponse<CartSection>

    /** Official inbox page. */
    @POST("api/getOfficialMsg")
    suspend fun getOfficialMsg(@Query("page") page: Int): ApiResponse<OptionalFlag>

    /** Sends a chat text (or a hi greeting). */
    @POST("api/sendTxtMsg")
    suspend fun sendTxtMsg(@Body req: ShipTo): ApiResponse<Caption>

    /** Translates a text. */
    @POST("api/transText")
    suspend fun transText(@Body req: Contact): ApiResponse<Tags>

    /** Deletes the conversation with uid. */
    @POST("api/deleteMessageItem")
    suspend fun deleteMessageItem(@Query("uid") uid: String): ApiResponse<DeleteMessageItemResponse>

    /** Requests a video call to uid; too few coins is server code 1. */
    @POST("api/reqCall")
    suspend fun reqCall(@Query("uid") uid: String, @Query("type") type: Int, @Query("mode") mode: Int): ApiResponse<ReceiptRecord>

    /** Call heartbeat, every 2 s during a call. */
    @POST("api/sendCallHeartBeat")
    suspend fun sendCallHeartBeat(@Body req: StyleHolder): ApiResponse<Any>

    /** Call action: 1 connected, 2 hang up. */
    @POST("api/sendCallAction")
    suspend fun sendCallAction(@Body req: MarginSettings): ApiResponse<CallActionResult>

    /** Random match prices, free cards and balance. */
    @POST("api/fetchMatchConfig")
    suspend fun fetchMatchConfig(): ApiResponse<MetricsRecord>

    /** Random match search: 1 start, 3 retry, 0 cancel. */
    @POST("api/matchOpt")
    suspend fun matchOpt(@Body req: ViewOptions): ApiResponse<LayoutSettings>

    /** Claims match cards. */
    @POST("api/matchVouchersGet")
    suspend fun matchVouchersGet(@Body req: MatchVouchersGetRequest): ApiResponse<MatchVouchersGetResponse>

    /** Whether (and when) an offline video is offered. */
    @POST("api/getOfflineVideoConfig")
    suspend fun getOfflineVideoConfig(): ApiResponse<DefaultSettings>

    /** One offline (pre-recorded) incoming video. */
    @POST("api/fetchOfflineVideo")
    suspend fun fetchOfflineVideo(@Body body: IndexHolder): ApiResponse<RequestContext>

    /** Start report of an offline video. */
    @POST("api/offlineVideoStartReport")
    suspend fun offlineVideoStartReport(@Body settings: ColorSettings): ApiResponse<Any>

    /** End report of an offline video. */
    @POST("api/offlineVideoReport")
    suspend fun offlineVideoReport(@Body settings: ThemeSettings): ApiResponse<Any>

    /** Goods and pay channels of the wallet. */
    @POST("api/getGoodList")
    suspend fun getGoodList(@Body req: ScoreRecord): ApiResponse<InvoiceDocument>

    /** Verifies a purchase; the reply carries the new coin balance. */
    @POST("api/checkPay")
    suspend fun checkPay(@Body req: NumberedLabel): ApiResponse<SpanPair>

    /** Uploads purchases still owned. */
    @POST("api/upGoods")
    suspend fun upGoods(@Body req: UpGoodsRequest): ApiResponse<Any>

    /** Third-party pay page URL. */
    @POST("api/getTUrl")
    suspend fun getTUrl(@Body req: DeliveryRecord): ApiResponse<TUrlResponse>

    /** Host profile. */
    @POST("api/getHostDetail")
    suspend fun getHostDetail(@Query("uid") uid: String): ApiResponse<CatalogItem>

    /** Host videos. */
    @POST("api/hostVideoList")
    suspend fun hostVideoList(@Query("uid") uid: String): ApiResponse<SectionGroup>

    /** Conversation list, pages from 1. */
    @POST("api/getMessageList")
    suspend fun getMessageList(@Query("page") page: Int): ApiResponse<ListingGroup>

    /** Deletes one chat message. */
    @POST("api/deleteMessage")
    suspend fun deleteMessage(@Query("msgid") msgid: String): ApiResponse<DeleteMsgResponse>

    /** Users the current user has blocked. */
    @POST("api/getBlackList")
    suspend fun getBlackList(): ApiResponse<ShipmentList>

    /** Login page of a partner task. */
    @POST("api/gLogin")
    suspend fun gLogin(@Body req: LoginRequest): ApiResponse<GLoginResponse>

    /** Text message inside a call. */
    @POST("api/sendCallMsg")
    suspend fun sendCallMsg(@Body req: ProductWrapper): ApiResponse<Any>

    /** Match call status. */
    @POST("api/getMatchStatus")
    suspend fun getMatchStatus(@Query("action") action: Int, @Query("channelName") channelName: String?): ApiResponse<Any>

    /** Start of a match call that came from an offline video. */
    @POST("api/reportOfflineVideoStart")
    suspend fun reportOfflineVideoStart(@Query("cid") cid: String, @Query("channelName") channelName: String?): ApiResponse<Any>

    /** Report of a finished offline call. */
    @POST("api/offlineReport")
    suspend fun offlineReport(@Body req: OfflineVideoReport): ApiResponse<Any>

    /** Unread messages from uid. */
    @POST("api/getUserUnread")
    suspend fun getUserUnread(@Query("uid") uid: String): ApiResponse<RangeCounter>
}
