/*
 * Abstract ViewDataBinding base that keeps two LinearLayout rows, each with a selection
 * AppCompatImageView and a divider View, plus a cancel AppCompatTextView, as public final fields
 * set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class PayChannelBaseBinding extends ViewDataBinding {
    public final LinearLayout aliPay; // bg 1
    public final View aliPayDivider; // bg 3
    public final AppCompatImageView aliPaySelected;  // bg 2
    public final AppCompatTextView cancelButton; // bg 7
    public final LinearLayout wxPay;  // bg 4
    public final View wxPayDivider;  // bg 6
    public final AppCompatImageView wxPaySelected; // bg 5

    /**
     * Parameters of the same type are told apart only by position. The two rows, the two dividers
     * and the two selection images each swap without a compile error if they are passed in the
     * wrong order.
     */
    public PayChannelBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 LinearLayout aliPay, View aliPayDivider, AppCompatImageView aliPaySelected,
                                 AppCompatTextView cancel, LinearLayout wxPay, View wxPayDivider,
                                 AppCompatImageView wxPaySelected) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aliPay = aliPay;
        this.aliPayDivider = aliPayDivider;
        this.aliPaySelected = aliPaySelected;
        cancelButton = cancel;
        this.wxPay = wxPay;
        this.wxPayDivider = wxPayDivider;
        this.wxPaySelected = wxPaySelected;
    }
}
