/*
 * Wraps each StockApi endpoint the app uses in a suspend function. Each one builds a request body,
 * calls the endpoint and returns the response data only when the response reports success. The API
 * and the logger are both created on first access through the two factory objects, so nothing
 * touches Services or LogManager until a method is first used. Errors are swallowed: every catch
 * block logs the exception and returns null or false, so callers cannot tell a thrown error from
 * an unsuccessful response. Uploads are a two-step sequence: first get a presigned target from
 * uploadMediaFile or uploadMediaByName, then pass that UploadMediaResp to uploadFileToOss or
 * uploadUriToOss. userAccess and userActive also write device, install and user values into
 * DeviceInfo storage, and they skip the request when DeviceInfo already reports a non-empty code.
 */
package app.stock.repo

import android.content.Context
import android.net.Uri
import app.Router
import app.common.FileSaveCoroutine
import app.info.AppInfoProvider
import app.log2.LogManager
import app.share.channel.Channel
import app.video.query.UriRequestBody
import com.dn.stock.http.req.CategoryLabelReq
import com.dn.stock.http.req.CategoryReq
import com.dn.stock.http.req.CategoryTypeEnum
import com.dn.stock.http.req.FeedbackReq
import com.dn.stock.http.req.GoodsInfoReq
import com.dn.stock.http.req.GoodsReq
import com.dn.stock.http.req.OrderQueryReq
import com.dn.stock.http.req.OrderReq
import com.dn.stock.http.req.PreSignUrlReq
import com.dn.stock.http.req.TransferImageReq
import com.dn.stock.http.req.UserActiveReq
import com.dn.stock.http.req.WorksReq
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
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import plugin.core.BizPlugin
import stock.net.DeviceInfo
import stock.net.StockApi
import java.io.File
import java.util.Locale

/**
 * 数据管理
 */
internal object StockRepository {
    /**
     * Passing the factory object as the initializer defers building the API until the first read.
     * Kotlin's lazy is synchronized by default, so concurrent first calls still build it once.
     */
    private val apiService: Lazy<StockApi> = lazy(StockApiFactory)
    private val cache: Lazy<LogManager.TaggedLogger> = lazy(StockCacheFactory)
    /**
     * These getters read the lazy value on every access, and after the first read they return the
     * same cached instance.
     */
    private val api: StockApi get() = apiService.value
    private val logger: LogManager.TaggedLogger get() = cache.value

    /**
     * 上传单个文件 - oss的方式
     */
    suspend fun uploadUriToOss(atUri: Uri?, respToken: UploadMediaResp): Boolean {
        val url = respToken.putUrl
        try {
            // The content type is fixed to image/jpg whatever the real content is.
            val media = "image/jpg".toMediaTypeOrNull()
            // The !! checks sit inside the try, so a null atUri or media type throws a
            // NullPointerException that is caught and turned into false.
            val body = UriRequestBody(media!!, atUri!!)
            // Success is decided only by the absence of an exception; whatever this call returns
            // is ignored.
            api.putFileToUrl(url, body)
            logger.logger.debug("", "realUploadFileOSS , SUCCESS", null)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            logger.debug("realUploadFileOSS, msg=[${e.localizedMessage}]")
            return false
        }
    }

    /**
     * 上传单个文件 - oss的方式
     */
    suspend fun uploadFileToOss(atFile: File, respToken: UploadMediaResp): Boolean {
        // A missing file returns false before any request is made.
        if (!atFile.exists()) return false
        val url = respToken.putUrl
        try {
            val media = "image/jpg".toMediaTypeOrNull()
            val body: RequestBody = atFile.asRequestBody(media)
            api.putFileToUrl(url, body)
            logger.logger.debug("", "realUploadFileOSS , SUCCESS", null)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            logger.debug("realUploadFileOSS, msg=[${e.localizedMessage}]")
        }
        // This line is reached only after a caught exception, because the success path returns
        // inside the try.
        return false
    }

    /**
     * 获取本地文件的上传地址
     */
    @Suppress("KotlinConstantConditions")
    suspend fun uploadMediaFile(atFile: File): UploadMediaResp? {
        try {
            if (!atFile.exists()) {
                return null
            }
            // The size is narrowed with toInt(), so lengths above Int.MAX_VALUE wrap around; for
            // example 3,000,000,000 bytes becomes -1,294,967,296.
            val body = PreSignUrlReq(atFile.name, atFile.length().toInt()).ofRequestBody()
            // If ofRequestBody yields null, the method returns null without sending a request.
            body ?: return null
            // Only the file name and size are sent here. The returned data carries the putUrl that
            // uploadFileToOss or uploadUriToOss later writes the bytes to.
            val resp = api.uploadImage(body)
            return if (resp.isSuccess) {
                // getData is generic, and its type argument is inferred from the function's
                // declared return type.
                resp.getData()
            } else null
        } catch (e: Exception) {
            e.printStackTrace()
            logger.debug("uploadMedia error, msg=[${e.localizedMessage}]")
        }
        return null
    }

