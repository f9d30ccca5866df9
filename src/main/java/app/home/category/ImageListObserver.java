/*
 * Pushes each observed image list into VideoDetailFragment's list adapter, and shows ivAddImage
 * only while that list has items.
 */
package app.home.category;

import android.view.View;

import app.databinding.VideoBaseBinding;

import androidx.lifecycle.Observer;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * VideoDetailFragment 图片列表监听，同时切换 ivAddImage 可见性
 */
public final class ImageListObserver implements Observer {
    public final VideoDetailFragment owner;

    public ImageListObserver(VideoDetailFragment videoDetailFragment) {
        this.owner = videoDetailFragment;
    }


    @Override
    public final void onChanged(Object obj) {
        VideoDetailFragment fragment = this.owner;
        Collection list = (List) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        View imageView = ((VideoBaseBinding) fragment.getMBinding()).ivAddImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "mBinding.ivAddImage");
        // XOR with true negates the test. A non-empty list gives 0 (View.VISIBLE); a null or empty
        // list gives 8 (View.GONE).
        imageView.setVisibility((list == null || list.isEmpty()) ^ true ? 0 : 8);
        // A null list is passed on to setList unchanged.
        fragment.getListAdapter().setList(list);
    }
}
