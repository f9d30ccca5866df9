/*
 * Click handler that flips the persisted "pocketTest" flag and refreshes the button label.
 */
package app.debug.ui;

import android.view.View;

import com.calrinex.debug.DebugActivity;

import app.debug.ui.databinding.ActivityDebugBinding;

public final class PocketTestToggleListener implements View.OnClickListener {
    public final DebugActivity activity;

    @Override
    public final void onClick(View view) {
        DebugActivity activity = this.activity;
        // The label is rebuilt from isPocketTest() after the write, so it shows whatever that
        // method returns once the new value is stored.
        boolean z = !activity.isPocketTest();
        activity.kvStore.putBoolean("pocketTest", z);
        ((ActivityDebugBinding) activity.getBinding()).btnPocketTest
                .setText(new StringBuilder("\u6a21\u62df\u515c\u5e95\u914d\u7f6e\u6d4b\u8bd5:").append(activity.isPocketTest()).toString());
    }

    public PocketTestToggleListener(DebugActivity activity) {
        this.activity = activity;
    }
}