    /**
     * 按文件名和大小获取上传地址
     */
    @Suppress("KotlinConstantConditions")
    suspend fun uploadMediaByName(atFileName: String, atFileSize: Int): UploadMediaResp? {
        // This follows the same flow as uploadMediaFile but never touches the file system, so the
        // name and size are sent exactly as the caller gives them.
        try {
            val body = PreSignUrlReq(atFileName, atFileSize).ofRequestBody()
            body ?: return null
            val respToken = api.uploadImage(body)
            return if (respToken.isSuccess) {
                respToken.getData()
            } else null
        } catch (e: Exception) {
            e.printStackTrace()
            logger.debug("uploadMedia error, msg=[${e.localizedMessage}]")
        }
        return null
    }

    /**
     * 创建订单
     */
    suspend fun createOrder(goodsId: Long, chan: Channel, type: String): UnifiedOrderVo? {
        try {
            // Only the channel's name is put in the request, next to goodsId and type as given.
            val body = OrderReq(goodsId, chan.name, type).ofRequestBody()
            body ?: return null
            val resp = api.createOrder(body)
            return if (resp.isSuccess) {
                resp.getData()
            } else null
        } catch (e: Exception) {
            e.printStackTrace()
            logger.info("error, msg=[${e.localizedMessage}]")
        }
        return null
    }

    /**
     * 用户反馈
     */
    suspend fun feedback(type: Int, uuid: String, images: String, content: String): Boolean {
        // Unlike the other methods, this returns just the success flag and skips printStackTrace;
        // any failure yields false.
        try {
            val body = FeedbackReq(type, uuid, images, content).ofRequestBody()
            body ?: return false
            val resp = api.sendFeedback(body)
            return resp.isSuccess
        } catch (e: Exception) {
            logger.info("error, msg=[${e.localizedMessage}]")
        }
        return false
    }

    /**
     * 分类列表接口
     */
    suspend fun getCategoryList(cte: CategoryTypeEnum): List<CategoryVo>? {
        try {
            // The enum's typeStr is serialised, not the enum constant itself.
            val body = CategoryReq(cte.typeStr).ofRequestBody()
            body ?: return null
            val resp = api.getCategories(body)
            return if (resp.isSuccess) {
                resp.getData()
            } else null
        } catch (e: Exception) {
            e.printStackTrace()
            logger.info("error, msg=[${e.localizedMessage}]")
        }
        return null
    }

    /**
     * 获取商品详情
     */
    suspend fun getGoodsInfo(no: String): GoodsInfoResp? {
        try {
            val body = GoodsInfoReq(no).ofRequestBody()
            body ?: return null
            // The goods number is passed to getGoods as a plain argument.
            val resp = api.getGoods(no)
            return if (resp.isSuccess) {
                resp.getData()
            } else null
        } catch (e: Exception) {
            e.printStackTrace()
            logger.info("error, msg=[${e.localizedMessage}]")
        }
        return null
    }

    /**
     * 获取商品列表
     */
    suspend fun getGoodsList(goodsNo: Long): List<GoodsResp>? {
        try {
            val body = GoodsReq(goodsNo).ofRequestBody()
            body ?: return null
            val resp = api.getSimilarGoods(goodsNo)
            return if (resp.isSuccess) {
                resp.getData()
            } else null
        } catch (e: Exception) {
            e.printStackTrace()
            logger.info("error, msg=[${e.localizedMessage}]")
        }
        return null
    }

    /**
     * 根据标签获取 数据
     */
    suspend fun getCategoryLabelList(
        objectKey: String,
        page: Int,
        pageSize: Int
    ): PageResp<CategoryLabelVo>? {
        try {
            val body = CategoryLabelReq(objectKey).ofRequestBody()
            body ?: return null

            // listGoodsByLabel is awaited before the page request and its result is discarded. If
            // it throws, the page request is skipped and the method returns null.
            api.listGoodsByLabel(body)
            // page and pageSize are sent as separate arguments, while the body carries only
            // objectKey.
            val resp = api.getGoodsTagsPage(body, page, pageSize)
            return if (resp.isSuccess) {
                resp.getData()
            } else null
        } catch (e: Exception) {
            e.printStackTrace()
            logger.info("error, msg=[${e.localizedMessage}]")
        }
        return null
    }

