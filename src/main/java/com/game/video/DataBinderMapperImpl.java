/*
 * Maps this app's layout resources to their data-binding classes. getDataBinder turns an R.layout
 * id into a small internal number through a static table, checks the root view's tag against the
 * one tag string that layout accepts, and builds the matching binding. getLayoutId goes the other
 * way, from a tag string back to the R.layout id, and convertBrIdToString turns a small
 * binding-variable id into its name. The three lookup tables are static and filled once in class
 * initializers; the two nested holder tables are built only when their method first touches them.
 * collectDependencies returns mappers from androidx.databinding.library.baseAdapters,
 * com.chad.library and com.drake.brv.
 */
package com.game.video;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.game.video.databinding.ActivityAboutUsBindingImpl;
import com.game.video.databinding.ActivityAccountCancellationBindingImpl;
import com.game.video.databinding.ActivityCashingRecordBindingImpl;
import com.game.video.databinding.ActivityFeedbackBindingImpl;
import com.game.video.databinding.ActivityFragmentCompoundBindingImpl;
import com.game.video.databinding.ActivityHomeBindingImpl;
import com.game.video.databinding.ActivityIntegralWithdrawalBindingImpl;
import com.game.video.databinding.ActivityInviteWithdrawBindingImpl;
import com.game.video.databinding.ActivityLuncherBindingImpl;
import com.game.video.databinding.ActivityMyInviteFriendsListBindingImpl;
import com.game.video.databinding.ActivityPersonalizedBindingImpl;
import com.game.video.databinding.ActivitySetting1BindingImpl;
import com.game.video.databinding.ActivitySnatchRedPackageBindingImpl;
import com.game.video.databinding.ActivitySplashBindingImpl;
import com.game.video.databinding.ActivityTaskBindingImpl;
import com.game.video.databinding.ActivityTestBindingImpl;
import com.game.video.databinding.ActivityTuijianBindingImpl;
import com.game.video.databinding.ActivityVipEquitiesBindingImpl;
import com.game.video.databinding.ActivityVipPreviewEquitiesBindingImpl;
import com.game.video.databinding.ActivityWebViewBindingImpl;
import com.game.video.databinding.ActivityWithdrawBindingImpl;
import com.game.video.databinding.ActivityZfbLauncherBindingImpl;
import com.game.video.databinding.ActivityZfbSignBindingImpl;
import com.game.video.databinding.DailyPunchListItemBindingImpl;
import com.game.video.databinding.DialogAlipayAuth1BindingImpl;
import com.game.video.databinding.DialogAlipayAuthBindingImpl;
import com.game.video.databinding.DialogAuthAliPayBindingImpl;
import com.game.video.databinding.DialogAuthRedPackageBindingImpl;
import com.game.video.databinding.DialogAutoWithdrawBindingImpl;
import com.game.video.databinding.DialogBankCardAuthBindingImpl;
import com.game.video.databinding.DialogCustomerServiceBindingImpl;
import com.game.video.databinding.DialogDailyPunchBindingImpl;
import com.game.video.databinding.DialogDailyPunchEndBindingImpl;
import com.game.video.databinding.DialogDownloadUpdateBindingImpl;
import com.game.video.databinding.DialogFragmentCompoundBindingImpl;
import com.game.video.databinding.DialogFragmentTipsBindingImpl;
import com.game.video.databinding.DialogHintBindingImpl;
import com.game.video.databinding.DialogIntegralBindingImpl;
import com.game.video.databinding.DialogIntegralNewuserBindingImpl;
import com.game.video.databinding.DialogInviteHistoryBindingImpl;
import com.game.video.databinding.DialogInviteRuleBindingImpl;
import com.game.video.databinding.DialogInviteWithdrawBindingImpl;
import com.game.video.databinding.DialogLogoutBindingImpl;
import com.game.video.databinding.DialogLuckDrawTipBindingImpl;
import com.game.video.databinding.DialogLuckPanBindingImpl;
import com.game.video.databinding.DialogLuckPanEndBindingImpl;
import com.game.video.databinding.DialogNewUserFragmentBindingImpl;
import com.game.video.databinding.DialogNewUserRedBindingImpl;
import com.game.video.databinding.DialogNewUserRedTipBindingImpl;
import com.game.video.databinding.DialogNewUserWithdrawBindingImpl;
import com.game.video.databinding.DialogOpenInfoProtectedBindingImpl;
import com.game.video.databinding.DialogPhoneLoginBindingImpl;
import com.game.video.databinding.DialogPunchRulesBindingImpl;
import com.game.video.databinding.DialogRankingListBindingImpl;
import com.game.video.databinding.DialogRankingRulesBindingImpl;
import com.game.video.databinding.DialogRedPackageBindingImpl;
import com.game.video.databinding.DialogRedPackageHintBindingImpl;
import com.game.video.databinding.DialogTaskGetmoneyBindingImpl;
import com.game.video.databinding.DialogVipBindingImpl;
import com.game.video.databinding.DialogVipProtocolBindingImpl;
import com.game.video.databinding.DialogVipProtocolFlowBindingImpl;
import com.game.video.databinding.DialogWithdrawalSuccessBindingImpl;
import com.game.video.databinding.DialogYesterdayRankingBindingImpl;
import com.game.video.databinding.FragmentInviteFriendsBindingImpl;
import com.game.video.databinding.FragmentMeBindingImpl;
import com.game.video.databinding.FragmentPersonBindingImpl;
import com.game.video.databinding.FragmentPlayerBindingImpl;
import com.game.video.databinding.FragmentTaskBindingImpl;
import com.game.video.databinding.ItemCashingBindingImpl;
import com.game.video.databinding.ItemDayTaskBindingImpl;
import com.game.video.databinding.ItemFragmentBindingImpl;
import com.game.video.databinding.ItemFragmentChildBindingImpl;
import com.game.video.databinding.ItemFriendsDetailsBindingImpl;
import com.game.video.databinding.ItemInviteHistoryBindingImpl;
import com.game.video.databinding.ItemJfBindingImpl;
import com.game.video.databinding.ItemMyfriendsBindingImpl;
import com.game.video.databinding.ItemMyinvitesBindingImpl;
import com.game.video.databinding.ItemWithdrawRecordBindingImpl;
import com.game.video.databinding.ItemYuanbaoBindingImpl;
import com.game.video.databinding.LoadingDialogBindingImpl;
import com.game.video.databinding.WxLoginCheckDialogBindingImpl;
import com.game.video.databinding.WxLoginDialogBindingImpl;
import com.game.video.databinding.WxLoginDialogTwoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each supported layout has an entry in up to three places: a LAYOUT_ constant, a put in the
 * static block, and a case in getDataBinder. The last two are needed for getDataBinder, and a tag
 * key in InnerLayoutIdLookup is needed for getLayoutId. A layout missing from the static block
 * makes getDataBinder return null for it. A case whose tag literal differs from the
 * InnerLayoutIdLookup key makes getDataBinder throw for views the reverse lookup accepts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run from 1 to 83 with no gaps, one per layout. They start at 1 because
   * SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder reads 0 as "not a
   * layout of this mapper". A new layout needs a number that is unique and above zero. These
   * constants are private, so nothing outside this class depends on their values.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTCANCELLATION = 2;

  private static final int LAYOUT_ACTIVITYCASHINGRECORD = 3;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 4;

  private static final int LAYOUT_ACTIVITYFRAGMENTCOMPOUND = 5;

  private static final int LAYOUT_ACTIVITYHOME = 6;

  private static final int LAYOUT_ACTIVITYINTEGRALWITHDRAWAL = 7;

  private static final int LAYOUT_ACTIVITYINVITEWITHDRAW = 8;

  private static final int LAYOUT_ACTIVITYLUNCHER = 9;

  private static final int LAYOUT_ACTIVITYMYINVITEFRIENDSLIST = 10;

  private static final int LAYOUT_ACTIVITYPERSONALIZED = 11;

  private static final int LAYOUT_ACTIVITYSETTING1 = 12;

  /**
   * The 1 is part of the layout name activity_setting1, so the matching tag is
   * layout/activity_setting1_0. Every tag in this class ends in the same _0 suffix, and here it
   * follows the 1.
   */
  private static final int LAYOUT_ACTIVITYSNATCHREDPACKAGE = 13;

  private static final int LAYOUT_ACTIVITYSPLASH = 14;

  private static final int LAYOUT_ACTIVITYTASK = 15;

  private static final int LAYOUT_ACTIVITYTEST = 16;

  private static final int LAYOUT_ACTIVITYTUIJIAN = 17;

  private static final int LAYOUT_ACTIVITYVIPEQUITIES = 18;

  private static final int LAYOUT_ACTIVITYVIPPREVIEWEQUITIES = 19;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 20;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 21;

  private static final int LAYOUT_ACTIVITYZFBLAUNCHER = 22;

  private static final int LAYOUT_ACTIVITYZFBSIGN = 23;

  /**
   * The numbers follow the alphabetical order of layout names: activity_ names first, then daily_,
   * dialog_, fragment_, item_, loading_ and wx_. That is why this layout sits between the last
   * activity (23) and the first dialog (25). The code relies only on each number being unique, not
   * on this order.
   */
  private static final int LAYOUT_DAILYPUNCHLISTITEM = 24;

  private static final int LAYOUT_DIALOGALIPAYAUTH = 25;

  /**
   * This differs from 25 only by the trailing 1 in the layout name. The two are separate layouts
   * with separate cases, told apart only by the exact tags layout/dialog_alipay_auth_0 and
   * layout/dialog_alipay_auth1_0.
   */
  private static final int LAYOUT_DIALOGALIPAYAUTH1 = 26;

  /**
   * dialog_auth_ali_pay is a third, separate layout with its own number, not another name for 25
   * or 26.
   */
  private static final int LAYOUT_DIALOGAUTHALIPAY = 27;

  private static final int LAYOUT_DIALOGAUTHREDPACKAGE = 28;

  private static final int LAYOUT_DIALOGAUTOWITHDRAW = 29;

  private static final int LAYOUT_DIALOGBANKCARDAUTH = 30;

  private static final int LAYOUT_DIALOGCUSTOMERSERVICE = 31;

  private static final int LAYOUT_DIALOGDAILYPUNCH = 32;

  private static final int LAYOUT_DIALOGDAILYPUNCHEND = 33;

  private static final int LAYOUT_DIALOGDOWNLOADUPDATE = 34;

  private static final int LAYOUT_DIALOGFRAGMENTCOMPOUND = 35;

  private static final int LAYOUT_DIALOGFRAGMENTTIPS = 36;

  private static final int LAYOUT_DIALOGHINT = 37;

  private static final int LAYOUT_DIALOGINTEGRAL = 38;

  private static final int LAYOUT_DIALOGINTEGRALNEWUSER = 39;

  private static final int LAYOUT_DIALOGINVITEHISTORY = 40;

  private static final int LAYOUT_DIALOGINVITERULE = 41;

  private static final int LAYOUT_DIALOGINVITEWITHDRAW = 42;

  private static final int LAYOUT_DIALOGLOGOUT = 43;

  private static final int LAYOUT_DIALOGLUCKDRAWTIP = 44;

  private static final int LAYOUT_DIALOGLUCKPAN = 45;

  private static final int LAYOUT_DIALOGLUCKPANEND = 46;

  private static final int LAYOUT_DIALOGNEWUSERFRAGMENT = 47;

  private static final int LAYOUT_DIALOGNEWUSERRED = 48;

  private static final int LAYOUT_DIALOGNEWUSERREDTIP = 49;

  private static final int LAYOUT_DIALOGNEWUSERWITHDRAW = 50;

  private static final int LAYOUT_DIALOGOPENINFOPROTECTED = 51;

  private static final int LAYOUT_DIALOGPHONELOGIN = 52;

  private static final int LAYOUT_DIALOGPUNCHRULES = 53;

  private static final int LAYOUT_DIALOGRANKINGLIST = 54;

  private static final int LAYOUT_DIALOGRANKINGRULES = 55;

  private static final int LAYOUT_DIALOGREDPACKAGE = 56;

  private static final int LAYOUT_DIALOGREDPACKAGEHINT = 57;

  private static final int LAYOUT_DIALOGTASKGETMONEY = 58;

  private static final int LAYOUT_DIALOGVIP = 59;

  private static final int LAYOUT_DIALOGVIPPROTOCOL = 60;

  private static final int LAYOUT_DIALOGVIPPROTOCOLFLOW = 61;

  private static final int LAYOUT_DIALOGWITHDRAWALSUCCESS = 62;

  private static final int LAYOUT_DIALOGYESTERDAYRANKING = 63;

  /**
   * Numbers 64 to 68 cover the five fragment_ layouts, in alphabetical order.
   */
  private static final int LAYOUT_FRAGMENTINVITEFRIENDS = 64;

  private static final int LAYOUT_FRAGMENTME = 65;

  private static final int LAYOUT_FRAGMENTPERSON = 66;

  private static final int LAYOUT_FRAGMENTPLAYER = 67;

  private static final int LAYOUT_FRAGMENTTASK = 68;

  /**
   * Numbers 69 to 79 cover the eleven item_ layouts used for list rows, in the same alphabetical
   * order.
   */
  private static final int LAYOUT_ITEMCASHING = 69;

  private static final int LAYOUT_ITEMDAYTASK = 70;

  private static final int LAYOUT_ITEMFRAGMENT = 71;

  private static final int LAYOUT_ITEMFRAGMENTCHILD = 72;

  private static final int LAYOUT_ITEMFRIENDSDETAILS = 73;

  private static final int LAYOUT_ITEMINVITEHISTORY = 74;

  private static final int LAYOUT_ITEMJF = 75;

  private static final int LAYOUT_ITEMMYFRIENDS = 76;

  private static final int LAYOUT_ITEMMYINVITES = 77;

  private static final int LAYOUT_ITEMWITHDRAWRECORD = 78;

  private static final int LAYOUT_ITEMYUANBAO = 79;

  /**
   * loading_dialog is numbered here after the item_ layouts because of alphabetical order, not
   * with the dialog_ group (25 to 63).
   */
  private static final int LAYOUT_LOADINGDIALOG = 80;

  private static final int LAYOUT_WXLOGINCHECKDIALOG = 81;

  private static final int LAYOUT_WXLOGINDIALOG = 82;

  /**
   * This is the highest number, equal to the count of layouts and to the capacity of 83 given to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. A new layout would take 84 here.
   */
  private static final int LAYOUT_WXLOGINDIALOGTWO = 83;

  /**
   * Maps an R.layout resource id to the internal number above. SparseIntArray keeps its int keys
   * sorted and finds them by binary search. A key it does not hold reads back as 0, which is the
   * not-found signal getDataBinder checks for.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(83);

  static {
    // Runs once when the class is initialised, so the table is complete before any getDataBinder
    // call can read it. Each R.layout id must be put exactly once, because a second put with the
    // same key would replace the first number. Example: this line stores 1 under
    // R.layout.activity_about_us, so get(R.layout.activity_about_us) later returns 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_cancellation, LAYOUT_ACTIVITYACCOUNTCANCELLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cashing_record, LAYOUT_ACTIVITYCASHINGRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fragment_compound, LAYOUT_ACTIVITYFRAGMENTCOMPOUND);
    // R.layout.activity_home stores 6. This entry drives the worked trace at case
    // LAYOUT_ACTIVITYHOME below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral_withdrawal, LAYOUT_ACTIVITYINTEGRALWITHDRAWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_withdraw, LAYOUT_ACTIVITYINVITEWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_luncher, LAYOUT_ACTIVITYLUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_invite_friends_list, LAYOUT_ACTIVITYMYINVITEFRIENDSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personalized, LAYOUT_ACTIVITYPERSONALIZED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting1, LAYOUT_ACTIVITYSETTING1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_snatch_red_package, LAYOUT_ACTIVITYSNATCHREDPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task, LAYOUT_ACTIVITYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tuijian, LAYOUT_ACTIVITYTUIJIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_equities, LAYOUT_ACTIVITYVIPEQUITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_preview_equities, LAYOUT_ACTIVITYVIPPREVIEWEQUITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zfb_launcher, LAYOUT_ACTIVITYZFBLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zfb_sign, LAYOUT_ACTIVITYZFBSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_punch_list_item, LAYOUT_DAILYPUNCHLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alipay_auth, LAYOUT_DIALOGALIPAYAUTH);
    // dialog_alipay_auth and dialog_alipay_auth1 are two keys with two numbers, 25 and 26. If the
    // values were swapped, a view inflated from dialog_alipay_auth would reach case 26, and its
    // tag layout/dialog_alipay_auth_0 would fail that case's check and throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alipay_auth1, LAYOUT_DIALOGALIPAYAUTH1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_auth_ali_pay, LAYOUT_DIALOGAUTHALIPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_auth_red_package, LAYOUT_DIALOGAUTHREDPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_auto_withdraw, LAYOUT_DIALOGAUTOWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bank_card_auth, LAYOUT_DIALOGBANKCARDAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_customer_service, LAYOUT_DIALOGCUSTOMERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_daily_punch, LAYOUT_DIALOGDAILYPUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_daily_punch_end, LAYOUT_DIALOGDAILYPUNCHEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_download_update, LAYOUT_DIALOGDOWNLOADUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_compound, LAYOUT_DIALOGFRAGMENTCOMPOUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_tips, LAYOUT_DIALOGFRAGMENTTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hint, LAYOUT_DIALOGHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_integral, LAYOUT_DIALOGINTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_integral_newuser, LAYOUT_DIALOGINTEGRALNEWUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invite_history, LAYOUT_DIALOGINVITEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invite_rule, LAYOUT_DIALOGINVITERULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invite_withdraw, LAYOUT_DIALOGINVITEWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_logout, LAYOUT_DIALOGLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_luck_draw_tip, LAYOUT_DIALOGLUCKDRAWTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_luck_pan, LAYOUT_DIALOGLUCKPAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_luck_pan_end, LAYOUT_DIALOGLUCKPANEND);
    // dialog_new_user_fragment, dialog_new_user_red, dialog_new_user_red_tip and
    // dialog_new_user_withdraw are four separate keys, 47 to 50, even though three of the names
    // share a prefix.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_user_fragment, LAYOUT_DIALOGNEWUSERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_user_red, LAYOUT_DIALOGNEWUSERRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_user_red_tip, LAYOUT_DIALOGNEWUSERREDTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_user_withdraw, LAYOUT_DIALOGNEWUSERWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_open_info_protected, LAYOUT_DIALOGOPENINFOPROTECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_phone_login, LAYOUT_DIALOGPHONELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_punch_rules, LAYOUT_DIALOGPUNCHRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ranking_list, LAYOUT_DIALOGRANKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ranking_rules, LAYOUT_DIALOGRANKINGRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_red_package, LAYOUT_DIALOGREDPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_red_package_hint, LAYOUT_DIALOGREDPACKAGEHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_task_getmoney, LAYOUT_DIALOGTASKGETMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip, LAYOUT_DIALOGVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_protocol, LAYOUT_DIALOGVIPPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_protocol_flow, LAYOUT_DIALOGVIPPROTOCOLFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_withdrawal_success, LAYOUT_DIALOGWITHDRAWALSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_yesterday_ranking, LAYOUT_DIALOGYESTERDAYRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invite_friends, LAYOUT_FRAGMENTINVITEFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_person, LAYOUT_FRAGMENTPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player, LAYOUT_FRAGMENTPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task, LAYOUT_FRAGMENTTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cashing, LAYOUT_ITEMCASHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_day_task, LAYOUT_ITEMDAYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment, LAYOUT_ITEMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_child, LAYOUT_ITEMFRAGMENTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_friends_details, LAYOUT_ITEMFRIENDSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invite_history, LAYOUT_ITEMINVITEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_jf, LAYOUT_ITEMJF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_myfriends, LAYOUT_ITEMMYFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_myinvites, LAYOUT_ITEMMYINVITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_withdraw_record, LAYOUT_ITEMWITHDRAWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_yuanbao, LAYOUT_ITEMYUANBAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_dialog, LAYOUT_LOADINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wx_login_check_dialog, LAYOUT_WXLOGINCHECKDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wx_login_dialog, LAYOUT_WXLOGINDIALOG);
    // This is the last of 83 entries. Each number from 1 to 83 is stored under exactly one key in
    // this block, so every case in getDataBinder's switch can be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wx_login_dialog_two, LAYOUT_WXLOGINDIALOGTWO);
  }

  /**
   * Builds the binding for a layout with a single root view. An unknown layoutId narrows to 0 and
   * the method returns null without reading the view. For a known id the root view must carry a
   * tag equal to that layout's expected string; a missing tag throws RuntimeException and a wrong
   * one throws IllegalArgumentException. Only an exact match constructs a binding from the given
   * component and view. Example: R.layout.fragment_me narrows to 65, and that case accepts only
   * the tag layout/fragment_me_0.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Gives 0 for any id that the static block leaves out, including ids from other packages' R
    // classes.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Internal numbers are 1 to 83, so this positive test is the only point where the method
    // decides whether this mapper owns the layout or falls through to null.
    if(localizedLayoutId > 0) {
      // The tag is read once here and shared by whichever case runs. Its type is Object, so the
      // cases compare it with String.equals rather than casting it.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be checked, so the method throws here.
        // Returning null would look the same as the result for an id this mapper does not own.
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: an exact tag match returns the binding, and anything else
      // throws IllegalArgumentException naming the layout and the tag received. All 83 numbers
      // have a case, and each case either returns or throws, so no known layout leaves the switch.
      switch(localizedLayoutId) {
        // Internal 1, from R.layout.activity_about_us. The string literal sits on the left of
        // equals, so a tag that is not a String simply gives false and falls to the throw instead
        // of failing a cast.
        case  LAYOUT_ACTIVITYABOUTUS: {
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // Reached for any other tag, such as one with a different numeric suffix or one
          // belonging to another layout. The message appends the received tag by string
          // concatenation, which uses the tag's toString.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        // Internal 2, from R.layout.activity_account_cancellation. The check and the throw match
        // the pattern of case 1.
        case  LAYOUT_ACTIVITYACCOUNTCANCELLATION: {
          if ("layout/activity_account_cancellation_0".equals(tag)) {
            return new ActivityAccountCancellationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_cancellation is invalid. Received: " + tag);
        }
        // Internal 3. The expected tag is the layout name activity_cashing_record wrapped in the
        // shared layout/ prefix and _0 suffix.
        case  LAYOUT_ACTIVITYCASHINGRECORD: {
          if ("layout/activity_cashing_record_0".equals(tag)) {
            return new ActivityCashingRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cashing_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRAGMENTCOMPOUND: {
          if ("layout/activity_fragment_compound_0".equals(tag)) {
            return new ActivityFragmentCompoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fragment_compound is invalid. Received: " + tag);
        }
        // Worked trace: R.layout.activity_home looks up 6, the switch lands here, and a root
        // tagged layout/activity_home_0 yields an ActivityHomeBindingImpl. The same root passed
        // with R.layout.activity_task reaches case 15 instead and throws, because its tag is not
        // layout/activity_task_0.
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTEGRALWITHDRAWAL: {
          if ("layout/activity_integral_withdrawal_0".equals(tag)) {
            return new ActivityIntegralWithdrawalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_integral_withdrawal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITEWITHDRAW: {
          if ("layout/activity_invite_withdraw_0".equals(tag)) {
            return new ActivityInviteWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_withdraw is invalid. Received: " + tag);
        }
        // Internal 9. The tag must spell the layout name exactly as activity_luncher, and no other
        // spelling matches.
        case  LAYOUT_ACTIVITYLUNCHER: {
          if ("layout/activity_luncher_0".equals(tag)) {
            return new ActivityLuncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_luncher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYINVITEFRIENDSLIST: {
          if ("layout/activity_my_invite_friends_list_0".equals(tag)) {
            return new ActivityMyInviteFriendsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_invite_friends_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALIZED: {
          if ("layout/activity_personalized_0".equals(tag)) {
            return new ActivityPersonalizedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personalized is invalid. Received: " + tag);
        }
        // Internal 12. A tag of layout/activity_setting_0, without the 1, would not match here. It
        // is also absent from every other case, so this method would throw for it.
        case  LAYOUT_ACTIVITYSETTING1: {
          if ("layout/activity_setting1_0".equals(tag)) {
            return new ActivitySetting1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSNATCHREDPACKAGE: {
          if ("layout/activity_snatch_red_package_0".equals(tag)) {
            return new ActivitySnatchRedPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_snatch_red_package is invalid. Received: " + tag);
        }
        // Internal 14, from R.layout.activity_splash. A mismatch here throws like every other
        // case, so a wrong layoutId for a view fails immediately and does not produce a mis-typed
        // binding.
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTASK: {
          if ("layout/activity_task_0".equals(tag)) {
            return new ActivityTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task is invalid. Received: " + tag);
        }
        // Internal 16, from R.layout.activity_test. It is handled exactly like the other
        // activities, with no special path.
        case  LAYOUT_ACTIVITYTEST: {
          if ("layout/activity_test_0".equals(tag)) {
            return new ActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTUIJIAN: {
          if ("layout/activity_tuijian_0".equals(tag)) {
            return new ActivityTuijianBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tuijian is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPEQUITIES: {
          if ("layout/activity_vip_equities_0".equals(tag)) {
            return new ActivityVipEquitiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_equities is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPPREVIEWEQUITIES: {
          if ("layout/activity_vip_preview_equities_0".equals(tag)) {
            return new ActivityVipPreviewEquitiesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_preview_equities is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAW: {
          if ("layout/activity_withdraw_0".equals(tag)) {
            return new ActivityWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
        }
        // Internals 22 and 23 are the two activity_zfb_ layouts. Their tags differ only in the
        // last word before _0, and equals keeps them apart.
        case  LAYOUT_ACTIVITYZFBLAUNCHER: {
          if ("layout/activity_zfb_launcher_0".equals(tag)) {
            return new ActivityZfbLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zfb_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYZFBSIGN: {
          if ("layout/activity_zfb_sign_0".equals(tag)) {
            return new ActivityZfbSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zfb_sign is invalid. Received: " + tag);
        }
        // Internal 24. daily_punch_list_item is the only layout here whose name begins with
        // daily_. Its tag is compared whole, with the _0 suffix after the word item.
        case  LAYOUT_DAILYPUNCHLISTITEM: {
          if ("layout/daily_punch_list_item_0".equals(tag)) {
            return new DailyPunchListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for daily_punch_list_item is invalid. Received: " + tag);
        }
        // Internal 25. equals compares whole strings, so the tag layout/dialog_alipay_auth1_0
        // fails this case and succeeds only in case 26 just below.
        case  LAYOUT_DIALOGALIPAYAUTH: {
          if ("layout/dialog_alipay_auth_0".equals(tag)) {
            return new DialogAlipayAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_alipay_auth is invalid. Received: " + tag);
        }
        // Internal 26. This case accepts only the tag that ends in auth1_0. Its binding class is
        // DialogAlipayAuth1BindingImpl, not the class used by case 25.
        case  LAYOUT_DIALOGALIPAYAUTH1: {
          if ("layout/dialog_alipay_auth1_0".equals(tag)) {
            return new DialogAlipayAuth1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_alipay_auth1 is invalid. Received: " + tag);
        }
        // Internal 27. dialog_auth_ali_pay has its own binding class, separate from both alipay
        // cases above.
        case  LAYOUT_DIALOGAUTHALIPAY: {
          if ("layout/dialog_auth_ali_pay_0".equals(tag)) {
            return new DialogAuthAliPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_auth_ali_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAUTHREDPACKAGE: {
          if ("layout/dialog_auth_red_package_0".equals(tag)) {
            return new DialogAuthRedPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_auth_red_package is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAUTOWITHDRAW: {
          if ("layout/dialog_auto_withdraw_0".equals(tag)) {
            return new DialogAutoWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_auto_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBANKCARDAUTH: {
          if ("layout/dialog_bank_card_auth_0".equals(tag)) {
            return new DialogBankCardAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bank_card_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCUSTOMERSERVICE: {
          if ("layout/dialog_customer_service_0".equals(tag)) {
            return new DialogCustomerServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_customer_service is invalid. Received: " + tag);
        }
        // Internals 32 and 33, dialog_daily_punch and dialog_daily_punch_end, are separate cases.
        // A tag for one always throws in the other, because the match is exact and never a prefix
        // match.
        case  LAYOUT_DIALOGDAILYPUNCH: {
          if ("layout/dialog_daily_punch_0".equals(tag)) {
            return new DialogDailyPunchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_daily_punch is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDAILYPUNCHEND: {
          if ("layout/dialog_daily_punch_end_0".equals(tag)) {
            return new DialogDailyPunchEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_daily_punch_end is invalid. Received: " + tag);
        }
        // Internal 34, from R.layout.dialog_download_update. It uses the same single-tag rule as
        // the rest.
        case  LAYOUT_DIALOGDOWNLOADUPDATE: {
          if ("layout/dialog_download_update_0".equals(tag)) {
            return new DialogDownloadUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_download_update is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTCOMPOUND: {
          if ("layout/dialog_fragment_compound_0".equals(tag)) {
            return new DialogFragmentCompoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_compound is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTTIPS: {
          if ("layout/dialog_fragment_tips_0".equals(tag)) {
            return new DialogFragmentTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_tips is invalid. Received: " + tag);
        }
        // Internal 37. dialog_hint is also a prefix of no other layout name here, but the exact
        // comparison would keep the cases apart even if it were.
        case  LAYOUT_DIALOGHINT: {
          if ("layout/dialog_hint_0".equals(tag)) {
            return new DialogHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_hint is invalid. Received: " + tag);
        }
        // Internals 38 and 39, dialog_integral and dialog_integral_newuser, differ only by the
        // _newuser part, which appears in the expected tag before _0.
        case  LAYOUT_DIALOGINTEGRAL: {
          if ("layout/dialog_integral_0".equals(tag)) {
            return new DialogIntegralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_integral is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINTEGRALNEWUSER: {
          if ("layout/dialog_integral_newuser_0".equals(tag)) {
            return new DialogIntegralNewuserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_integral_newuser is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINVITEHISTORY: {
          if ("layout/dialog_invite_history_0".equals(tag)) {
            return new DialogInviteHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_invite_history is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINVITERULE: {
          if ("layout/dialog_invite_rule_0".equals(tag)) {
            return new DialogInviteRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_invite_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINVITEWITHDRAW: {
          if ("layout/dialog_invite_withdraw_0".equals(tag)) {
            return new DialogInviteWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_invite_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGOUT: {
          if ("layout/dialog_logout_0".equals(tag)) {
            return new DialogLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLUCKDRAWTIP: {
          if ("layout/dialog_luck_draw_tip_0".equals(tag)) {
            return new DialogLuckDrawTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_luck_draw_tip is invalid. Received: " + tag);
        }
        // Internal 45. The tag layout/dialog_luck_pan_0 is not accepted by case 46, and
        // layout/dialog_luck_pan_end_0 is not accepted here.
        case  LAYOUT_DIALOGLUCKPAN: {
          if ("layout/dialog_luck_pan_0".equals(tag)) {
            return new DialogLuckPanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_luck_pan is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLUCKPANEND: {
          if ("layout/dialog_luck_pan_end_0".equals(tag)) {
            return new DialogLuckPanEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_luck_pan_end is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWUSERFRAGMENT: {
          if ("layout/dialog_new_user_fragment_0".equals(tag)) {
            return new DialogNewUserFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_user_fragment is invalid. Received: " + tag);
        }
        // Internals 48 and 49. dialog_new_user_red and dialog_new_user_red_tip each need their own
        // full tag.
        case  LAYOUT_DIALOGNEWUSERRED: {
          if ("layout/dialog_new_user_red_0".equals(tag)) {
            return new DialogNewUserRedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_user_red is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWUSERREDTIP: {
          if ("layout/dialog_new_user_red_tip_0".equals(tag)) {
            return new DialogNewUserRedTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_user_red_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWUSERWITHDRAW: {
          if ("layout/dialog_new_user_withdraw_0".equals(tag)) {
            return new DialogNewUserWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_user_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOPENINFOPROTECTED: {
          if ("layout/dialog_open_info_protected_0".equals(tag)) {
            return new DialogOpenInfoProtectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_open_info_protected is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPHONELOGIN: {
          if ("layout/dialog_phone_login_0".equals(tag)) {
            return new DialogPhoneLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_phone_login is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPUNCHRULES: {
          if ("layout/dialog_punch_rules_0".equals(tag)) {
            return new DialogPunchRulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_punch_rules is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRANKINGLIST: {
          if ("layout/dialog_ranking_list_0".equals(tag)) {
            return new DialogRankingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ranking_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRANKINGRULES: {
          if ("layout/dialog_ranking_rules_0".equals(tag)) {
            return new DialogRankingRulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ranking_rules is invalid. Received: " + tag);
        }
        // Internal 56. dialog_red_package and dialog_red_package_hint (57) are separate cases with
        // separate binding classes.
        case  LAYOUT_DIALOGREDPACKAGE: {
          if ("layout/dialog_red_package_0".equals(tag)) {
            return new DialogRedPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_red_package is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREDPACKAGEHINT: {
          if ("layout/dialog_red_package_hint_0".equals(tag)) {
            return new DialogRedPackageHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_red_package_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTASKGETMONEY: {
          if ("layout/dialog_task_getmoney_0".equals(tag)) {
            return new DialogTaskGetmoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_task_getmoney is invalid. Received: " + tag);
        }
        // Internals 59 to 61 are dialog_vip, dialog_vip_protocol and dialog_vip_protocol_flow.
        // Each accepts only its own full tag, so a root tagged for 61 throws in 59 or 60.
        case  LAYOUT_DIALOGVIP: {
          if ("layout/dialog_vip_0".equals(tag)) {
            return new DialogVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIPPROTOCOL: {
          if ("layout/dialog_vip_protocol_0".equals(tag)) {
            return new DialogVipProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIPPROTOCOLFLOW: {
          if ("layout/dialog_vip_protocol_flow_0".equals(tag)) {
            return new DialogVipProtocolFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_protocol_flow is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWITHDRAWALSUCCESS: {
          if ("layout/dialog_withdrawal_success_0".equals(tag)) {
            return new DialogWithdrawalSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_withdrawal_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGYESTERDAYRANKING: {
          if ("layout/dialog_yesterday_ranking_0".equals(tag)) {
            return new DialogYesterdayRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_yesterday_ranking is invalid. Received: " + tag);
        }
        // Internal 64, the first fragment_ layout. Fragment layouts go through this same method as
        // activities and dialogs.
        case  LAYOUT_FRAGMENTINVITEFRIENDS: {
          if ("layout/fragment_invite_friends_0".equals(tag)) {
            return new FragmentInviteFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invite_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTME: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSON: {
          if ("layout/fragment_person_0".equals(tag)) {
            return new FragmentPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_person is invalid. Received: " + tag);
        }
        // Internal 67, from R.layout.fragment_player. A mismatch throws here like every other
        // case.
        case  LAYOUT_FRAGMENTPLAYER: {
          if ("layout/fragment_player_0".equals(tag)) {
            return new FragmentPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_player is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTASK: {
          if ("layout/fragment_task_0".equals(tag)) {
            return new FragmentTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task is invalid. Received: " + tag);
        }
        // Internal 69, the first item_ layout. List-row layouts are bound through this same
        // single-root path.
        case  LAYOUT_ITEMCASHING: {
          if ("layout/item_cashing_0".equals(tag)) {
            return new ItemCashingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cashing is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDAYTASK: {
          if ("layout/item_day_task_0".equals(tag)) {
            return new ItemDayTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_day_task is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRAGMENT: {
          if ("layout/item_fragment_0".equals(tag)) {
            return new ItemFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRAGMENTCHILD: {
          if ("layout/item_fragment_child_0".equals(tag)) {
            return new ItemFragmentChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fragment_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRIENDSDETAILS: {
          if ("layout/item_friends_details_0".equals(tag)) {
            return new ItemFriendsDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_friends_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINVITEHISTORY: {
          if ("layout/item_invite_history_0".equals(tag)) {
            return new ItemInviteHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invite_history is invalid. Received: " + tag);
        }
        // Internal 75, from R.layout.item_jf. The short name is used as it stands in both the tag
        // and the binding class.
        case  LAYOUT_ITEMJF: {
          if ("layout/item_jf_0".equals(tag)) {
            return new ItemJfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_jf is invalid. Received: " + tag);
        }
        // Internals 76 and 77, item_myfriends and item_myinvites, are separate rows that differ
        // only in the last word before _0.
        case  LAYOUT_ITEMMYFRIENDS: {
          if ("layout/item_myfriends_0".equals(tag)) {
            return new ItemMyfriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_myfriends is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYINVITES: {
          if ("layout/item_myinvites_0".equals(tag)) {
            return new ItemMyinvitesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_myinvites is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWITHDRAWRECORD: {
          if ("layout/item_withdraw_record_0".equals(tag)) {
            return new ItemWithdrawRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_withdraw_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMYUANBAO: {
          if ("layout/item_yuanbao_0".equals(tag)) {
            return new ItemYuanbaoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_yuanbao is invalid. Received: " + tag);
        }
        // Internal 80. loading_dialog's tag starts with layout/loading_, not layout/dialog_, and
        // that is the form the view must carry.
        case  LAYOUT_LOADINGDIALOG: {
          if ("layout/loading_dialog_0".equals(tag)) {
            return new LoadingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for loading_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_WXLOGINCHECKDIALOG: {
          if ("layout/wx_login_check_dialog_0".equals(tag)) {
            return new WxLoginCheckDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wx_login_check_dialog is invalid. Received: " + tag);
        }
        // Internal 82. layout/wx_login_dialog_0 is this case's only accepted tag. The _two
        // variant's tag does not match it, and this tag does not match case 83.
        case  LAYOUT_WXLOGINDIALOG: {
          if ("layout/wx_login_dialog_0".equals(tag)) {
            return new WxLoginDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wx_login_dialog is invalid. Received: " + tag);
        }
        // Internal 83, the last case. It accepts only layout/wx_login_dialog_two_0.
        case  LAYOUT_WXLOGINDIALOGTWO: {
          if ("layout/wx_login_dialog_two_0".equals(tag)) {
            return new WxLoginDialogTwoBindingImpl(component, view);
          }
          // This is the final throw in the switch. Like each throw above, it reports the layout
          // name and the tag that actually arrived.
          throw new IllegalArgumentException("The tag for wx_login_dialog_two is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, meaning the id is not in the table. Every number
    // from 1 to 83 has a case that returns or throws. Null tells the caller this mapper produced
    // no binding for the id.
    return null;
  }

  /**
   * Overload for a binding spread over several root views, with the tag taken from the first of
   * them. A null or empty array returns null before any lookup. An id not in the table also
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The array is checked for null before its length is read. Without that order, a null array
    // would throw NullPointerException instead of returning null.
    if(views == null || views.length == 0) {
      return null;
    }
    // This is the same translation as the single-view form: 0 means the layout is not owned here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read for the tag; the other elements are not inspected here. A null first
      // element would throw NullPointerException on getTag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // This follows the same rule as the single-view form: a known layout whose first root has
        // no tag throws instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id, using the InnerLayoutIdLookup
   * table. Both a null tag and an unknown string give 0, the same "none" value the forward table
   * uses. Example: layout/item_jf_0 returns R.layout.item_jf, while layout/item_jf_1 or item_jf_0
   * without the layout/ prefix returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns here, before InnerLayoutIdLookup is referenced, so a null tag never
    // triggers building that holder's table.
    if (tag == null) {
      return 0;
    }
    // The first reference to InnerLayoutIdLookup.sKeys initialises the holder and fills its map.
    // Later calls only read it. The result is an Integer so a missing key can come back as null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Null is turned into 0 before unboxing, because unboxing a null Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding-variable id. Id 0 is _all and ids 1 to 5 are is_check, m, msg,
   * provalue and v. SparseArray.get gives null for any other id, such as 6 or -1, and that null is
   * returned unchanged. Example: 3 returns msg.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initialises InnerBrLookup and builds its table. Later calls only read it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call holding three newly created mappers, one each from
   * androidx.databinding.library.baseAdapters, com.chad.library and com.drake.brv. The list lets
   * those packages' mappers be used alongside this one. Callers get a separate ArrayList each
   * time, so changing it does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three adds below, so the list does not need to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-name table. As a nested static class it is initialised only on first
   * use, so the table is built the first time convertBrIdToString runs. The ids are dense from 0
   * to 5, and the capacity of 6 matches the six puts.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 is given the name _all. The five names after it run in alphabetical order, matching
      // ids 1 to 5.
      sKeys.put(0, "_all");
      sKeys.put(1, "is_check");
      sKeys.put(2, "m");
      sKeys.put(3, "msg");
      sKeys.put(4, "provalue");
      sKeys.put(5, "v");
    }
  }

  /**
   * Holder for the tag-to-layout table behind getLayoutId, built on that method's first non-null
   * call. Its keys must be the exact strings the getDataBinder cases test for, each mapped to the
   * same R.layout id that INTERNAL_LAYOUT_ID_LOOKUP uses as its key. Its 83 entries match the 83
   * internal numbers.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(83);

    static {
      // Each key is layout/ plus the layout name plus _0, the same string the matching
      // getDataBinder case compares against. Example: this entry sends layout/activity_about_us_0
      // to R.layout.activity_about_us, which the forward table then maps to 1.
      sKeys.put("layout/activity_about_us_0", com.game.video.R.layout.activity_about_us);
      sKeys.put("layout/activity_account_cancellation_0", com.game.video.R.layout.activity_account_cancellation);
      sKeys.put("layout/activity_cashing_record_0", com.game.video.R.layout.activity_cashing_record);
      sKeys.put("layout/activity_feedback_0", com.game.video.R.layout.activity_feedback);
      sKeys.put("layout/activity_fragment_compound_0", com.game.video.R.layout.activity_fragment_compound);
      sKeys.put("layout/activity_home_0", com.game.video.R.layout.activity_home);
      sKeys.put("layout/activity_integral_withdrawal_0", com.game.video.R.layout.activity_integral_withdrawal);
      sKeys.put("layout/activity_invite_withdraw_0", com.game.video.R.layout.activity_invite_withdraw);
      sKeys.put("layout/activity_luncher_0", com.game.video.R.layout.activity_luncher);
      sKeys.put("layout/activity_my_invite_friends_list_0", com.game.video.R.layout.activity_my_invite_friends_list);
      sKeys.put("layout/activity_personalized_0", com.game.video.R.layout.activity_personalized);
      // The 1 stays inside the key before _0, matching case 12's expected tag exactly.
      sKeys.put("layout/activity_setting1_0", com.game.video.R.layout.activity_setting1);
      sKeys.put("layout/activity_snatch_red_package_0", com.game.video.R.layout.activity_snatch_red_package);
      sKeys.put("layout/activity_splash_0", com.game.video.R.layout.activity_splash);
      sKeys.put("layout/activity_task_0", com.game.video.R.layout.activity_task);
      sKeys.put("layout/activity_test_0", com.game.video.R.layout.activity_test);
      sKeys.put("layout/activity_tuijian_0", com.game.video.R.layout.activity_tuijian);
      sKeys.put("layout/activity_vip_equities_0", com.game.video.R.layout.activity_vip_equities);
      sKeys.put("layout/activity_vip_preview_equities_0", com.game.video.R.layout.activity_vip_preview_equities);
      sKeys.put("layout/activity_web_view_0", com.game.video.R.layout.activity_web_view);
      sKeys.put("layout/activity_withdraw_0", com.game.video.R.layout.activity_withdraw);
      sKeys.put("layout/activity_zfb_launcher_0", com.game.video.R.layout.activity_zfb_launcher);
      sKeys.put("layout/activity_zfb_sign_0", com.game.video.R.layout.activity_zfb_sign);
      sKeys.put("layout/daily_punch_list_item_0", com.game.video.R.layout.daily_punch_list_item);
      sKeys.put("layout/dialog_alipay_auth_0", com.game.video.R.layout.dialog_alipay_auth);
      // This key keeps auth1 intact, so layout/dialog_alipay_auth1_0 and
      // layout/dialog_alipay_auth_0 resolve to two different layout ids.
      sKeys.put("layout/dialog_alipay_auth1_0", com.game.video.R.layout.dialog_alipay_auth1);
      sKeys.put("layout/dialog_auth_ali_pay_0", com.game.video.R.layout.dialog_auth_ali_pay);
      sKeys.put("layout/dialog_auth_red_package_0", com.game.video.R.layout.dialog_auth_red_package);
      sKeys.put("layout/dialog_auto_withdraw_0", com.game.video.R.layout.dialog_auto_withdraw);
      sKeys.put("layout/dialog_bank_card_auth_0", com.game.video.R.layout.dialog_bank_card_auth);
      sKeys.put("layout/dialog_customer_service_0", com.game.video.R.layout.dialog_customer_service);
      sKeys.put("layout/dialog_daily_punch_0", com.game.video.R.layout.dialog_daily_punch);
      sKeys.put("layout/dialog_daily_punch_end_0", com.game.video.R.layout.dialog_daily_punch_end);
      sKeys.put("layout/dialog_download_update_0", com.game.video.R.layout.dialog_download_update);
      sKeys.put("layout/dialog_fragment_compound_0", com.game.video.R.layout.dialog_fragment_compound);
      sKeys.put("layout/dialog_fragment_tips_0", com.game.video.R.layout.dialog_fragment_tips);
      sKeys.put("layout/dialog_hint_0", com.game.video.R.layout.dialog_hint);
      sKeys.put("layout/dialog_integral_0", com.game.video.R.layout.dialog_integral);
      sKeys.put("layout/dialog_integral_newuser_0", com.game.video.R.layout.dialog_integral_newuser);
      sKeys.put("layout/dialog_invite_history_0", com.game.video.R.layout.dialog_invite_history);
      sKeys.put("layout/dialog_invite_rule_0", com.game.video.R.layout.dialog_invite_rule);
      sKeys.put("layout/dialog_invite_withdraw_0", com.game.video.R.layout.dialog_invite_withdraw);
      sKeys.put("layout/dialog_logout_0", com.game.video.R.layout.dialog_logout);
      sKeys.put("layout/dialog_luck_draw_tip_0", com.game.video.R.layout.dialog_luck_draw_tip);
      sKeys.put("layout/dialog_luck_pan_0", com.game.video.R.layout.dialog_luck_pan);
      sKeys.put("layout/dialog_luck_pan_end_0", com.game.video.R.layout.dialog_luck_pan_end);
      sKeys.put("layout/dialog_new_user_fragment_0", com.game.video.R.layout.dialog_new_user_fragment);
      sKeys.put("layout/dialog_new_user_red_0", com.game.video.R.layout.dialog_new_user_red);
      sKeys.put("layout/dialog_new_user_red_tip_0", com.game.video.R.layout.dialog_new_user_red_tip);
      sKeys.put("layout/dialog_new_user_withdraw_0", com.game.video.R.layout.dialog_new_user_withdraw);
      sKeys.put("layout/dialog_open_info_protected_0", com.game.video.R.layout.dialog_open_info_protected);
      sKeys.put("layout/dialog_phone_login_0", com.game.video.R.layout.dialog_phone_login);
      sKeys.put("layout/dialog_punch_rules_0", com.game.video.R.layout.dialog_punch_rules);
      sKeys.put("layout/dialog_ranking_list_0", com.game.video.R.layout.dialog_ranking_list);
      sKeys.put("layout/dialog_ranking_rules_0", com.game.video.R.layout.dialog_ranking_rules);
      sKeys.put("layout/dialog_red_package_0", com.game.video.R.layout.dialog_red_package);
      sKeys.put("layout/dialog_red_package_hint_0", com.game.video.R.layout.dialog_red_package_hint);
      sKeys.put("layout/dialog_task_getmoney_0", com.game.video.R.layout.dialog_task_getmoney);
      sKeys.put("layout/dialog_vip_0", com.game.video.R.layout.dialog_vip);
      sKeys.put("layout/dialog_vip_protocol_0", com.game.video.R.layout.dialog_vip_protocol);
      sKeys.put("layout/dialog_vip_protocol_flow_0", com.game.video.R.layout.dialog_vip_protocol_flow);
      sKeys.put("layout/dialog_withdrawal_success_0", com.game.video.R.layout.dialog_withdrawal_success);
      sKeys.put("layout/dialog_yesterday_ranking_0", com.game.video.R.layout.dialog_yesterday_ranking);
      sKeys.put("layout/fragment_invite_friends_0", com.game.video.R.layout.fragment_invite_friends);
      sKeys.put("layout/fragment_me_0", com.game.video.R.layout.fragment_me);
      sKeys.put("layout/fragment_person_0", com.game.video.R.layout.fragment_person);
      sKeys.put("layout/fragment_player_0", com.game.video.R.layout.fragment_player);
      sKeys.put("layout/fragment_task_0", com.game.video.R.layout.fragment_task);
      sKeys.put("layout/item_cashing_0", com.game.video.R.layout.item_cashing);
      sKeys.put("layout/item_day_task_0", com.game.video.R.layout.item_day_task);
      sKeys.put("layout/item_fragment_0", com.game.video.R.layout.item_fragment);
      sKeys.put("layout/item_fragment_child_0", com.game.video.R.layout.item_fragment_child);
      sKeys.put("layout/item_friends_details_0", com.game.video.R.layout.item_friends_details);
      sKeys.put("layout/item_invite_history_0", com.game.video.R.layout.item_invite_history);
      sKeys.put("layout/item_jf_0", com.game.video.R.layout.item_jf);
      sKeys.put("layout/item_myfriends_0", com.game.video.R.layout.item_myfriends);
      sKeys.put("layout/item_myinvites_0", com.game.video.R.layout.item_myinvites);
      sKeys.put("layout/item_withdraw_record_0", com.game.video.R.layout.item_withdraw_record);
      sKeys.put("layout/item_yuanbao_0", com.game.video.R.layout.item_yuanbao);
      // loading_dialog is keyed under its own name, not under the dialog_ prefix, as in the
      // forward table.
      sKeys.put("layout/loading_dialog_0", com.game.video.R.layout.loading_dialog);
      sKeys.put("layout/wx_login_check_dialog_0", com.game.video.R.layout.wx_login_check_dialog);
      sKeys.put("layout/wx_login_dialog_0", com.game.video.R.layout.wx_login_dialog);
      // This is the last entry. The map now holds one key for each case in getDataBinder, so every
      // tag that getDataBinder accepts also resolves here to the layout id it came from.
      sKeys.put("layout/wx_login_dialog_two_0", com.game.video.R.layout.wx_login_dialog_two);
    }
  }
}
