/*
 * Binds the debug environment page. mapBindings fills a three-slot array with the LinearLayout
 * root at slot 0, environment_text at slot 1 and recycler_view at slot 2. The private constructor
 * casts each into a field before tagging the root and calling invalidateAll. With no variables
 * declared, a pass only clears mDirtyFlags.
 */
package app.debug.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the debug environment page (debug_environment_fragment), as the data-binding compiler writes one.
 */
public class ActivityDebugEnvironmentBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(app.R.id.environment_text, 1);
        sViewsWithIds.put(app.R.id.recycler_view, 2);
    }
    public final LinearLayout rootLayout;
    public final TextView environmentText;
    public final RecyclerView recyclerView;
    public long mDirtyFlags = -1L;

    public ActivityDebugEnvironmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityDebugEnvironmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        rootLayout = (LinearLayout) bindings[0];
        environmentText = (TextView) bindings[1];
        recyclerView = (RecyclerView) bindings[2];
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after every field and tag is set, so the executeBindings pass that requestRebind
        // schedules sees the complete binding.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the super call passes 0 local fields, so no
        // field change ever asks for a rebind.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit marks the only kind of pending work, and hasPendingBindings returns true
            // until executeBindings clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
