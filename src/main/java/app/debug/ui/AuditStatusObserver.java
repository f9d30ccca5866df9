package app.debug.ui;

import androidx.lifecycle.Observer;

import app.base.BaseBindingActivity;
import app.debug.ui.databinding.ActivityDebugConfigBinding;
import app.version.config.model.AdvanceCfg;

public final class AuditStatusObserver implements Observer {
    public final DebugConfigActivity owner;

    @Override
    public final void onChanged(Object obj) {
        BaseBindingActivity owner = this.owner;
        AdvanceCfg config = (AdvanceCfg) obj;
        ((ActivityDebugConfigBinding) owner.getViewBinding()).auditStatusText
                .setText(new StringBuilder("\u662f\u5426\u5ba1\u6838\u72b6\u6001:").append(config.isAuditing())
                .append("---\n \u662f\u5426\u6253\u5f00\u9690\u79c1\u534f\u8bae:").append(config.isPrivacyOpen()).append("---")
                .toString());
    }

    public AuditStatusObserver(DebugConfigActivity owner) {
        this.owner = owner;
    }
}
