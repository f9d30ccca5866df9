/*
 * An AdCallback built from an AdTabFragment, adding no members itself.
 */
package app.vision.entry

import app.ad.listener.AdCallback

internal class AdTabEventHook(fragment: AdTabFragment) : AdCallback
