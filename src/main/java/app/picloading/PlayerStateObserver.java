/*
 * Keeps the background player view and the center image in step with the player state. Every state
 * first makes the player view visible. Ordinal 5 shows the center image and hides the player,
 * ordinal 6 hides the center image and leaves the player visible, and any other ordinal changes
 * nothing more.
 */
package app.picloading;

import android.view.View;

import androidx.lifecycle.Observer;

import app.databinding.HomeBindingBase;
import app.picture.compress.player.PlayerState;
import com.google.android.exoplayer2.ui.StyledPlayerView;

public final class PlayerStateObserver implements Observer<PlayerState> {
    public final PicLoadingFragment fragment;

    @Override
    public final void onChanged(PlayerState playerState) {
        PicLoadingFragment fragment = this.fragment;
        StyledPlayerView playerView = ((HomeBindingBase) fragment.getBinding()).spvBg;
        playerView.setVisibility(View.VISIBLE);
        // The branches use enum ordinals, so changing the declaration order of the state enum
        // changes which states match.
        int ordinal = playerState.state.ordinal();
        View hidden;
        if (ordinal != 5) {
            // A state that is neither 5 nor 6 returns here, after the player view has already been
            // made visible.
            if (ordinal != 6) {
                return;
            }
            hidden = ((HomeBindingBase) fragment.getBinding()).ivHomeCenter;
        } else {
            // At ordinal 5 the player view is set VISIBLE above and then GONE below, so only the
            // center image remains.
            View placeGif = ((HomeBindingBase) fragment.getBinding()).ivHomeCenter;
            placeGif.setVisibility(View.VISIBLE);
            hidden = ((HomeBindingBase) fragment.getBinding()).spvBg;
        }
        hidden.setVisibility(View.GONE);
    }

    public PlayerStateObserver(PicLoadingFragment fragment) {
        this.fragment = fragment;
    }
}
