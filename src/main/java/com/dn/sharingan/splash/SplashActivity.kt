/*
 * Splash activity whose only customization is returning a new SplashFragment from createFragment.
 */
package com.dn.sharingan.splash

import app.splash2.BaseSplashActivity
import app.base.BaseFragment
import app.splash.SplashFragment

class SplashActivity: BaseSplashActivity() {
    override fun createFragment(): BaseFragment = SplashFragment()
}
