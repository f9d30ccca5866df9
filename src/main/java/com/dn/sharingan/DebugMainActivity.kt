/*
 * Shows a debug screen as a four-column grid of labelled test entries, each pairing a title with a
 * click action. The instance initializer builds every entry into items once, and onCreate binds
 * the layout, attaches the lazily created adapter, hands it the list and installs
 * FuncClickListener for taps. The actions open Router paths, start activities or dialogs, or
 * launch suspend helpers in lifecycleScope, which cancels them when the activity is destroyed.
 * pendingOrder is the one piece of mutable state, read by the two order entries; while it is null
 * those taps do nothing.
 */
package com.dn.sharingan

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.Router
import com.alibaba.android.arouter.facade.annotation.Route
import app.lib.base.util.putCommonParams
import plugin.track.TrackHolder
import plugin.track.Tracker
import plugin.track.event.TrackEvent
import app.log2.LogManager
import app.web.WebRouter
import app.web.WebRouter.WebRequest
import app.picture.compress.AgreementUrls
import app.stock.model.StockState
import home.jump.GoodsJumper
import home.jump.JumpType
import app.vip.success.VipLimitTimeDialog
import app.compress.callback.AliPayRespListener
import app.compress.callback.categoryListCoroutine
import app.compress.callback.compressCoroutine
import app.compress.callback.FuncClickListener
import app.compress.callback.goodUsableNumCoroutine
import app.compress.callback.orderListCoroutine
import app.compress.callback.payResultCoroutine
import app.compress.callback.PermissionGuideTask
import app.compress.callback.queryOrderCoroutine
import app.compress.callback.secondCategoryCoroutine
import app.compress.callback.startAppCoroutine
import app.compress.callback.uidLogCoroutine
import app.compress.callback.UploadFileTask
import app.compress.callback.vipListCoroutine
import app.databinding2.RecyclerBaseBinding
import app.debug.funclist.FuncItemAdapter
import app.debug.funclist.FuncItemData
import app.pay.AliPayApi
import com.dn.picture.ui.SplashAdActivity
import com.dn.stock.http.resp.GoodsVo
import com.dn.stock.http.resp.UnifiedOrderVo
import com.dolphincamera.android.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 调试 main 入口.
 */
@Route(path = "/debug/main")
class DebugMainActivity : AppCompatActivity() {

    companion object {
        const val PLACEHOLDER_CODE = 0
    }

    /**
     * Built by AdapterFactory on first access, which is the access in onCreate. Kotlin's default
     * lazy mode synchronizes that first creation.
     */
    val adapter: FuncItemAdapter by lazy(AdapterFactory)
    /**
     * A val with no initializer here, so it must be assigned exactly once in the init block below.
     * Its order is the order of the cells in the grid.
     */
    val items: ArrayList<FuncItemData>
    @JvmField
    var pendingOrder: UnifiedOrderVo? = null

