/*
 * Click handler that flips the debug activity between test and production environments. It updates
 * both the activity's debug config and the environment switcher.
 */
package app.debug.ui;

import android.view.View;

import com.calrinex.debug.DebugActivity;

import app.env.EnvironmentSwitcher;

public final class DebugToggleListener implements View.OnClickListener {
    public final DebugActivity activity;

    @Override
    public final void onClick(View view) {
        DebugActivity activity = this.activity;
        // isTestEnv is only read here; EnvironmentObserver assigns it from the observed
        // environment. A click therefore acts on the last observed state.
        if (activity.isTestEnv) {
            activity.updateDebugConfig(false);
            EnvironmentSwitcher.INSTANCE.switchEnv(false);
        } else {
            activity.updateDebugConfig(true);
            EnvironmentSwitcher.INSTANCE.switchEnv(true);
        }
    }

    public DebugToggleListener(DebugActivity activity) {
        this.activity = activity;
    }
}
