/*
 * Base splash screen. initData draws the window edge to edge under a transparent status bar, then
 * gives a StepRunner a list of FrameAwaiter steps, appended in order, each ending by resuming its
 * Continuation with a Boolean. The steps run a subclass precheck, a compliance check that may show
 * PrivacyDialogFragment, SDK setup, simpleSplashInit, splashDelay, an attachment check and a
 * timing log. The runner's success callback calls guideToMain, and its failure callback finishes
 * the activity. The steps share the start time begin and the isFirstLaunch flag set during the
 * compliance check.
 */
package app.splash

import android.content.DialogInterface
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.base.BaseBindingFragment
import app.base.BaseViewModel
import app.callback2.ValueCallback
import app.log2.LogManager
import app.Router
import app.popup.PopupService
import app.stock.track.StatService
import com.calrinex.core.helper.StepRunner
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import app.splash.PrivacyDialogFragment as PrivacyDialog
import kotlinx.coroutines.launch
import stock.base.SplashViewModel
import ui.dialog.CachedViewFragment
import ui.dialog.ReactiveDialogFragment
import lifecycle.queue.FrameAwaiter
import plugin.track.Tracker

abstract class SimpleSplashFragment<VB : ViewDataBinding> : BaseBindingFragment<VB, BaseViewModel>() {

    private val logger = LogManager.getTaggedLogger(":Modular:Splash")
    private val viewCache = mutableMapOf<Int, View>()

    companion object {
        // Value from checkCompliance that marks a first launch; only then is the consent dialog
        // shown.
        const val INIT_FLAG = 0 // 启动标记
    }

    fun logger() = logger

    /**
     * Each call creates a Tracker through Router and reports the event with no parameters; nothing
     * is reported when creation yields null.
     */
    fun reportEvent(name: String) {
        Router.createService(Tracker::class.java, "")?.report(name, emptyMap())
    }

    /**
     * systemUiVisibility is deprecated, hence the suppression.
     */
    @Suppress("DEPRECATION")
    override fun initData() {
        // 设置状态栏透明
        requireActivity().window.apply {
            statusBarColor = Color.TRANSPARENT
            // LAYOUT_STABLE together with LAYOUT_FULLSCREEN lets content lay out behind the status
            // bar, which the transparent color then shows through.
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            // 适配刘海屏
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // layoutInDisplayCutoutMode exists only from API 28. Reassigning attributes hands
                // the changed params back to the window so they take effect.
                attributes = attributes.apply {
                    layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
            }
        }
        StepRunner.runner(lifecycleScope) { runner ->
            val begin = System.currentTimeMillis()
            val popupService = Router.createService(PopupService::class.java, "")
            var isFirstLaunch = false
            // guideToMain runs when the runner succeeds; on failure, the hosting activity is
            // closed.
            runner.successCallback = Runnable { guideToMain() }
            runner.failureCallback = Runnable { requireActivity().finish() }
            // Subclass precheck; the default completePrecheck resumes true at once.
            runner.steps += FrameAwaiter(this) { cont ->
                logger.info("preTask")
                onStepChanged(1)
                completePrecheck(cont)
            }
            runner.steps += FrameAwaiter(this) { cont ->
                lifecycleScope.launch {
                    logger.info("start compliance check")
                    onStepChanged(2)
                    // A null or nonzero value counts as a returning launch and resumes true right
                    // away. Only 0 (INIT_FLAG) shows the dialog and resumes with the user's
                    // choice, so rejecting ends this step with false.
                    val showPrivacyConsumer = object : ValueCallback<Int?> {
                        override fun accept(value: Int?) {
                            isFirstLaunch = value == INIT_FLAG
                            if (isFirstLaunch) {
                                showPrivacyDialog(object : ValueCallback<Boolean> {
                                    override fun accept(value: Boolean) {
                                        cont.resume(value == true)
                                    }
                                })
                            } else {
                                cont.resume(true)
                            }
                        }
                    }
                    (viewModel as SplashViewModel).checkCompliance(showPrivacyConsumer)
                }
            }
            // isFirstLaunch here is the value set by the compliance step. onTasksFinished runs
            // after initSdk returns and before the step resumes.
            runner.steps += FrameAwaiter(this) { cont ->
                lifecycleScope.launch {
                    onStepChanged(3)
                    if (isFirstLaunch) {
                        logger.info("initSdk")
                    }
                    // 初始化SDK
                    (viewModel as SplashViewModel).initSdk()
                    onTasksFinished()
                    cont.resume(true)
                }
            }
            runner.steps += FrameAwaiter(this) { cont ->
                lifecycleScope.launch { simpleSplashInit(cont) }
            }
            // splashDelay gets the start time captured when the runner was built, together with
            // this step's continuation.
            runner.steps += FrameAwaiter(this) { cont ->
                lifecycleScope.launch { splashDelay(begin, cont) }
            }
            runner.steps += FrameAwaiter(this) { cont ->
                lifecycleScope.launch {
                    // Resumes with isAdded, so the result is false if the fragment has been
                    // detached by this point.
                    cont.resume(isAdded)
                }
            }
            runner.steps += FrameAwaiter(this) { cont ->
                lifecycleScope.launch {
                    // Total time since begin: for example, begin 1000 and now 3500 logs "splash
                    // cost 2500ms".
                    logger.info("splash cost ${System.currentTimeMillis() - begin}ms")
                    cont.resume(true)
                }
            }
        }
    }


    open fun onTasksFinished() {

    }

    /**
     * The default passes at once; an override decides the step's result by resuming cont itself.
     */
    open fun completePrecheck(cont: Continuation<Boolean>) {
        cont.resume(true)
    }

    /**
     * 展示隐私弹窗
     */
    open fun showPrivacyDialog(consumer: ValueCallback<Boolean>): CachedViewFragment {
        // The result arrives through the showObserved subscription, with the dialog class name as
        // tag. BUTTON_POSITIVE maps to true and BUTTON_NEGATIVE to false; any other value throws
        // through error().
        val fragment: ReactiveDialogFragment<Int> = PrivacyDialog()
        fragment.showObserved(
            requireActivity().supportFragmentManager,
            PrivacyDialog::class.java.name
        ).subscribe {
            when (it) {
                DialogInterface.BUTTON_POSITIVE -> consumer.accept(true)
                DialogInterface.BUTTON_NEGATIVE -> consumer.accept(false)
                else -> error("Unknown button.")
            }
        }
        return fragment
    }

    abstract fun guideToMain()
    abstract fun onStepChanged(step: Int)

    /**
     * The casts to SplashViewModel in initData depend on this override; a subclass returning
     * another type would make them throw ClassCastException.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this)[SplashViewModel::class.java]
    }

    open fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
