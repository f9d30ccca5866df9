/*
 * Click handler that flips the persisted "openLog" flag. It then copies the flag into the current
 * Environment and hands that Environment back to the repository.
 */
package app.debug.ui;

import android.view.View;

import com.calrinex.debug.DebugActivity;

import env.config.Environment;
import env.config.EnvironmentRepository;
import app.Router;

public final class LogToggleListener implements View.OnClickListener {
    public final DebugActivity activity;

    @Override
    public final void onClick(View view) {
        DebugActivity activity = this.activity;
        // A missing key reads as false, so the first click turns logging on.
        boolean z = !activity.kvStore.getBoolean("openLog", false);
        activity.kvStore.putBoolean("openLog", z);
        // When no repository or environment is available, only the stored flag changes.
        EnvironmentRepository repository = Router.INSTANCE.createService(EnvironmentRepository.class, "");
        Environment environment;
        if (repository != null) {
            environment = repository.currentEnvironment();
        } else {
            environment = null;
        }
        // The flag is read back from the store rather than taken from z. The environment always
        // gets what the store now holds.
        if (environment != null) {
            environment.setLogDebug(activity.kvStore.getBoolean("openLog", false));
            repository.setEnvironment(environment);
        }
    }

    public LogToggleListener(DebugActivity activity) {
        this.activity = activity;
    }
}
