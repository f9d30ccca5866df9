/*
 * Holds the privacy dialog's views as final fields: one ImageView, one LinearLayout and four
 * TextViews. The constructor assigns them once and passes its first three arguments unchanged to
 * ViewDataBinding.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PrivacyDialogBinding extends ViewDataBinding
{
    public final ImageView agreeIcon;
    public final LinearLayout agreeLayout;
    public final TextView disagreeText;
    public final TextView privacyIntroText;
    public final TextView privacyText;
    public final TextView readAndEnterText;
    
    /**
     * The parameters are not in field order: privacyText comes before privacyIntroText, so callers
     * must pass the views in exactly this sequence.
     */
    public PrivacyDialogBinding(final Object o, final View view, final int n, final ImageView agreeIcon, final LinearLayout agreeLayout, final TextView disagreeText, final TextView privacyText, final TextView privacyIntroText, final TextView readAndEnterText, final TextView textView) {
        super(o, view, n);
        this.agreeIcon = agreeIcon;
        this.agreeLayout = agreeLayout;
        this.disagreeText = disagreeText;
        this.privacyText = privacyText;
        this.privacyIntroText = privacyIntroText;
        this.readAndEnterText = readAndEnterText;
    }
}
