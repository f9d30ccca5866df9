/*
 * An AdCallback taking an AdTabFragment, with no members of its own.
 */
package app.vision.entry

import app.ad.listener.AdCallback

internal class AdTabLifecycleHook(fragment: AdTabFragment) : AdCallback
