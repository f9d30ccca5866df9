/*
 * Shared text size and color resource that every TabItemView applies on attach.
 */
package app.tabs.view

import app.kits.ui.R

object TabStyle {
    var textSize: Float = 14f
    var textColorRes: Int = R.color.kits_bottom_text
}
