package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.res.ids.ViewIds;

public class LoadingBinding extends LoadingBindingBase {
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(ViewIds.loading_pb, 1);

    }

    /**
     * The layout root view.
     * type {@link LinearLayout}
     */
    public final LinearLayout rootLayout;
    /**
     * -1 sets every bit, so hasPendingBindings() reports dirty until executeBindings() first clears it.
     */
    public long dirtyFlags = -1;

    /**
     * Instantiates the binding on the given root view.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public LoadingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 slots hold the root at 0 and loading_pb at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEW_ID_MAP));
    }

    // Views found under the root; index 0 is the layout root.
    private LoadingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LottieAnimationView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // This clears only the plain tag. The keyed tag set next holds the binding, and View
        // stores the two apart.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    /**
     * Clears the dirty flags.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Returns whether any dirty flag is set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Marks the binding dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Called after the lock is released, with the flag already set to 1.
        this.requestRebind();
    }
}
