/*
 * Hosts a splash fragment supplied by subclasses in the window's content view and keeps the back
 * key from leaving.
 */
package app.splash2

import android.os.Bundle
import android.view.KeyEvent
import app.base.BaseActivity
import app.base.BaseFragment
import app.common.FragmentUtils

abstract class BaseSplashActivity : BaseActivity() {
    override fun initView() {}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // createFragment is called on each onCreate, including after recreation.
        FragmentUtils.showFragment(
            supportFragmentManager,
            createFragment(),
            android.R.id.content,
            "splash_fragment_tag"
        )
    }

    abstract fun createFragment(): BaseFragment
    /**
     * The back key skips the superclass handling here and onBackPressed is empty, so a back press
     * does not finish the activity through either path.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) false else super.onKeyDown(keyCode, event)
    }

    override fun onBackPressed() {}
}
