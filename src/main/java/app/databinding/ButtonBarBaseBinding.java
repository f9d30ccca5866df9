/*
 * Holds the ad test tab's six buttons, its FrameLayout ad container and five counter TextViews as
 * final fields, fixed once the constructor sets them.
 */
package app.databinding;

import android.view.View;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of the ad test tab (fragment_tab_ad) that its binding finds.
 */
public abstract class ButtonBarBaseBinding extends ViewDataBinding {
    public final Button btDrawFeed;
    public final Button btFeed;
    public final Button btScreen;
    public final Button btSplash;
    public final Button btVideo;
    public final Button btWithdrawal;
    public final FrameLayout flAdContain;
    public final TextView tvAdMoney;
    public final TextView tvTodayCount;
    public final TextView tvTodayMoney;
    public final TextView tvTotalCount;
    public final TextView tvTotalMoney;

    /**
     * A subclass must pass the views in exactly this order. The five TextViews share a type, so
     * passing tvTodayCount where tvAdMoney belongs still compiles and fills the wrong field. The
     * first three arguments go unchanged to ViewDataBinding.
     */
    protected ButtonBarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btDrawFeed, Button btFeed, Button btScreen, Button btSplash, Button btVideo, Button btWithdrawal, FrameLayout flAdContain, TextView tvAdMoney, TextView tvTodayCount, TextView tvTodayMoney, TextView tvTotalCount, TextView tvTotalMoney) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btDrawFeed = btDrawFeed;
        this.btFeed = btFeed;
        this.btScreen = btScreen;
        this.btSplash = btSplash;
        this.btVideo = btVideo;
        this.btWithdrawal = btWithdrawal;
        this.flAdContain = flAdContain;
        this.tvAdMoney = tvAdMoney;
        this.tvTodayCount = tvTodayCount;
        this.tvTodayMoney = tvTodayMoney;
        this.tvTotalCount = tvTotalCount;
        this.tvTotalMoney = tvTotalMoney;
    }
}
