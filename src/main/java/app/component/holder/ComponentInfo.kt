/*
 * Read-only view of a component's tab resource, tab name and type.
 */
package app.component.holder

interface ComponentInfo {

    fun getTabResId(): Int

    fun getTabName(): String

    fun getType(): Int
}
