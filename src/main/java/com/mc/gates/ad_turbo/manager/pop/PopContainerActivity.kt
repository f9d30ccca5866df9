/*
 * Passes a fragment to a new activity through a static field. start stores the fragment and
 * launches the activity; onCreate takes it, clears the field and shows it as the whole content.
 * Only one fragment can wait at a time: a second start before onCreate replaces the first.
 */
package com.mc.gates.ad_turbo.manager.pop

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * A bare screen that hosts one fragment over the app: an overlay space's second ad shows in it.
 */
class PopContainerActivity : FragmentActivity() {

    companion object {
        private var pending: Fragment? = null

        fun start(context: Context, fragment: Fragment) {
            pending = fragment
            val intent = Intent(context, PopContainerActivity::class.java)
            // A context that is not an activity must add NEW_TASK to start an activity.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fragment = pending
        pending = null
        // With no fragment waiting, the activity closes at once instead of showing an empty
        // screen.
        if (fragment == null) {
            finish()
            return
        }
        // commitNow adds the fragment before onCreate returns, filling the window's content view.
        supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
    }
}
