/*
 * Drives a splash screen by filling in the hooks of SimpleSplashFragment: the privacy dialog,
 * progress steps, the precheck animation, SDK setup and the hand-off to the next screens.
 * completePrecheck starts the icon and text animations and resumes its continuation only when the
 * text animation ends. onTasksFinished sets up caching, refresh defaults, emoji support,
 * screen-adaptation exclusions and ad services, and logs how long that took. guideToMain then
 * starts the follow-up activities and finishes the host activity.
 */
package app.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.emoji.bundled.BundledEmojiCompatConfig
import androidx.emoji.text.EmojiCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.dn.picture.ui.SplashAdActivity
import com.dn.sharingan.MainActivity
import com.dolphincamera.android.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import ad.api.IAdvertisementService
import com.didi.drouter.api.DRouter
import e.v.g.app.AppContext
import app.databinding2.SplashBaseBinding
import app.picture.compress.AppLauncher
import app.vip.fetch.CountdownTimer
import app.callback2.ValueCallback
import app.log2.LogManager
import app.paging.DefaultHeaderListener
import app.paging.DefaultFooterListener
import app.paging.DefaultRefreshListener
import me.jessyan.autosize.AutoSizeConfig
import ui.dialog.CachedViewFragment
import fennetec.CacheConfig
import fennetec.FenneTec
import fennetec.disk.FileLruCache
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.launch

class SplashFragment : SimpleSplashFragment<SplashBaseBinding>() {

    companion object {
        private const val ZERO_INDEX = 0
        private const val TAG = "vision:"
    }


    override fun getLayoutRes(): Int = R.layout.fragment_splash

    /**
     * Looks up the "vision:" tagged logger on every call and writes msg at info level.
     */
    private fun doLog(msg: String) {
        val log = LogManager.getTaggedLogger(TAG)
        log.info(msg)
    }

    @SuppressLint("CheckResult")
    override fun showPrivacyDialog(consumer: ValueCallback<Boolean>): CachedViewFragment {

        // The dialog is returned as soon as it is shown. The user's answer arrives later through
        // the subscription, which wraps consumer in PrivacyResultConsumer.
        var frag = PrivacyDialogFragment()
        frag.showObserved(requireActivity().supportFragmentManager, PrivacyDialogFragment::class.java.name)
            .subscribe(PrivacyResultConsumer(consumer))
        return frag
    }

    override fun onStepChanged(i: Int) {
        // Writes the step straight into the bar. With max set to 7 in completePrecheck, step 4
        // shows 4/7 and step 7 fills the bar.
        mBinding.progressBar.progress = i
    }

    override fun onTasksFinished() {
        val start = System.currentTimeMillis()
        //持久化缓存
        configFenneTec()
        //刷新
        configRefresh()
        //表情兼容
        EmojiCompat.init(BundledEmojiCompatConfig(AppContext.app).setReplaceAll(true))
        //设置csj接入的
        configCsj()
        //初始化广告SDK
        val adServices = DRouter.build(IAdvertisementService::class.java).setAlias("Gomore").getAllService()
        // Every service found for IAdvertisementService under this alias is initialized with the
        // application context. An empty list only logs "size is 0".
        doLog("adServices size is " + adServices.size)
        for (service in adServices) {
            service.init(AppContext.app, "YOUR_AD_APP_ID")
        }
        doLog("initExtSdk: [" + (System.currentTimeMillis() - start) + "]")
    }

    override fun guideToMain() {
        lifecycleScope.launch {
            onStepChanged(6)
            // flag only decides whether MainActivity is started. The ad activity, the routed page
            // and finish() below run in either case.
            val flag: Boolean = AppLauncher.start(requireActivity())

            //去掉动画
            mBinding.icon.clearAnimation()
            mBinding.text.clearAnimation()

            onStepChanged(7)
            // 未展示开屏广告时进入主页
            if (!flag) {
                startActivity(Intent(requireActivity(), MainActivity::class.java))
            }

            SplashAdActivity.start(requireActivity())

            ARouter.getInstance().build("/vision_picture/splashAd").withInt(
                "key_type", 2
            ).navigation(requireActivity())
            // The host activity is finished last, so requireActivity() stays valid for the
            // launches above.
            requireActivity().finish()
        }
    }

    /**
     * 预处理，文字动画结束后以 true 恢复 cont
     */
    override fun completePrecheck(cont: Continuation<Boolean>) {
        //计算启动完成的时间
        doLog("start up time=[" + (System.currentTimeMillis() - CountdownTimer.getStartTime()) + "]")
        // Clearing any running animations first lets a repeated precheck restart both of them from
        // the beginning.
        mBinding.icon.clearAnimation()
        mBinding.text.clearAnimation()
        val icon = AnimationUtils.loadAnimation(requireContext(), R.anim.app_anim_icon_splash)
        val text = AnimationUtils.loadAnimation(requireContext(), R.anim.app_anim_text_splash)
        mBinding.icon.visibility = View.VISIBLE
        mBinding.text.visibility = View.VISIBLE
        mBinding.icon.startAnimation(icon)
        mBinding.text.startAnimation(text)

        // Only the end of the text animation resumes cont. The icon animation is not awaited.
        text.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                doLog("preTask [onAnimationEnd]")
                cont.resume(true)

            }
            override fun onAnimationRepeat(animation: Animation) {}
        })

        doLog("start up time=[" + (System.currentTimeMillis() - CountdownTimer.getStartTime()) + "]")
        // A range of 7 matches the highest step passed to onStepChanged in this package, which is
        // step 7 in guideToMain.
        mBinding.progressBar.max = 7
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    //穿山甲页面取消屏幕适配
    private fun configCsj() {
        try {
            // The stub activity is looked up by name so this still runs when that SDK is absent.
            // In that case SplashAdActivity is not excluded either, because both exclusions are in
            // the same chain after the lookup.
            val clazz = Class.forName("com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity")
            doLog("class is $clazz")
            AutoSizeConfig.getInstance().externalAdaptManager
                .addCancelAdaptOfActivity(clazz)
                .addCancelAdaptOfActivity(SplashAdActivity::class.java)
        } catch (e: ClassNotFoundException) {
            LogManager.getTaggedLogger(TAG).error("no Stub_Standard_Portrait_Activity found")
        }
    }

    //页面刷新配置
    private fun configRefresh() {
        SmartRefreshLayout.setDefaultRefreshInitializer(DefaultRefreshListener.INSTANCE)
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(DefaultHeaderListener.INSTANCE)
        SmartRefreshLayout.setDefaultRefreshFooterCreator(DefaultFooterListener.INSTANCE)
    }

    //ViCache配置
    private fun configFenneTec() {
        val cacheConfig = CacheConfig()
        cacheConfig.enabled = false
        cacheConfig.context = requireContext().applicationContext
        // With no caches configured, FenneTec is still initialized, just without disk caches.
        if (cacheConfig.caches.isNotEmpty()) {
            // Each cache entry gets its folder created if it is absent, and a FileLruCache bounded
            // by its maxSize.
            for (item in cacheConfig.caches) {
                val folderPath = item.folderPath()
                val file = File(folderPath)
                if (!file.exists()) {
                    file.mkdirs()
                }
                // Throws IllegalArgumentException when the path exists as a file. Because
                // configFenneTec runs first, that aborts onTasksFinished before the later setup
                // steps.
                require(file.isDirectory) { "folder param must is directory." }
                item.cache = FileLruCache(file.absolutePath, item.maxSize())
            }
        }
        // The config is installed only after each entry has its file cache attached.
        FenneTec.getInstance().config = cacheConfig
    }

}
