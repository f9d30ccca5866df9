/*
 * Exposes the payment layout's views as public final fields for callers. CommodityPayBinding casts
 * the views out of its bindings array and passes them in one long argument list. This constructor
 * hands the root and field count to ViewDataBinding, then stores each view it keeps in its field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CommodityPayBindingBase extends ViewDataBinding {

    /**
     * LinearLayout from slot 17 (ali_pay). Its selection image comes from slot 18 and is stored as
     * ivAliPaySelect.
     */
    public final android.widget.LinearLayout aliPayLayout;

    /**
     * Plain View from slot 4. It shares its type with bg2 (slot 5), so the argument order alone
     * keeps the two apart.
     */
    public final android.view.View bg1;

    public final android.view.View bg2;

    /**
     * RecyclerView from slot 15 (commodity_list).
     */
    public final androidx.recyclerview.widget.RecyclerView commodityList;

    /**
     * AppCompatTextView from slot 24 (confirm_button), not a Button subclass, so clicks are
     * handled through ordinary View listeners.
     */
    public final androidx.appcompat.widget.AppCompatTextView confirmButton;

    public final androidx.appcompat.widget.AppCompatTextView desc;

    public final android.view.View diver;

    /**
     * FrameLayout from slot 22 (fl_pay). It shares its type with flRewardVideo (slot 25) and
     * hornTxtLayout (slot 10).
     */
    public final android.widget.FrameLayout flPay;

    public final android.widget.FrameLayout flRewardVideo;

    public final androidx.appcompat.widget.AppCompatImageView horn;

    /**
     * Text view from slot 11; the FrameLayout from slot 10 is stored as hornTxtLayout.
     */
    public final androidx.appcompat.widget.AppCompatTextView hornTxt;

    public final android.widget.FrameLayout hornTxtLayout;

    /**
     * Image from slot 18. The wx_pay counterpart comes from slot 21 and is stored as
     * ivWxPaySelect.
     */
    public final androidx.appcompat.widget.AppCompatImageView ivAliPaySelect;

    public final androidx.appcompat.widget.AppCompatImageView ivWxPaySelect;

    /**
     * Root view from slot 0. CommodityPayBinding clears its plain tag right after this constructor
     * returns.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final androidx.appcompat.widget.LinearLayoutCompat lnConfirm;

    /**
     * ConstraintLayout Group from slot 1. Setting a Group's visibility applies to every view it
     * references.
     */
    public final androidx.constraintlayout.widget.Group lockGroup;

    /**
     * Text view from slot 26 (reward_video_button).
     */
    public final androidx.appcompat.widget.AppCompatTextView rewardVideoButton;

    public final android.view.View subscribeBg;

    /**
     * Group from slot 2, which controls its referenced views the same way lockGroup does.
     */
    public final androidx.constraintlayout.widget.Group subscribeGroup;

    public final androidx.appcompat.widget.AppCompatTextView txAgreement;

    /**
     * LinearLayout from slot 20 (wx_pay), passed as the last argument.
     */
    public final android.widget.LinearLayout wxPayLayout;

    /**
     * The parameter order must match the argument order in CommodityPayBinding's private
     * constructor. Several types repeat (View, FrameLayout, AppCompatTextView,
     * AppCompatImageView), so a mismatch compiles but binds the wrong view.
     */
    public CommodityPayBindingBase(Object bindingComponent,
                                   View root, int localFieldCount,
                                   android.widget.LinearLayout aliPayLayout,
                                   android.view.View bg1,
                                   android.view.View bg2,
                                   com.github.mmin18.widget.RealtimeBlurView blur,
                                   android.widget.LinearLayout commodityLayout,
                                   androidx.recyclerview.widget.RecyclerView commodityList,
                                   androidx.appcompat.widget.AppCompatTextView confirmButton,
                                   androidx.appcompat.widget.AppCompatTextView desc,
                                   android.view.View diver,
                                   android.widget.FrameLayout flPay,
                                   android.widget.FrameLayout flRewardVideo,
                                   androidx.appcompat.widget.AppCompatImageView horn,
                                   androidx.appcompat.widget.AppCompatTextView hornTxt,
                                   android.widget.FrameLayout hornTxtLayout,
                                   androidx.appcompat.widget.AppCompatImageView ivAliPaySelect,
                                   androidx.appcompat.widget.AppCompatImageView ivWxPaySelect,
                                   androidx.constraintlayout.widget.ConstraintLayout rootLayout,
                                   androidx.appcompat.widget.LinearLayoutCompat lnConfirm,
                                   androidx.constraintlayout.widget.Group lockGroup,
                                   androidx.appcompat.widget.AppCompatImageView lockIcon,
                                   androidx.appcompat.widget.AppCompatTextView lockTxt,
                                   androidx.appcompat.widget.AppCompatTextView rewardVideoButton,
                                   android.widget.Space space,
                                   android.widget.Space space2,
                                   android.view.View subscribeBg,
                                   androidx.constraintlayout.widget.Group subscribeGroup,
                                   androidx.appcompat.widget.AppCompatTextView txAgreement,
                                   android.widget.LinearLayout wxPayLayout
    ) {
        // Java requires the superclass call before the fields are assigned. CommodityPayBinding
        // passes 0 as localFieldCount.
        super(bindingComponent, root, localFieldCount);

        this.aliPayLayout = aliPayLayout;
        this.bg1 = bg1;
        this.bg2 = bg2;
        this.commodityList = commodityList;
        this.confirmButton = confirmButton;
        this.desc = desc;
        this.diver = diver;
        this.flPay = flPay;
        this.flRewardVideo = flRewardVideo;
        this.horn = horn;
        this.hornTxt = hornTxt;
        this.hornTxtLayout = hornTxtLayout;
        this.ivAliPaySelect = ivAliPaySelect;
        this.ivWxPaySelect = ivWxPaySelect;
        this.rootLayout = rootLayout;
        this.lnConfirm = lnConfirm;
        this.lockGroup = lockGroup;
        this.rewardVideoButton = rewardVideoButton;
        this.subscribeBg = subscribeBg;
        this.subscribeGroup = subscribeGroup;
        this.txAgreement = txAgreement;
        this.wxPayLayout = wxPayLayout;

    }
}