    /**
     * Runs during construction, before onCreate. The lambdas are only stored here and run later,
     * when a cell is tapped, so this@DebugMainActivity is used only after the activity is set up.
     */
    init {
        items = arrayListOf(
            FuncItemData("视频首页") {
                Router.navigate(
                    this@DebugMainActivity,
                    "/vision_picture/tab/video",
                )
            },
            FuncItemData("相机测试") {
                Router.navigate(
                    this@DebugMainActivity,
                    "/vision_picture/home",
                )
            },
            FuncItemData("相册测试") {
                Router.navigate(
                    this@DebugMainActivity,
                    "/id_album/home",
                )
            },
            FuncItemData("相片加载页") {
                Router.navigate(
                    this@DebugMainActivity,
                    "/pic_loading/page",
                )
            },
            FuncItemData("结果页") {
                // Writes the media type and a video address into the shared StockState before
                // navigating, so the state is already set when the route opens.
                StockState.updateMediaType(StockState.MediaType.Video)
                StockState.goodsId =
                    "http://media.vendor.example/face_fusion_prod/1.0/APP_ID/20230704160852_949a975a-7178-4645-9dfd-f22743085939_qc_311818_209242_78_1659577715_h264_result.mp4"
                Router.navigate(
                    this@DebugMainActivity,
                    "/pic_result/page",
                )
            },
            FuncItemData("我的") {
                Router.navigate(
                    this@DebugMainActivity,
                    "/vision_picture/tab/mine",
                )
            },
            FuncItemData("作品") {
                Router.navigate(
                    this@DebugMainActivity,
                    "/vision_picture/works/page",
                )
            },
            FuncItemData("万花筒 tab") {
                Router.navigate(
                    this@DebugMainActivity,
                    "/vision_picture/tab/photo",
                )
            },
            FuncItemData("打开反馈页", FeedbackPageAction),
            FuncItemData("用户协议", UserAgreementAction),
            FuncItemData("隐私协议", PrivacyAgreementAction),
            FuncItemData("打开 Debug 页") {
                // Reading value forces the lazy service. When it yields null, the safe call skips
                // showing the dialog.
                AgreementUrls.serviceLazy.value?.showDebugDialog(this@DebugMainActivity)
            },
            FuncItemData("压缩测试") {
                // Dispatchers.Main keeps the helper on the UI thread. Because the job belongs to
                // lifecycleScope, it is cancelled if the activity is destroyed mid-call.
                lifecycleScope.launch(Dispatchers.Main) {
                    compressCoroutine()
                }
            },
            FuncItemData("文件上传") {
                lifecycleScope.launch(Dispatchers.Main) {
                    UploadFileTask.run()
                }
            },
            FuncItemData("基础图像变换") {
            },
            FuncItemData("测试分页") {
                Router.navigate(
                    this@DebugMainActivity,
                    "/test/page/ui",
                )
            },
            FuncItemData("视频换脸") {
            },
            FuncItemData("获取设备唯一标识") {
                // With no dispatcher given, lifecycleScope falls back to its own default, which is
                // the main-thread immediate dispatcher.
                lifecycleScope.launch {
                    uidLogCoroutine()
                }
            },
            FuncItemData("获取商品一级分类") {
                lifecycleScope.launch(Dispatchers.Main) {
                    categoryListCoroutine()
                }
            },
            FuncItemData("获取商品二级分类") {
                lifecycleScope.launch(Dispatchers.Main) {
                    secondCategoryCoroutine()
                }
            },
            FuncItemData("打开应用首页") {
                // An explicit intent with no flags, so MainActivity is pushed on top of this
                // screen, which stays in the back stack.
                val req = Intent(this@DebugMainActivity, MainActivity::class.java)
                startActivity(req)
            },
            FuncItemData("权限引导蒙层") {
                lifecycleScope.launch(Dispatchers.Main) {
                    PermissionGuideTask.run(this@DebugMainActivity)
                }
            },
            FuncItemData("订阅页") {
                Router.navigate(
                    this@DebugMainActivity,
                    "/vision_picture/subscribe/first_week/page",
                )
            },
            FuncItemData("弹窗测试") {
                // The dialog is built with a null argument and shown under the fragment tag
                // "DialogTest".
                VipLimitTimeDialog(null)
                    .showObserved(supportFragmentManager, "DialogTest")
            },
            FuncItemData("会员中心") {
                Router.navigate(
                    this@DebugMainActivity,
                    "/vision_picture/subscribe/center/page",
                )
            },
            FuncItemData("首页") {
                Router.navigate(
                    this@DebugMainActivity,
                    "/vision_picture/tab/home_page",
                )
            },
            FuncItemData("探索") {
                Router.navigate(
                    this@DebugMainActivity,
                    "/vision_picture/tab/explore",
                )
            },
            FuncItemData("创建订单") {
                lifecycleScope.launch {
                    startAppCoroutine()
                }
            },
            FuncItemData("注册回调", AliPayRegisterAction),
            FuncItemData("先签约后代扣") {
                // Reads pendingOrder once per tap. The let block, and with it
                // AliPayApi.launchOrder, runs only when an order is present.
                pendingOrder?.let {
                    AliPayApi.launchOrder(this@DebugMainActivity, it)
                }
            },
            FuncItemData("先支付后签约") {
                pendingOrder?.let {
                    // The coroutine receives the captured order it, not the field. If pendingOrder
                    // is reassigned after the tap, the running call is not affected.
                    lifecycleScope.launch(Dispatchers.Main) {
                        payResultCoroutine(it)
                    }
                }
            },
            FuncItemData("查订单状态") {
                lifecycleScope.launch {
                    queryOrderCoroutine()
                }
            },
            FuncItemData("查订单记录") {
                lifecycleScope.launch {
                    orderListCoroutine()
                }
            },
            FuncItemData("查会员列表") {
                lifecycleScope.launch {
                    vipListCoroutine()
                }
            },
            FuncItemData("查可使用商品") {
                lifecycleScope.launch {
                    goodUsableNumCoroutine()
                }
            },
            FuncItemData("视频详情页") {
                Router.navigate(
                    this@DebugMainActivity,
                    "/vision_picture/video/detail",
                )
            },
            FuncItemData("js 调试", JsDebugAction),
            FuncItemData("网页跳转") {
                // All three GoodsVo entries here are handed to GoodsJumper.jump and differ mainly
                // in action. LINK carries a web clickUrl; PAGE carries a route followed by a comma
                // and extra text; GOODS carries an appGoodsId with an empty clickUrl.
                GoodsVo(
                    appGoodsId = 0,
                    appGoodsType = "2",
                    labelDesc = "古装写真",
                    label = "",
                    cover = "",
                    clickUrl = "https://www.baidu.com",
                    action = JumpType.LINK.type
                ).let {
                    GoodsJumper.jump(this@DebugMainActivity, it)
                }
            },
            FuncItemData("页面跳转") {
                GoodsVo(
                    appGoodsId = 0,
                    appGoodsType = "1",
                    labelDesc = "",
                    label = "",
                    cover = "",
                    clickUrl = "/vision_picture/liked/page,烧杯",
                    action = JumpType.PAGE.type
                ).let {
                    GoodsJumper.jump(this@DebugMainActivity, it)
                }
            },
            FuncItemData("商品跳转--万花筒") {
                GoodsVo(
                    appGoodsId = 330025,
                    appGoodsType = "1",
                    labelDesc = "AI美容馆",
                    label = "",
                    cover = "",
                    clickUrl = "",
                    action = JumpType.GOODS.type
                ).let {
                    GoodsJumper.jump(this@DebugMainActivity, it)
                }
            },
            FuncItemData("商品跳转--视频") {
                GoodsVo(
                    appGoodsId = 330019,
                    appGoodsType = "2",
                    labelDesc = "水乡旗袍",
                    label = "",
                    cover = "https://assets.vendor.example/g-gzxz.gif",
                    clickUrl = "",
                    action = JumpType.GOODS.type
                ).let {
                    GoodsJumper.jump(this@DebugMainActivity, it)
                }
            },
            FuncItemData("支付回调测试") {
                // Builds a VIEW intent whose data is a custom-scheme URI carrying a fixed,
                // already-signed sign-return query. It simulates the payment callback arriving
                // from outside the app.
                val req = Intent("android.intent.action.VIEW")
                req.data = Uri.parse(
                    "wtxj://platformapi/startapp?" +
                            "msg=Success&" +
                            "charset=GBK&code=10000&" +
                            "method=alipay.user.agreement.page.sign.return&" +
                            "sign=dLFm0blEwNcuunVS8%2FWkiNfAACtDQmH1B1%2BF0vSf88ZzOoo4kO2xYo8PzMxIUYVY16nF5MNZ6VNVhaZI6aZVZ97FJT1Q2PslMhMMMfRDt3n0GpoJtz9xV2F40XrQAycjMWKyySv2NRN8%2FYnS%2Bb6y1YrNvQx1M2qltyWRkrTSm44VpNoDn2wQhloFb%2FPVy%2FBvZSuc24MkbfLci255YfHSso2M2u4i6YRJb68o2Q5KsBy2htpXhdOp7TnxEMCPgn6L22Ebvcbl%2BrQNYiWzO%2FF%2By7QmwwKE9cF1Vbnlocu78qN0E5niHxiDSg7ZOM4UUcUGD2dCRvtDW5trLYk4cPQDYg%3D%3D&" +
                            "external_agreement_no=39063-2-20230711172145-7-4932&" +
                            "version=1.0&" +
                            "sign_time=2023-07-11+17%3A22%3A11&" +
                            "agreement_no=20235511966259945448&" +
                            "invalid_time=2115-02-01+00%3A00%3A00&" +
                            "auth_app_id=YOUR_APP_ID&" +
                            "personal_product_code=CYCLE_PAY_AUTH_P&" +
                            "valid_time=2023-07-11+17%3A22%3A11&" +
                            "app_id=YOUR_APP_ID&" +
                            "sign_type=RSA2&" +
                            "sign_scene=INDUSTRY%7CDIGITAL_MEDIA&" +
                            "status=NORMAL&" +
                            "alipay_logon_id=000******00&" +
                            "timestamp=2023-07-11+17%3A22%3A11"
                )
                // Android resolves the intent to whichever activity filters that scheme and host.
                // If none matches, startActivity throws ActivityNotFoundException.
                startActivity(req)
            },
            FuncItemData("埋点测试", AppStartEventAction),
            FuncItemData("开屏") {
                SplashAdActivity.start(this@DebugMainActivity)
            },
        )
    }

