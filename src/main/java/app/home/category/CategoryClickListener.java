/*
 * Handles a click on VideoFragment's category guide overlay. It finds the child fragment shown on
 * the view pager's current page, records an ENTER step with FaceliftTracker and opens the first
 * video of that page in detail view. It then dismisses the overlay through its Controller. The
 * lookup depends on the page tags used by the view pager's fragment adapter.
 */
package app.home.category;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BannerVideoBaseBinding;
import app.home.category.label.TabVideoEntity;
import app.stock.track.PhotoStep;
import app.stock.track.report.FaceliftTracker;

import com.app.hubert.guide.core.Controller;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryClickListener implements View.OnClickListener {
    /**
     * Controller of the guide overlay; remove() is called at the end of every click.
     */
    public final Controller callback;
    public final VideoFragment fragment;

    public CategoryClickListener(VideoFragment videoFragment, Controller callback) {
        this.fragment = videoFragment;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        VideoFragment fragment = this.fragment;
        Controller callback = this.callback;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FragmentManager manager = fragment.getChildFragmentManager();
        StringBuilder create = new StringBuilder().append('f');
        // An item id of 42 gives the tag "f42". With no adapter, the appended value is null and
        // the tag becomes "fnull".
        RecyclerView.Adapter adapter = ((BannerVideoBaseBinding) fragment.getMBinding()).videoViewPager.getAdapter();
        // pages of the view pager are tagged "f" + item id
        Fragment findFragmentByTag = manager.findFragmentByTag(create.append(adapter != null ? Long.valueOf(adapter.getItemId(((BannerVideoBaseBinding) fragment.getMBinding()).videoViewPager.getCurrentItem())) : null).toString());
        // If no fragment matches the tag, nothing is tracked or opened, but callback remove() still
        // runs.
        if (findFragmentByTag != null) {
            FaceliftTracker.INSTANCE.trackFaceliftAsNewUser(fragment.getFirstGoodId(), PhotoStep.ENTER, "", "", "", "");
            // Detail opens only for a VideoTabFragment whose list is non-empty. Index 0 is its
            // first entry, and an entry that is not a TabVideoEntity passes null data to
            // openVideoDetail.
            if (findFragmentByTag instanceof VideoTabFragment && !((VideoTabFragment) findFragmentByTag).getAdapter().getData().isEmpty()) {
                VideoTabFragment videoTabFragment = (VideoTabFragment) findFragmentByTag;
                Object obj = videoTabFragment.getAdapter().getData().get(0);
                TabVideoEntity tabVideoEntity = obj instanceof TabVideoEntity ? (TabVideoEntity) obj : null;
                videoTabFragment.openVideoDetail(tabVideoEntity != null ? tabVideoEntity.getData() : null, true);
            }
        }
        callback.remove();
    }
}
