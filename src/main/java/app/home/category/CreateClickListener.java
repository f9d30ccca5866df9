package app.home.category;

import android.view.View;

import app.databinding.VideoBaseBinding;
import app.stock.track.PhotoStep;
import app.stock.track.report.FaceliftTracker;

import com.dn.stock.http.resp.CategoryLabelVo;

import l.w.c.Intrinsics;

/**
 * 立即制作 点击事件
 */
public final class CreateClickListener implements View.OnClickListener {
    public final e.f.a.a.a.c callback;
    public final VideoDetailFragment owner;

    public CreateClickListener(VideoDetailFragment videoDetailFragment, e.f.a.a.a.c callback) {
        this.owner = videoDetailFragment;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        VideoDetailFragment fragment = this.owner;
        e.f.a.a.a.c btnClick = this.callback;
        int index = VideoDetailFragment.unusedIndex;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FaceliftTracker faceliftTracker = FaceliftTracker.instance;
        CategoryLabelVo categoryLabelVo = fragment.categoryLabel;
        String goodId;
        if (categoryLabelVo == null || (goodId = categoryLabelVo.getGoodId()) == null) {
            goodId = "";
        }
        // Tracked as a new user with upload_pictures, unlike the old-user event sent when the
        // button is bound.
        FaceliftTracker.trackFaceliftAsNewUser(faceliftTracker, goodId, PhotoStep.CREATE_PAGE, null, "upload_pictures", null, null, 52);
        ((VideoBaseBinding) fragment.getMBinding()).durationText.performClick();
        // callback a() runs only after durationText's click has been performed.
        btnClick.a();
    }
}
