/*
 * Maps the debug module's five layouts to binding classes through one table from tag to layout.
 * getDataBinder checks that the root's tag names the requested layout before it builds a binding,
 * and getLayoutId reads the same table. Layouts outside the table get null.
 */
package com.calrinex.debug;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;
import java.util.Map;

import app.R;
import app.debug.binding.DebugBinding;
import app.debug.ui.databinding.ActivityDebugBinding;
import app.debug.ui.databinding.ActivityDebugConfigBinding;
import app.debug.ui.databinding.ActivityDebugEnvironmentBinding;
import com.app.debug.databinding.DebugHostItemBinding;

/**
 * The binding mapper of the debug module, as its data-binding compiler would write it: the debug
 * panel's layouts and their bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keys are the tags data binding puts on a layout's root: the layout name followed by _0.
     */
    private static final Map<String, Integer> LAYOUTS = new HashMap<>();

    static {
        LAYOUTS.put("layout/debug_activity_0", R.layout.debug_activity);
        LAYOUTS.put("layout/debug_cfg_fragment_0", R.layout.debug_cfg_fragment);
        LAYOUTS.put("layout/debug_environment_fragment_0", R.layout.debug_environment_fragment);
        LAYOUTS.put("layout/debug_host_item_0", R.layout.debug_host_item);
        LAYOUTS.put("layout/config_debug_fragment_0", R.layout.config_debug_fragment);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Layouts outside the table get null without any tag check.
        if (!LAYOUTS.containsValue(layoutId)) {
            return null;
        }
        Object tag = view.getTag();
        // A null tag, an unknown tag or a tag of another layout throws; a debug_host_item root
        // passed as debug_activity is one example.
        if (!Integer.valueOf(layoutId).equals(LAYOUTS.get(tag))) {
            throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.debug_activity) return new ActivityDebugBinding(component, view);
        if (layoutId == R.layout.debug_cfg_fragment) return new ActivityDebugConfigBinding(component, view);
        if (layoutId == R.layout.debug_environment_fragment) return new ActivityDebugEnvironmentBinding(component, view);
        if (layoutId == R.layout.debug_host_item) return new DebugHostItemBinding(component, view);
        // After the four checks above, config_debug_fragment is the only table layout left, and it
        // gets DebugBinding.
        return new DebugBinding(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Multi-root layouts always get null here.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer id = LAYOUTS.get(tag);
        // Unknown tags give 0.
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only BR id 0, "_all", has a name; every other id gives null.
        return localId == 0 ? "_all" : null;
    }
}