    // onCreate
    // ====================================================================================

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate must run before the content view is set and the binding is created.
        super.onCreate(savedInstanceState)
        // Inflates activity_debug_main, makes it the content view and returns its generated
        // binding, which exposes recyclerView.
        val mainBinding = DataBindingUtil.setContentView<RecyclerBaseBinding>(
            this, R.layout.activity_debug_main
        )

        // Four spans per row. For example, the 44 entries in items fill exactly 11 rows of four
        // cells.
        mainBinding.recyclerView.layoutManager =
            GridLayoutManager(this, 4)
        mainBinding.recyclerView.adapter = adapter
        // Supplies the full list built during construction.
        adapter.setList(items)
        // Taps go to the shared FuncClickListener rather than to the item lambdas directly.
        adapter.setOnItemClickListener(FuncClickListener)
    }

    /**
     * Serves as the initializer for lazy: as a function object, it is called once to produce the
     * adapter.
     */
    private object AdapterFactory : (() -> FuncItemAdapter) {
        override fun invoke(): FuncItemAdapter {
            return FuncItemAdapter()
        }
    }

    /**
     * The actions declared as objects are singletons implementing () -> Unit. They hold no
     * reference to the activity, so they can be passed straight into FuncItemData.
     */
    object UserAgreementAction : (() -> Unit) {
        override fun invoke() {
            // Passes null as the Context argument, typed as Context? by the cast. The page address
            // comes from AgreementUrls when the action runs.
            WebRouter.open(
                null as Context?, WebRequest(
                    AgreementUrls.userAgreementUrl
                )
            )
        }
    }

    object PrivacyAgreementAction : (() -> Unit) {
        override fun invoke() {
            // Same call shape as UserAgreementAction, but it opens AgreementUrls.privacyUrl
            // instead.
            WebRouter.open(
                null as Context?,
                WebRequest(
                    AgreementUrls.privacyUrl
                )
            )
        }
    }

    object FeedbackPageAction : (() -> Unit) {
        override fun invoke() {
            // Here the null is passed untyped, together with a fixed feedback page address.
            WebRouter.open(
                null,
                WebRequest(
                    "https://h5.vendor.example/h5/sunny-novel/camera/feedback"
                )
            )
        }
    }

    object JsDebugAction : (() -> Unit) {
        override fun invoke() {
        }
    }

    /**
     * Every tap logs the registration and then calls add again with the same AliPayRespListener
     * singleton.
     */
    object AliPayRegisterAction : (() -> Unit) {
        override fun invoke() {
            // 创建回调
            val logger = LogManager.getTaggedLogger("vision:")

            // Logs through the logger tagged "vision:". The message names the registration step,
            // and the first and third arguments are empty and null.
            logger.logger.info("", "AliPay.registerCallback", null)
            val listener = AliPayRespListener
            AliPayApi.listeners.add(listener)
        }
    }

    object AppStartEventAction : (() -> Unit) {
        override fun invoke() {
            // LinkedHashMap keeps the parameters in insertion order when they are reported.
            val parameters = LinkedHashMap<String, String>()
            // Fills the map with the common parameters for the event name "app_start".
            parameters.putCommonParams("app_start")

            // 上报
            val eventType = TrackEvent.STATE
            // the tracker service is looked up once and cached
            if (TrackHolder.tracker == null) {
                // Asks Router for the Tracker implementation using an empty name, and stores it so
                // later runs skip the lookup.
                TrackHolder.tracker = Router.createService(Tracker::class.java, "")
            }
            // Copies the holder field into a local, so the null check and the report call use one
            // stable value.
            val tracker = TrackHolder.tracker
            // Reports "app_start" with the collected parameters as a STATE event. If no tracker
            // could be created, the safe call sends nothing.
            tracker?.report("app_start", parameters, eventType, false)
        }
    }
}
