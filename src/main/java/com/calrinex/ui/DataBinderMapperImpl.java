/*
 * Serves two layouts by direct comparison instead of a table. A matching root tag builds the
 * binding, a wrong tag throws, and any other layout gets null. getLayoutId maps the same two tags
 * back to their ids.
 */
package com.calrinex.ui;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutRes;
import app.modules.ui.databinding.ActivityContainerTitleBinding;
import app.res.binding.DialogBinding;

/**
 * The binding mapper of the ui module, as its data-binding compiler would write it: the layouts
 * of app.res.LayoutRes that have a binding class, and the titled container's.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The container layout is matched by app.R's id, and the dialog by LayoutRes's id.
        if (layoutId == app.R.layout.open_activity_container_title) {
            if (!"layout/open_activity_container_title_0".equals(view.getTag())) {
                throw new IllegalArgumentException("The tag for open_activity_container_title is invalid. Received: " + view.getTag());
            }
            return new ActivityContainerTitleBinding(component, view);
        }
        // Any layout other than these two gets null without a tag check.
        if (layoutId != LayoutRes.dialog_re_confirm) {
            return null;
        }
        if (!"layout/dialog_re_confirm_0".equals(view.getTag())) {
            throw new IllegalArgumentException("The tag for dialog_re_confirm is invalid. Received: " + view.getTag());
        }
        return new DialogBinding(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/open_activity_container_title_0".equals(tag)) {
            return app.R.layout.open_activity_container_title;
        }
        // Unknown tags give 0.
        return "layout/dialog_re_confirm_0".equals(tag) ? LayoutRes.dialog_re_confirm : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only BR id 0, "_all", has a name.
        return localId == 0 ? "_all" : null;
    }
}
