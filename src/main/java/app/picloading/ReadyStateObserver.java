package app.picloading;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import com.app.main.media.video.PlayerState;
import app.log2.LogManager;

public final class ReadyStateObserver implements Observer<PlayerState> {
    public final ResultVideoFragment fragment;

    @Override
    public final void onChanged(PlayerState playerState) {
        ResultVideoFragment fragment = this.fragment;
        int ordinal = playerState.state.ordinal();
        // Only ordinals 1 and 5 start PlayerReadyJob and log. These numbers depend on the
        // declaration order of the state enum.
        if (ordinal == 1 || ordinal == 5) {
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragment);
            // The job runs in the fragment's lifecycle scope and receives the state that triggered
            // it.
            l.a0.p.b.y0.n.q1.c.v0(scope, m.a.m2.p_2.c_3, null, new PlayerReadyJob(playerState, fragment, null), 2, null);
            LogManager.Scoped logger = LogManager.scoped("vision:");
            logger.printer.info("", "PlayState.READY", null);
        }
    }

    public ReadyStateObserver(ResultVideoFragment fragment) {
        this.fragment = fragment;
    }
}
