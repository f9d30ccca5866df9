/*
 * Stateless click handler whose invoke ignores the view and does nothing.
 */
package com.dn.picture.ui.vip.widget

import android.view.View

internal object NoOpClickAction : (View) -> Unit {
    override fun invoke(view: View) { }
}
