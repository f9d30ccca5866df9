/*
 * Reacts to the result video player's state. For the matching states it starts
 * ResultVideoReadyCoroutine in the fragment's lifecycle scope on the main dispatcher and logs the
 * ready state.
 */
package app.picloading;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import app.picture.compress.player.PlayerState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import app.log2.LogManager;

public final class ReadyStateObserver implements Observer<PlayerState> {
    public final ResultVideoFragment fragment;

    @Override
    public final void onChanged(PlayerState playerState) {
        ResultVideoFragment fragment = this.fragment;
        int ordinal = playerState.state.ordinal();
        // Only ordinals 1 and 5 start ResultVideoReadyCoroutine and log. These numbers depend on the
        // declaration order of the state enum.
        if (ordinal == 1 || ordinal == 5) {
            // The lifecycle scope cancels the job when the fragment's lifecycle is destroyed.
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragment);
            // The player state is passed on to the coroutine. Because launch dispatches to the
            // main dispatcher, the coroutine body may run after the log call below.
            BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, (s, c) -> ResultVideoReadyCoroutineKt.ResultVideoReadyCoroutine(fragment, playerState, c));
            // Logged at info level on each matching state.
            LogManager.getTaggedLogger("vision:").logger.info("", "PlayState.READY", null);
        }
    }

    public ReadyStateObserver(ResultVideoFragment fragment) {
        this.fragment = fragment;
    }
}
