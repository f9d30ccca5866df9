/*
 * Runs when VideoDetailFragment's guide overlay layout is inflated. It binds the overlay's
 * tv_make_now view to a CreateClickListener that holds the overlay's Controller, then records a
 * CREATE_PAGE step as an old user for the current goods id. This tracking happens at inflation,
 * before any click.
 */
package app.home.category;

import android.view.View;

import app.res.ids.ViewIds;
import app.stock.track.PhotoStep;
import app.stock.track.report.FaceliftTracker;

import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.dn.stock.http.resp.CategoryLabelVo;

import kotlin.jvm.internal.Intrinsics;

/**
 * 立即制作 按钮绑定
 */
public final class CreateNowClickListener implements OnLayoutInflatedListener {

    public final VideoDetailFragment owner;

    public CreateNowClickListener(VideoDetailFragment videoDetailFragment) {
        this.owner = videoDetailFragment;
    }

    @Override
    public final void onLayoutInflated(View view, Controller callback) {
        VideoDetailFragment fragment = this.owner;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        View findViewById = view.findViewById(ViewIds.tv_make_now);
        // If the overlay layout has no tv_make_now view, no click handler is set, but the tracking
        // below still runs.
        if (findViewById != null) {
            findViewById.setOnClickListener(new CreateClickListener(fragment, callback));
        }
        CategoryLabelVo categoryLabelVo = fragment.getCategoryLabel();
        String goodId;
        // As in CreateClickListener, the goods id is empty when there is no label or no good id.
        if (categoryLabelVo == null || (goodId = categoryLabelVo.getGoodId()) == null) {
            goodId = "";
        }
        FaceliftTracker.INSTANCE.trackFaceliftAsOldUser(goodId, PhotoStep.CREATE_PAGE, "", "", "", "");
    }
}
