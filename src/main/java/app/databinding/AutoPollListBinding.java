/*
 * Binds a layout that has a LinearLayout root, an AutoPollRecyclerView and a loading text view,
 * and no data variables. The public constructor has ViewDataBinding.mapBindings gather three views
 * into an array: slot 0 is the root and slots 1 and 2 come from the ids in indexByViewId. The
 * private constructor then passes those views to AutoPollBaseBinding. The only state is
 * dirtyFlags: invalidateAll sets it and schedules a rebind, hasPendingBindings reads it, and
 * executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import app.res.ids.ViewIds;
import com.dn.common.widget.AutoPollRecyclerView;

public class AutoPollListBinding extends AutoPollBaseBinding {

    /**
     * Gives the mapBindings slot for each view id. Slot 0 is taken by the root, so with two ids
     * the array size must be 3.
     */
    public static final SparseIntArray indexByViewId;
    static {
        indexByViewId = new SparseIntArray();
        indexByViewId.put(ViewIds.auto_rv, 1);
        indexByViewId.put(ViewIds.loading, 2);
    }
    public final LinearLayout rootLayout;
    /**
     * The initializer runs after the super constructor returns, so the value starts with every bit
     * set. invalidateAll, at the end of the constructor, replaces it with 1.
     */
    public long dirtyFlags = -1L;
    /**
     * Ignores both the id and the value and always returns true.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    /**
     * The local field count is 0, so no observable fields are registered and no change is ever
     * reported.
     */
    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * mapBindings has to run inside the this(...) argument because Java requires that call to be
     * the first statement.
     */
    public AutoPollListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, indexByViewId));
    }

    private AutoPollListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AutoPollRecyclerView) bindings[1], (AppCompatTextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings reads on this view.
        this.rootLayout.setTag(null);
        // Lets the framework find this binding again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
