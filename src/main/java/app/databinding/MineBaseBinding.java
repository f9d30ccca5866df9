/*
 * Abstract ViewDataBinding base for the "mine" page. It holds eleven final fields: seven bindings
 * of included item layouts, two LinearLayout containers and two text views. Its constructor takes
 * fourteen views and bindings and stores only these eleven, after passing component, root and flag
 * count up. The included bindings are typed as IconContentBaseBinding and VipBaseBinding, so
 * MinePageBinding can manage their invalidation, pending checks, execution and lifecycle owner
 * through the ViewDataBinding methods.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calrinex.ui.widget.AutoStateInsetView;

public abstract class MineBaseBinding extends ViewDataBinding {
    public final IconContentBaseBinding aboutItem;
    public final IconContentBaseBinding collectItem;
    public final IconContentBaseBinding feedbackItem;
    public final IconContentBaseBinding helpItem;
    public final IconContentBaseBinding historyItem;
    public final LinearLayout orderLayout;
    public final IconContentBaseBinding settingsItem;
    public final LinearLayout walletLayout;
    public final TextView titleText;
    public final TextView userIdText;
    public final VipBaseBinding vipItem;
    /**
     * Six parameters share the type IconContentBaseBinding, so swapping two of them at a call site
     * compiles and swaps the fields.
     */
    public MineBaseBinding(Object component, View root, int flagCount, FrameLayout adContainer, ImageView userImage, IconContentBaseBinding aboutItem, IconContentBaseBinding collectItem, LinearLayout orderLayout, LinearLayout walletLayout, IconContentBaseBinding feedbackItem, IconContentBaseBinding helpItem, IconContentBaseBinding historyItem, VipBaseBinding vipItem, IconContentBaseBinding settingsItem, AutoStateInsetView statusView, TextView titleText, TextView userIdText) {
        super(component, root, flagCount);
        this.aboutItem = aboutItem;
        this.collectItem = collectItem;
        this.feedbackItem = feedbackItem;
        this.helpItem = helpItem;
        this.historyItem = historyItem;
        this.orderLayout = orderLayout;
        this.settingsItem = settingsItem;
        this.walletLayout = walletLayout;
        this.titleText = titleText;
        this.userIdText = userIdText;
        this.vipItem = vipItem;
    }
}
