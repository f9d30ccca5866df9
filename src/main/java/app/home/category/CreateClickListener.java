/*
 * Handles the create button inside VideoDetailFragment's guide overlay. It records a CREATE_PAGE
 * step for the current goods id as a new user, forwards the tap by clicking the fragment's own
 * tvMakeNow button, then dismisses the overlay. CreateNowClickListener attaches this listener when
 * the overlay layout is inflated.
 */
package app.home.category;

import android.view.View;

import app.databinding.VideoBaseBinding;
import app.stock.track.PhotoStep;
import app.stock.track.report.FaceliftTracker;

import com.app.hubert.guide.core.Controller;
import com.dn.stock.http.resp.CategoryLabelVo;

import kotlin.jvm.internal.Intrinsics;

/**
 * 立即制作 点击事件
 */
public final class CreateClickListener implements View.OnClickListener {
    /**
     * Controller of the overlay; it is removed after the forwarded click.
     */
    public final Controller callback;
    public final VideoDetailFragment owner;

    public CreateClickListener(VideoDetailFragment videoDetailFragment, Controller callback) {
        this.owner = videoDetailFragment;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        VideoDetailFragment fragment = this.owner;
        Controller btnClick = this.callback;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        CategoryLabelVo categoryLabelVo = fragment.getCategoryLabel();
        String goodId;
        // The goods id falls back to "" when the fragment has no category label or the label has
        // no good id.
        if (categoryLabelVo == null || (goodId = categoryLabelVo.getGoodId()) == null) {
            goodId = "";
        }
        FaceliftTracker.INSTANCE.trackFaceliftAsNewUser(goodId, PhotoStep.CREATE_PAGE, "", "upload_pictures", "", "");
        ((VideoBaseBinding) fragment.getMBinding()).tvMakeNow.performClick();
        // callback remove() runs only after tvMakeNow's click has been performed.
        btnClick.remove();
    }
}
