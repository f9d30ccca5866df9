/*
 * Pairs a display name for a list row with a no-argument action.
 */
package app.debug.funclist

data class FuncItemData(val funcName: String, val action: () -> Unit)
