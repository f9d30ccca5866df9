/*
 * ActivityProvider whose activity is the non-null Activity passed to the constructor.
 */
package plugin.ui.host

import android.app.Activity

class ActivityHost(override val activity: Activity) : ActivityProvider
