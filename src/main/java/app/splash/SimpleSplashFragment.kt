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
import app.helper.AdInfoHelper
import app.log2.LogManager
import app.popup.PopupProxy
import app.popup.PopupService
import com.calrinex.core.helper.StepRunner
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import stock.base.SplashViewModel
import ui.dialog.CachedViewFragment
import ui.dialog.ReactiveDialogFragment
import ui.privacy.PrivacyDialog

/**
 * Runs the splash steps in a fixed order; subclasses supply initView and onStepChanged.
 */
abstract class SimpleSplashFragment<VB : ViewDataBinding> : BaseBindingFragment<VB>() {

    private val logger = LogManager.getTaggedLogger(":Modular:Splash")
    private val viewCache = mutableMapOf<Int, View>()

    companion object {
        const val INIT_FLAG = 0 // 启动标记
    }

    @Suppress("DEPRECATION")
    override fun initLayout() {
        // 设置状态栏透明
        requireActivity().window.apply {
            statusBarColor = Color.TRANSPARENT
            // Together with the transparent color, these flags let content draw under the status
            // bar.
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            // 适配刘海屏
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Assigning attributes back makes the window apply the changed cutout mode.
                attributes = attributes.apply {
                    layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                }
            }
        }
        // Steps are added in the order precheck, compliance, SDK init, attach check, then timing
        // log. isFirstLaunch is shared so step 3 sees what step 2 set.
        StepRunner.runner(lifecycleScope) { runner ->
            val begin = System.currentTimeMillis()
            val popupService = PopupProxy.getService(PopupService::class.java, "")
            var isFirstLaunch = false
            runner.onSuccess = { initView() }
            runner.onFail = { requireActivity().finish() }
            AdInfoHelper.addStep(this, runner) { cont ->
                logger.i("preTask")
                onStepChanged(1)
                completePrecheck(cont)
            }
            AdInfoHelper.addStep(this, runner) { cont ->
                lifecycleScope.launch {
                    logger.i("start compliance check")
                    onStepChanged(2)
                    val showPrivacyConsumer = object : ValueCallback<Int?> {
                        override fun onResult(value: Int?) {
                            // Only INIT_FLAG (0) means first launch. Null or any other value skips
                            // the dialog and continues.
                            isFirstLaunch = value == INIT_FLAG
                            if (isFirstLaunch) {
                                showPrivacyDialog(object : ValueCallback<Boolean?> {
                                    override fun onResult(value: Boolean?) {
                                        // A null result and a rejection both resume false.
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
            AdInfoHelper.addStep(this, runner) { cont ->
                lifecycleScope.launch {
                    onStepChanged(3)
                    if (isFirstLaunch) {
                        logger.i("initSdk")
                    }
                    // 初始化SDK
                    (viewModel as SplashViewModel).initSdk()
                    onTasksFinished()
                    cont.resume(true)
                }
            }
            AdInfoHelper.addStep(this, runner) { cont ->
                lifecycleScope.launch {
                    // Resumes with false if the fragment is no longer attached.
                    cont.resume(isAdded)
                }
            }
            AdInfoHelper.addStep(this, runner) { cont ->
                lifecycleScope.launch {
                    // begin is taken when the runner block starts, so this covers every step.
                    logger.i("splash cost ${System.currentTimeMillis() - begin}ms")
                    cont.resume(true)
                }
            }
        }
    }


    open fun onTasksFinished() {

    }

    /**
     * The default precheck passes at once. An override must resume cont exactly once.
     */
    open fun completePrecheck(cont: Continuation<Boolean>) {
        cont.resume(true)
    }

    /**
     * 展示隐私弹窗
     */
    open fun showPrivacyDialog(consumer: ValueCallback<Boolean?>): CachedViewFragment {
        val fragment: ReactiveDialogFragment<Int> = PrivacyDialog()
        fragment.showObserved(
            requireActivity().supportFragmentManager,
            PrivacyDialog::class.java.name
        ).observe {
            when (it) {
                // Any other button value throws from the observer.
                DialogInterface.BUTTON_POSITIVE -> consumer.onResult(true)
                DialogInterface.BUTTON_NEGATIVE -> consumer.onResult(false)
                else -> error("Unknown button.")
            }
        }
        return fragment
    }

    abstract fun initView()
    abstract fun onStepChanged(step: Int)

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this)[SplashViewModel::class.java]
    }

    /**
     * Open so subclasses with extra caches can clear them too; called from onDestroyView.
     */
    open fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
