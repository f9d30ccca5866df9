/*
 * Callback object passed to the home page's interstitial ad load.
 */
package e.l.f.o.home

import app.ad.listener.AdCallback

internal class HomeFragmentCallback(fragment: HomeFragment) : AdCallback {
}
