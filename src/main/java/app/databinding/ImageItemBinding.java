package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.res.ids.ViewIds;

/**
 * Binds a list item: the root LinearLayout at slot 0 and iv_image at slot 1.
 */
public class ImageItemBinding extends SingleImageBindingBase {

    public static final android.util.SparseIntArray viewIds;

    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(ViewIds.iv_image, 1);
    }

    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1L;

    public ImageItemBinding(
            g.m.d bindingComponent,
            View root) {
        // 2 slots: the root at 0 and the single id in viewIds at 1.
        this(bindingComponent, root, ViewDataBinding.w(bindingComponent, root, 2, null, viewIds));
    }

    private ImageItemBinding(
            g.m.d bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1] // iv_image
        );
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);

        root.setTag(g.m.h.a.dataBinding, this);
        // Runs last, once every final field is set and the root carries this binding.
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
