/*
 * Base class of the debug binding that holds the debug text view. It inflates the
 * config_debug_fragment layout through DataBindingUtil, which returns the generated binding for
 * that layout.
 */
package app.debug.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DebugBindingBase extends ViewDataBinding {

    public final TextView debugText;

    public DebugBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView debugText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.debugText = debugText;
    }
public static final int defaultIndex = 0;

    public static DebugBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The result is typed by the call site, so the layout must produce a DebugBindingBase
        // subclass, or the cast fails.
        return androidx.databinding.DataBindingUtil.inflate(inflater, app.R.layout.config_debug_fragment, root, attachToRoot);
    }
}
