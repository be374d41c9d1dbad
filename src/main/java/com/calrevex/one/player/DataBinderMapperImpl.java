/*
 * Turns this module's layout resource ids and root-view tags into the matching generated binding
 * classes, for a data binding runtime to use. A resource id first goes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 75. getDataBinder switches on that number,
 * checks the root view's tag against the one string expected for that layout, and constructs the
 * binding. getLayoutId maps a tag string back to its resource id, and convertBrIdToString maps
 * small variable ids to names. Unknown layouts give null or 0, and collectDependencies lists three
 * other modules' mappers.
 */
package com.calrevex.one.player;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calrevex.one.player.databinding.ActivityGameDetailMainBindingImpl;
import com.calrevex.one.player.databinding.ActivityLoginBindingImpl;
import com.calrevex.one.player.databinding.ActivityMainBindingImpl;
import com.calrevex.one.player.databinding.ActivityWebViewBindingImpl;
import com.calrevex.one.player.databinding.ActivityWechatH5WebViewBindingImpl;
import com.calrevex.one.player.databinding.FragmentAccountDetailBindingImpl;
import com.calrevex.one.player.databinding.FragmentActivityBindingImpl;
import com.calrevex.one.player.databinding.FragmentActivityCustomBindingImpl;
import com.calrevex.one.player.databinding.FragmentAllGameZoneBindingImpl;
import com.calrevex.one.player.databinding.FragmentCommentBindingImpl;
import com.calrevex.one.player.databinding.FragmentCommentCustomBindingImpl;
import com.calrevex.one.player.databinding.FragmentComplainBindingImpl;
import com.calrevex.one.player.databinding.FragmentDownloadManagerBindingImpl;
import com.calrevex.one.player.databinding.FragmentDownloadSettingsBindingImpl;
import com.calrevex.one.player.databinding.FragmentFastLoginBindingImpl;
import com.calrevex.one.player.databinding.FragmentFeedbackBindingImpl;
import com.calrevex.one.player.databinding.FragmentGameCoinBindingImpl;
import com.calrevex.one.player.databinding.FragmentGameCoinDetailBindingImpl;
import com.calrevex.one.player.databinding.FragmentGameCoinRecharge307BindingImpl;
import com.calrevex.one.player.databinding.FragmentGameCoinRechargeBindingImpl;
import com.calrevex.one.player.databinding.FragmentGameCoinRechargeSuccessBindingImpl;
import com.calrevex.one.player.databinding.FragmentGameDetailBindingImpl;
import com.calrevex.one.player.databinding.FragmentGameDetailCouponBindingImpl;
import com.calrevex.one.player.databinding.FragmentGameDetailCustomBindingImpl;
import com.calrevex.one.player.databinding.FragmentGameDetailGiftBindingImpl;
import com.calrevex.one.player.databinding.FragmentGameDetailMainConBindingImpl;
import com.calrevex.one.player.databinding.FragmentGameDetailMainConCustomBindingImpl;
import com.calrevex.one.player.databinding.FragmentGiftDetailBindingImpl;
import com.calrevex.one.player.databinding.FragmentHomeIndexBindingImpl;
import com.calrevex.one.player.databinding.FragmentHomeTabBindingImpl;
import com.calrevex.one.player.databinding.FragmentInputCodeBindingImpl;
import com.calrevex.one.player.databinding.FragmentLimitDiscountBindingImpl;
import com.calrevex.one.player.databinding.FragmentMeBindingImpl;
import com.calrevex.one.player.databinding.FragmentMessageCenterBindingImpl;
import com.calrevex.one.player.databinding.FragmentMessageInteractBindingImpl;
import com.calrevex.one.player.databinding.FragmentMessageSystemBindingImpl;
import com.calrevex.one.player.databinding.FragmentModifyBindingPhoneNewBindingImpl;
import com.calrevex.one.player.databinding.FragmentModifyBindingPhoneOldBindingImpl;
import com.calrevex.one.player.databinding.FragmentModifyNickNameBindingImpl;
import com.calrevex.one.player.databinding.FragmentMoreBindingImpl;
import com.calrevex.one.player.databinding.FragmentMyCollectBindingImpl;
import com.calrevex.one.player.databinding.FragmentMyCouponBindingImpl;
import com.calrevex.one.player.databinding.FragmentMyCouponDetailBindingImpl;
import com.calrevex.one.player.databinding.FragmentMyCouponPastDueBindingImpl;
import com.calrevex.one.player.databinding.FragmentMyCustomerServiceBindingImpl;
import com.calrevex.one.player.databinding.FragmentMyGameBindingImpl;
import com.calrevex.one.player.databinding.FragmentMyGameHaveDownloadBindingImpl;
import com.calrevex.one.player.databinding.FragmentMyGameHavePlayedBindingImpl;
import com.calrevex.one.player.databinding.FragmentMyGameHaveUpdateBindingImpl;
import com.calrevex.one.player.databinding.FragmentMyGiftPkgBindingImpl;
import com.calrevex.one.player.databinding.FragmentMyGiftPkgPastDueBindingImpl;
import com.calrevex.one.player.databinding.FragmentMyRemindBindingImpl;
import com.calrevex.one.player.databinding.FragmentMySettingsBindingImpl;
import com.calrevex.one.player.databinding.FragmentOtherBindingImpl;
import com.calrevex.one.player.databinding.FragmentPasswordLoginBindingImpl;
import com.calrevex.one.player.databinding.FragmentPersonalCenterBindingImpl;
import com.calrevex.one.player.databinding.FragmentRealnameAuthenticationBindingImpl;
import com.calrevex.one.player.databinding.FragmentRechargeBindingImpl;
import com.calrevex.one.player.databinding.FragmentRechargeRebateBindingImpl;
import com.calrevex.one.player.databinding.FragmentRegisterLoginBindingImpl;
import com.calrevex.one.player.databinding.FragmentReplyBindingImpl;
import com.calrevex.one.player.databinding.FragmentRetrievePwdBindingImpl;
import com.calrevex.one.player.databinding.FragmentSeekBindingImpl;
import com.calrevex.one.player.databinding.FragmentSetPasswordBindingImpl;
import com.calrevex.one.player.databinding.FragmentSubmitCommentBindingImpl;
import com.calrevex.one.player.databinding.FragmentSubmitProblemBindingImpl;
import com.calrevex.one.player.databinding.FragmentThemeActBindingImpl;
import com.calrevex.one.player.databinding.FragmentThemeBindingImpl;
import com.calrevex.one.player.databinding.FragmentWelfareBindingImpl;
import com.calrevex.one.player.databinding.FragmentWelfareGiftCouponBindingImpl;
import com.calrevex.one.player.databinding.FragmentWelfarePaymentsWebViewBindingImpl;
import com.calrevex.one.player.databinding.FragmentWelfarePlayingGameBindingImpl;
import com.calrevex.one.player.databinding.LayoutSeekHistoricalRecordBindingImpl;
import com.calrevex.one.player.databinding.LayoutSeekPlatformListBindingImpl;
import com.calrevex.one.player.databinding.LayoutSeekRecommendListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every layout handled here appears in four places that must agree: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a tag entry in
 * InnerLayoutIdLookup. Adding, renaming or removing a layout in only some of them breaks the
 * chain. getLayoutId may then return 0, getDataBinder may return null for a layout that exists, or
 * the tag check may throw even though the view is correct.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 rather than 0 because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder reads 0 as "not one of these layouts", so giving 0 to a real layout would
   * make that layout impossible to bind through this class.
   */
  private static final int LAYOUT_ACTIVITYGAMEDETAILMAIN = 1;

  private static final int LAYOUT_ACTIVITYLOGIN = 2;

  /**
   * The numbers run in the alphabetical order of the layout names, with activity_ names first,
   * then fragment_ names, then layout_ names. A constant's value carries no other meaning: it only
   * has to be unique, positive, and equal to the value used in the lookup table and the switch.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 4;

  private static final int LAYOUT_ACTIVITYWECHATH5WEBVIEW = 5;

  /**
   * Fragment layouts take local ids 6 through 72, after the five activity layouts at 1 to 5.
   */
  private static final int LAYOUT_FRAGMENTACCOUNTDETAIL = 6;

  private static final int LAYOUT_FRAGMENTACTIVITY = 7;

  private static final int LAYOUT_FRAGMENTACTIVITYCUSTOM = 8;

  private static final int LAYOUT_FRAGMENTALLGAMEZONE = 9;

  private static final int LAYOUT_FRAGMENTCOMMENT = 10;

  private static final int LAYOUT_FRAGMENTCOMMENTCUSTOM = 11;

  private static final int LAYOUT_FRAGMENTCOMPLAIN = 12;

  private static final int LAYOUT_FRAGMENTDOWNLOADMANAGER = 13;

  private static final int LAYOUT_FRAGMENTDOWNLOADSETTINGS = 14;

  private static final int LAYOUT_FRAGMENTFASTLOGIN = 15;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 16;

  private static final int LAYOUT_FRAGMENTGAMECOIN = 17;

  private static final int LAYOUT_FRAGMENTGAMECOINDETAIL = 18;

  /**
   * This id (19) and the _307 constant below (20) are two separate layouts. The digits are just
   * part of the second layout's resource name. Their tags differ only by the "_307" segment before
   * the final "_0", so the two cases in the switch never accept each other's views.
   */
  private static final int LAYOUT_FRAGMENTGAMECOINRECHARGE = 19;

  /**
   * Sorts after the plain recharge constant and before the _success one because "recharge" is a
   * prefix of both names, and "_3" comes before "_s" alphabetically.
   */
  private static final int LAYOUT_FRAGMENTGAMECOINRECHARGE307 = 20;

  private static final int LAYOUT_FRAGMENTGAMECOINRECHARGESUCCESS = 21;

  private static final int LAYOUT_FRAGMENTGAMEDETAIL = 22;

  private static final int LAYOUT_FRAGMENTGAMEDETAILCOUPON = 23;

  private static final int LAYOUT_FRAGMENTGAMEDETAILCUSTOM = 24;

  private static final int LAYOUT_FRAGMENTGAMEDETAILGIFT = 25;

  private static final int LAYOUT_FRAGMENTGAMEDETAILMAINCON = 26;

  private static final int LAYOUT_FRAGMENTGAMEDETAILMAINCONCUSTOM = 27;

  private static final int LAYOUT_FRAGMENTGIFTDETAIL = 28;

  private static final int LAYOUT_FRAGMENTHOMEINDEX = 29;

  private static final int LAYOUT_FRAGMENTHOMETAB = 30;

  private static final int LAYOUT_FRAGMENTINPUTCODE = 31;

  private static final int LAYOUT_FRAGMENTLIMITDISCOUNT = 32;

  private static final int LAYOUT_FRAGMENTME = 33;

  private static final int LAYOUT_FRAGMENTMESSAGECENTER = 34;

  private static final int LAYOUT_FRAGMENTMESSAGEINTERACT = 35;

  private static final int LAYOUT_FRAGMENTMESSAGESYSTEM = 36;

  private static final int LAYOUT_FRAGMENTMODIFYBINDINGPHONENEW = 37;

  private static final int LAYOUT_FRAGMENTMODIFYBINDINGPHONEOLD = 38;

  private static final int LAYOUT_FRAGMENTMODIFYNICKNAME = 39;

  private static final int LAYOUT_FRAGMENTMORE = 40;

  private static final int LAYOUT_FRAGMENTMYCOLLECT = 41;

  private static final int LAYOUT_FRAGMENTMYCOUPON = 42;

  private static final int LAYOUT_FRAGMENTMYCOUPONDETAIL = 43;

  private static final int LAYOUT_FRAGMENTMYCOUPONPASTDUE = 44;

  private static final int LAYOUT_FRAGMENTMYCUSTOMERSERVICE = 45;

  private static final int LAYOUT_FRAGMENTMYGAME = 46;

  private static final int LAYOUT_FRAGMENTMYGAMEHAVEDOWNLOAD = 47;

  private static final int LAYOUT_FRAGMENTMYGAMEHAVEPLAYED = 48;

  private static final int LAYOUT_FRAGMENTMYGAMEHAVEUPDATE = 49;

  private static final int LAYOUT_FRAGMENTMYGIFTPKG = 50;

  private static final int LAYOUT_FRAGMENTMYGIFTPKGPASTDUE = 51;

  private static final int LAYOUT_FRAGMENTMYREMIND = 52;

  private static final int LAYOUT_FRAGMENTMYSETTINGS = 53;

  private static final int LAYOUT_FRAGMENTOTHER = 54;

  private static final int LAYOUT_FRAGMENTPASSWORDLOGIN = 55;

  private static final int LAYOUT_FRAGMENTPERSONALCENTER = 56;

  private static final int LAYOUT_FRAGMENTREALNAMEAUTHENTICATION = 57;

  private static final int LAYOUT_FRAGMENTRECHARGE = 58;

  private static final int LAYOUT_FRAGMENTRECHARGEREBATE = 59;

  private static final int LAYOUT_FRAGMENTREGISTERLOGIN = 60;

  private static final int LAYOUT_FRAGMENTREPLY = 61;

  private static final int LAYOUT_FRAGMENTRETRIEVEPWD = 62;

  private static final int LAYOUT_FRAGMENTSEEK = 63;

  private static final int LAYOUT_FRAGMENTSETPASSWORD = 64;

  private static final int LAYOUT_FRAGMENTSUBMITCOMMENT = 65;

  private static final int LAYOUT_FRAGMENTSUBMITPROBLEM = 66;

  /**
   * fragment_theme (67) and fragment_theme_act (68) have their own ids. A tag for one is rejected
   * by the other's case, even though one name is a prefix of the other, because the tag is
   * compared with equals and not with startsWith.
   */
  private static final int LAYOUT_FRAGMENTTHEME = 67;

  private static final int LAYOUT_FRAGMENTTHEMEACT = 68;

  private static final int LAYOUT_FRAGMENTWELFARE = 69;

  private static final int LAYOUT_FRAGMENTWELFAREGIFTCOUPON = 70;

  private static final int LAYOUT_FRAGMENTWELFAREPAYMENTSWEBVIEW = 71;

  private static final int LAYOUT_FRAGMENTWELFAREPLAYINGGAME = 72;

  /**
   * The three layouts whose resource names begin with "layout_" take the last ids, 73 to 75.
   */
  private static final int LAYOUT_LAYOUTSEEKHISTORICALRECORD = 73;

  private static final int LAYOUT_LAYOUTSEEKPLATFORMLIST = 74;

  /**
   * The highest local id, 75, is also the number of layouts handled and the initial capacity given
   * to both lookup tables. Another layout would need 76 and an entry in each table listed on the
   * class.
   */
  private static final int LAYOUT_LAYOUTSEEKRECOMMENDLIST = 75;

  /**
   * Holds resource id to local id, read only by the two getDataBinder overloads. SparseIntArray
   * keeps its keys sorted and finds them by binary search. 75 is only an initial capacity, and the
   * array grows if more entries are put. get(key) without a default returns 0 for an absent key,
   * which is the "not here" value both callers test for.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(75);

  static {
    // Filled by the class's static initializer, which runs once before any method of
    // DataBinderMapperImpl can execute. Callers therefore never see a partly built table. The
    // R.layout values on the left are assigned by the Android resource build; only the local
    // numbers on the right are fixed by this file.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_detail_main, LAYOUT_ACTIVITYGAMEDETAILMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wechat_h5_web_view, LAYOUT_ACTIVITYWECHATH5WEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_detail, LAYOUT_FRAGMENTACCOUNTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activity, LAYOUT_FRAGMENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activity_custom, LAYOUT_FRAGMENTACTIVITYCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_game_zone, LAYOUT_FRAGMENTALLGAMEZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment, LAYOUT_FRAGMENTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment_custom, LAYOUT_FRAGMENTCOMMENTCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_complain, LAYOUT_FRAGMENTCOMPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download_manager, LAYOUT_FRAGMENTDOWNLOADMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download_settings, LAYOUT_FRAGMENTDOWNLOADSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fast_login, LAYOUT_FRAGMENTFASTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_coin, LAYOUT_FRAGMENTGAMECOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_coin_detail, LAYOUT_FRAGMENTGAMECOINDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_coin_recharge, LAYOUT_FRAGMENTGAMECOINRECHARGE);
    // A resource name that ends in digits still gets its own entry.
    // fragment_game_coin_recharge_307 maps to 20, separate from fragment_game_coin_recharge on the
    // line above, which maps to 19.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_coin_recharge_307, LAYOUT_FRAGMENTGAMECOINRECHARGE307);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_coin_recharge_success, LAYOUT_FRAGMENTGAMECOINRECHARGESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_detail, LAYOUT_FRAGMENTGAMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_detail_coupon, LAYOUT_FRAGMENTGAMEDETAILCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_detail_custom, LAYOUT_FRAGMENTGAMEDETAILCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_detail_gift, LAYOUT_FRAGMENTGAMEDETAILGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_detail_main_con, LAYOUT_FRAGMENTGAMEDETAILMAINCON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game_detail_main_con_custom, LAYOUT_FRAGMENTGAMEDETAILMAINCONCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_detail, LAYOUT_FRAGMENTGIFTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_index, LAYOUT_FRAGMENTHOMEINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_tab, LAYOUT_FRAGMENTHOMETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_input_code, LAYOUT_FRAGMENTINPUTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_limit_discount, LAYOUT_FRAGMENTLIMITDISCOUNT);
    // Worked example used elsewhere in this class: R.layout.fragment_me maps to local id 33, which
    // selects case LAYOUT_FRAGMENTME in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_center, LAYOUT_FRAGMENTMESSAGECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_interact, LAYOUT_FRAGMENTMESSAGEINTERACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_system, LAYOUT_FRAGMENTMESSAGESYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_modify_binding_phone_new, LAYOUT_FRAGMENTMODIFYBINDINGPHONENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_modify_binding_phone_old, LAYOUT_FRAGMENTMODIFYBINDINGPHONEOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_modify_nick_name, LAYOUT_FRAGMENTMODIFYNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_collect, LAYOUT_FRAGMENTMYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_coupon, LAYOUT_FRAGMENTMYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_coupon_detail, LAYOUT_FRAGMENTMYCOUPONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_coupon_past_due, LAYOUT_FRAGMENTMYCOUPONPASTDUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_customer_service, LAYOUT_FRAGMENTMYCUSTOMERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_game, LAYOUT_FRAGMENTMYGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_game_have_download, LAYOUT_FRAGMENTMYGAMEHAVEDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_game_have_played, LAYOUT_FRAGMENTMYGAMEHAVEPLAYED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_game_have_update, LAYOUT_FRAGMENTMYGAMEHAVEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_gift_pkg, LAYOUT_FRAGMENTMYGIFTPKG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_gift_pkg_past_due, LAYOUT_FRAGMENTMYGIFTPKGPASTDUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_remind, LAYOUT_FRAGMENTMYREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_settings, LAYOUT_FRAGMENTMYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_other, LAYOUT_FRAGMENTOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password_login, LAYOUT_FRAGMENTPASSWORDLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_center, LAYOUT_FRAGMENTPERSONALCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_realname_authentication, LAYOUT_FRAGMENTREALNAMEAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge, LAYOUT_FRAGMENTRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recharge_rebate, LAYOUT_FRAGMENTRECHARGEREBATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_login, LAYOUT_FRAGMENTREGISTERLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reply, LAYOUT_FRAGMENTREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_retrieve_pwd, LAYOUT_FRAGMENTRETRIEVEPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seek, LAYOUT_FRAGMENTSEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_password, LAYOUT_FRAGMENTSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_submit_comment, LAYOUT_FRAGMENTSUBMITCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_submit_problem, LAYOUT_FRAGMENTSUBMITPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_theme, LAYOUT_FRAGMENTTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_theme_act, LAYOUT_FRAGMENTTHEMEACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welfare, LAYOUT_FRAGMENTWELFARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welfare_gift_coupon, LAYOUT_FRAGMENTWELFAREGIFTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welfare_payments_web_view, LAYOUT_FRAGMENTWELFAREPAYMENTSWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welfare_playing_game, LAYOUT_FRAGMENTWELFAREPLAYINGGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_seek_historical_record, LAYOUT_LAYOUTSEEKHISTORICALRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_seek_platform_list, LAYOUT_LAYOUTSEEKPLATFORMLIST);
    // After this last put the table holds 75 pairs, one per LAYOUT_ constant, and each local id
    // from 1 to 75 is reached by exactly one resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_seek_recommend_list, LAYOUT_LAYOUTSEEKRECOMMENDLIST);
  }

  /**
   * Builds the binding for a layout inflated with a single root view. It returns null when
   * layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. It throws when the layout is registered but the
   * root's tag is missing or wrong. For example, layoutId = R.layout.fragment_me gives local id
   * 33; the tag is compared with "layout/fragment_me_0", and a match returns a new
   * FragmentMeBindingImpl built from component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout from another module, or any id never put into the table, yields 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only registered layouts get past this test. For any other id the view and its tag are never
    // read, and control goes straight to the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read from the view passed in. Each expected value is "layout/", the layout name
      // and "_0", so only a view carrying exactly that string for this layout passes the check
      // below.
      final Object tag = view.getTag();
      // A missing tag throws instead of returning null. Once the local id is positive the method
      // has no null result, so a registered layout with an untagged root fails loudly here rather
      // than going unnoticed.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same three steps: compare the tag, construct the binding on a match,
      // otherwise throw IllegalArgumentException naming the layout and the tag received. There is
      // no default, but all 75 local ids have a case, so a positive local id always returns or
      // throws inside the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYGAMEDETAILMAIN: {
          // The literal is the receiver of equals. A tag that is not a String, such as an Integer,
          // simply fails the comparison and reaches the throw below instead of raising a
          // ClassCastException.
          if ("layout/activity_game_detail_main_0".equals(tag)) {
            // A new binding object is created on every call and nothing is stored in this class.
            // Calling getDataBinder twice with the same view therefore constructs two separate
            // binding instances.
            return new ActivityGameDetailMainBindingImpl(component, view);
          }
          // String concatenation calls the tag's toString, so the message shows the tag that was
          // actually found, for example another layout's tag string.
          throw new IllegalArgumentException("The tag for activity_game_detail_main is invalid. Received: " + tag);
        }
        // Same pattern for activity_login: only the exact tag "layout/activity_login_0" yields an
        // ActivityLoginBindingImpl.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // activity_main and activity_game_detail_main are different local ids (3 and 1). Each case
        // tests only its own full tag, so the shared ending "main" never causes a cross-match.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        // The "h5" in this layout name is part of the tag as well. The tag string must keep it
        // exactly as it appears in the resource name.
        case  LAYOUT_ACTIVITYWECHATH5WEBVIEW: {
          if ("layout/activity_wechat_h5_web_view_0".equals(tag)) {
            return new ActivityWechatH5WebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wechat_h5_web_view is invalid. Received: " + tag);
        }
        // First fragment case. From here to id 72 every case follows the
        // "layout/fragment_<name>_0" tag form.
        case  LAYOUT_FRAGMENTACCOUNTDETAIL: {
          if ("layout/fragment_account_detail_0".equals(tag)) {
            return new FragmentAccountDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVITY: {
          if ("layout/fragment_activity_0".equals(tag)) {
            return new FragmentActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVITYCUSTOM: {
          if ("layout/fragment_activity_custom_0".equals(tag)) {
            return new FragmentActivityCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activity_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLGAMEZONE: {
          if ("layout/fragment_all_game_zone_0".equals(tag)) {
            return new FragmentAllGameZoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_game_zone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMENT: {
          if ("layout/fragment_comment_0".equals(tag)) {
            return new FragmentCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMENTCUSTOM: {
          if ("layout/fragment_comment_custom_0".equals(tag)) {
            return new FragmentCommentCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_comment_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPLAIN: {
          if ("layout/fragment_complain_0".equals(tag)) {
            return new FragmentComplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_complain is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLOADMANAGER: {
          if ("layout/fragment_download_manager_0".equals(tag)) {
            return new FragmentDownloadManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_download_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLOADSETTINGS: {
          if ("layout/fragment_download_settings_0".equals(tag)) {
            return new FragmentDownloadSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_download_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFASTLOGIN: {
          if ("layout/fragment_fast_login_0".equals(tag)) {
            return new FragmentFastLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fast_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACK: {
          if ("layout/fragment_feedback_0".equals(tag)) {
            return new FragmentFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMECOIN: {
          if ("layout/fragment_game_coin_0".equals(tag)) {
            return new FragmentGameCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_coin is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMECOINDETAIL: {
          if ("layout/fragment_game_coin_detail_0".equals(tag)) {
            return new FragmentGameCoinDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_coin_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMECOINRECHARGE: {
          if ("layout/fragment_game_coin_recharge_0".equals(tag)) {
            return new FragmentGameCoinRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_coin_recharge is invalid. Received: " + tag);
        }
        // Local id 20. The tag must contain "_307" before the trailing "_0"; a view tagged
        // "layout/fragment_game_coin_recharge_0" reaching this case throws rather than being bound
        // as the other layout.
        case  LAYOUT_FRAGMENTGAMECOINRECHARGE307: {
          if ("layout/fragment_game_coin_recharge_307_0".equals(tag)) {
            return new FragmentGameCoinRecharge307BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_coin_recharge_307 is invalid. Received: " + tag);
        }
        // Local id 21, the third layout sharing the fragment_game_coin_recharge prefix. Its tag
        // adds "_success" before "_0".
        case  LAYOUT_FRAGMENTGAMECOINRECHARGESUCCESS: {
          if ("layout/fragment_game_coin_recharge_success_0".equals(tag)) {
            return new FragmentGameCoinRechargeSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_coin_recharge_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMEDETAIL: {
          if ("layout/fragment_game_detail_0".equals(tag)) {
            return new FragmentGameDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMEDETAILCOUPON: {
          if ("layout/fragment_game_detail_coupon_0".equals(tag)) {
            return new FragmentGameDetailCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_detail_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMEDETAILCUSTOM: {
          if ("layout/fragment_game_detail_custom_0".equals(tag)) {
            return new FragmentGameDetailCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_detail_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMEDETAILGIFT: {
          if ("layout/fragment_game_detail_gift_0".equals(tag)) {
            return new FragmentGameDetailGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_detail_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMEDETAILMAINCON: {
          if ("layout/fragment_game_detail_main_con_0".equals(tag)) {
            return new FragmentGameDetailMainConBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_detail_main_con is invalid. Received: " + tag);
        }
        // Two suffixes are stacked here: "_main_con" and then "_custom". The tag keeps them in
        // that order, followed by "_0".
        case  LAYOUT_FRAGMENTGAMEDETAILMAINCONCUSTOM: {
          if ("layout/fragment_game_detail_main_con_custom_0".equals(tag)) {
            return new FragmentGameDetailMainConCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_detail_main_con_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGIFTDETAIL: {
          if ("layout/fragment_gift_detail_0".equals(tag)) {
            return new FragmentGiftDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gift_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEINDEX: {
          if ("layout/fragment_home_index_0".equals(tag)) {
            return new FragmentHomeIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_index is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMETAB: {
          if ("layout/fragment_home_tab_0".equals(tag)) {
            return new FragmentHomeTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINPUTCODE: {
          if ("layout/fragment_input_code_0".equals(tag)) {
            return new FragmentInputCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_input_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIMITDISCOUNT: {
          if ("layout/fragment_limit_discount_0".equals(tag)) {
            return new FragmentLimitDiscountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_limit_discount is invalid. Received: " + tag);
        }
        // Traced example: layoutId R.layout.fragment_me → local 33 → this case. Tag
        // "layout/fragment_me_0" returns FragmentMeBindingImpl. Tag
        // "layout/fragment_message_center_0" throws "The tag for fragment_me is invalid", because
        // equals needs the whole string and not a prefix.
        case  LAYOUT_FRAGMENTME: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGECENTER: {
          if ("layout/fragment_message_center_0".equals(tag)) {
            return new FragmentMessageCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGEINTERACT: {
          if ("layout/fragment_message_interact_0".equals(tag)) {
            return new FragmentMessageInteractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_interact is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGESYSTEM: {
          if ("layout/fragment_message_system_0".equals(tag)) {
            return new FragmentMessageSystemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_system is invalid. Received: " + tag);
        }
        // The old- and new-phone layouts differ only in the last word of their names, so each case
        // accepts only its own "_new_0" or "_old_0" ending.
        case  LAYOUT_FRAGMENTMODIFYBINDINGPHONENEW: {
          if ("layout/fragment_modify_binding_phone_new_0".equals(tag)) {
            return new FragmentModifyBindingPhoneNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_modify_binding_phone_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMODIFYBINDINGPHONEOLD: {
          if ("layout/fragment_modify_binding_phone_old_0".equals(tag)) {
            return new FragmentModifyBindingPhoneOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_modify_binding_phone_old is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMODIFYNICKNAME: {
          if ("layout/fragment_modify_nick_name_0".equals(tag)) {
            return new FragmentModifyNickNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_modify_nick_name is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORE: {
          if ("layout/fragment_more_0".equals(tag)) {
            return new FragmentMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYCOLLECT: {
          if ("layout/fragment_my_collect_0".equals(tag)) {
            return new FragmentMyCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYCOUPON: {
          if ("layout/fragment_my_coupon_0".equals(tag)) {
            return new FragmentMyCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYCOUPONDETAIL: {
          if ("layout/fragment_my_coupon_detail_0".equals(tag)) {
            return new FragmentMyCouponDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_coupon_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYCOUPONPASTDUE: {
          if ("layout/fragment_my_coupon_past_due_0".equals(tag)) {
            return new FragmentMyCouponPastDueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_coupon_past_due is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYCUSTOMERSERVICE: {
          if ("layout/fragment_my_customer_service_0".equals(tag)) {
            return new FragmentMyCustomerServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_customer_service is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYGAME: {
          if ("layout/fragment_my_game_0".equals(tag)) {
            return new FragmentMyGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_game is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYGAMEHAVEDOWNLOAD: {
          if ("layout/fragment_my_game_have_download_0".equals(tag)) {
            return new FragmentMyGameHaveDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_game_have_download is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYGAMEHAVEPLAYED: {
          if ("layout/fragment_my_game_have_played_0".equals(tag)) {
            return new FragmentMyGameHavePlayedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_game_have_played is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYGAMEHAVEUPDATE: {
          if ("layout/fragment_my_game_have_update_0".equals(tag)) {
            return new FragmentMyGameHaveUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_game_have_update is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYGIFTPKG: {
          if ("layout/fragment_my_gift_pkg_0".equals(tag)) {
            return new FragmentMyGiftPkgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_gift_pkg is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYGIFTPKGPASTDUE: {
          if ("layout/fragment_my_gift_pkg_past_due_0".equals(tag)) {
            return new FragmentMyGiftPkgPastDueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_gift_pkg_past_due is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYREMIND: {
          if ("layout/fragment_my_remind_0".equals(tag)) {
            return new FragmentMyRemindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_remind is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYSETTINGS: {
          if ("layout/fragment_my_settings_0".equals(tag)) {
            return new FragmentMySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOTHER: {
          if ("layout/fragment_other_0".equals(tag)) {
            return new FragmentOtherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_other is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASSWORDLOGIN: {
          if ("layout/fragment_password_login_0".equals(tag)) {
            return new FragmentPasswordLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_password_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONALCENTER: {
          if ("layout/fragment_personal_center_0".equals(tag)) {
            return new FragmentPersonalCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_center is invalid. Received: " + tag);
        }
        // The tag keeps "realname" as one word, matching the resource name exactly.
        case  LAYOUT_FRAGMENTREALNAMEAUTHENTICATION: {
          if ("layout/fragment_realname_authentication_0".equals(tag)) {
            return new FragmentRealnameAuthenticationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_realname_authentication is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECHARGE: {
          if ("layout/fragment_recharge_0".equals(tag)) {
            return new FragmentRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECHARGEREBATE: {
          if ("layout/fragment_recharge_rebate_0".equals(tag)) {
            return new FragmentRechargeRebateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recharge_rebate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERLOGIN: {
          if ("layout/fragment_register_login_0".equals(tag)) {
            return new FragmentRegisterLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPLY: {
          if ("layout/fragment_reply_0".equals(tag)) {
            return new FragmentReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRETRIEVEPWD: {
          if ("layout/fragment_retrieve_pwd_0".equals(tag)) {
            return new FragmentRetrievePwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_retrieve_pwd is invalid. Received: " + tag);
        }
        // fragment_seek is the only fragment layout named "seek". The three layout_seek_ layouts
        // at the end have their own cases.
        case  LAYOUT_FRAGMENTSEEK: {
          if ("layout/fragment_seek_0".equals(tag)) {
            return new FragmentSeekBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seek is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETPASSWORD: {
          if ("layout/fragment_set_password_0".equals(tag)) {
            return new FragmentSetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBMITCOMMENT: {
          if ("layout/fragment_submit_comment_0".equals(tag)) {
            return new FragmentSubmitCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_submit_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBMITPROBLEM: {
          if ("layout/fragment_submit_problem_0".equals(tag)) {
            return new FragmentSubmitProblemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_submit_problem is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHEME: {
          if ("layout/fragment_theme_0".equals(tag)) {
            return new FragmentThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHEMEACT: {
          if ("layout/fragment_theme_act_0".equals(tag)) {
            return new FragmentThemeActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_theme_act is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWELFARE: {
          if ("layout/fragment_welfare_0".equals(tag)) {
            return new FragmentWelfareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welfare is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWELFAREGIFTCOUPON: {
          if ("layout/fragment_welfare_gift_coupon_0".equals(tag)) {
            return new FragmentWelfareGiftCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welfare_gift_coupon is invalid. Received: " + tag);
        }
        // Layout names may contain "web_view" as separate words, and the tag string keeps those
        // underscores.
        case  LAYOUT_FRAGMENTWELFAREPAYMENTSWEBVIEW: {
          if ("layout/fragment_welfare_payments_web_view_0".equals(tag)) {
            return new FragmentWelfarePaymentsWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welfare_payments_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWELFAREPLAYINGGAME: {
          if ("layout/fragment_welfare_playing_game_0".equals(tag)) {
            return new FragmentWelfarePlayingGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welfare_playing_game is invalid. Received: " + tag);
        }
        // Layouts whose names already start with "layout_" still get the "layout/" prefix, giving
        // "layout/layout_seek_historical_record_0".
        case  LAYOUT_LAYOUTSEEKHISTORICALRECORD: {
          if ("layout/layout_seek_historical_record_0".equals(tag)) {
            return new LayoutSeekHistoricalRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_seek_historical_record is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEEKPLATFORMLIST: {
          if ("layout/layout_seek_platform_list_0".equals(tag)) {
            return new LayoutSeekPlatformListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_seek_platform_list is invalid. Received: " + tag);
        }
        // Last case, local id 75. After it the switch ends with no default, and the block is left
        // only by the return or the throw inside this case.
        case  LAYOUT_LAYOUTSEEKRECOMMENDLIST: {
          if ("layout/layout_seek_recommend_list_0".equals(tag)) {
            return new LayoutSeekRecommendListBindingImpl(component, view);
          }
          // For this last case as for every other, a wrong tag throws here, so no registered
          // layout ever reaches the return null below.
          throw new IllegalArgumentException("The tag for layout_seek_recommend_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when INTERNAL_LAYOUT_ID_LOOKUP returned 0, meaning layoutId is not one of this
    // mapper's 75 layouts. The caller gets null, not an exception.
    return null;
  }

  /**
   * Overload for a layout inflated into several sibling root views, identified by the first view's
   * tag. None of the 75 layouts has a case in its switch, so every call returns null. The only
   * other outcome is the RuntimeException when a registered layout's first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which keeps views[0] below from being
    // read out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload. An unregistered id gives 0 and skips the tag
    // read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // This check still runs for registered layouts even though the empty switch that follows
        // returns nothing for them, so an untagged first view throws instead of yielding null.
        throw new RuntimeException("view must have a tag");
      }
      // With no cases, control leaves the switch at once and reaches the return null after the
      // block.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Inverse of the tag checks in getDataBinder. A tag such as "layout/fragment_me_0" returns
   * R.layout.fragment_me, and null or any unlisted tag returns 0. That is the same "not here"
   * value that INTERNAL_LAYOUT_ID_LOOKUP uses, so a 0 from here passed to getDataBinder produces
   * null.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns before the map is touched, and so also before InnerLayoutIdLookup is
    // initialized. HashMap accepts a null key, but none is stored, so the lookup would also have
    // given 0.
    if (tag == null) {
      return 0;
    }
    // The first access here triggers class initialization of InnerLayoutIdLookup, which builds its
    // map once; later calls reuse it. Keys are matched exactly and case-sensitively, so
    // "Layout/fragment_me_0" or a missing "_0" gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when it is non-null, so an unknown tag gives 0 rather than a
    // NullPointerException from unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable id: 0 gives "_all", 1 gives "model", and any other id
   * gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As in getLayoutId, the first call initializes the nested lookup class; the lookup itself is
    // a binary search over the stored keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of other modules. A fresh list and fresh mapper objects are created on every
   * call, in the order of the three add calls. This class never calls these mappers itself; it
   * only returns them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // An initial capacity of 3 matches the three mappers added below, so the list does not grow
    // while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Fully qualified names are needed here because every listed class is also named
    // DataBinderMapperImpl and would clash with this class's own name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    // The third dependency comes from the com.calrevex.one.basesdk package. Its layouts are not in
    // INTERNAL_LAYOUT_ID_LOOKUP, so this class's getDataBinder returns null for them.
    result.add(new com.calrevex.one.basesdk.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds binding variable names by numeric id. Being a static nested class, it is initialized on
   * first use from convertBrIdToString, not when DataBinderMapperImpl loads, so an app that never
   * asks for names never builds this array.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 3 is only a starting size; two entries are put below, and SparseArray grows if more
     * are added.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 is stored like any other key, so convertBrIdToString(0) returns "_all" and not null.
      sKeys.put(0, "_all");
      // "model" under id 1 is the only other named variable, so ids 2 and above, and negative ids,
      // all map to null.
      sKeys.put(1, "model");
    }
  }

  /**
   * Maps each tag string to its R.layout id. It is initialized lazily by the first getLayoutId
   * call with a non-null tag. Its keys must equal the literals tested in getDataBinder's cases, or
   * a tag resolved here would fail that case's equals check.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 75 up to 128 buckets, giving a resize threshold of 96 at the
     * default load factor of 0.75, so the 75 entries below fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(75);

    static {
      // Each key is "layout/", the layout name and "_0", and each value is the R.layout id whose
      // case in getDataBinder tests that same string. That pairing makes getLayoutId and
      // getDataBinder agree.
      sKeys.put("layout/activity_game_detail_main_0", R.layout.activity_game_detail_main);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/activity_wechat_h5_web_view_0", R.layout.activity_wechat_h5_web_view);
      sKeys.put("layout/fragment_account_detail_0", R.layout.fragment_account_detail);
      sKeys.put("layout/fragment_activity_0", R.layout.fragment_activity);
      sKeys.put("layout/fragment_activity_custom_0", R.layout.fragment_activity_custom);
      sKeys.put("layout/fragment_all_game_zone_0", R.layout.fragment_all_game_zone);
      sKeys.put("layout/fragment_comment_0", R.layout.fragment_comment);
      sKeys.put("layout/fragment_comment_custom_0", R.layout.fragment_comment_custom);
      sKeys.put("layout/fragment_complain_0", R.layout.fragment_complain);
      sKeys.put("layout/fragment_download_manager_0", R.layout.fragment_download_manager);
      sKeys.put("layout/fragment_download_settings_0", R.layout.fragment_download_settings);
      sKeys.put("layout/fragment_fast_login_0", R.layout.fragment_fast_login);
      sKeys.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
      sKeys.put("layout/fragment_game_coin_0", R.layout.fragment_game_coin);
      sKeys.put("layout/fragment_game_coin_detail_0", R.layout.fragment_game_coin_detail);
      sKeys.put("layout/fragment_game_coin_recharge_0", R.layout.fragment_game_coin_recharge);
      // The "_307" segment sits between the base name and "_0", mirroring the string tested for
      // local id 20.
      sKeys.put("layout/fragment_game_coin_recharge_307_0", R.layout.fragment_game_coin_recharge_307);
      sKeys.put("layout/fragment_game_coin_recharge_success_0", R.layout.fragment_game_coin_recharge_success);
      sKeys.put("layout/fragment_game_detail_0", R.layout.fragment_game_detail);
      sKeys.put("layout/fragment_game_detail_coupon_0", R.layout.fragment_game_detail_coupon);
      sKeys.put("layout/fragment_game_detail_custom_0", R.layout.fragment_game_detail_custom);
      sKeys.put("layout/fragment_game_detail_gift_0", R.layout.fragment_game_detail_gift);
      sKeys.put("layout/fragment_game_detail_main_con_0", R.layout.fragment_game_detail_main_con);
      sKeys.put("layout/fragment_game_detail_main_con_custom_0", R.layout.fragment_game_detail_main_con_custom);
      sKeys.put("layout/fragment_gift_detail_0", R.layout.fragment_gift_detail);
      sKeys.put("layout/fragment_home_index_0", R.layout.fragment_home_index);
      sKeys.put("layout/fragment_home_tab_0", R.layout.fragment_home_tab);
      sKeys.put("layout/fragment_input_code_0", R.layout.fragment_input_code);
      sKeys.put("layout/fragment_limit_discount_0", R.layout.fragment_limit_discount);
      // Example round trip: getLayoutId("layout/fragment_me_0") returns R.layout.fragment_me,
      // INTERNAL_LAYOUT_ID_LOOKUP turns that into 33, and case LAYOUT_FRAGMENTME accepts the same
      // tag and builds FragmentMeBindingImpl.
      sKeys.put("layout/fragment_me_0", R.layout.fragment_me);
      sKeys.put("layout/fragment_message_center_0", R.layout.fragment_message_center);
      sKeys.put("layout/fragment_message_interact_0", R.layout.fragment_message_interact);
      sKeys.put("layout/fragment_message_system_0", R.layout.fragment_message_system);
      sKeys.put("layout/fragment_modify_binding_phone_new_0", R.layout.fragment_modify_binding_phone_new);
      sKeys.put("layout/fragment_modify_binding_phone_old_0", R.layout.fragment_modify_binding_phone_old);
      sKeys.put("layout/fragment_modify_nick_name_0", R.layout.fragment_modify_nick_name);
      sKeys.put("layout/fragment_more_0", R.layout.fragment_more);
      sKeys.put("layout/fragment_my_collect_0", R.layout.fragment_my_collect);
      sKeys.put("layout/fragment_my_coupon_0", R.layout.fragment_my_coupon);
      sKeys.put("layout/fragment_my_coupon_detail_0", R.layout.fragment_my_coupon_detail);
      sKeys.put("layout/fragment_my_coupon_past_due_0", R.layout.fragment_my_coupon_past_due);
      sKeys.put("layout/fragment_my_customer_service_0", R.layout.fragment_my_customer_service);
      sKeys.put("layout/fragment_my_game_0", R.layout.fragment_my_game);
      sKeys.put("layout/fragment_my_game_have_download_0", R.layout.fragment_my_game_have_download);
      sKeys.put("layout/fragment_my_game_have_played_0", R.layout.fragment_my_game_have_played);
      sKeys.put("layout/fragment_my_game_have_update_0", R.layout.fragment_my_game_have_update);
      sKeys.put("layout/fragment_my_gift_pkg_0", R.layout.fragment_my_gift_pkg);
      sKeys.put("layout/fragment_my_gift_pkg_past_due_0", R.layout.fragment_my_gift_pkg_past_due);
      sKeys.put("layout/fragment_my_remind_0", R.layout.fragment_my_remind);
      sKeys.put("layout/fragment_my_settings_0", R.layout.fragment_my_settings);
      sKeys.put("layout/fragment_other_0", R.layout.fragment_other);
      sKeys.put("layout/fragment_password_login_0", R.layout.fragment_password_login);
      sKeys.put("layout/fragment_personal_center_0", R.layout.fragment_personal_center);
      sKeys.put("layout/fragment_realname_authentication_0", R.layout.fragment_realname_authentication);
      sKeys.put("layout/fragment_recharge_0", R.layout.fragment_recharge);
      sKeys.put("layout/fragment_recharge_rebate_0", R.layout.fragment_recharge_rebate);
      sKeys.put("layout/fragment_register_login_0", R.layout.fragment_register_login);
      sKeys.put("layout/fragment_reply_0", R.layout.fragment_reply);
      sKeys.put("layout/fragment_retrieve_pwd_0", R.layout.fragment_retrieve_pwd);
      sKeys.put("layout/fragment_seek_0", R.layout.fragment_seek);
      sKeys.put("layout/fragment_set_password_0", R.layout.fragment_set_password);
      sKeys.put("layout/fragment_submit_comment_0", R.layout.fragment_submit_comment);
      sKeys.put("layout/fragment_submit_problem_0", R.layout.fragment_submit_problem);
      sKeys.put("layout/fragment_theme_0", R.layout.fragment_theme);
      sKeys.put("layout/fragment_theme_act_0", R.layout.fragment_theme_act);
      sKeys.put("layout/fragment_welfare_0", R.layout.fragment_welfare);
      sKeys.put("layout/fragment_welfare_gift_coupon_0", R.layout.fragment_welfare_gift_coupon);
      sKeys.put("layout/fragment_welfare_payments_web_view_0", R.layout.fragment_welfare_payments_web_view);
      sKeys.put("layout/fragment_welfare_playing_game_0", R.layout.fragment_welfare_playing_game);
      // The three layout_seek_ entries keep the doubled word, for example
      // "layout/layout_seek_historical_record_0", exactly as tested in their getDataBinder cases.
      sKeys.put("layout/layout_seek_historical_record_0", R.layout.layout_seek_historical_record);
      sKeys.put("layout/layout_seek_platform_list_0", R.layout.layout_seek_platform_list);
      // After this last put the map holds 75 keys covering the same layouts as
      // INTERNAL_LAYOUT_ID_LOOKUP. Any tag listed here, passed through getLayoutId and then
      // getDataBinder with a view carrying that tag, yields its binding.
      sKeys.put("layout/layout_seek_recommend_list_0", R.layout.layout_seek_recommend_list);
    }
  }
}
