/*
 * AdCallback constructed with an AdTabFragment; it declares no body.
 */
package app.vision.entry

import app.ad.listener.AdCallback

internal class AdTabInitializer(fragment: AdTabFragment) : AdCallback
