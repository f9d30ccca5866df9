package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * The whole layout is one ShapeableImageView, and it is the root at slot 0.
 */
public class ShapeImageBinding extends ShapeImageOnlyBindingBase {

    public long mDirtyFlags = -1L;

    public ShapeImageBinding(g.m.d bindingComponent, View root) {
        // One slot and no id map, so the constructor reads only bindings[0].
        this(bindingComponent, root, ViewDataBinding.w(bindingComponent, root, 1, null, null));
    }

    private ShapeImageBinding(g.m.d bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ShapeableImageView) bindings[0]
        );
        imageView.setTag(null);

        root.setTag(g.m.h.a.dataBinding, this);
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
