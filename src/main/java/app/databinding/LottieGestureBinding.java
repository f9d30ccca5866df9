/*
 * Binds a layout with no variables that holds an animation view, a gesture view and a view pager
 * under a ConstraintLayout root. The public constructor finds the views with mapBindings, and the
 * private one passes three of them to GestureLottieBaseBinding and keeps the root in mboundView0.
 * mDirtyFlags is shared by invalidateAll, executeBindings and hasPendingBindings, always under the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.dn.common.widget.swipe.GestureView;

import app.res.ids.ViewIds;

public class LottieGestureBinding extends GestureLottieBaseBinding {
    public final ConstraintLayout mboundView0;
    /**
     * -1 marks everything dirty until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.lottie_view, 1);
        sViewsWithIds.put(ViewIds.gesture_view, 2);
        sViewsWithIds.put(ViewIds.viewpager, 3);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public LottieGestureBinding(DataBindingComponent bindingComponent, View root) {
        // Size 4 is the root slot plus lottie_view at 1, gesture_view at 2 and viewpager at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private LottieGestureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor wants the gesture view first, so slot 2 is passed ahead of slot 1;
        // the distinct casts fail with ClassCastException if a slot holds the wrong kind of view.
        super(bindingComponent, root, 0, (GestureView) bindings[2], (LottieAnimationView) bindings[1], (ViewPager2) bindings[3]);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Registering the binding on the root before invalidateAll means a scheduled rebind
        // already finds it attached.
        invalidateAll();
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
