package app.ad.flow.displaymode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.log2.Logger
import app.timer2.OnceRunnable
import com.mc.gates.ads.log.factory.AdLogs
import app.model.BiCallback
import g.p.d.m

/**
 * 全屏模板/插屏/弹窗  抽象出一个fragment  fragment去做展示界面
 */
class SplashFragment : m() {

    var shower: BiCallback<SplashFragment?, ViewGroup?>? = null
    private val logger: Logger = AdLogs.create("over")

    /**
     * Runs from p0. With no shower set there is nothing to draw, so the host activity is closed
     * rather than left empty.
     */
    private val showRunnable: OnceRunnable = object : OnceRunnable() {
        override fun execute() {
            if (shower == null) {
                logger.warn("show", "shower is null")
                finishActivity()
            } else {
                logger.debug("show", "processing [c:$shower]")
                shower?.accept(this@SplashFragment, N as ViewGroup)
            }
        }
    }

    override fun e0() {
        L = true
        // Clearing shower drops the callback and anything it holds.
        shower = null
    }

    override fun p0() {
        L = true
        showRunnable.run()
    }

    fun finishActivity() {
        activity?.finish()
    }

    override fun c0(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A bare full-size frame; the shower fills it once p0 runs.
        val contentView = FrameLayout(B0())
        contentView.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        logger.debug("create", "on created view [c:$shower]")
        return contentView
    }
}
