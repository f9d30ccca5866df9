package app.component.holder

import app.component.data.ComponentsData
import app.tabs.impl.TabDataSource

abstract class ComponentHolder {

    abstract val componentsData: ComponentsData

    /**
     * These run inside the base constructor, before subclass fields are set, so componentsData
     * must not depend on subclass state.
     */
    val component: ComponentTag = TabDataSource(componentsData)

    val componentInfo: ComponentInfo = ComponentInfoImpl(componentsData)
}
