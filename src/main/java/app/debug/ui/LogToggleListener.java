package app.debug.ui;

import android.view.View;

import com.calrinex.debug.DebugActivity;

import env.config.Environment;
import env.config.EnvironmentRepository;
import spi.ServiceHub;

public final class LogToggleListener implements View.OnClickListener {
    public final DebugActivity activity;

    @Override
    public final void onClick(View view) {
        DebugActivity activity = this.activity;
        boolean z = !activity.prefs.getBoolean("openLog", false);
        activity.prefs.putBoolean("openLog", z);
        EnvironmentRepository repository = (EnvironmentRepository) ServiceHub.of(EnvironmentRepository.class).get();
        Environment environment;
        if (repository != null) {
            environment = repository.getEnvironment();
        } else {
            environment = null;
        }
        if (environment != null) {
            environment.logEnabled = activity.prefs.getBoolean("openLog", false);
            repository.updateEnvironment(environment);
        }
    }

    public LogToggleListener(DebugActivity activity) {
        this.activity = activity;
    }
}
