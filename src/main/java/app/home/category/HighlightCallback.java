/*
 * Runs once the guide page's layout is inflated. It attaches a click listener to the highlight
 * image, giving that listener both the fragment and the guide controller. It then reports a
 * tracking event for the fragment's first good id.
 */
package app.home.category;

import android.view.View;

import app.res.ids.ViewIds;
import app.stock.track.PhotoStep;
import app.stock.track.report.FaceliftTracker;

import com.google.android.material.imageview.ShapeableImageView;

import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;

import kotlin.jvm.internal.Intrinsics;

public final class HighlightCallback implements OnLayoutInflatedListener {
    public final /* synthetic */ VideoFragment fragment;

    public HighlightCallback(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.app.hubert.guide.listener.OnLayoutInflatedListener
    public final void onLayoutInflated(View view, Controller controller) {
        VideoFragment videoFragment = this.fragment;
        int i = VideoFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(videoFragment, "this$0");
        // If the view is null or has no cv_highlight child, no click is wired, but the tracking
        // call below still runs.
        ShapeableImageView shapeableImageView = view == null ? null : (ShapeableImageView) view.findViewById(ViewIds.cv_highlight);
        if (shapeableImageView != null) {
            shapeableImageView.setOnClickListener(new CategoryClickListener(videoFragment, controller));
        }
        FaceliftTracker.INSTANCE.trackFaceliftAsOldUser(videoFragment.getFirstGoodId(), PhotoStep.NULL, "", "", "", "");
    }
}
