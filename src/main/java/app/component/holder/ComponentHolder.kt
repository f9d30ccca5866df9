package app.component.holder

import app.component.data.ComponentsData
import app.tabs.impl.TabDataSource

abstract class ComponentHolder {

    abstract fun getComponentsData(): ComponentsData

    /**
     * These run inside the base constructor, before subclass fields are set, so getComponentsData
     * must not depend on subclass state.
     */
    val component: ComponentTag = TabDataSource(getComponentsData())

    val componentInfo: ComponentInfo = ComponentInfoImpl(getComponentsData())
}
