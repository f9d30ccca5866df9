package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * The layout has only a root LinearLayout: no id map and one slot.
 */
public class EmptyBinding extends EmptyBaseBinding {

    public long mDirtyFlags = -1L;

    public EmptyBinding(
            g.m.d bindingComponent,
            View view) {
        this(bindingComponent, view, ViewDataBinding.w(bindingComponent, view, 1, null, null));
    }

    private EmptyBinding(
            g.m.d bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0);
        // rootLayout is final and declared below. It is set after super and before its tag is
        // cleared.
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        root.setTag(g.m.h.a.dataBinding, this);
        k();
    }

    public final LinearLayout rootLayout;

    @Override
    public void d() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }

    }

    @Override
    public boolean h() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void k() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        y();
    }
}
