/*
 * Switches the loading page between a footprint animation and a product preview, based on the
 * current goods' display url. When there is a url, it hides the footprint, shows the mask layer,
 * loads the cover image into the center image view and plays the url in the background player. A
 * null goods or an empty url falls through to the footprint view with the mask hidden.
 */
package app.picloading;

import android.view.View;

import androidx.lifecycle.Observer;

import com.app.main.R;
import app.databinding.HomeBindingBase;
import app.picture.compress.DetailContentHelper;
import com.bumptech.glide.Glide;
import com.dn.stock.http.resp.GoodsInfoResp;
import com.google.android.exoplayer2.ui.StyledPlayerView;

// 订阅当前商品
public final class GoodsObserver implements Observer<GoodsInfoResp> {
    public final PicLoadingFragment fragment;

    @Override
    public final void onChanged(GoodsInfoResp goods) {
        PicLoadingFragment fragment = this.fragment;
        if (goods != null) {
            String displayUrl = goods.getDisplayUrl();
            // A null url and an empty url both skip the preview and take the fallback path at the
            // end.
            if (displayUrl != null && displayUrl.length() != 0) {
                ((HomeBindingBase) fragment.getBinding()).lottieFootPrint.setVisibility(View.INVISIBLE);
                ((HomeBindingBase) fragment.getBinding()).rlMaskAnim.setVisibility(View.VISIBLE);
                // The placeholder drawable is shown until the cover image has loaded.
                Glide.with(fragment.requireContext()).load(goods.getCoverUrl()).placeholder(R.drawable.shape_video_loading)
                        .into(((HomeBindingBase) fragment.getBinding()).ivHomeCenter);
                String videoUrl = goods.getDisplayUrl();
                if (videoUrl != null && videoUrl.length() != 0) {
                    // The player helper is read from the fragment's playerHelper holder and cast
                    // before use.
                    DetailContentHelper helper = (DetailContentHelper) fragment.playerHelper.getValue();
                    StyledPlayerView playerView = ((HomeBindingBase) fragment.getBinding()).spvBg;
                    // ResultVideoStatusReference receives the player's callbacks for the fragment;
                    // the third argument is passed as null.
                    helper.play(playerView, videoUrl, null, new ResultVideoStatusReference(fragment));
                }
                // Returning here keeps the fallback visibility changes below from undoing the
                // preview.
                return;
            }
        }
        ((HomeBindingBase) fragment.getBinding()).lottieFootPrint.setVisibility(View.VISIBLE);
        ((HomeBindingBase) fragment.getBinding()).rlMaskAnim.setVisibility(View.GONE);
    }

    public GoodsObserver(PicLoadingFragment fragment) {
        this.fragment = fragment;
    }
}
