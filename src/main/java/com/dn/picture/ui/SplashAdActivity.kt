/*
 * Splash-ad screen reached through the router: it closes at once when ConfigService reports
 * blocked or is unavailable, otherwise shows a loading dialog and asks the Gomore AdLoader to load
 * the slot picked from the key_type extra. start always sends key_type 1, and onDestroy dismisses
 * the dialog.
 */
package com.dn.picture.ui

import android.content.Context
import app.ad.AdLoader
import app.ad.info.AdInfo
import app.ad.listener.AdCallback
import app.base.BaseBindingActivity
import app.base.BaseViewModel
import app.base.DefaultViewModel
import app.log2.LogManager
import app.res.ids.LayoutIds
import app.stock.model.AdSlotsAlt
import app.stock.model.AdSlotsPrimary
import app.ui.loading.LoadingDialog
import app.version.config.ConfigService
import app.Router
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import androidx.databinding.ViewDataBinding
import me.jessyan.autosize.internal.CancelAdapt

@Route(path = "/vision_picture/splashAd")
class SplashAdActivity : BaseBindingActivity<ViewDataBinding, BaseViewModel>(), CancelAdapt {
    override fun getLayoutRes2(): Int = LayoutIds.activity_splash_ad
    companion object{
        fun start(context: Context){
            ARouter.getInstance().build("/vision_picture/splashAd")
                .withInt("key_type", 1)
                .navigation(context);
        }
    }

    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(this@SplashAdActivity)[DefaultViewModel::class.java]
    }

    private fun getType(): AdInfo{
        // getInt gives 0 for a missing key, so ?: 1 applies only when intent or extras is null; 0,
        // like 1, falls to the else branch.
        val type = intent?.extras?.getInt("key_type") ?: 1
        LogManager.getTaggedLogger("SplashAdActivity").info("load ad splash by type: $type")
        return when(type){
            2-> AdSlotsAlt.backSplashSlot
            3-> AdSlotsPrimary.splashSlot
            else -> AdSlotsAlt.splashSlot
        }
    }

    private val dialog by lazy { LoadingDialog(this) }

    override fun initView() {
        // A null ConfigService counts as blocked through ?: true.
        val audit = Router.createService(ConfigService::class.java,"")?.isBlocked() ?: true
        LogManager.getTaggedLogger("vision:").logger.debug("", "ConfigUtil, audit=[$audit]", null)
        // no splash ad while under audit
        if(audit) {
            finish()
            return
        }
        dialog.show()

        // Checked again after the dialog is shown; a blocked result here leaves adLoader null,
        // which finishes the activity below.
        val audit2 = Router.createService(ConfigService::class.java,"")?.isBlocked() ?: true
        LogManager.getTaggedLogger("vision:").logger.debug("", "ConfigUtil, audit=[$audit2]", null)
        var adLoader: AdLoader? = null
        if(!audit2) {
            // Selects the loader by name; a null result also finishes the activity.
            adLoader = Router.createService(AdLoader::class.java, "Gomore")
        }
        LogManager.getTaggedLogger("SplashAdActivity").info("load ad splash by $adLoader")
        if (adLoader != null) {
            // The slot comes from getType; the AdCallback object overrides nothing and the map
            // passed is empty.
            adLoader.loadAd(0, this, getType(), HashMap(), object : AdCallback {})
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Touching the lazy dialog here creates it even on the early-finish path, where it was
        // never shown.
        dialog.dismiss()
    }
}
