/*
 * Redraws the VIP card of a MineFragment each time the observed VIP data changes: a non-null
 * QueryVipVo means an active membership and null means none. Every icon, color and string comes
 * from a paired member/non-member resource choice, resolved through the application-wide
 * AppContext resources, and is then written into the fragment's vipItem binding. Only members see
 * an end date; non-members see a not-activated text. Each change also registers a throttled click
 * handler on the operation button.
 */
package app.mine.ui;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.widget.TextView;

import com.dn.stock.http.resp.QueryVipVo;

import e.v.g.app.AppContext;
import lifecycle.queue.ViewUtilsKt;
import core.base.util.ext.ViewExtKt;
import app.res.ids.DrawableRes;
import app.res.ids.IntegerRes;
import app.res.ids.StringIds;
import app.databinding.MineBaseBinding;

import androidx.lifecycle.Observer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class VipStatusObserver implements Observer {
    public final MineFragment fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        String vipDesc;
        MineFragment mineFragment = this.fragment;
        QueryVipVo queryVipVo = (QueryVipVo) obj;
        int flag = MineFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(mineFragment, "this$0");
        // Membership depends only on whether the value is null, not on its fields, so an end time
        // in the past still renders as active.
        boolean isVip = queryVipVo != null;
        int iconRes = isVip ? DrawableRes.ic_home_member_me : DrawableRes.ic_personal_member_yellow;
        int color_me_vip_text_activate = isVip ? IntegerRes.color_me_vip_text_activate : IntegerRes.color_video_ffffff;
        Resources resources = AppContext.app.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "ModularBase.app.resources");
        // Passing a null theme resolves the color without applying any theme attributes.
        int colorOfTheme = resources.getColor(color_me_vip_text_activate, null);
        if (isVip) {
            // This repeats the isVip check and only guards the unboxing below.
            Long endTime = queryVipVo != null ? queryVipVo.getEndTime() : null;
            // A missing, zero or negative end time gives an empty description instead of an
            // epoch-based date.
            if (endTime != null && endTime > 0L) {
                try {
                    // The end time is read as epoch milliseconds and formatted in the device's
                    // default time zone and locale, so the same value can show a different day on
                    // devices in different zones.
                    vipDesc = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(endTime.longValue()));
                } catch (Exception e) {
                    e.printStackTrace();
                    vipDesc = "";
                }
            } else {
                vipDesc = "";
            }
        } else {
            // Non-members get a fixed not-activated string instead of a date.
            Resources descResources = AppContext.app.getResources();
            Intrinsics.checkNotNullExpressionValue(descResources, "ModularBase.app.resources");
            vipDesc = descResources.getString(StringIds.mine_not_yet_activated);
            Intrinsics.checkNotNullExpressionValue(vipDesc, "getGlobalResource().getString(resId)");
        }
        // Title, colors, images and button text below all follow the same single isVip choice, so
        // the card never mixes states.
        int vipTitleRes = isVip ? StringIds.mine_ls_vip_active : StringIds.mine_ls_vip_no_active;
        Resources titleResources = AppContext.app.getResources();
        Intrinsics.checkNotNullExpressionValue(titleResources, "ModularBase.app.resources");
        String vipTitle = titleResources.getString(vipTitleRes);
        Intrinsics.checkNotNullExpressionValue(vipTitle, "getGlobalResource().getString(resId)");
        // Non-members use the same white color for both title and description, while members get
        // two distinct colors.
        int color_me_vip_desc_text_activate = isVip ? IntegerRes.color_me_vip_desc_text_activate : IntegerRes.color_video_ffffff;
        Resources resources2 = AppContext.app.getResources();
        Intrinsics.checkNotNullExpressionValue(resources2, "ModularBase.app.resources");
        int colorOfTheme2 = resources2.getColor(color_me_vip_desc_text_activate, null);
        // The card is drawn as two stacked image layers, a background and a front, each swapped as
        // a pair by state.
        int backgroundRes = isVip ? DrawableRes.bg_personal_after_member : DrawableRes.bg_no_personal_before_member;
        int frontRes = isVip ? DrawableRes.bg_member_in_front : DrawableRes.bg_no_member_in_front;
        int color_me_vip_operation_bg_activate = isVip ? IntegerRes.color_me_vip_operation_bg_activate : IntegerRes.color_me_vip_operation_bg_no_activate;
        Resources resources3 = AppContext.app.getResources();
        Intrinsics.checkNotNullExpressionValue(resources3, "ModularBase.app.resources");
        int colorOfTheme3 = resources3.getColor(color_me_vip_operation_bg_activate, null);
        int operationTextColorRes = isVip ? IntegerRes.color_me_vip_operation_text_activate : IntegerRes.color_me_vip_operation_text_no_activate;
        Resources resources4 = AppContext.app.getResources();
        Intrinsics.checkNotNullExpressionValue(resources4, "ModularBase.app.resources");
        int colorOfTheme4 = resources4.getColor(operationTextColorRes, null);
        int operationTextRes = isVip ? StringIds.mine_renew_now : StringIds.mine_free_trial;
        Resources operationResources = AppContext.app.getResources();
        Intrinsics.checkNotNullExpressionValue(operationResources, "ModularBase.app.resources");
        String operationText = operationResources.getString(operationTextRes);
        Intrinsics.checkNotNullExpressionValue(operationText, "getGlobalResource().getString(resId)");
        ((MineBaseBinding) mineFragment.getBinding()).vipItem.ivVipIcon.setImageResource(iconRes);
        TextView textView = ((MineBaseBinding) mineFragment.getBinding()).vipItem.tvVip;
        Intrinsics.checkNotNullExpressionValue(textView, "mBinding.vipItem.tvVip");
        Intrinsics.checkNotNullParameter(textView, "receiver$0");
        textView.setTextColor(colorOfTheme);
        ((MineBaseBinding) mineFragment.getBinding()).vipItem.tvVip.setText(vipTitle);
        ((MineBaseBinding) mineFragment.getBinding()).vipItem.tvVipDesc.setText(vipDesc);
        TextView textView2 = ((MineBaseBinding) mineFragment.getBinding()).vipItem.tvVipDesc;
        Intrinsics.checkNotNullExpressionValue(textView2, "mBinding.vipItem.tvVipDesc");
        Intrinsics.checkNotNullParameter(textView2, "receiver$0");
        textView2.setTextColor(colorOfTheme2);
        ((MineBaseBinding) mineFragment.getBinding()).vipItem.ivVipBackground.setImageResource(backgroundRes);
        ((MineBaseBinding) mineFragment.getBinding()).vipItem.ivVipFront.setImageResource(frontRes);
        TextView textView3 = ((MineBaseBinding) mineFragment.getBinding()).vipItem.tvVipOperation;
        Intrinsics.checkNotNullExpressionValue(textView3, "");
        // The button background is built from one shape resource with the state's color passed in,
        // so a single shape serves both states.
        ViewExtKt.setShapeBackground(textView3, DrawableRes.shape_home_interest_30, colorOfTheme3);
        Intrinsics.checkNotNullParameter(textView3, "receiver$0");
        textView3.setTextColor(colorOfTheme4);
        textView3.setText(operationText);
        // The non-member branch sets no filter, so any tint applied on an earlier member update
        // stays on the logos.
        if (isVip) {
            int color_me_vip_logo = IntegerRes.color_me_vip_logo;
            Resources resources5 = AppContext.app.getResources();
            Intrinsics.checkNotNullExpressionValue(resources5, "ModularBase.app.resources");
            // With SRC_IN, each logo keeps its own shape (alpha) but its colors are replaced by
            // this single logo color.
            int colorOfTheme5 = resources5.getColor(color_me_vip_logo, null);
            ((MineBaseBinding) mineFragment.getBinding()).vipItem.ivVipLogo2.setColorFilter(colorOfTheme5, PorterDuff.Mode.SRC_IN);
            ((MineBaseBinding) mineFragment.getBinding()).vipItem.ivVipLogo1.setColorFilter(colorOfTheme5, PorterDuff.Mode.SRC_IN);
            ((MineBaseBinding) mineFragment.getBinding()).vipItem.ivVipLogo4.setColorFilter(colorOfTheme5, PorterDuff.Mode.SRC_IN);
            ((MineBaseBinding) mineFragment.getBinding()).vipItem.ivVipLogo3.setColorFilter(colorOfTheme5, PorterDuff.Mode.SRC_IN);
        }
        TextView textView4 = ((MineBaseBinding) mineFragment.getBinding()).vipItem.tvVipOperation;
        Intrinsics.checkNotNullExpressionValue(textView4, "mBinding.vipItem.tvVipOperation");
        // The handler is registered on every change, so the button only gets it once the first VIP
        // value has arrived.
        ViewUtilsKt.onThrottledClick(textView4, new SubscribeClickListener(mineFragment));
    }

    /**
     * Holds the fragment whose binding every change writes into.
     */
    public VipStatusObserver(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }
}
