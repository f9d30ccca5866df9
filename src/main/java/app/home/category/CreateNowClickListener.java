package app.home.category;

import android.view.View;

import app.res.ids.ViewIds;
import app.stock.track.PhotoStep;
import app.stock.track.report.FaceliftTracker;

import com.dn.stock.http.resp.CategoryLabelVo;

import l.w.c.Intrinsics;

/**
 * 立即制作 按钮绑定
 */
public final class CreateNowClickListener implements e.f.a.a.c.a {

    public final VideoDetailFragment owner;

    public CreateNowClickListener(VideoDetailFragment videoDetailFragment) {
        this.owner = videoDetailFragment;
    }

    /**
     * Binds the make-now button inside the given view, then reports a create-page event as an old
     * user.
     */
    @Override
    public final void a(View view, e.f.a.a.a.c callback) {
        VideoDetailFragment fragment = this.owner;
        int index = VideoDetailFragment.unusedIndex;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        View findViewById = view.findViewById(ViewIds.tv_make_now);
        // The button may be absent from this view. In that case only the tracking below runs.
        if (findViewById != null) {
            findViewById.setOnClickListener(new CreateClickListener(fragment, callback));
        }
        FaceliftTracker faceliftTracker = FaceliftTracker.instance;
        CategoryLabelVo categoryLabelVo = fragment.categoryLabel;
        String goodId;
        // A missing label or goodId is tracked as an empty string rather than being skipped.
        if (categoryLabelVo == null || (goodId = categoryLabelVo.getGoodId()) == null) {
            goodId = "";
        }
        FaceliftTracker.trackFaceliftAsOldUser(faceliftTracker, goodId, PhotoStep.CREATE_PAGE, null, null, null, null, 60);
    }
}
