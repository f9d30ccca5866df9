package app.debug.ui;

import androidx.lifecycle.Observer;

import app.base.BaseBindingActivity;
import app.debug.ui.databinding.ActivityDebugConfigBinding;
import app.version.config.model.ActivityCfg;

public final class AdStatusObserver implements Observer {
    public final DebugConfigActivity owner;

    @Override
    public final void onChanged(Object obj) {
        BaseBindingActivity owner = this.owner;
        ActivityCfg config = (ActivityCfg) obj;
        ((ActivityDebugConfigBinding) owner.getViewBinding()).adStatusText
                .setText(new StringBuilder("bh\u662f\u5426\u542f\u7528:").append(config.isBhEnabled())
                .append("---\n \u662f\u5426\u6253\u5f00\u5916\u5e7f:").append(config.isOutsideAdOpen())
                .append("---\n \u662f\u5426\u6253\u5f00\u5e7f\u544a:").append(config.isAdOpen()).toString());
    }

    public AdStatusObserver(DebugConfigActivity owner) {
        this.owner = owner;
    }
}
