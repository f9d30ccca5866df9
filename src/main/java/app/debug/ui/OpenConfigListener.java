package app.debug.ui;

import android.view.View;

import com.calrinex.debug.DebugActivity;

import app.Router;

public final class OpenConfigListener implements View.OnClickListener {
    public final DebugActivity activity;

    @Override
    public final void onClick(View view) {
        DebugActivity activity = this.activity;
        Router.navigate(activity, "/debug/cfg");
    }

    public OpenConfigListener(DebugActivity activity) {
        this.activity = activity;
    }
}
