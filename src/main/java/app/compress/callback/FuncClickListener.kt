package app.compress.callback

import android.view.View
import app.debug.funclist.FuncItemData
import e.a.a.a.a.a
import e.a.a.a.a.k.c

/**
 * Every adapter item must be a FuncItemData, or the cast throws.
 */
val FuncClickListener = c { adapter: a<*, *>, view: View, position: Int ->
    (adapter.a_4[position] as FuncItemData).action.invoke()
}
