/*
 * Declares a ComponentTag type whose constructor takes a ComponentsData but does not keep it.
 */
package app.tabs.impl

import app.component.data.ComponentsData
import app.component.holder.ComponentTag

class TabDataSource(data: ComponentsData) : ComponentTag
