/*
 * Declares the Retrofit suspend endpoints for user activation, media tasks, goods, payments,
 * orders, feedback, app version and user access. Most of them return BaseResp wrapping a typed
 * payload. The file PUT instead takes a full @Url and returns a raw Response<Unit>, so callers
 * read its HTTP status. Every fixed path starts with "/", so Retrofit resolves it from the host
 * root of the base URL.
 */
package stock.net

import com.dn.stock.http.resp.BaseResp
import com.dn.stock.http.resp.CategoryLabelVo
import com.dn.stock.http.resp.CategoryVo
import com.dn.stock.http.resp.ConfigResp
import com.dn.stock.http.resp.GoodUsableNumVo
import com.dn.stock.http.resp.GoodsTeltenexResp
import com.dn.stock.http.resp.GoodsInfoResp
import com.dn.stock.http.resp.GoodsResp
import com.dn.stock.http.resp.GroupGoodsVo
import com.dn.stock.http.resp.PageResp
import com.dn.stock.http.resp.PayGroupResp
import com.dn.stock.http.resp.QueryOrderVo
import com.dn.stock.http.resp.QueryVipVo
import com.dn.stock.http.resp.TransferImageResp
import com.dn.stock.http.resp.UnifiedOrderVo
import com.dn.stock.http.resp.UploadMediaResp
import com.dn.stock.http.resp.UserAccessResp
import com.dn.stock.http.resp.UserActiveResp
import com.dn.stock.http.resp.WorksResp
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url

interface StockApi {
    /**
     * Takes a prebuilt RequestBody, so the caller chooses the serialization and content type of
     * the activation payload.
     */
    @POST("/user-api/user/active")
    suspend fun activeUser(@Body body: RequestBody): BaseResp<UserActiveResp>

    /**
     * Filter criteria travel in the POST body, while paging goes in the page and size query
     * parameters.
     */
    @POST("/camera-api/user/media-task/list")
    suspend fun listMediaTasks(@Body body: RequestBody, @Query("page") page: Int, @Query("size") size: Int): BaseResp<PageResp<WorksResp>>

    /**
     * task_id is sent as a Long query parameter, and the result has the same TransferImageResp
     * type that useGoods returns.
     */
    @GET("/camera-api/user/media-task/get")
    suspend fun getMediaTask(@Query("task_id") taskId: Long): BaseResp<TransferImageResp>

    /**
     * Looks up an exportation by its string key and yields a GroupGoodsVo.
     */
    @GET("/camera-api/exportation/get")
    suspend fun getExportation(@Query("key") key: String): BaseResp<GroupGoodsVo>

    /**
     * The goods id is a String here, whereas getSimilarGoods takes a Long app_goods_id.
     */
    @GET("/camera-api/app/goods/get")
    suspend fun getGoods(@Query("id") id: String): BaseResp<GoodsInfoResp>

    /**
     * The request content is wholly supplied by the caller's RequestBody; no query parameters are
     * added.
     */
    @POST("/camera-api/app/goods/use")
    suspend fun useGoods(@Body body: RequestBody): BaseResp<TransferImageResp>

    /**
     * Returns a plain list rather than a PageResp, so no paging parameters are sent.
     */
    @GET("/camera-api/app/goods/similar")
    suspend fun getSimilarGoods(@Query("app_goods_id") appGoodsId: Long): BaseResp<List<GoodsResp>>

    /**
     * 上传文件
     */
    @PUT("")
    suspend fun putFileToUrl(@Url url: String, @Body body: RequestBody): Response<Unit>

    /**
     * 上传图片
     */
    @PUT("/aigc-api/user/upload_image")
    suspend fun uploadImage(@Body body: RequestBody): BaseResp<UploadMediaResp>

    /**
     * retry is passed through unchanged as an Int query parameter.
     */
    @GET("/camera-api/user/teltenex_goods_get")
    suspend fun getGoodsTeltenex(@Query("retry") retry: Int): BaseResp<GoodsTeltenexResp>

    /**
     * page_id selects which pay group is fetched.
     */
    @GET("/camera-api/pay/goods/pay_group")
    suspend fun getPayGroup(@Query("page_id") pageId: Int): BaseResp<PayGroupResp>

    /**
     * 下单
     */
    @POST("/camera-api/pay/createOrder")
    suspend fun createOrder(@Body unifiedOrderReq: RequestBody): BaseResp<UnifiedOrderVo>

    /**
     * 查询可用次数
     */
    @POST("/camera-api/pay/goodUsableNum")
    suspend fun getGoodUsableNum(): BaseResp<GoodUsableNumVo>

    /**
     * 商品-分类
     */
    @POST("/camera-api/app/goods/category")
    suspend fun getCategories(@Body requestBody: RequestBody): BaseResp<List<CategoryVo>>

    /**
     * 商品-分类-标签
     */
    @POST("/camera-api/app/goods/tags_page")
    suspend fun getGoodsTagsPage(
        @Body requestBody: RequestBody,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): BaseResp<PageResp<CategoryLabelVo>>

    /**
     * 商品-按标签获取商品
     */
    @POST("/camera-api/app/goods/list_by_label")
    suspend fun listGoodsByLabel(@Body requestBody: RequestBody): BaseResp<List<CategoryLabelVo>>

    /**
     * 订单列表
     */
    @POST("/camera-api/pay/getOrderList")
    suspend fun getOrderList(): BaseResp<List<QueryOrderVo>?>

    /**
     * 上传反馈
     */
    @PUT("/user-api/user/feedback")
    suspend fun sendFeedback(@Body requestBody: RequestBody): BaseResp<String>

    /**
     * Queries one order from a caller-built body, while getOrderList above sends no body and may
     * yield a null list inside BaseResp.
     */
    @POST("/camera-api/pay/queryOrder")
    suspend fun queryOrder(@Body requestBody: RequestBody): BaseResp<QueryOrderVo>

    /**
     * 权益相关
     */

    @POST("/camera-api/pay/queryVipList")
    suspend fun queryVipList(): BaseResp<List<QueryVipVo>>

    /**
     * Served under /sunny-api, unlike the other paths, and returns a ConfigResp.
     */
    @GET("/sunny-api/app/version")
    suspend fun getAppVersion(): BaseResp<ConfigResp>

    /**
     * 用户权益
     */
    @POST("/user-api/user/access")
    suspend fun getUserAccess(): BaseResp<UserAccessResp>
}
