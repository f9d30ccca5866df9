package app.ad.flow.displaymode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.log2.Logger
import app.timer2.OnceRunnable
import app.config3.GatesConfig
import app.model.BiCallback
import androidx.fragment.app.Fragment

/**
 * 全屏模板/插屏/弹窗  抽象出一个fragment  fragment去做展示界面
 */
class SplashFragment : Fragment() {

    var shower: BiCallback<SplashFragment?, ViewGroup?>? = null
    private val logger: Logger = GatesConfig.LoggerFactory.create("over")

    /**
     * Runs from onResume. With no shower set there is nothing to draw, so the host activity is closed
     * rather than left empty.
     */
    private val showRunnable: OnceRunnable = object : OnceRunnable() {
        override fun execute() {
            if (shower == null) {
                logger.warn("show", "shower is null")
                finishActivity()
            } else {
                logger.debug("show", "processing [c:$shower]")
                shower?.accept(this@SplashFragment, view as ViewGroup)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing shower drops the callback and anything it holds.
        shower = null
    }

    override fun onResume() {
        super.onResume()
        showRunnable.run()
    }

    fun finishActivity() {
        activity?.finish()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A bare full-size frame; the shower fills it once onResume runs.
        val contentView = FrameLayout(requireContext())
        contentView.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        logger.debug("create", "on created view [c:$shower]")
        return contentView
    }
}
