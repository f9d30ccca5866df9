/*
 * Click handler that starts a ToggleDebugCoroutine in the activity's lifecycle scope.
 */
package app.debug.ui;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.calrinex.debug.DebugActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchCoroutineListener implements View.OnClickListener {
    public final DebugActivity activity;

    @Override
    public final void onClick(View view) {
        DebugActivity activity = this.activity;
        // An empty context adds nothing, so the coroutine runs on the scope's own dispatcher. It
        // is cancelled when the activity's lifecycle is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, cont) -> new ToggleDebugCoroutine().invoke(scope, cont));
    }

    public LaunchCoroutineListener(DebugActivity activity) {
        this.activity = activity;
    }
}
