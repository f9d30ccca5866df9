/*
 * Describes one component; type, key and name are fixed, while display fields stay mutable.
 */
package app.component.data

data class ComponentsData(
    val type: Int,
    val key: String,
    val name: String,
    var desc: String,
    var tabName: String,
    var tabResId: Int,
    var sceneResId: Int,
    var scheme: String
)
