package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binds the effect result layout: a FrameLayout root at slot 0, iv_result at slot 1 and rv_effect
 * at slot 2.
 */
public class ResultEffectBinding extends ResultBaseBinding {

    public static final android.util.SparseIntArray viewIds;

    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(app.res.ids.ViewIds.iv_result, 1);
        viewIds.put(app.res.ids.ViewIds.rv_effect, 2);
    }

    public final FrameLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ResultEffectBinding(
            g.m.d bindingComponent,
            View root) {
        // 3 slots: the root plus the two ids in viewIds.
        this(bindingComponent, root, ViewDataBinding.w(bindingComponent, root, 3, null, viewIds));
    }

    private ResultEffectBinding(
            g.m.d bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (ShapeableImageView) bindings[1], (RecyclerView) bindings[2]  // iv_result, rv_effect
        );
        mboundView0 = (FrameLayout) bindings[0];
        mboundView0.setTag(null);

        root.setTag(g.m.h.a.dataBinding, this);
        // Called last, once the root carries this binding under its keyed tag.
        k();
    }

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
