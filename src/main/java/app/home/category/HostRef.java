package app.home.category;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;

public final class HostRef implements OnItemLongClickListener {
    /**
     * The owning VideoDetailFragment, whose earlier uploads this listener serves.
     */
    public final VideoDetailFragment owner;

    public HostRef(VideoDetailFragment videoDetailFragment) {
        this.owner = videoDetailFragment;
    }

    /**
     * A long press on an earlier upload asks whether to delete it; DeleteItemCallback deletes it
     * when the person confirms.
     */
    @Override
    public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        owner.getItemDecorator().showObserved(owner.getChildFragmentManager(), "RemoveImageDialog")
                .subscribe(new DeleteItemCallback(adapter, position, owner));
        return true;
    }
}
