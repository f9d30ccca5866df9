/*
 * Observer that shows three on/off flags from an ActivityCfg in the owner activity's ad status
 * text. The flags are joined by fixed labels and "---" separators onto separate lines.
 */
package app.debug.ui;

import androidx.lifecycle.Observer;

import app.debug.ui.databinding.ActivityDebugConfigBinding;
import app.version.config.model.ActivityCfg;

public final class AdStatusObserver implements Observer<Object> {
    public final DebugConfigActivity owner;

    @Override
    public final void onChanged(Object obj) {
        DebugConfigActivity owner = this.owner;
        // The value must be an ActivityCfg, and the owner's binding an ActivityDebugConfigBinding;
        // otherwise a ClassCastException is thrown.
        ActivityCfg config = (ActivityCfg) obj;
        ((ActivityDebugConfigBinding) owner.getBinding()).adStatusText
                .setText(new StringBuilder("bh\u662f\u5426\u542f\u7528:").append(config.isAppAliveModule())
                .append("---\n \u662f\u5426\u6253\u5f00\u5916\u5e7f:").append(config.isOutsideActivity())
                .append("---\n \u662f\u5426\u6253\u5f00\u5e7f\u544a:").append(config.isAdModel()).toString());
    }

    public AdStatusObserver(DebugConfigActivity owner) {
        this.owner = owner;
    }
}
