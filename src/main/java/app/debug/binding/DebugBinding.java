/*
 * Data binding for a layout whose only mapped child is the debug text view. The constructor maps
 * the views, tags the root with this binding and marks it dirty. A rebind request then runs
 * executeBindings, which has nothing to bind and only clears the flag. hasPendingBindings reports
 * that flag.
 */
package app.debug.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.config4.ResourceIds;

public class DebugBinding extends DebugBindingBase{
/**
 * Maps the debug text view's id to slot 1 of the array built by mapBindings; slot 0 holds the root
 * layout.
 */
public static final SparseIntArray VIEW_IDS = new SparseIntArray();

static {
    VIEW_IDS.put(ResourceIds.debugText, 1);
}
public final ConstraintLayout rootLayout;
/**
 * Non-zero means a rebind is pending: -1 at construction, 1 after invalidateAll, 0 once
 * executeBindings runs.
 */
public long dirtyFlags = -1L;

public DebugBinding(DataBindingComponent bindingComponent, View root) {
    // Two slots: the root at 0 and debugText at 1, per VIEW_IDS.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
}

// The views are mapped once and handed on, since nothing may run before super().
private DebugBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, ((TextView)bindings[1]));

    this.rootLayout = (ConstraintLayout)bindings[0];

    // Clears the layout tag that the binding library reads while mapping, now that mapping is
    // done.
    this.rootLayout.setTag(null);

    // Stores this binding on the root, so the binding can later be looked up from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);

    invalidateAll();
}

@Override
public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables.
    return true;
}

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so no change ever needs a rebind.
    return false;
}

@Override
public void executeBindings() {
    synchronized (this) {
        dirtyFlags = 0L;
    }
}

@Override
public boolean hasPendingBindings() {
    synchronized (this) {
        // Any non-zero value, including the initial -1, counts as pending.
        if (dirtyFlags != 0L) {
            return true;
        }
        return false;
    }
}

@Override
public void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 1L;
    }
    // Called outside the lock, after the flag is set, so the scheduled rebind sees the dirty
    // state.
    requestRebind();
}





}
