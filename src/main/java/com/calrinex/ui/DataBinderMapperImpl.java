package com.calrinex.ui;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutRes;
import app.res.binding.DialogBinding;

/**
 * The binding mapper of the ui module, as its data-binding compiler would write it: the layouts
 * of app.res.LayoutRes that have a binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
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
        return "layout/dialog_re_confirm_0".equals(tag) ? LayoutRes.dialog_re_confirm : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }
}
