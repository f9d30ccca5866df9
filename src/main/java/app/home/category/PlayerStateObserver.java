/*
 * Switches VideoDetailFragment's preview views as the player state changes. Every change first
 * makes the player view visible. Ordinal 5 of the state enum then shows the cover and hides the
 * player, and ordinal 6 hides the cover.
 */
package app.home.category;

import android.view.View;

import app.databinding.VideoBaseBinding;
import app.picture.compress.player.PlayerState;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

/**
 * 播放控制 状态监听
 */
public final class PlayerStateObserver implements Observer {
    public final VideoDetailFragment owner;

    public PlayerStateObserver(VideoDetailFragment videoDetailFragment) {
        this.owner = videoDetailFragment;
    }


    @Override
    public final void onChanged(Object obj) {
        VideoDetailFragment fragment = this.owner;
        PlayerState playerState = (PlayerState) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        StyledPlayerView styledPlayerView = ((VideoBaseBinding) fragment.getMBinding()).previewView;
        Intrinsics.checkNotNullExpressionValue(styledPlayerView, "mBinding.playerView");
        styledPlayerView.setVisibility(View.VISIBLE);
        // Only ordinals 5 and 6 change anything beyond the visibility set above; every other state
        // returns early. A null playerState throws here.
        int ordinal = playerState.state.ordinal();
        View ivPlaceGif;
        // For example, ordinal 5 ends with cover VISIBLE and previewView GONE, undoing the
        // visibility just set. Ordinal 6 leaves previewView VISIBLE and sets cover GONE.
        if (ordinal != 5) {
            if (ordinal != 6) {
                return;
            }
            ivPlaceGif = ((VideoBaseBinding) fragment.getMBinding()).cover;
            Intrinsics.checkNotNullExpressionValue(ivPlaceGif, "mBinding.ivPlaceGif");
        } else {
            View placeGif = ((VideoBaseBinding) fragment.getMBinding()).cover;
            Intrinsics.checkNotNullExpressionValue(placeGif, "mBinding.ivPlaceGif");
            placeGif.setVisibility(View.VISIBLE);
            ivPlaceGif = ((VideoBaseBinding) fragment.getMBinding()).previewView;
            Intrinsics.checkNotNullExpressionValue(ivPlaceGif, "mBinding.playerView");
        }
        // One GONE call serves both branches: ivPlaceGif holds previewView for ordinal 5 and cover
        // for ordinal 6.
        ivPlaceGif.setVisibility(View.GONE);
    }
}