    /**
     * 分页查询作品列表
     */
    suspend fun getWorksList(
        phoneNo: String,
        page: Int,
        pageSize: Int
    ): PageResp<WorksResp>? {
        try {
            val body = WorksReq(phoneNo).ofRequestBody()
            body ?: return null
            // As with the label page, paging goes as arguments and the body holds only phoneNo.
            val resp = api.listMediaTasks(body, page, pageSize)
            return if (resp.isSuccess) {
                resp.getData()
            } else null
        } catch (e: Exception) {
            e.printStackTrace()
            logger.info("error, msg=[${e.localizedMessage}]")
        }
        return null
    }

    /**
     * Returns the order data for tradeNo. It returns null when the body cannot be built, when the
     * call throws, or when the response is not successful.
     */
    suspend fun queryOrder(tradeNo: String): QueryOrderVo? {
        try {
            val body = OrderQueryReq(tradeNo).ofRequestBody()
            body ?: return null
            val resp = api.queryOrder(body)
            return if (resp.isSuccess) {
                resp.getData()
            } else null
        } catch (e: Exception) {
            e.printStackTrace()
            logger.info("error, msg=[${e.localizedMessage}]")
        }
        return null
    }

    /**
     * 图片转绘
     */
    suspend fun transferImage(phoneNo: String, fileKey: String): TransferImageResp? {
        try {
            // The third argument is always the literal cos; only fileKey and phoneNo vary from
            // call to call.
            val body = TransferImageReq(fileKey, phoneNo, "cos").ofRequestBody()
            body ?: return null
            // useGoods carries out the transfer, and its data has the same TransferImageResp type
            // that queryVideo returns for a task id.
            val resp = api.useGoods(body)
            return if (resp.isSuccess) {
                resp.getData()
            } else null
        } catch (e: Exception) {
            e.printStackTrace()
            logger.info("error, msg=[${e.localizedMessage}]")
        }
        return null
    }

    /**
     * 用户通行
     */
    suspend fun userAccess(): UserAccessResp? {
        // When a device code is already present, no request is sent and null is returned, so null
        // here does not always mean failure.
        if (DeviceInfo.instance.getDeviceCode().isNotEmpty()) {
            LogManager.logInfo("d_code not empty")
            return null
        }

        try {
            val resp = api.getUserAccess()
            return if (resp.isSuccess) {
                val data = resp.getData<UserAccessResp>()
                // A missing exHead or dCode falls back to an empty string, which is still written
                // under app:device:code.
                val dCode = data.exHead?.dCode ?: ""

                // 设置 d_code
                DeviceInfo.instance.storage.putString("app:device:code", dCode)
                data
            } else null
        } catch (e: Exception) {
            e.printStackTrace()
            logger.info("error, msg=[${e.localizedMessage}]")
        }
        return null
    }

    /**
     * 用户配置及激活
     */
    suspend fun userActive(context: Context): UserActiveResp? {
        // A non-empty install code short-circuits activation with null before any plugin lookup or
        // request.
        if (DeviceInfo.instance.getInstallCode().isNotEmpty()) {
            LogManager.logInfo("i_code not empty")
            return null
        }

        try {

            // 获取 渠道值
            val channelS = Router.getService(BizPlugin::class.java, "").let { service ->
                service!!.params.coid
            }

            // A missing AppInfoProvider or a null config ends activation with null before any
            // request.
            val appCfg = Router.createService(AppInfoProvider::class.java, "")?.buildAppConfig(
                context
            ) ?: return null

            // Unlike os_version_code, ver and p_id use toInt with no fallback. A non-numeric coid
            // or appId therefore throws, is caught, and returns null.
            val body = UserActiveReq(
                brand = appCfg.brand,
                model = appCfg.model,
                os_type = FileSaveCoroutine.romInfo().name,
                os_version_code = runCatching { FileSaveCoroutine.romInfo().version.toInt() }.getOrNull()
                    ?: 0,
                language = Locale.getDefault().language,
                region = Locale.getDefault().country,
                device_type = "phone",
                device_id = appCfg.andId,
                oaid = appCfg.oaid,
                ver = channelS.toInt(),
                p_id = appCfg.appId.toInt(),
                cha = appCfg.channel,
            ).ofRequestBody()

            body ?: return null
            val resp = api.activeUser(body)
            return if (resp.isSuccess) {
                val data = resp.getData<UserActiveResp>()
                // The user id, install code and device code are all stored only after a successful
                // response, and missing codes are stored as empty strings.
                val uid = data.uid
                // 记录用户 id
                DeviceInfo.instance.storage.putInt("app:u:id", uid)
                // 激活 code
                val iCode = data.exHead?.iCode ?: ""
                // 设置 i_code
                DeviceInfo.instance.storage.putString("app:install:code", iCode)
                // 设置 d_code
                DeviceInfo.instance.storage.putString("app:device:code", data.exHead?.dCode ?: "")
                data
            } else null
        } catch (e: Exception) {
            e.printStackTrace()
            logger.info("error, msg=[${e.localizedMessage}]")
        }
        return null
    }

