/*
 * Observer that mirrors the current environment into the debug activity. It records whether the
 * environment is a test one, sets the environment label, and picks the log button label.
 */
package app.debug.ui;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.calrinex.debug.DebugActivity;

import app.debug.ui.databinding.ActivityDebugBinding;
import env.config.Environment;

public final class EnvironmentObserver implements Observer<Object> {
    public final DebugActivity activity;

    @Override
    public final void onChanged(Object obj) {
        DebugActivity activity = this.activity;
        Environment environment = (Environment) obj;
        TextView t;
        String s;
        // The assignment stores the debug flag on the activity and also selects the label.
        // DebugToggleListener later reads that stored value.
        if (activity.isTestEnv = environment.getDebug()) {
            t = ((ActivityDebugBinding) activity.getBinding()).envText;
            s = "\u6d4b\u8bd5\u73af\u5883";
        } else {
            t = ((ActivityDebugBinding) activity.getBinding()).envText;
            s = "\u6b63\u5f0f\u73af\u5883";
        }
        t.setText(s);
        // The log label is chosen from two fixed strings: one when log debugging is on, the other
        // when it is off.
        boolean d = environment.getLogDebug();
        ((ActivityDebugBinding) activity.getBinding()).logText.setText(d ? "\u5173\u95ed\u65e5\u5fd7" : "\u6253\u5f00\u65e5\u5fd7");
    }

    public EnvironmentObserver(DebugActivity activity) {
        this.activity = activity;
    }
}
