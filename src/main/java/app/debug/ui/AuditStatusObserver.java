/*
 * Observer that writes the audit-passed and privacy-accepted flags of an AdvanceCfg into the
 * owner's audit status text, each after a fixed label.
 */
package app.debug.ui;

import androidx.lifecycle.Observer;

import app.debug.ui.databinding.ActivityDebugConfigBinding;
import app.version.config.model.AdvanceCfg;

public final class AuditStatusObserver implements Observer<Object> {
    public final DebugConfigActivity owner;

    @Override
    public final void onChanged(Object obj) {
        DebugConfigActivity owner = this.owner;
        // Any other value type throws ClassCastException.
        AdvanceCfg config = (AdvanceCfg) obj;
        ((ActivityDebugConfigBinding) owner.getBinding()).auditStatusText
                .setText(new StringBuilder("\u662f\u5426\u5ba1\u6838\u72b6\u6001:").append(config.isAuditPassed())
                .append("---\n \u662f\u5426\u6253\u5f00\u9690\u79c1\u534f\u8bae:").append(config.isPrivacyPolicyAccepted()).append("---")
                .toString());
    }

    public AuditStatusObserver(DebugConfigActivity owner) {
        this.owner = owner;
    }
}