    /**
     * 获取版本配置参数
     */
    suspend fun getAppVersionCfg(): ConfigResp? {
        try {
            // This call takes no request body; a failure or an unsuccessful response yields null.
            val resp = api.getAppVersion()
            return if (resp.isSuccess) {
                resp.getData()
            } else null
        } catch (e: Exception) {
            e.printStackTrace()
            logger.info("error, msg=[${e.localizedMessage}]")
        }
        return null
    }

    suspend fun getTeltenexGoods(): GoodsTeltenexResp? {
        try {
            // Tries up to three times, passing the attempt number 1, 2 or 3 to the endpoint. An
            // unsuccessful response moves on to the next attempt, but an exception ends the loop
            // at once. If all three attempts fail, the method falls through to null.
            for (i in 1..3) {
                logger.info("getTeltenexGoods times = $i")
                val resp = api.getGoodsTeltenex(i)
                if (resp.isSuccess) {
                    return resp.getData()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            logger.info("error, msg=[${e.localizedMessage}]")
        }
        return null
    }

    /**
     * 商品列表
     */
    suspend fun getGroupList(group: String): GroupGoodsVo? {
        try {
            // The group string is passed straight to getExportation, with no request body.
            val resp = api.getExportation(group)
            return if (resp.isSuccess) {
                resp.getData<GroupGoodsVo>()
            } else null
        } catch (e: Exception) {
            e.printStackTrace()
            logger.info("error, msg=[${e.localizedMessage}]")
        }
        return null
    }

    suspend fun getOrderList(): List<QueryOrderVo>? {
        try {
            val resp = api.getOrderList()
            return if (resp.isSuccess) {
                resp.getData()
            } else null
        } catch (e: Exception) {
            e.printStackTrace()
            logger.info("error, msg=[${e.localizedMessage}]")
        }
        return null
    }

    suspend fun getGoodUsableNum(): GoodUsableNumVo? {
        try {
            val resp = api.getGoodUsableNum()
            return if (resp.isSuccess) {
                resp.getData<GoodUsableNumVo>()
            } else null
        } catch (e: Exception) {
            e.printStackTrace()
            logger.info("error, msg=[${e.localizedMessage}]")
        }
        return null
    }

    suspend fun queryPayGroup(code: Int): PayGroupResp? {
        try {
            // The code is sent as given, and the result is null on any failure.
            val resp = api.getPayGroup(code)
            return if (resp.isSuccess) {
                resp.getData()
            } else null
        } catch (e: Exception) {
            e.printStackTrace()
            logger.info("error, msg=[${e.localizedMessage}]")
        }
        return null
    }

    /**
     * 查询视频结果
     */
    suspend fun queryVideo(taskId: Long): TransferImageResp? {
        try {
            // Polls a single media task by id and reuses TransferImageResp for its data.
            val resp = api.getMediaTask(taskId)
            return if (resp.isSuccess) {
                resp.getData()
            } else null
        } catch (e: Exception) {
            e.printStackTrace()
            logger.info("error, msg=[${e.localizedMessage}]")
        }
        return null
    }

    /**
     * This is the same success-or-null wrapper; a successful response's list is returned as
     * parsed, and null is kept for failures.
     */
    suspend fun queryVipList(): List<QueryVipVo>? {
        try {
            val resp = api.queryVipList()
            return if (resp.isSuccess) {
                resp.getData()
            } else null
        } catch (e: Exception) {
            e.printStackTrace()
            logger.info("error, msg=[${e.localizedMessage}]")
        }
        return null
    }
}
