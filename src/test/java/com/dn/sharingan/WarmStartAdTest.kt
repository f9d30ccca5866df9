/*
 * Starts to the main screen and closes any splash ads from the cold start. It then sends every
 * activity to the background and brings the top one back. The splash ad is expected in a
 * SplashAdActivity. Tapping its 关闭 view must leave no SplashAdActivity shown and the same
 * MainActivity instance on top.
 */
package com.dn.sharingan

import com.dn.picture.ui.SplashAdActivity
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.HostRunner
import start.Person

/**
 * Back from the background: the App's activity callbacks open SplashAdActivity, which shows the
 * splash ad through the engine, and closing the ad returns to MainActivity.
 */
@RunWith(HostRunner::class)
class WarmStartAdTest {

    private val person = Person()

    @Test
    fun comingBackFromTheBackgroundShowsTheSplashAdAndReturns() {
        val main = person.startToMain()
        // The start's own splash ads are closed first, as a person does before leaving the app.
        assertTrue(person.waitFor(30_000) { person.shown.toList().forEach { a -> person.find("关闭", a)?.let { person.tap(it) } }; person.shown.none { it is SplashAdActivity } })
        person.leaveAndComeBack()
        // An ad counts as shown only once a SplashAdActivity holds a visible 广告 text, not merely
        // when that activity opens.
        fun ad() = person.shown.firstOrNull { it is SplashAdActivity && person.find("广告", it) != null }
        assertTrue(person.waitFor(30_000) { ad() != null })
        person.tap(person.find("关闭", ad())!!)
        assertTrue(person.waitFor { person.shown.none { it is SplashAdActivity } })
        assertSame(main, person.top())
    }
}
