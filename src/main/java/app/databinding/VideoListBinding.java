package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ids.ViewIds;

/**
 * Binds a NestedScrollView root at slot 0 around rv_video at slot 1.
 */
public class VideoListBinding extends RecyclerBaseBinding {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(ViewIds.rv_video, 1);
    }

    public long mDirtyFlags = -1L;

    public VideoListBinding(g.m.d bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.w(bindingComponent, root, 2, null, viewIds));
    }

    private VideoListBinding(g.m.d bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0, (RecyclerView) objects[1]);

        // scrollView is final and declared below. It must be assigned here, after super and before
        // the tag calls use it.
        scrollView = (NestedScrollView) objects[0];
        scrollView.setTag(null);

        view.setTag(g.m.h.a.dataBinding, this);
        k();
    }

    /**
     * Slot 0 of the bindings array, the root view.
     */
    public final NestedScrollView scrollView;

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
