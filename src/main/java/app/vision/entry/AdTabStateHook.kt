/*
 * AdCallback made from an AdTabFragment; it defines nothing further.
 */
package app.vision.entry

import app.ad.listener.AdCallback

internal class AdTabStateHook(fragment: AdTabFragment) : AdCallback
