/*
 * Implements ComponentInfo by reading straight from the held ComponentsData on each call.
 */
package app.component.holder

import app.component.data.ComponentsData
import androidx.fragment.app.Fragment

/**
 * Since componentsData is a var, reassigning it changes what later getter calls return.
 */
class ComponentInfoImpl(var componentsData: ComponentsData) : ComponentInfo {

    var cache: Fragment? = null

    override fun getTabResId(): Int {
        return componentsData.tabResId
    }

    override fun getTabName(): String {
        return componentsData.tabName
    }

    override fun getType(): Int {
        return componentsData.type
    }
}
