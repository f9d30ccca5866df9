/*
 * Generic host activity that opens a fragment by the ARouter path found in the "component:path"
 * extra. The remaining extras go to that fragment, and it is shown in a container whose id
 * subclasses can change. initArgs makes the status bar transparent and lets content extend under
 * it and into display cutouts. When no fragment resolves, the activity pops its back stack or
 * finishes.
 */
package com.calrinex.ui.activity

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.common.FragmentUtils
import app.modules.ui.R
import app.base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/ui/activity/container")
open class ContainerActivity : BaseActivity() {

    override fun initArgs(savedInstanceState: Bundle?) {
        val window = window
        window.statusBarColor = Color.TRANSPARENT
        // Content is laid out behind the status bar while the layout stays stable.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // Cutout mode exists only from API 28.
        if (Build.VERSION.SDK_INT >= 28) {
            val params = window.attributes
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = params
        }

        val toolbar = findViewById<Toolbar>(R.id.action_bar)
    }

    override fun initView() {
        val extras = intent.extras
        var fragment: Fragment? = null
        if (extras != null) {
            val path = extras.getString("component:path")
            if (path != null) {
                // Removed so the routing key is not passed on in the fragment's arguments.
                extras.remove("component:path")
                // The as? cast gives null when the route is not a Fragment, which leads to the
                // fallback below.
                fragment = ARouter.getInstance().build(path)
                        .with(extras)
                        .navigation() as? Fragment
            }
        }
        if (fragment != null) {
            FragmentUtils.showFragment(supportFragmentManager, fragment, getContainerId(), "")
        } else {
            // With nothing to show, the activity goes back one entry, or closes if the back stack
            // is empty.
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
            } else {
                finish()
            }
        }
    }

    /**
     * 提供一个可扩展的方法
     * 可以通过重写该方法修改 ui 布局容器的id
     */
    open fun getContainerId(): Int {
        // By default the fragment fills the window's content root.
        return android.R.id.content
    }
}
