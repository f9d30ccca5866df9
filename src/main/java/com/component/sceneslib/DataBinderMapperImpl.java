/*
 * Maps the one tab item layout to its binding class for the data binding runtime. getDataBinder
 * checks the layout id and the root view's tag before building ItemTabBindingImpl, and getLayoutId
 * does the reverse lookup from tag to layout id. Every other layout or tag gets null or 0.
 */
package com.component.sceneslib;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.kits.ui.R;
import app.tab.databinding.ItemTabBindingImpl;

/**
 * The tab component's layouts: the bottom tab item.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId != R.layout.scenes_lib_kits_item_tab) {
            return null;
        }
        // A view with the right layout id but a different tag is rejected with an exception
        // instead of being bound.
        if (!"layout/scenes_lib_kits_item_tab_0".equals(view.getTag())) {
            throw new IllegalArgumentException("The tag for scenes_lib_kits_item_tab is invalid. Received: " + view.getTag());
        }
        return new ItemTabBindingImpl(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Multi-root binding is never offered: every layout gets null here.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/scenes_lib_kits_item_tab_0".equals(tag) ? R.layout.scenes_lib_kits_item_tab : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0, the _all binding id, has a name; any other id gives null.
        return localId == 0 ? "_all" : null;
    }
}
