/*
 * Builds the data binding object for an inflated view from its layout resource id and root tag,
 * covering 72 layouts, and turns a root tag string back into a layout id. A resource id from
 * LayoutIds is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a small local constant. The
 * switch in getDataBinder then checks that the view's tag names that same layout, and only then
 * constructs the binding class chosen for it. getLayoutId does the reverse step, from tag text to
 * resource id, through the nested LayoutTagMap. Both tables are filled once in static
 * initializers, and the shown code only reads them afterwards; collectDependencies adds one
 * further mapper from another package.
 */
package com.dn.picture;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ids.LayoutIds;
import app.databinding.SplashBinding;
import app.databinding.AlbumBinding;
import app.databinding.CameraBinding;
import app.databinding.PayChannelBinding;
import app.databinding.EmptyBinding;
import app.databinding.ConfirmDialogBinding;
import app.databinding.RemoveImageBinding;
import app.databinding.PrivilegeDialogBinding;
import app.databinding.CloseDialogBinding;
import app.databinding.CloseDialogLegacyBinding;
import app.databinding.IconDialogBinding;
import app.databinding.AutoPollListBinding;
import app.databinding.ExploreBinding;
import app.databinding.LoadingBinding;
import app.databinding.TestBinding;
import app.databinding.TestListBinding;
import app.databinding.ResultPageBinding;
import app.databinding.VideoListBinding;
import app.databinding.ShareOptionsBinding;
import app.databinding.PictureBarBinding;
import app.databinding.TitleBarBinding;
import app.databinding.FeedbackBinding;
import app.databinding.EarningsPageBinding;
import app.databinding.SignPageBinding;
import app.databinding.FrameContainerBinding;
import app.databinding.WelfareBinding;
import app.databinding.VideoBinding;
import app.databinding.PreviewBinding;
import app.databinding.ContainerVipBinding;
import app.databinding.ImageItemBinding;
import app.databinding.HomeBinding;
import app.databinding.DirNameBinding;
import app.databinding.ListCameraBinding;
import app.databinding.TestContentBinding;
import app.databinding.IconContentBinding;
import app.databinding.VipPrivilegesBinding;
import app.databinding.GoodsEffectBinding;
import app.databinding.FuncItemBinding;
import app.databinding.InterestCardBinding;
import app.databinding.ItemBinding;
import app.databinding.AdLoadingBinding;
import app.databinding.ShopVideoItemBinding;
import app.databinding.ShapeImageBinding;
import app.databinding.ProductCardBinding;
import app.databinding.ImageTextBinding;
import app.databinding.ShareCardBinding;
import app.databinding.EmptyTipBinding;
import app.databinding.LikeVipBinding;
import app.databinding.PictureListBinding;
import app.databinding.MinePageBinding;
import app.databinding.PreviewConfirmBinding;
import app.databinding.LottieGestureBinding;
import app.databinding.PictureBinding;
import app.databinding.FeedVideoBinding;
import app.databinding.IconCoverBinding;
import app.databinding.SaveResultBinding;
import app.databinding.ResultEffectBinding;
import app.databinding.SaveProgressBinding;
import app.databinding.VideoPlayerBinding;
import app.databinding.HomeFuncBinding;
import app.databinding.InterestBinding;
import app.databinding.HomeListBinding;
import app.databinding.TwoImageBinding;
import app.databinding.EditPlaceBinding;
import app.databinding.VideoBannerBinding;
import app.databinding.IndicatorBinding;
import app.databinding.RefreshVideoBinding;
import app.databinding.CommodityPayBinding;
import app.databinding.PayBinding;
import app.databinding.WorksBinding;
import app.databinding.IndicatorTitleBinding;
import app.databinding.WorksListBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each override answers only for the layouts listed here and returns null or 0 for any other id or
 * tag, so a caller can tell a miss from a hit without catching exceptions. Exceptions are thrown
 * only for views whose layout is known but whose tag is missing or does not match.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 72, one per layout, in the same order as the puts and the
   * switch cases below. None of them may be 0, because SparseIntArray.get returns 0 for a missing
   * key, and getDataBinder treats any result of 0 or below as a layout this mapper does not
   * handle.
   */
  private static final int LAYOUT_ACTIVITYSPLASHAD = 1;

  private static final int LAYOUT_ALBUMFRAGMENTLAYOUT = 2;

  private static final int LAYOUT_CAMERAFRAGMENTLAYOUT = 3;

  private static final int LAYOUT_DIALOGFRAGMENTPAYWAYSELECTOR = 4;

  /**
   * Binding class names here are not derived from layout names, so the switch case, not the
   * constant name, tells which class a layout gets. For example, this constant (5) leads to an
   * EmptyBinding, and the purchase confirm constant (6) leads to a ConfirmDialogBinding.
   */
  private static final int LAYOUT_DIALOGPURCHASE = 5;

  private static final int LAYOUT_DIALOGPURCHASECONFIRM = 6;

  private static final int LAYOUT_DIALOGREMOVEIMAGE = 7;

  private static final int LAYOUT_DIALOGVIPLIMITTIMEOFFER = 8;

  private static final int LAYOUT_DIALOGVIPPRIVACY = 9;

  private static final int LAYOUT_DIALOGVIPRULE = 10;

  private static final int LAYOUT_DIALOGVIPSUCCESS = 11;

  private static final int LAYOUT_DIALOGVIPTRIAL = 12;

  private static final int LAYOUT_EXPLOREFRAGMENT = 13;

  private static final int LAYOUT_EXPLOREINTERESTTESTLOADING = 14;

  private static final int LAYOUT_EXPLOREINTERESTINGFRAGMENT = 15;

  private static final int LAYOUT_EXPLOREINTERESTINGTEST = 16;

  private static final int LAYOUT_EXPLOREINTERESTINGTESTRESULT = 17;

  private static final int LAYOUT_EXPLOREITEMFRAGMENTLAYOUT = 18;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 19;

  private static final int LAYOUT_FRAGMENTFEEDBACKPAYRULE = 20;

  private static final int LAYOUT_FRAGMENTFEEDBACKWECHAT = 21;

  private static final int LAYOUT_FRAGMENTREPORT = 22;

  private static final int LAYOUT_FRAGMENTTABAD = 23;

  private static final int LAYOUT_FRAGMENTTABPAY = 24;

  private static final int LAYOUT_FRAGMENTTABWEB = 25;

  private static final int LAYOUT_FRAGMENTTABWELFARE = 26;

  /**
   * Constant 27 selects a VideoBinding in the switch. Anyone searching for the binding class of a
   * layout should therefore follow the constant into its case rather than match names.
   */
  private static final int LAYOUT_FRAGMENTVIPCENTER = 27;

  private static final int LAYOUT_FRAGMENTVIPFIRSTWEEK = 28;

  private static final int LAYOUT_FRAGMENTWEB = 29;

  private static final int LAYOUT_HOMEBANNERIMAGE = 30;

  private static final int LAYOUT_HOMEPAGEFRAGMENT = 31;

  private static final int LAYOUT_ITEMALBUMDIR = 32;

  private static final int LAYOUT_ITEMALBUMLIST = 33;

  private static final int LAYOUT_ITEMEXPLOREINTERESTINGTEST = 34;

  private static final int LAYOUT_ITEMMINELAYOUT = 35;

  private static final int LAYOUT_ITEMMINEVIP = 36;

  private static final int LAYOUT_ITEMRESULTPHOTO = 37;

  /**
   * The item_type_home_page_func layout (38) and the type_home_page_func layout (60) are separate
   * resources with separate constants. They get different classes: FuncItemBinding for 38 and
   * HomeFuncBinding for 60.
   */
  private static final int LAYOUT_ITEMTYPEHOMEPAGEFUNC = 38;

  private static final int LAYOUT_ITEMTYPEHOMEPAGEINTEREST = 39;

  private static final int LAYOUT_ITEMTYPEHOMEPAGELIST = 40;

  private static final int LAYOUT_ITEMVIDEO = 41;

  private static final int LAYOUT_ITEMVIDEOAD = 42;

  private static final int LAYOUT_ITEMVIDEODETAILFRAGMENT = 43;

  private static final int LAYOUT_ITEMVIPSUBSCRIBE = 44;

  private static final int LAYOUT_ITEMVIPTRIAL = 45;

  private static final int LAYOUT_ITEMWELFAREVIEW = 46;

  private static final int LAYOUT_ITEMWORKSEMPTY = 47;

  private static final int LAYOUT_ITEMWORKSLAYOUT = 48;

  private static final int LAYOUT_LIKEDITEMFRAGMENTLAYOUT = 49;

  private static final int LAYOUT_MINEFRAGMENTLAYOUT = 50;

  private static final int LAYOUT_PHOTOFRAGMENTLAYOUT = 51;

  private static final int LAYOUT_PHOTOPREVIEWVIEW = 52;

  private static final int LAYOUT_PICCONFIRMFRAGMENTLAYOUT = 53;

  private static final int LAYOUT_PICLOADINGFRAGMENTLAYOUT = 54;

  private static final int LAYOUT_PICTUREITEMIMAGE = 55;

  private static final int LAYOUT_RESULTFRAGMENTLAYOUT = 56;

  private static final int LAYOUT_RESULTPHOTOFRAGMENTLAYOUT = 57;

  private static final int LAYOUT_RESULTPROGRESSFRAGMENT = 58;

  private static final int LAYOUT_RESULTVIDEOFRAGMENTLAYOUT = 59;

  /**
   * The four type_home_page constants (60 to 63) sit apart from their item_ counterparts (38 to
   * 40) because numbering follows the alphabetical order of layout names. type_home_page_two has
   * no item_ counterpart at all.
   */
  private static final int LAYOUT_TYPEHOMEPAGEFUNC = 60;

  private static final int LAYOUT_TYPEHOMEPAGEINTEREST = 61;

  private static final int LAYOUT_TYPEHOMEPAGELIST = 62;

  private static final int LAYOUT_TYPEHOMEPAGETWO = 63;

  private static final int LAYOUT_VIDEODETAILFRAGMENT = 64;

  private static final int LAYOUT_VIDEOFRAGMENTLAYOUT = 65;

  private static final int LAYOUT_VIDEOINDICATORLAYOUT = 66;

  private static final int LAYOUT_VIDEOITEMFRAGMENTLAYOUT = 67;

  private static final int LAYOUT_VIEWVIPSUBSCRIBE = 68;

  private static final int LAYOUT_VIPFIRSTWEEKDISCOUNT = 69;

  private static final int LAYOUT_WORKSFRAGMENTLAYOUT = 70;

  private static final int LAYOUT_WORKSINDICATORLAYOUT = 71;

  /**
   * 72 is the highest local number. Adding a layout needs four matching edits: a new constant 73,
   * a put in the lookup below, a case in the single-view getDataBinder, and a tag entry in
   * LayoutTagMap. If one is missed, the new layout is either never reached or its tag is rejected.
   */
  private static final int LAYOUT_WORKSITEMFRAGMENTLAYOUT = 72;

  /**
   * Keys are LayoutIds resource ids and values are the local constants above. The initial capacity
   * of 72 equals the number of puts, so the array does not have to grow while it is filled. The
   * field is public, but in the shown code it is only read, by the two getDataBinder overloads.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(72);

  static {
    // Each put pairs a resource id with its local constant. SparseIntArray.put replaces the value
    // of an existing key, so if two LayoutIds fields held the same value, the later put would win
    // and the earlier layout could never be reached. Distinct resource ids are therefore a
    // precondition.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_splash_ad, LAYOUT_ACTIVITYSPLASHAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.album_fragment_layout, LAYOUT_ALBUMFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.camera_fragment_layout, LAYOUT_CAMERAFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_fragment_pay_way_selector, LAYOUT_DIALOGFRAGMENTPAYWAYSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_purchase, LAYOUT_DIALOGPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_purchase_confirm, LAYOUT_DIALOGPURCHASECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_remove_image, LAYOUT_DIALOGREMOVEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_vip_limit_time_offer, LAYOUT_DIALOGVIPLIMITTIMEOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_vip_privacy, LAYOUT_DIALOGVIPPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_vip_rule, LAYOUT_DIALOGVIPRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_vip_success, LAYOUT_DIALOGVIPSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_vip_trial, LAYOUT_DIALOGVIPTRIAL);
    // From here to the explore item entry, the explore layouts take local numbers 13 to 18. Their
    // switch cases build ExploreBinding, LoadingBinding, TestBinding, TestListBinding,
    // ResultPageBinding and VideoListBinding, in that order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.explore_fragment, LAYOUT_EXPLOREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.explore_interest_test_loading, LAYOUT_EXPLOREINTERESTTESTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.explore_interesting_fragment, LAYOUT_EXPLOREINTERESTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.explore_interesting_test, LAYOUT_EXPLOREINTERESTINGTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.explore_interesting_test_result, LAYOUT_EXPLOREINTERESTINGTESTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.explore_item_fragment_layout, LAYOUT_EXPLOREITEMFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_feedback_pay_rule, LAYOUT_FRAGMENTFEEDBACKPAYRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_feedback_wechat, LAYOUT_FRAGMENTFEEDBACKWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_report, LAYOUT_FRAGMENTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_tab_ad, LAYOUT_FRAGMENTTABAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_tab_pay, LAYOUT_FRAGMENTTABPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_tab_web, LAYOUT_FRAGMENTTABWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_tab_welfare, LAYOUT_FRAGMENTTABWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_vip_center, LAYOUT_FRAGMENTVIPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_vip_first_week, LAYOUT_FRAGMENTVIPFIRSTWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_web, LAYOUT_FRAGMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.home_banner_image, LAYOUT_HOMEBANNERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.home_page_fragment, LAYOUT_HOMEPAGEFRAGMENT);
    // The album item layouts map to 32 and 33. In the switch these become DirNameBinding and
    // ListCameraBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_album_dir, LAYOUT_ITEMALBUMDIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_album_list, LAYOUT_ITEMALBUMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_explore_interesting_test, LAYOUT_ITEMEXPLOREINTERESTINGTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_mine_layout, LAYOUT_ITEMMINELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_mine_vip, LAYOUT_ITEMMINEVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_result_photo, LAYOUT_ITEMRESULTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_type_home_page_func, LAYOUT_ITEMTYPEHOMEPAGEFUNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_type_home_page_interest, LAYOUT_ITEMTYPEHOMEPAGEINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_type_home_page_list, LAYOUT_ITEMTYPEHOMEPAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_video, LAYOUT_ITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_video_ad, LAYOUT_ITEMVIDEOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_video_detail_fragment, LAYOUT_ITEMVIDEODETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_vip_subscribe, LAYOUT_ITEMVIPSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_vip_trial, LAYOUT_ITEMVIPTRIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_welfare_view, LAYOUT_ITEMWELFAREVIEW);
    // Worked case: a view inflated from item_works_empty arrives with LayoutIds.item_works_empty.
    // This put makes the lookup return 47, and case 47 accepts only the tag
    // "layout/item_works_empty_0" before building an EmptyTipBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_works_empty, LAYOUT_ITEMWORKSEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_works_layout, LAYOUT_ITEMWORKSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.liked_item_fragment_layout, LAYOUT_LIKEDITEMFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.mine_fragment_layout, LAYOUT_MINEFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.photo_fragment_layout, LAYOUT_PHOTOFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.photo_preview_view, LAYOUT_PHOTOPREVIEWVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.pic_confirm_fragment_layout, LAYOUT_PICCONFIRMFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.pic_loading_fragment_layout, LAYOUT_PICLOADINGFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.picture_item_image, LAYOUT_PICTUREITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.result_fragment_layout, LAYOUT_RESULTFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.result_photo_fragment_layout, LAYOUT_RESULTPHOTOFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.result_progress_fragment, LAYOUT_RESULTPROGRESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.result_video_fragment_layout, LAYOUT_RESULTVIDEOFRAGMENTLAYOUT);
    // The type_home_page keys are different resource ids from the item_type_home_page keys put
    // earlier. Both sets live side by side in the array without replacing each other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.type_home_page_func, LAYOUT_TYPEHOMEPAGEFUNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.type_home_page_interest, LAYOUT_TYPEHOMEPAGEINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.type_home_page_list, LAYOUT_TYPEHOMEPAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.type_home_page_two, LAYOUT_TYPEHOMEPAGETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.video_detail_fragment, LAYOUT_VIDEODETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.video_fragment_layout, LAYOUT_VIDEOFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.video_indicator_layout, LAYOUT_VIDEOINDICATORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.video_item_fragment_layout, LAYOUT_VIDEOITEMFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.view_vip_subscribe, LAYOUT_VIEWVIPSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.vip_first_week_discount, LAYOUT_VIPFIRSTWEEKDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.works_fragment_layout, LAYOUT_WORKSFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.works_indicator_layout, LAYOUT_WORKSINDICATORLAYOUT);
    // This is the 72nd and last put. The static initializer runs when the class is loaded, before
    // any of its methods can run, so the lookup is complete by the time getDataBinder reads it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.works_item_fragment_layout, LAYOUT_WORKSITEMFRAGMENTLAYOUT);
  }

  /**
   * Produces a binding in three steps: local lookup, tag presence check, exact tag match. When
   * layoutId is not in the lookup, it returns null without reading the view's tag at all. Example:
   * layoutId LayoutIds.item_video gives local 41, the tag "layout/item_video_0" matches case 41,
   * and a new ShopVideoItemBinding(component, view) is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key yields 0, which serves as the miss signal, since every stored value lies
    // between 1 and 72.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The check rejects 0, the absent case. A negative value cannot come from the shown puts, and
    // it is treated the same way as 0.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in. It must already be set on that view, because
      // each case compares it with the exact text "layout/<name>_0".
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag raises a plain RuntimeException. This is kept apart from the
        // IllegalArgumentException raised below for a tag that is present but names a different
        // layout.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one exact string. The tag may be any Object, and
      // String.equals returns false for a non-String, so such a tag reaches the throw. A value
      // with no case would fall out of the switch to the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSPLASHAD: {
          if ("layout/activity_splash_ad_0".equals(tag)) {
            return new SplashBinding(component, view);
          }
          // Intrinsics.stringPlus appends the string form of the tag to the message, so the tag
          // that was actually received shows up in the text. For example, if the splash case
          // received the tag "layout/item_video_0", the message would end with "Received:
          // layout/item_video_0".
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_splash_ad is invalid. Received: ", tag));
        }
        case  LAYOUT_ALBUMFRAGMENTLAYOUT: {
          if ("layout/album_fragment_layout_0".equals(tag)) {
            return new AlbumBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for album_fragment_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_CAMERAFRAGMENTLAYOUT: {
          if ("layout/camera_fragment_layout_0".equals(tag)) {
            return new CameraBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for camera_fragment_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGFRAGMENTPAYWAYSELECTOR: {
          if ("layout/dialog_fragment_pay_way_selector_0".equals(tag)) {
            return new PayChannelBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_fragment_pay_way_selector is invalid. Received: ", tag));
        }
        // The dialog_purchase layout gets an EmptyBinding. The binding class is chosen here and
        // nowhere else, so changing which class a layout binds to means editing this case.
        case  LAYOUT_DIALOGPURCHASE: {
          if ("layout/dialog_purchase_0".equals(tag)) {
            return new EmptyBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_purchase is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGPURCHASECONFIRM: {
          if ("layout/dialog_purchase_confirm_0".equals(tag)) {
            return new ConfirmDialogBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_purchase_confirm is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGREMOVEIMAGE: {
          if ("layout/dialog_remove_image_0".equals(tag)) {
            return new RemoveImageBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_remove_image is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGVIPLIMITTIMEOFFER: {
          if ("layout/dialog_vip_limit_time_offer_0".equals(tag)) {
            return new PrivilegeDialogBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_vip_limit_time_offer is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGVIPPRIVACY: {
          if ("layout/dialog_vip_privacy_0".equals(tag)) {
            return new CloseDialogBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_vip_privacy is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGVIPRULE: {
          if ("layout/dialog_vip_rule_0".equals(tag)) {
            return new CloseDialogLegacyBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_vip_rule is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGVIPSUCCESS: {
          if ("layout/dialog_vip_success_0".equals(tag)) {
            return new IconDialogBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_vip_success is invalid. Received: ", tag));
        }
        // The dialog_vip_trial layout is bound with AutoPollListBinding. As in every case, a tag
        // for any other layout is rejected, even if that tag is itself a valid entry in
        // LayoutTagMap.
        case  LAYOUT_DIALOGVIPTRIAL: {
          if ("layout/dialog_vip_trial_0".equals(tag)) {
            return new AutoPollListBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_vip_trial is invalid. Received: ", tag));
        }
        case  LAYOUT_EXPLOREFRAGMENT: {
          if ("layout/explore_fragment_0".equals(tag)) {
            return new ExploreBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for explore_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_EXPLOREINTERESTTESTLOADING: {
          if ("layout/explore_interest_test_loading_0".equals(tag)) {
            return new LoadingBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for explore_interest_test_loading is invalid. Received: ", tag));
        }
        case  LAYOUT_EXPLOREINTERESTINGFRAGMENT: {
          if ("layout/explore_interesting_fragment_0".equals(tag)) {
            return new TestBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for explore_interesting_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_EXPLOREINTERESTINGTEST: {
          if ("layout/explore_interesting_test_0".equals(tag)) {
            return new TestListBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for explore_interesting_test is invalid. Received: ", tag));
        }
        case  LAYOUT_EXPLOREINTERESTINGTESTRESULT: {
          if ("layout/explore_interesting_test_result_0".equals(tag)) {
            return new ResultPageBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for explore_interesting_test_result is invalid. Received: ", tag));
        }
        case  LAYOUT_EXPLOREITEMFRAGMENTLAYOUT: {
          if ("layout/explore_item_fragment_layout_0".equals(tag)) {
            return new VideoListBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for explore_item_fragment_layout is invalid. Received: ", tag));
        }
        // The three feedback layouts and fragment_report map to ShareOptionsBinding,
        // PictureBarBinding, TitleBarBinding and FeedbackBinding in turn. The class named for
        // feedback therefore belongs to the report layout, at local 22.
        case  LAYOUT_FRAGMENTFEEDBACK: {
          if ("layout/fragment_feedback_0".equals(tag)) {
            return new ShareOptionsBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_feedback is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTFEEDBACKPAYRULE: {
          if ("layout/fragment_feedback_pay_rule_0".equals(tag)) {
            return new PictureBarBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_feedback_pay_rule is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTFEEDBACKWECHAT: {
          if ("layout/fragment_feedback_wechat_0".equals(tag)) {
            return new TitleBarBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_feedback_wechat is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTREPORT: {
          if ("layout/fragment_report_0".equals(tag)) {
            return new FeedbackBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_report is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTTABAD: {
          if ("layout/fragment_tab_ad_0".equals(tag)) {
            return new EarningsPageBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_tab_ad is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTTABPAY: {
          if ("layout/fragment_tab_pay_0".equals(tag)) {
            return new SignPageBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_tab_pay is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTTABWEB: {
          if ("layout/fragment_tab_web_0".equals(tag)) {
            return new FrameContainerBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_tab_web is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTTABWELFARE: {
          if ("layout/fragment_tab_welfare_0".equals(tag)) {
            return new WelfareBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_tab_welfare is invalid. Received: ", tag));
        }
        // fragment_vip_center (27) builds a VideoBinding, and fragment_vip_first_week (28) builds
        // a PreviewBinding.
        case  LAYOUT_FRAGMENTVIPCENTER: {
          if ("layout/fragment_vip_center_0".equals(tag)) {
            return new VideoBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_vip_center is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTVIPFIRSTWEEK: {
          if ("layout/fragment_vip_first_week_0".equals(tag)) {
            return new PreviewBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_vip_first_week is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTWEB: {
          if ("layout/fragment_web_0".equals(tag)) {
            return new ContainerVipBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_web is invalid. Received: ", tag));
        }
        case  LAYOUT_HOMEBANNERIMAGE: {
          if ("layout/home_banner_image_0".equals(tag)) {
            return new ImageItemBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for home_banner_image is invalid. Received: ", tag));
        }
        case  LAYOUT_HOMEPAGEFRAGMENT: {
          if ("layout/home_page_fragment_0".equals(tag)) {
            return new HomeBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for home_page_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMALBUMDIR: {
          if ("layout/item_album_dir_0".equals(tag)) {
            return new DirNameBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_album_dir is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMALBUMLIST: {
          if ("layout/item_album_list_0".equals(tag)) {
            return new ListCameraBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_album_list is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMEXPLOREINTERESTINGTEST: {
          if ("layout/item_explore_interesting_test_0".equals(tag)) {
            return new TestContentBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_explore_interesting_test is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMMINELAYOUT: {
          if ("layout/item_mine_layout_0".equals(tag)) {
            return new IconContentBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_mine_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMMINEVIP: {
          if ("layout/item_mine_vip_0".equals(tag)) {
            return new VipPrivilegesBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_mine_vip is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMRESULTPHOTO: {
          if ("layout/item_result_photo_0".equals(tag)) {
            return new GoodsEffectBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_result_photo is invalid. Received: ", tag));
        }
        // Local 38 builds FuncItemBinding for item_type_home_page_func. The similarly named
        // type_home_page_func layout is handled separately at local 60 and builds HomeFuncBinding.
        case  LAYOUT_ITEMTYPEHOMEPAGEFUNC: {
          if ("layout/item_type_home_page_func_0".equals(tag)) {
            return new FuncItemBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_type_home_page_func is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTYPEHOMEPAGEINTEREST: {
          if ("layout/item_type_home_page_interest_0".equals(tag)) {
            return new InterestCardBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_type_home_page_interest is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTYPEHOMEPAGELIST: {
          if ("layout/item_type_home_page_list_0".equals(tag)) {
            return new ItemBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_type_home_page_list is invalid. Received: ", tag));
        }
        // item_video (41) and item_video_ad (42) are separate layouts with separate tags. They
        // build ShopVideoItemBinding and AdLoadingBinding respectively.
        case  LAYOUT_ITEMVIDEO: {
          if ("layout/item_video_0".equals(tag)) {
            return new ShopVideoItemBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_video is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMVIDEOAD: {
          if ("layout/item_video_ad_0".equals(tag)) {
            return new AdLoadingBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_video_ad is invalid. Received: ", tag));
        }
        // item_video_detail_fragment (43) builds ShapeImageBinding. The video_detail_fragment
        // layout at local 64 is a different resource and builds EditPlaceBinding.
        case  LAYOUT_ITEMVIDEODETAILFRAGMENT: {
          if ("layout/item_video_detail_fragment_0".equals(tag)) {
            return new ShapeImageBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_video_detail_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMVIPSUBSCRIBE: {
          if ("layout/item_vip_subscribe_0".equals(tag)) {
            return new ProductCardBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_vip_subscribe is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMVIPTRIAL: {
          if ("layout/item_vip_trial_0".equals(tag)) {
            return new ImageTextBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_vip_trial is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMWELFAREVIEW: {
          if ("layout/item_welfare_view_0".equals(tag)) {
            return new ShareCardBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_welfare_view is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMWORKSEMPTY: {
          if ("layout/item_works_empty_0".equals(tag)) {
            return new EmptyTipBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_works_empty is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMWORKSLAYOUT: {
          if ("layout/item_works_layout_0".equals(tag)) {
            return new LikeVipBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for item_works_layout is invalid. Received: ", tag));
        }
        // liked_item_fragment_layout (49) builds a PictureListBinding. The mine page layout that
        // follows builds MinePageBinding.
        case  LAYOUT_LIKEDITEMFRAGMENTLAYOUT: {
          if ("layout/liked_item_fragment_layout_0".equals(tag)) {
            return new PictureListBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for liked_item_fragment_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_MINEFRAGMENTLAYOUT: {
          if ("layout/mine_fragment_layout_0".equals(tag)) {
            return new MinePageBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for mine_fragment_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_PHOTOFRAGMENTLAYOUT: {
          if ("layout/photo_fragment_layout_0".equals(tag)) {
            return new PreviewConfirmBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for photo_fragment_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_PHOTOPREVIEWVIEW: {
          if ("layout/photo_preview_view_0".equals(tag)) {
            return new LottieGestureBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for photo_preview_view is invalid. Received: ", tag));
        }
        case  LAYOUT_PICCONFIRMFRAGMENTLAYOUT: {
          if ("layout/pic_confirm_fragment_layout_0".equals(tag)) {
            return new PictureBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for pic_confirm_fragment_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_PICLOADINGFRAGMENTLAYOUT: {
          if ("layout/pic_loading_fragment_layout_0".equals(tag)) {
            return new FeedVideoBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for pic_loading_fragment_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_PICTUREITEMIMAGE: {
          if ("layout/picture_item_image_0".equals(tag)) {
            return new IconCoverBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for picture_item_image is invalid. Received: ", tag));
        }
        // The four result layouts, 56 to 59, build SaveResultBinding, ResultEffectBinding,
        // SaveProgressBinding and VideoPlayerBinding, in the same order as their constants.
        case  LAYOUT_RESULTFRAGMENTLAYOUT: {
          if ("layout/result_fragment_layout_0".equals(tag)) {
            return new SaveResultBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for result_fragment_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_RESULTPHOTOFRAGMENTLAYOUT: {
          if ("layout/result_photo_fragment_layout_0".equals(tag)) {
            return new ResultEffectBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for result_photo_fragment_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_RESULTPROGRESSFRAGMENT: {
          if ("layout/result_progress_fragment_0".equals(tag)) {
            return new SaveProgressBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for result_progress_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_RESULTVIDEOFRAGMENTLAYOUT: {
          if ("layout/result_video_fragment_layout_0".equals(tag)) {
            return new VideoPlayerBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for result_video_fragment_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_TYPEHOMEPAGEFUNC: {
          if ("layout/type_home_page_func_0".equals(tag)) {
            return new HomeFuncBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for type_home_page_func is invalid. Received: ", tag));
        }
        case  LAYOUT_TYPEHOMEPAGEINTEREST: {
          if ("layout/type_home_page_interest_0".equals(tag)) {
            return new InterestBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for type_home_page_interest is invalid. Received: ", tag));
        }
        case  LAYOUT_TYPEHOMEPAGELIST: {
          if ("layout/type_home_page_list_0".equals(tag)) {
            return new HomeListBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for type_home_page_list is invalid. Received: ", tag));
        }
        case  LAYOUT_TYPEHOMEPAGETWO: {
          if ("layout/type_home_page_two_0".equals(tag)) {
            return new TwoImageBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for type_home_page_two is invalid. Received: ", tag));
        }
        // video_detail_fragment (64) builds EditPlaceBinding, whereas item_video_detail_fragment
        // was handled at local 43.
        case  LAYOUT_VIDEODETAILFRAGMENT: {
          if ("layout/video_detail_fragment_0".equals(tag)) {
            return new EditPlaceBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for video_detail_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_VIDEOFRAGMENTLAYOUT: {
          if ("layout/video_fragment_layout_0".equals(tag)) {
            return new VideoBannerBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for video_fragment_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_VIDEOINDICATORLAYOUT: {
          if ("layout/video_indicator_layout_0".equals(tag)) {
            return new IndicatorBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for video_indicator_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_VIDEOITEMFRAGMENTLAYOUT: {
          if ("layout/video_item_fragment_layout_0".equals(tag)) {
            return new RefreshVideoBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for video_item_fragment_layout is invalid. Received: ", tag));
        }
        // view_vip_subscribe (68) builds CommodityPayBinding, and vip_first_week_discount (69)
        // builds PayBinding. item_vip_subscribe, at 44, uses ProductCardBinding instead.
        case  LAYOUT_VIEWVIPSUBSCRIBE: {
          if ("layout/view_vip_subscribe_0".equals(tag)) {
            return new CommodityPayBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_vip_subscribe is invalid. Received: ", tag));
        }
        case  LAYOUT_VIPFIRSTWEEKDISCOUNT: {
          if ("layout/vip_first_week_discount_0".equals(tag)) {
            return new PayBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for vip_first_week_discount is invalid. Received: ", tag));
        }
        case  LAYOUT_WORKSFRAGMENTLAYOUT: {
          if ("layout/works_fragment_layout_0".equals(tag)) {
            return new WorksBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for works_fragment_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_WORKSINDICATORLAYOUT: {
          if ("layout/works_indicator_layout_0".equals(tag)) {
            return new IndicatorTitleBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for works_indicator_layout is invalid. Received: ", tag));
        }
        // This is the last case, local 72. Any case added for a new layout must also return a
        // binding or throw; otherwise it falls through to the final return null.
        case  LAYOUT_WORKSITEMFRAGMENTLAYOUT: {
          if ("layout/works_item_fragment_layout_0".equals(tag)) {
            return new WorksListBinding(component, view);
          }
          throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for works_item_fragment_layout is invalid. Received: ", tag));
        }
      }
    }
    // Reached when layoutId is not in the lookup, or when the lookup returns a value that no case
    // handles. Every matching case either returns or throws before getting here.
    return null;
  }

  /**
   * Builds a fresh list on each call, holding one new instance of the other package's mapper. The
   * initial capacity is only a sizing hint; the list ends with one element.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The mappers of the modules that this program holds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(23);
    // The fully qualified name is needed because that mapper has the same simple name as this
    // class, and the unqualified name would refer to this class.
    result.add(new com.component.sceneslib.DataBinderMapperImpl());
    return result;
  }

  /**
   * A null or empty array yields null before any lookup is made. For a known layoutId the first
   * view must carry a tag, or a RuntimeException is thrown. In every other case, known layout or
   * not, the method returns null, since no layout here builds a binding from several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup and the same rule that 0 means a miss as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined. The other entries in the array are never read, and a null entry
      // at index 0 would fail on the getTag call.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that passes the empty-array check ends here, whether or not the layout is known.
    return null;
  }

  /**
   * Returns "_all" for id 0 and null for every other id. For example, 0 gives "_all" and 5 gives
   * null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The layouts declare no variables.
    return localId == 0 ? "_all" : null;
  }

  /**
   * Reverses the tag check in getDataBinder: the tag "layout/home_page_fragment_0" gives
   * LayoutIds.home_page_fragment. A null or unlisted tag gives 0, the same value the forward
   * lookup uses to signal a miss.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 without consulting the map. A HashMap accepts a null key, but this map holds none,
    // so the result would be the same; the early return just skips the lookup.
    if (tag == null) {
      return 0;
    }
    // The lookup yields a boxed Integer so that a missing tag (null) can be told apart from a
    // stored id. The value is unboxed only after the null check, which avoids a
    // NullPointerException.
    Integer tmpVal = LayoutTagMap.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Because this is a nested static class, its static block runs the first time tagToLayoutId is
   * accessed, which is during the first getLayoutId call with a non-null tag. It does not run when
   * the outer class loads, so the outer lookup can be used without ever filling this map.
   */
  public static class LayoutTagMap {
    /**
     * Keys are exact tag strings ending in "_0", and values are LayoutIds resource ids for the
     * same 72 layouts as INTERNAL_LAYOUT_ID_LOOKUP. HashMap rounds the requested capacity of 72 up
     * to 128, which gives a resize threshold of 128 × 0.75 = 96, so the 72 puts never trigger a
     * rehash.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(72);

    static {
      // Each key must match the literal in the corresponding switch case character for character.
      // If the two disagreed, getLayoutId could return a resource id whose case then rejects the
      // same tag with an IllegalArgumentException.
      tagToLayoutId.put("layout/activity_splash_ad_0", LayoutIds.activity_splash_ad);
      tagToLayoutId.put("layout/album_fragment_layout_0", LayoutIds.album_fragment_layout);
      tagToLayoutId.put("layout/camera_fragment_layout_0", LayoutIds.camera_fragment_layout);
      tagToLayoutId.put("layout/dialog_fragment_pay_way_selector_0", LayoutIds.dialog_fragment_pay_way_selector);
      tagToLayoutId.put("layout/dialog_purchase_0", LayoutIds.dialog_purchase);
      tagToLayoutId.put("layout/dialog_purchase_confirm_0", LayoutIds.dialog_purchase_confirm);
      tagToLayoutId.put("layout/dialog_remove_image_0", LayoutIds.dialog_remove_image);
      tagToLayoutId.put("layout/dialog_vip_limit_time_offer_0", LayoutIds.dialog_vip_limit_time_offer);
      tagToLayoutId.put("layout/dialog_vip_privacy_0", LayoutIds.dialog_vip_privacy);
      tagToLayoutId.put("layout/dialog_vip_rule_0", LayoutIds.dialog_vip_rule);
      tagToLayoutId.put("layout/dialog_vip_success_0", LayoutIds.dialog_vip_success);
      tagToLayoutId.put("layout/dialog_vip_trial_0", LayoutIds.dialog_vip_trial);
      tagToLayoutId.put("layout/explore_fragment_0", LayoutIds.explore_fragment);
      tagToLayoutId.put("layout/explore_interest_test_loading_0", LayoutIds.explore_interest_test_loading);
      tagToLayoutId.put("layout/explore_interesting_fragment_0", LayoutIds.explore_interesting_fragment);
      tagToLayoutId.put("layout/explore_interesting_test_0", LayoutIds.explore_interesting_test);
      tagToLayoutId.put("layout/explore_interesting_test_result_0", LayoutIds.explore_interesting_test_result);
      tagToLayoutId.put("layout/explore_item_fragment_layout_0", LayoutIds.explore_item_fragment_layout);
      tagToLayoutId.put("layout/fragment_feedback_0", LayoutIds.fragment_feedback);
      // The keys for fragment_feedback_pay_rule and fragment_feedback_wechat share a prefix with
      // the fragment_feedback key, but the map matches whole strings, so each of the three
      // resolves only to its own layout.
      tagToLayoutId.put("layout/fragment_feedback_pay_rule_0", LayoutIds.fragment_feedback_pay_rule);
      tagToLayoutId.put("layout/fragment_feedback_wechat_0", LayoutIds.fragment_feedback_wechat);
      tagToLayoutId.put("layout/fragment_report_0", LayoutIds.fragment_report);
      tagToLayoutId.put("layout/fragment_tab_ad_0", LayoutIds.fragment_tab_ad);
      tagToLayoutId.put("layout/fragment_tab_pay_0", LayoutIds.fragment_tab_pay);
      tagToLayoutId.put("layout/fragment_tab_web_0", LayoutIds.fragment_tab_web);
      tagToLayoutId.put("layout/fragment_tab_welfare_0", LayoutIds.fragment_tab_welfare);
      tagToLayoutId.put("layout/fragment_vip_center_0", LayoutIds.fragment_vip_center);
      tagToLayoutId.put("layout/fragment_vip_first_week_0", LayoutIds.fragment_vip_first_week);
      tagToLayoutId.put("layout/fragment_web_0", LayoutIds.fragment_web);
      tagToLayoutId.put("layout/home_banner_image_0", LayoutIds.home_banner_image);
      tagToLayoutId.put("layout/home_page_fragment_0", LayoutIds.home_page_fragment);
      tagToLayoutId.put("layout/item_album_dir_0", LayoutIds.item_album_dir);
      tagToLayoutId.put("layout/item_album_list_0", LayoutIds.item_album_list);
      tagToLayoutId.put("layout/item_explore_interesting_test_0", LayoutIds.item_explore_interesting_test);
      tagToLayoutId.put("layout/item_mine_layout_0", LayoutIds.item_mine_layout);
      tagToLayoutId.put("layout/item_mine_vip_0", LayoutIds.item_mine_vip);
      tagToLayoutId.put("layout/item_result_photo_0", LayoutIds.item_result_photo);
      tagToLayoutId.put("layout/item_type_home_page_func_0", LayoutIds.item_type_home_page_func);
      tagToLayoutId.put("layout/item_type_home_page_interest_0", LayoutIds.item_type_home_page_interest);
      tagToLayoutId.put("layout/item_type_home_page_list_0", LayoutIds.item_type_home_page_list);
      // Full round trip: getLayoutId("layout/item_video_0") returns LayoutIds.item_video.
      // getDataBinder then maps that id to 41, accepts the same tag and builds a
      // ShopVideoItemBinding.
      tagToLayoutId.put("layout/item_video_0", LayoutIds.item_video);
      tagToLayoutId.put("layout/item_video_ad_0", LayoutIds.item_video_ad);
      tagToLayoutId.put("layout/item_video_detail_fragment_0", LayoutIds.item_video_detail_fragment);
      tagToLayoutId.put("layout/item_vip_subscribe_0", LayoutIds.item_vip_subscribe);
      tagToLayoutId.put("layout/item_vip_trial_0", LayoutIds.item_vip_trial);
      tagToLayoutId.put("layout/item_welfare_view_0", LayoutIds.item_welfare_view);
      tagToLayoutId.put("layout/item_works_empty_0", LayoutIds.item_works_empty);
      tagToLayoutId.put("layout/item_works_layout_0", LayoutIds.item_works_layout);
      tagToLayoutId.put("layout/liked_item_fragment_layout_0", LayoutIds.liked_item_fragment_layout);
      tagToLayoutId.put("layout/mine_fragment_layout_0", LayoutIds.mine_fragment_layout);
      tagToLayoutId.put("layout/photo_fragment_layout_0", LayoutIds.photo_fragment_layout);
      tagToLayoutId.put("layout/photo_preview_view_0", LayoutIds.photo_preview_view);
      tagToLayoutId.put("layout/pic_confirm_fragment_layout_0", LayoutIds.pic_confirm_fragment_layout);
      tagToLayoutId.put("layout/pic_loading_fragment_layout_0", LayoutIds.pic_loading_fragment_layout);
      tagToLayoutId.put("layout/picture_item_image_0", LayoutIds.picture_item_image);
      tagToLayoutId.put("layout/result_fragment_layout_0", LayoutIds.result_fragment_layout);
      tagToLayoutId.put("layout/result_photo_fragment_layout_0", LayoutIds.result_photo_fragment_layout);
      tagToLayoutId.put("layout/result_progress_fragment_0", LayoutIds.result_progress_fragment);
      tagToLayoutId.put("layout/result_video_fragment_layout_0", LayoutIds.result_video_fragment_layout);
      tagToLayoutId.put("layout/type_home_page_func_0", LayoutIds.type_home_page_func);
      tagToLayoutId.put("layout/type_home_page_interest_0", LayoutIds.type_home_page_interest);
      tagToLayoutId.put("layout/type_home_page_list_0", LayoutIds.type_home_page_list);
      // type_home_page_two has no item_ counterpart, so this key is its only entry point from tag
      // text. Its switch case builds TwoImageBinding.
      tagToLayoutId.put("layout/type_home_page_two_0", LayoutIds.type_home_page_two);
      tagToLayoutId.put("layout/video_detail_fragment_0", LayoutIds.video_detail_fragment);
      tagToLayoutId.put("layout/video_fragment_layout_0", LayoutIds.video_fragment_layout);
      tagToLayoutId.put("layout/video_indicator_layout_0", LayoutIds.video_indicator_layout);
      tagToLayoutId.put("layout/video_item_fragment_layout_0", LayoutIds.video_item_fragment_layout);
      tagToLayoutId.put("layout/view_vip_subscribe_0", LayoutIds.view_vip_subscribe);
      tagToLayoutId.put("layout/vip_first_week_discount_0", LayoutIds.vip_first_week_discount);
      tagToLayoutId.put("layout/works_fragment_layout_0", LayoutIds.works_fragment_layout);
      tagToLayoutId.put("layout/works_indicator_layout_0", LayoutIds.works_indicator_layout);
      // This is the last of the 72 entries, matching the lookup count in the outer class. A layout
      // added there also needs an entry here, or getLayoutId returns 0 for its tag.
      tagToLayoutId.put("layout/works_item_fragment_layout_0", LayoutIds.works_item_fragment_layout);
    }
  }
}
