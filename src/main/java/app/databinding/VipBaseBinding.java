package app.databinding;

import android.view.View;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

/**
 * The views of the VIP privileges card (item_mine_vip) that its binding finds, in the order the subclass passes them.
 */
public abstract class VipBaseBinding extends ViewDataBinding {
    public final ImageView ivAnimatedVideo;
    public final ImageView ivCameraEffects;
    public final ImageView ivFreeAd;
    public final ImageView ivHdQuality;
    public final ImageView ivVip;
    public final ImageView ivVipBottom;
    public final ImageView ivVipHead;
    public final LinearLayout llAnimatedVideo;
    public final LinearLayout llCameraEffects;
    public final LinearLayout llFreeAd;
    public final LinearLayout llHdQuality;
    public final ConstraintLayout vipLayout;
    public final TextView tvVip;
    public final TextView tvVipDesc;
    public final TextView tvVipOperation;

    protected VipBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAnimatedVideo, ImageView ivCameraEffects, ImageView ivFreeAd, ImageView ivHdQuality, ImageView ivVip, ImageView ivVipBottom, ImageView ivVipHead, LinearLayout llAnimatedVideo, LinearLayout llCameraEffects, LinearLayout llFreeAd, LinearLayout llHdQuality, ConstraintLayout vipLayout, TextView tvVip, TextView tvVipDesc, TextView tvVipOperation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAnimatedVideo = ivAnimatedVideo;
        this.ivCameraEffects = ivCameraEffects;
        this.ivFreeAd = ivFreeAd;
        this.ivHdQuality = ivHdQuality;
        this.ivVip = ivVip;
        this.ivVipBottom = ivVipBottom;
        this.ivVipHead = ivVipHead;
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
