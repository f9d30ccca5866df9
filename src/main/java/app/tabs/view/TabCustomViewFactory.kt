/*
 * Builds a fresh TabItemView for every tab from the component's icon resource and name; the tab
 * itself is not read, and the view gets no attribute set and style 0.
 */
package app.tabs.view

import android.view.View
import app.base.BaseActivity
import app.callback2.TriTransform
import app.component.holder.ComponentInfoImpl
import com.google.android.material.tabs.TabLayout

/**
 * A tab's custom view: its icon and name.
 */
object TabCustomViewFactory : TriTransform<BaseActivity, TabLayout.Tab, ComponentInfoImpl, View> {
    override fun apply(activity: BaseActivity, tab: TabLayout.Tab, item: ComponentInfoImpl): View =
        TabItemView(activity, null, 0).apply {
            setImageResource(item.getTabResId())
            setText(item.getTabName())
        }
}
