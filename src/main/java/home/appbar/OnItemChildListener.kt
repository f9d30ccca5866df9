/*
 * Callback contract for clicks and coded events on children of list items.
 */
package home.appbar

import android.view.View

interface OnItemChildListener {

    fun onChildClick(position: Int, view: View, data: Any?)
    fun onChildEvent(position: Int, view: View, code: Int, data: Any?)
}
