/*
 * Exposes an Activity that may be null.
 */
package app.ads.activity

import android.app.Activity

interface ActivityProvider {
    val activity: Activity?
}
