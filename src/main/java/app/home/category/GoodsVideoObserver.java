/*
 * Starts VideoDetailFragment's preview video when goods info arrives. If the info carries a
 * non-empty display URL, the fragment's DetailContentHelper plays it in the previewView player.
 * Status is reported back through a StatusHandlerRef bound to the same fragment.
 */
package app.home.category;

import com.dn.stock.http.resp.GoodsInfoResp;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import app.databinding.VideoBaseBinding;
import app.picture.compress.DetailContentHelper;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class GoodsVideoObserver implements Observer {
    public final VideoDetailFragment owner;

    public GoodsVideoObserver(VideoDetailFragment videoDetailFragment) {
        this.owner = videoDetailFragment;
    }


    @Override
    public final void onChanged(Object obj) {
        VideoDetailFragment fragment = this.owner;
        GoodsInfoResp goodsInfoResp = (GoodsInfoResp) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (goodsInfoResp != null) {
            String displayUrl = goodsInfoResp.getDisplayUrl();
            // A null response or a null or empty URL means no playback; a response whose
            // displayUrl is "" leaves the player untouched.
            if (!(displayUrl == null || displayUrl.length() == 0)) {
                DetailContentHelper helper = fragment.getPresenter();
                StyledPlayerView styledPlayerView = ((VideoBaseBinding) fragment.getMBinding()).previewView;
                Intrinsics.checkNotNullExpressionValue(styledPlayerView, "mBinding.playerView");
                helper.play(styledPlayerView, goodsInfoResp.getDisplayUrl(), null, new StatusHandlerRef(fragment));
            }
        }
    }
}
