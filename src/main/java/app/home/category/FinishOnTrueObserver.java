/*
 * Closes VideoDetailFragment's host activity when an observed Boolean is true; false leaves the
 * activity open.
 */
package app.home.category;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

/**
 * 收到 true 时关闭所在 Activity
 */
public final class FinishOnTrueObserver implements Observer {
    public final VideoDetailFragment owner;

    public FinishOnTrueObserver(VideoDetailFragment videoDetailFragment) {
        this.owner = videoDetailFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Fragment fragment = this.owner;
        Boolean it = (Boolean) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A null value fails this check and throws, so the source must emit only non-null
        // Booleans.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        if (it) {
            fragment.requireActivity().finish();
        }
    }
}
