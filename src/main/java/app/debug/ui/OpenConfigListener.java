/*
 * Click handler that routes to "/debug/cfg" with no extras.
 */
package app.debug.ui;

import android.view.View;

import com.calrinex.debug.DebugActivity;

import app.Router;

public final class OpenConfigListener implements View.OnClickListener {
    public final DebugActivity activity;

    @Override
    public final void onClick(View view) {
        DebugActivity activity = this.activity;
        Router.INSTANCE.navigate(activity, "/debug/cfg", null);
    }

    public OpenConfigListener(DebugActivity activity) {
        this.activity = activity;
    }
}
