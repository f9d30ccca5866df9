package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds typed references to an interest card's CardView, background image and two text views. Each
 * is set once by this constructor after it forwards the component, root and local field count to
 * ViewDataBinding. Subclasses supply the views in the parameter order.
 */
public abstract class InterestCardBaseBinding extends ViewDataBinding {

    public final CardView cardView;
    public final ImageView ivBg;
    public final TextView tvInterestStartTest;
    public final TextView tvInterestTitle;

    public InterestCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, ImageView ivBg, TextView tvInterestStartTest, TextView tvInterestTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.ivBg = ivBg;
        this.tvInterestStartTest = tvInterestStartTest;
        this.tvInterestTitle = tvInterestTitle;
    }

}
