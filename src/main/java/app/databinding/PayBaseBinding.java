/*
 * Abstract ViewDataBinding base that holds a LinearLayout, an AppCompatImageView and three
 * AppCompatTextViews as public final fields, set once from constructor arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class PayBaseBinding extends ViewDataBinding {
    public final AppCompatTextView agreementText;  // bg 6
    public final AppCompatTextView confirmButton; // bg 5
    public final AppCompatImageView payIcon; // bg 2

    public final AppCompatTextView payPlatform; // bg 3
    public final LinearLayout payWay;  // bg 1

    /**
     * Argument order differs from field order: confirm comes first and text last, yet text fills
     * agreementText. Parameters of the same type swap silently if a caller passes them in the
     * wrong order.
     */
    public PayBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          AppCompatTextView confirm, AppCompatImageView payIcon,
                          AppCompatImageView payMore, AppCompatTextView platform, LinearLayout way,
                          AppCompatTextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        agreementText = text;
        confirmButton = confirm;
        this.payIcon = payIcon;
        payPlatform = platform;
        payWay = way;
    }
}
