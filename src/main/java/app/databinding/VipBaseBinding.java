/*
 * Holds the fifteen views of the mine-page VIP card, set once through the protected constructor by
 * the subclass that finds them. It keeps references only and checks none for null.
 */
package app.databinding;

import android.view.View;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

/**
 * The views of the VIP card of the mine page (item_mine_vip) that its binding finds.
 */
public abstract class VipBaseBinding extends ViewDataBinding {
    /**
     * The logo fields are declared in the order 2, 1, 4, 3, and the constructor takes them in that
     * same order.
     */
    public final ImageView ivVipLogo2;
    public final ImageView ivVipLogo1;
    public final ImageView ivVipLogo4;
    public final ImageView ivVipLogo3;
    public final ImageView ivVipIcon;
    public final ImageView ivVipBackground;
    public final ImageView ivVipFront;
    public final LinearLayout llAnimatedVideo;
    public final LinearLayout llCameraEffects;
    public final LinearLayout llFreeAd;
    public final LinearLayout llHdQuality;
    /**
     * vipLayout is the only ConstraintLayout here, so it is the one argument whose position a type
     * error would guard.
     */
    public final ConstraintLayout vipLayout;
    public final TextView tvVip;
    public final TextView tvVipDesc;
    public final TextView tvVipOperation;

    /**
     * Seven ImageView, four LinearLayout and three TextView parameters each share a type, so the
     * compiler catches no swap inside a group. A subclass must match this exact position list, for
     * example the four logos before ivVipIcon.
     */
    protected VipBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivVipLogo2, ImageView ivVipLogo1, ImageView ivVipLogo4, ImageView ivVipLogo3, ImageView ivVipIcon, ImageView ivVipBackground, ImageView ivVipFront, LinearLayout llAnimatedVideo, LinearLayout llCameraEffects, LinearLayout llFreeAd, LinearLayout llHdQuality, ConstraintLayout vipLayout, TextView tvVip, TextView tvVipDesc, TextView tvVipOperation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivVipLogo2 = ivVipLogo2;
        this.ivVipLogo1 = ivVipLogo1;
        this.ivVipLogo4 = ivVipLogo4;
        this.ivVipLogo3 = ivVipLogo3;
        this.ivVipIcon = ivVipIcon;
        this.ivVipBackground = ivVipBackground;
        this.ivVipFront = ivVipFront;
        this.llAnimatedVideo = llAnimatedVideo;
        this.llCameraEffects = llCameraEffects;
        this.llFreeAd = llFreeAd;
        this.llHdQuality = llHdQuality;
        this.vipLayout = vipLayout;
        this.tvVip = tvVip;
        this.tvVipDesc = tvVipDesc;
        this.tvVipOperation = tvVipOperation;
    }
}
