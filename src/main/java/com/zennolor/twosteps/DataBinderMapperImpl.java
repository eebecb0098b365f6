/*
 * Translates between Android layout resource ids, the string tags set on a layout's root view, and
 * binding objects, implementing the data binding library's DataBinderMapper contract. A layout id
 * is first turned into a small internal number from 1 to 197 through INTERNAL_LAYOUT_ID_LOOKUP.
 * That number picks one of four switch methods, in groups of fifty, and the chosen method checks
 * the root view's tag before constructing the matching *BindingImpl. getLayoutId runs the other
 * way, from tag string to layout id, through InnerLayoutIdLookup. convertBrIdToString names
 * binding variable ids through InnerBrLookup. The shown code writes its static tables only in
 * static initializers.
 */
package com.zennolor.twosteps;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennolor.twosteps.databinding.AboutFragmentBindingImpl;
import com.zennolor.twosteps.databinding.AcNoConnectionBindingImpl;
import com.zennolor.twosteps.databinding.AcProfilePhotosBindingImpl;
import com.zennolor.twosteps.databinding.AcThemeBindingImpl;
import com.zennolor.twosteps.databinding.AccountActivityBindingImpl;
import com.zennolor.twosteps.databinding.AccoutRestoreLayoutBindingImpl;
import com.zennolor.twosteps.databinding.ActivatePremiumButtonBindingImpl;
import com.zennolor.twosteps.databinding.ActivityBottomNavigationBindingImpl;
import com.zennolor.twosteps.databinding.AddPhotoBindingImpl;
import com.zennolor.twosteps.databinding.AddPhotoNewBindingImpl;
import com.zennolor.twosteps.databinding.AddPhotoStubBindingImpl;
import com.zennolor.twosteps.databinding.AdsLoaderBindingImpl;
import com.zennolor.twosteps.databinding.AlbumImageBindingImpl;
import com.zennolor.twosteps.databinding.AlbumItemBindingImpl;
import com.zennolor.twosteps.databinding.AuthAnonLayoutBindingImpl;
import com.zennolor.twosteps.databinding.AuthSocialLayoutBindingImpl;
import com.zennolor.twosteps.databinding.AuthWithEmailLayoutBindingImpl;
import com.zennolor.twosteps.databinding.BalanceItemBindingImpl;
import com.zennolor.twosteps.databinding.BannedActivityBindingImpl;
import com.zennolor.twosteps.databinding.BasePurchaseSuccessfulBindingImpl;
import com.zennolor.twosteps.databinding.BaseStubLayoutBindingImpl;
import com.zennolor.twosteps.databinding.BecomeVipItemBindingImpl;
import com.zennolor.twosteps.databinding.BinaryRateDialogBindingImpl;
import com.zennolor.twosteps.databinding.BottomsheetLayoutBindingImpl;
import com.zennolor.twosteps.databinding.BsItemButtonBindingImpl;
import com.zennolor.twosteps.databinding.BsItemDividerBindingImpl;
import com.zennolor.twosteps.databinding.BsItemTextBindingImpl;
import com.zennolor.twosteps.databinding.BypassBindingImpl;
import com.zennolor.twosteps.databinding.CardDatingTutorialBindingImpl;
import com.zennolor.twosteps.databinding.CardDatingUserBindingImpl;
import com.zennolor.twosteps.databinding.CardDatingUserV2BindingImpl;
import com.zennolor.twosteps.databinding.CardLikeBindingImpl;
import com.zennolor.twosteps.databinding.CardLikeBlockBindingImpl;
import com.zennolor.twosteps.databinding.ChangeEmailLayoutBindingImpl;
import com.zennolor.twosteps.databinding.ChangePasswordLayoutBindingImpl;
import com.zennolor.twosteps.databinding.ChatActivityBindingImpl;
import com.zennolor.twosteps.databinding.ChatBuyVipStubBindingImpl;
import com.zennolor.twosteps.databinding.ChatComplainLayoutBindingImpl;
import com.zennolor.twosteps.databinding.ChatInputBindingImpl;
import com.zennolor.twosteps.databinding.ChatItemAutoreplyMessageBindingImpl;
import com.zennolor.twosteps.databinding.ChatItemDividerBindingImpl;
import com.zennolor.twosteps.databinding.ChatItemInGiftBindingImpl;
import com.zennolor.twosteps.databinding.ChatItemInMsgBindingImpl;
import com.zennolor.twosteps.databinding.ChatItemMessageLimiterPremiumBindingImpl;
import com.zennolor.twosteps.databinding.ChatItemOutMsgBindingImpl;
import com.zennolor.twosteps.databinding.ChatItemUnsupportedBindingImpl;
import com.zennolor.twosteps.databinding.ChatMenuLayoutBindingImpl;
import com.zennolor.twosteps.databinding.ChatStubLayoutBindingImpl;
import com.zennolor.twosteps.databinding.ChooseCityActivityBindingImpl;
import com.zennolor.twosteps.databinding.CitySearchItemBindingImpl;
import com.zennolor.twosteps.databinding.CoinsCounterLayoutBindingImpl;
import com.zennolor.twosteps.databinding.ComplainActivityBindingImpl;
import com.zennolor.twosteps.databinding.ComplainsFragmentBindingImpl;
import com.zennolor.twosteps.databinding.ComplaintButtonLayoutBindingImpl;
import com.zennolor.twosteps.databinding.ComplaintDividerBindingImpl;
import com.zennolor.twosteps.databinding.ComplaintEditLayoutBindingImpl;
import com.zennolor.twosteps.databinding.ComplaintHeaderLayoutBindingImpl;
import com.zennolor.twosteps.databinding.ComplaintItemLayoutBindingImpl;
import com.zennolor.twosteps.databinding.ConfigurableToolbarBindingImpl;
import com.zennolor.twosteps.databinding.DatingAddPhotoStubBindingImpl;
import com.zennolor.twosteps.databinding.DatingEmptyLayoutBindingImpl;
import com.zennolor.twosteps.databinding.DatingFragmentBindingImpl;
import com.zennolor.twosteps.databinding.DatingPromoFreeCoinsBindingImpl;
import com.zennolor.twosteps.databinding.DeletePhotoMenuLayoutBindingImpl;
import com.zennolor.twosteps.databinding.DialogItemBindingImpl;
import com.zennolor.twosteps.databinding.DialogPopupLayoutBindingImpl;
import com.zennolor.twosteps.databinding.DialogsFragmentBindingImpl;
import com.zennolor.twosteps.databinding.DialogsMenuLayoutBindingImpl;
import com.zennolor.twosteps.databinding.DropDownListItemBindingImpl;
import com.zennolor.twosteps.databinding.EditFormPopupLayoutBindingImpl;
import com.zennolor.twosteps.databinding.EditProfileAvatarItemBindingImpl;
import com.zennolor.twosteps.databinding.EditProfilePhotosItemBindingImpl;
import com.zennolor.twosteps.databinding.EditProfileSpinnerItemBindingImpl;
import com.zennolor.twosteps.databinding.EditProfileTextfieldItemBindingImpl;
import com.zennolor.twosteps.databinding.EditorActivityBindingImpl;
import com.zennolor.twosteps.databinding.EditorAdsRequesterBindingImpl;
import com.zennolor.twosteps.databinding.EditorCardHeaderBindingImpl;
import com.zennolor.twosteps.databinding.EditorPurchaseBindingImpl;
import com.zennolor.twosteps.databinding.EditorReleaseSettingsBindingImpl;
import com.zennolor.twosteps.databinding.EditorStageBindingImpl;
import com.zennolor.twosteps.databinding.EditorUserInfoBindingImpl;
import com.zennolor.twosteps.databinding.EmptyDialogListBindingImpl;
import com.zennolor.twosteps.databinding.EmptyDropDownListItemBindingImpl;
import com.zennolor.twosteps.databinding.EmptyItemBindingImpl;
import com.zennolor.twosteps.databinding.EmptyMutualListBindingImpl;
import com.zennolor.twosteps.databinding.FeedbackPaymentLayoutBindingImpl;
import com.zennolor.twosteps.databinding.FilterLayoutBindingImpl;
import com.zennolor.twosteps.databinding.FirstTestDialogBindingImpl;
import com.zennolor.twosteps.databinding.FormSexBindingImpl;
import com.zennolor.twosteps.databinding.FormTextInfoBindingImpl;
import com.zennolor.twosteps.databinding.FreeCoinsHeaderBindingImpl;
import com.zennolor.twosteps.databinding.GenderVipLayoutBindingImpl;
import com.zennolor.twosteps.databinding.GeoSelectionPopupAltBindingImpl;
import com.zennolor.twosteps.databinding.GeoSelectionPopupBindingImpl;
import com.zennolor.twosteps.databinding.ItemPurchaseDeferredBindingImpl;
import com.zennolor.twosteps.databinding.ItemRoundedBoxVipBindingImpl;
import com.zennolor.twosteps.databinding.ItemRoundedCardVipBindingImpl;
import com.zennolor.twosteps.databinding.ItemVipPrivilegeBindingImpl;
import com.zennolor.twosteps.databinding.ItemWithIconBindingImpl;
import com.zennolor.twosteps.databinding.ItemWithRadioButtonBindingImpl;
import com.zennolor.twosteps.databinding.LikeCardUnlockButtonsBindingImpl;
import com.zennolor.twosteps.databinding.LikeSendLimitBindingImpl;
import com.zennolor.twosteps.databinding.LikesByCoinsPurchaseItemBindingImpl;
import com.zennolor.twosteps.databinding.ListTitleBindingImpl;
import com.zennolor.twosteps.databinding.LoaderFullscreenLayoutBindingImpl;
import com.zennolor.twosteps.databinding.LoaderLayoutBindingImpl;
import com.zennolor.twosteps.databinding.LogoutBaseLoyoutBindingImpl;
import com.zennolor.twosteps.databinding.MapFragmentBindingImpl;
import com.zennolor.twosteps.databinding.MapPeopleListItemBindingImpl;
import com.zennolor.twosteps.databinding.MutualItemBindingImpl;
import com.zennolor.twosteps.databinding.MutualListBindingImpl;
import com.zennolor.twosteps.databinding.MutualPopupBindingImpl;
import com.zennolor.twosteps.databinding.NewCardLikeProfilePanelBindingImpl;
import com.zennolor.twosteps.databinding.NewCardLikeUnlockPanelBindingImpl;
import com.zennolor.twosteps.databinding.NewEmptySympathiesStubBindingImpl;
import com.zennolor.twosteps.databinding.NewProfilePanelBindingImpl;
import com.zennolor.twosteps.databinding.NoMoreLikesLayoutBindingImpl;
import com.zennolor.twosteps.databinding.NoMutualLayoutBindingImpl;
import com.zennolor.twosteps.databinding.NotificationItemSwitcherBindingImpl;
import com.zennolor.twosteps.databinding.NotificationPermissionDialogBindingImpl;
import com.zennolor.twosteps.databinding.NotificationSettingLayoutBindingImpl;
import com.zennolor.twosteps.databinding.NotificationSettingsSectionBindingImpl;
import com.zennolor.twosteps.databinding.OwnProfileActivityBindingImpl;
import com.zennolor.twosteps.databinding.OwnProfileAvatarItemBindingImpl;
import com.zennolor.twosteps.databinding.OwnProfileItemBindingImpl;
import com.zennolor.twosteps.databinding.OwnProfileSystemItemBindingImpl;
import com.zennolor.twosteps.databinding.PasswordRestoreLayoutBindingImpl;
import com.zennolor.twosteps.databinding.PaymentExplanationBindingImpl;
import com.zennolor.twosteps.databinding.PeopleNearbyBaseStubLayoutBindingImpl;
import com.zennolor.twosteps.databinding.PeopleNearbyListBindingImpl;
import com.zennolor.twosteps.databinding.PeopleNearbyListItemBindingImpl;
import com.zennolor.twosteps.databinding.PeoplenearbyActivityBindingImpl;
import com.zennolor.twosteps.databinding.PersonalDataBindingImpl;
import com.zennolor.twosteps.databinding.PhotoItemBindingImpl;
import com.zennolor.twosteps.databinding.PhotoItemNewBindingImpl;
import com.zennolor.twosteps.databinding.PhotoMenuLayoutBindingImpl;
import com.zennolor.twosteps.databinding.PhotoModerationResultBindingImpl;
import com.zennolor.twosteps.databinding.PhotoStubBindingImpl;
import com.zennolor.twosteps.databinding.PopularUserStubBindingImpl;
import com.zennolor.twosteps.databinding.PopupFirstCoinIncomeBindingImpl;
import com.zennolor.twosteps.databinding.ProfileAboutItemBindingImpl;
import com.zennolor.twosteps.databinding.ProfileBottomRoundItemBindingImpl;
import com.zennolor.twosteps.databinding.ProfileCardItemBindingImpl;
import com.zennolor.twosteps.databinding.ProfileFormItemBindingImpl;
import com.zennolor.twosteps.databinding.ProfileFormItemChipsBindingImpl;
import com.zennolor.twosteps.databinding.ProfileFormsBindingImpl;
import com.zennolor.twosteps.databinding.ProfileFragmentBindingImpl;
import com.zennolor.twosteps.databinding.ProfileListDividerItemBindingImpl;
import com.zennolor.twosteps.databinding.ProfileLocationItemBindingImpl;
import com.zennolor.twosteps.databinding.ProfileNameItemBindingImpl;
import com.zennolor.twosteps.databinding.ProfilePanelBindingImpl;
import com.zennolor.twosteps.databinding.ProfileSimpleFormItemBindingImpl;
import com.zennolor.twosteps.databinding.ProfileStatusItemBindingImpl;
import com.zennolor.twosteps.databinding.ProfileTabFormFragmentBindingImpl;
import com.zennolor.twosteps.databinding.PurchaseActivityBindingImpl;
import com.zennolor.twosteps.databinding.PurchaseCoinsLayoutBindingImpl;
import com.zennolor.twosteps.databinding.PurchaseItemBindingImpl;
import com.zennolor.twosteps.databinding.PurchaseItemHeaderBindingImpl;
import com.zennolor.twosteps.databinding.PurchaseRecyclerLayoutBindingImpl;
import com.zennolor.twosteps.databinding.PurchaseVipV1BindingImpl;
import com.zennolor.twosteps.databinding.RegistrationStepEnterAgeFragmentBindingImpl;
import com.zennolor.twosteps.databinding.RegistrationStepEnterBirthdayFragmentBindingImpl;
import com.zennolor.twosteps.databinding.RegistrationStepEnterEmailFragmentBindingImpl;
import com.zennolor.twosteps.databinding.RegistrationStepEnterNameFragmentBindingImpl;
import com.zennolor.twosteps.databinding.RegistrationStepEnterPasswordFragmentBindingImpl;
import com.zennolor.twosteps.databinding.RegistrationWizardLayoutBindingImpl;
import com.zennolor.twosteps.databinding.RobokassaCancelSubscriptionBindingImpl;
import com.zennolor.twosteps.databinding.RobokassaSubscriptionsBindingImpl;
import com.zennolor.twosteps.databinding.RoundedListTitleBindingImpl;
import com.zennolor.twosteps.databinding.SecondTestDialogBindingImpl;
import com.zennolor.twosteps.databinding.SettingsActivityBindingImpl;
import com.zennolor.twosteps.databinding.SpacerBindingImpl;
import com.zennolor.twosteps.databinding.SplashScreenActivityBindingImpl;
import com.zennolor.twosteps.databinding.StageNameBindingImpl;
import com.zennolor.twosteps.databinding.StringInputDialogBindingImpl;
import com.zennolor.twosteps.databinding.SubscriptionInfoItemBindingImpl;
import com.zennolor.twosteps.databinding.SubscriptionsBindingImpl;
import com.zennolor.twosteps.databinding.SuccessPurchaseBindingImpl;
import com.zennolor.twosteps.databinding.SympathiesCounterLayoutBindingImpl;
import com.zennolor.twosteps.databinding.SympathiesFragmentBindingImpl;
import com.zennolor.twosteps.databinding.SympathiesSwipeLayoutBindingImpl;
import com.zennolor.twosteps.databinding.ThirdTestDialogBindingImpl;
import com.zennolor.twosteps.databinding.ThreeFacePopupBindingImpl;
import com.zennolor.twosteps.databinding.TitleItemBindingImpl;
import com.zennolor.twosteps.databinding.ToolbarAvatarBindingImpl;
import com.zennolor.twosteps.databinding.ToolbarPhotosScreenBindingImpl;
import com.zennolor.twosteps.databinding.ToolbarPurchaseVipBindingImpl;
import com.zennolor.twosteps.databinding.ToolbarWithAvatarBindingImpl;
import com.zennolor.twosteps.databinding.ToolbarWithUpAndCoinsBindingImpl;
import com.zennolor.twosteps.databinding.ToolbarWithUpButtonAndCenterTitleBindingImpl;
import com.zennolor.twosteps.databinding.ToolbarWithUpButtonBindingImpl;
import com.zennolor.twosteps.databinding.TrialVipLayoutBindingImpl;
import com.zennolor.twosteps.databinding.TurnOffSubscriptionButtonBindingImpl;
import com.zennolor.twosteps.databinding.UnfoldingCardsBindingImpl;
import com.zennolor.twosteps.databinding.UserProfileActivityBindingImpl;
import com.zennolor.twosteps.databinding.UserProfileCardLayoutBindingImpl;
import com.zennolor.twosteps.databinding.WebviewActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table it reads is static, so separate instances answer the same
 * way, and collectDependencies returns fresh mapper objects on each call. Adding or removing a
 * layout means keeping four places in step: its LAYOUT_ constant, its put into
 * INTERNAL_LAYOUT_ID_LOOKUP, its case in the switch method whose fifty-id group contains the
 * constant, and its tag entry in InnerLayoutIdLookup. If any one is missing, getDataBinder returns
 * null or throws for that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because getDataBinder treats 0, the value SparseIntArray.get returns
   * for a missing key, as "layout not handled here". Under the group formula (id - 1) / 50, this
   * id gives (1 - 1) / 50 = 0, so internalGetViewDataBinding0 serves it.
   */
  private static final int LAYOUT_ABOUTFRAGMENT = 1;

  /**
   * Consecutive values matter only for grouping. Id 2 gives (2 - 1) / 50 = 0, so its case must sit
   * in internalGetViewDataBinding0 with the other ids up to 50. The numbers are private to this
   * class and are not stored in views or returned to callers.
   */
  private static final int LAYOUT_ACNOCONNECTION = 2;

  private static final int LAYOUT_ACPROFILEPHOTOS = 3;

  /**
   * LAYOUT_ACTHEME takes 4 and LAYOUT_ACCOUNTACTIVITY takes 5. The numbering here follows the
   * layout names by character code, and the '_' in ac_theme (0x5F) sorts before the second 'c' in
   * account_activity (0x63). Both still fall in group 0.
   */
  private static final int LAYOUT_ACTHEME = 4;

  private static final int LAYOUT_ACCOUNTACTIVITY = 5;

  private static final int LAYOUT_ACCOUTRESTORELAYOUT = 6;

  private static final int LAYOUT_ACTIVATEPREMIUMBUTTON = 7;

  private static final int LAYOUT_ACTIVITYBOTTOMNAVIGATION = 8;

  private static final int LAYOUT_ADDPHOTO = 9;

  private static final int LAYOUT_ADDPHOTONEW = 10;

  private static final int LAYOUT_ADDPHOTOSTUB = 11;

  private static final int LAYOUT_ADSLOADER = 12;

  private static final int LAYOUT_ALBUMIMAGE = 13;

  private static final int LAYOUT_ALBUMITEM = 14;

  private static final int LAYOUT_AUTHANONLAYOUT = 15;

  private static final int LAYOUT_AUTHSOCIALLAYOUT = 16;

  private static final int LAYOUT_AUTHWITHEMAILLAYOUT = 17;

  private static final int LAYOUT_BALANCEITEM = 18;

  private static final int LAYOUT_BANNEDACTIVITY = 19;

  private static final int LAYOUT_BASEPURCHASESUCCESSFUL = 20;

  private static final int LAYOUT_BASESTUBLAYOUT = 21;

  private static final int LAYOUT_BECOMEVIPITEM = 22;

  private static final int LAYOUT_BINARYRATEDIALOG = 23;

  private static final int LAYOUT_BOTTOMSHEETLAYOUT = 24;

  private static final int LAYOUT_BSITEMBUTTON = 25;

  private static final int LAYOUT_BSITEMDIVIDER = 26;

  private static final int LAYOUT_BSITEMTEXT = 27;

  private static final int LAYOUT_BYPASS = 28;

  private static final int LAYOUT_CARDDATINGTUTORIAL = 29;

  private static final int LAYOUT_CARDDATINGUSER = 30;

  /**
   * card_dating_user_v2 is a separate layout with its own id 31, so its root tag has to name
   * card_dating_user_v2 and not card_dating_user. Both ids land in the same group, (30 - 1) / 50 =
   * 0 and (31 - 1) / 50 = 0, so both cases live in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_CARDDATINGUSERV2 = 31;

  private static final int LAYOUT_CARDLIKE = 32;

  private static final int LAYOUT_CARDLIKEBLOCK = 33;

  private static final int LAYOUT_CHANGEEMAILLAYOUT = 34;

  private static final int LAYOUT_CHANGEPASSWORDLAYOUT = 35;

  private static final int LAYOUT_CHATACTIVITY = 36;

  private static final int LAYOUT_CHATBUYVIPSTUB = 37;

  private static final int LAYOUT_CHATCOMPLAINLAYOUT = 38;

  private static final int LAYOUT_CHATINPUT = 39;

  private static final int LAYOUT_CHATITEMAUTOREPLYMESSAGE = 40;

  private static final int LAYOUT_CHATITEMDIVIDER = 41;

  private static final int LAYOUT_CHATITEMINGIFT = 42;

  private static final int LAYOUT_CHATITEMINMSG = 43;

  private static final int LAYOUT_CHATITEMMESSAGELIMITERPREMIUM = 44;

  private static final int LAYOUT_CHATITEMOUTMSG = 45;

  private static final int LAYOUT_CHATITEMUNSUPPORTED = 46;

  private static final int LAYOUT_CHATMENULAYOUT = 47;

  private static final int LAYOUT_CHATSTUBLAYOUT = 48;

  private static final int LAYOUT_CHOOSECITYACTIVITY = 49;

  /**
   * 50 is the last id of the first group: (50 - 1) / 50 = 0, so city_search_item is the final case
   * in internalGetViewDataBinding0. If this value moved past 50 without its case moving too,
   * getDataBinder would call internalGetViewDataBinding1, whose switch has no matching case, and
   * the caller would get null.
   */
  private static final int LAYOUT_CITYSEARCHITEM = 50;

  /**
   * 51 opens the second group: (51 - 1) / 50 = 1 routes coins_counter_layout to
   * internalGetViewDataBinding1, which covers ids 51 through 100.
   */
  private static final int LAYOUT_COINSCOUNTERLAYOUT = 51;

  private static final int LAYOUT_COMPLAINACTIVITY = 52;

  private static final int LAYOUT_COMPLAINSFRAGMENT = 53;

  private static final int LAYOUT_COMPLAINTBUTTONLAYOUT = 54;

  private static final int LAYOUT_COMPLAINTDIVIDER = 55;

  private static final int LAYOUT_COMPLAINTEDITLAYOUT = 56;

  private static final int LAYOUT_COMPLAINTHEADERLAYOUT = 57;

  private static final int LAYOUT_COMPLAINTITEMLAYOUT = 58;

  private static final int LAYOUT_CONFIGURABLETOOLBAR = 59;

  private static final int LAYOUT_DATINGADDPHOTOSTUB = 60;

  private static final int LAYOUT_DATINGEMPTYLAYOUT = 61;

  private static final int LAYOUT_DATINGFRAGMENT = 62;

  private static final int LAYOUT_DATINGPROMOFREECOINS = 63;

  private static final int LAYOUT_DELETEPHOTOMENULAYOUT = 64;

  private static final int LAYOUT_DIALOGITEM = 65;

  private static final int LAYOUT_DIALOGPOPUPLAYOUT = 66;

  private static final int LAYOUT_DIALOGSFRAGMENT = 67;

  private static final int LAYOUT_DIALOGSMENULAYOUT = 68;

  private static final int LAYOUT_DROPDOWNLISTITEM = 69;

  private static final int LAYOUT_EDITFORMPOPUPLAYOUT = 70;

  private static final int LAYOUT_EDITPROFILEAVATARITEM = 71;

  private static final int LAYOUT_EDITPROFILEPHOTOSITEM = 72;

  private static final int LAYOUT_EDITPROFILESPINNERITEM = 73;

  private static final int LAYOUT_EDITPROFILETEXTFIELDITEM = 74;

  private static final int LAYOUT_EDITORACTIVITY = 75;

  private static final int LAYOUT_EDITORADSREQUESTER = 76;

  private static final int LAYOUT_EDITORCARDHEADER = 77;

  private static final int LAYOUT_EDITORPURCHASE = 78;

  private static final int LAYOUT_EDITORRELEASESETTINGS = 79;

  private static final int LAYOUT_EDITORSTAGE = 80;

  private static final int LAYOUT_EDITORUSERINFO = 81;

  private static final int LAYOUT_EMPTYDIALOGLIST = 82;

  private static final int LAYOUT_EMPTYDROPDOWNLISTITEM = 83;

  private static final int LAYOUT_EMPTYITEM = 84;

  private static final int LAYOUT_EMPTYMUTUALLIST = 85;

  private static final int LAYOUT_FEEDBACKPAYMENTLAYOUT = 86;

  private static final int LAYOUT_FILTERLAYOUT = 87;

  private static final int LAYOUT_FIRSTTESTDIALOG = 88;

  private static final int LAYOUT_FORMSEX = 89;

  private static final int LAYOUT_FORMTEXTINFO = 90;

  private static final int LAYOUT_FREECOINSHEADER = 91;

  private static final int LAYOUT_GENDERVIPLAYOUT = 92;

  private static final int LAYOUT_GEOSELECTIONPOPUP = 93;

  /**
   * geo_selection_popup takes 93 and geo_selection_popup_alt takes 94. This follows the layout
   * names, where the shorter name sorts first, and not the import list, where the Alt binding
   * comes first. Import order has no effect on numbering or lookup.
   */
  private static final int LAYOUT_GEOSELECTIONPOPUPALT = 94;

  private static final int LAYOUT_ITEMPURCHASEDEFERRED = 95;

  private static final int LAYOUT_ITEMROUNDEDBOXVIP = 96;

  private static final int LAYOUT_ITEMROUNDEDCARDVIP = 97;

  private static final int LAYOUT_ITEMVIPPRIVILEGE = 98;

  private static final int LAYOUT_ITEMWITHICON = 99;

  /**
   * (100 - 1) / 50 = 1 keeps item_with_radio_button in internalGetViewDataBinding1. Integer
   * division truncates 99 / 50 to 1, so 100 does not spill into the next group.
   */
  private static final int LAYOUT_ITEMWITHRADIOBUTTON = 100;

  /**
   * First id of the third group: (101 - 1) / 50 = 2 sends like_card_unlock_buttons to
   * internalGetViewDataBinding2, which covers 101 through 150.
   */
  private static final int LAYOUT_LIKECARDUNLOCKBUTTONS = 101;

  private static final int LAYOUT_LIKESENDLIMIT = 102;

  private static final int LAYOUT_LIKESBYCOINSPURCHASEITEM = 103;

  private static final int LAYOUT_LISTTITLE = 104;

  private static final int LAYOUT_LOADERFULLSCREENLAYOUT = 105;

  private static final int LAYOUT_LOADERLAYOUT = 106;

  /**
   * The constant, the layout name and the tag literal checked in internalGetViewDataBinding2 all
   * use the spelling logout_base_loyout. A root tag spelled any other way fails the equals test
   * and throws IllegalArgumentException.
   */
  private static final int LAYOUT_LOGOUTBASELOYOUT = 107;

  private static final int LAYOUT_MAPFRAGMENT = 108;

  private static final int LAYOUT_MAPPEOPLELISTITEM = 109;

  private static final int LAYOUT_MUTUALITEM = 110;

  private static final int LAYOUT_MUTUALLIST = 111;

  private static final int LAYOUT_MUTUALPOPUP = 112;

  private static final int LAYOUT_NEWCARDLIKEPROFILEPANEL = 113;

  private static final int LAYOUT_NEWCARDLIKEUNLOCKPANEL = 114;

  private static final int LAYOUT_NEWEMPTYSYMPATHIESSTUB = 115;

  private static final int LAYOUT_NEWPROFILEPANEL = 116;

  private static final int LAYOUT_NOMORELIKESLAYOUT = 117;

  private static final int LAYOUT_NOMUTUALLAYOUT = 118;

  private static final int LAYOUT_NOTIFICATIONITEMSWITCHER = 119;

  private static final int LAYOUT_NOTIFICATIONPERMISSIONDIALOG = 120;

  private static final int LAYOUT_NOTIFICATIONSETTINGLAYOUT = 121;

  private static final int LAYOUT_NOTIFICATIONSETTINGSSECTION = 122;

  private static final int LAYOUT_OWNPROFILEACTIVITY = 123;

  private static final int LAYOUT_OWNPROFILEAVATARITEM = 124;

  private static final int LAYOUT_OWNPROFILEITEM = 125;

  private static final int LAYOUT_OWNPROFILESYSTEMITEM = 126;

  private static final int LAYOUT_PASSWORDRESTORELAYOUT = 127;

  private static final int LAYOUT_PAYMENTEXPLANATION = 128;

  private static final int LAYOUT_PEOPLENEARBYBASESTUBLAYOUT = 129;

  private static final int LAYOUT_PEOPLENEARBYLIST = 130;

  private static final int LAYOUT_PEOPLENEARBYLISTITEM = 131;

  /**
   * peoplenearby_activity comes after people_nearby_list_item (131) because '_' sorts before 'n'
   * in the character order the numbering follows here. The value stays in the third group: (132 -
   * 1) / 50 = 2.
   */
  private static final int LAYOUT_PEOPLENEARBYACTIVITY = 132;

  private static final int LAYOUT_PERSONALDATA = 133;

  private static final int LAYOUT_PHOTOITEM = 134;

  private static final int LAYOUT_PHOTOITEMNEW = 135;

  private static final int LAYOUT_PHOTOMENULAYOUT = 136;

  private static final int LAYOUT_PHOTOMODERATIONRESULT = 137;

  private static final int LAYOUT_PHOTOSTUB = 138;

  private static final int LAYOUT_POPULARUSERSTUB = 139;

  private static final int LAYOUT_POPUPFIRSTCOININCOME = 140;

  private static final int LAYOUT_PROFILEABOUTITEM = 141;

  private static final int LAYOUT_PROFILEBOTTOMROUNDITEM = 142;

  private static final int LAYOUT_PROFILECARDITEM = 143;

  private static final int LAYOUT_PROFILEFORMITEM = 144;

  private static final int LAYOUT_PROFILEFORMITEMCHIPS = 145;

  private static final int LAYOUT_PROFILEFORMS = 146;

  private static final int LAYOUT_PROFILEFRAGMENT = 147;

  private static final int LAYOUT_PROFILELISTDIVIDERITEM = 148;

  private static final int LAYOUT_PROFILELOCATIONITEM = 149;

  /**
   * (150 - 1) / 50 = 2 makes profile_name_item the last case of internalGetViewDataBinding2; the
   * next value, 151, moves to the fourth group.
   */
  private static final int LAYOUT_PROFILENAMEITEM = 150;

  /**
   * (151 - 1) / 50 = 3 opens the last group, handled by internalGetViewDataBinding3. That group
   * covers 151 to 197, forty-seven ids, three short of a full fifty.
   */
  private static final int LAYOUT_PROFILEPANEL = 151;

  private static final int LAYOUT_PROFILESIMPLEFORMITEM = 152;

  private static final int LAYOUT_PROFILESTATUSITEM = 153;

  private static final int LAYOUT_PROFILETABFORMFRAGMENT = 154;

  private static final int LAYOUT_PURCHASEACTIVITY = 155;

  private static final int LAYOUT_PURCHASECOINSLAYOUT = 156;

  private static final int LAYOUT_PURCHASEITEM = 157;

  private static final int LAYOUT_PURCHASEITEMHEADER = 158;

  private static final int LAYOUT_PURCHASERECYCLERLAYOUT = 159;

  private static final int LAYOUT_PURCHASEVIPV1 = 160;

  private static final int LAYOUT_REGISTRATIONSTEPENTERAGEFRAGMENT = 161;

  private static final int LAYOUT_REGISTRATIONSTEPENTERBIRTHDAYFRAGMENT = 162;

  private static final int LAYOUT_REGISTRATIONSTEPENTEREMAILFRAGMENT = 163;

  private static final int LAYOUT_REGISTRATIONSTEPENTERNAMEFRAGMENT = 164;

  private static final int LAYOUT_REGISTRATIONSTEPENTERPASSWORDFRAGMENT = 165;

  private static final int LAYOUT_REGISTRATIONWIZARDLAYOUT = 166;

  private static final int LAYOUT_ROBOKASSACANCELSUBSCRIPTION = 167;

  private static final int LAYOUT_ROBOKASSASUBSCRIPTIONS = 168;

  private static final int LAYOUT_ROUNDEDLISTTITLE = 169;

  private static final int LAYOUT_SECONDTESTDIALOG = 170;

  private static final int LAYOUT_SETTINGSACTIVITY = 171;

  private static final int LAYOUT_SPACER = 172;

  private static final int LAYOUT_SPLASHSCREENACTIVITY = 173;

  private static final int LAYOUT_STAGENAME = 174;

  private static final int LAYOUT_STRINGINPUTDIALOG = 175;

  private static final int LAYOUT_SUBSCRIPTIONINFOITEM = 176;

  private static final int LAYOUT_SUBSCRIPTIONS = 177;

  private static final int LAYOUT_SUCCESSPURCHASE = 178;

  private static final int LAYOUT_SYMPATHIESCOUNTERLAYOUT = 179;

  private static final int LAYOUT_SYMPATHIESFRAGMENT = 180;

  private static final int LAYOUT_SYMPATHIESSWIPELAYOUT = 181;

  private static final int LAYOUT_THIRDTESTDIALOG = 182;

  private static final int LAYOUT_THREEFACEPOPUP = 183;

  private static final int LAYOUT_TITLEITEM = 184;

  private static final int LAYOUT_TOOLBARAVATAR = 185;

  private static final int LAYOUT_TOOLBARPHOTOSSCREEN = 186;

  private static final int LAYOUT_TOOLBARPURCHASEVIP = 187;

  private static final int LAYOUT_TOOLBARWITHAVATAR = 188;

  private static final int LAYOUT_TOOLBARWITHUPANDCOINS = 189;

  private static final int LAYOUT_TOOLBARWITHUPBUTTON = 190;

  private static final int LAYOUT_TOOLBARWITHUPBUTTONANDCENTERTITLE = 191;

  private static final int LAYOUT_TRIALVIPLAYOUT = 192;

  private static final int LAYOUT_TURNOFFSUBSCRIPTIONBUTTON = 193;

  private static final int LAYOUT_UNFOLDINGCARDS = 194;

  private static final int LAYOUT_USERPROFILEACTIVITY = 195;

  private static final int LAYOUT_USERPROFILECARDLAYOUT = 196;

  /**
   * Highest internal id, equal to the capacity of 197 given to both layout lookup tables. (197 -
   * 1) / 50 = 3, so the switch in getDataBinder needs no case above 3. An id of 201 or more would
   * give 4 and fall through to the final return null, while 198 to 200 would still map to 3.
   */
  private static final int LAYOUT_WEBVIEWACTIVITY = 197;

  /**
   * Keys are the app's R.layout resource ids; values are the LAYOUT_ numbers above. SparseIntArray
   * keeps its keys sorted and finds them by binary search. get(key) returns 0 for a key that was
   * never put, which is why 0 is not used as an internal id. The capacity of 197 matches the
   * number of puts in the static block, so the backing arrays need not grow while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(197);

  static {
    // Runs once, at class initialization, so the table is complete before either getDataBinder
    // overload reads it. A layout left out here gets 0 from the lookup, and getDataBinder then
    // returns null for it even if a switch method has a case for its constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_fragment, LAYOUT_ABOUTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_no_connection, LAYOUT_ACNOCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_profile_photos, LAYOUT_ACPROFILEPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ac_theme, LAYOUT_ACTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity, LAYOUT_ACCOUNTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.accout_restore_layout, LAYOUT_ACCOUTRESTORELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activate_premium_button, LAYOUT_ACTIVATEPREMIUMBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bottom_navigation, LAYOUT_ACTIVITYBOTTOMNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_photo, LAYOUT_ADDPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_photo_new, LAYOUT_ADDPHOTONEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_photo_stub, LAYOUT_ADDPHOTOSTUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_loader, LAYOUT_ADSLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.album_image, LAYOUT_ALBUMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.album_item, LAYOUT_ALBUMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_anon_layout, LAYOUT_AUTHANONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_social_layout, LAYOUT_AUTHSOCIALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_with_email_layout, LAYOUT_AUTHWITHEMAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.balance_item, LAYOUT_BALANCEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banned_activity, LAYOUT_BANNEDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_purchase_successful, LAYOUT_BASEPURCHASESUCCESSFUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_stub_layout, LAYOUT_BASESTUBLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.become_vip_item, LAYOUT_BECOMEVIPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.binary_rate_dialog, LAYOUT_BINARYRATEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_layout, LAYOUT_BOTTOMSHEETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bs_item_button, LAYOUT_BSITEMBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bs_item_divider, LAYOUT_BSITEMDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bs_item_text, LAYOUT_BSITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bypass, LAYOUT_BYPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_dating_tutorial, LAYOUT_CARDDATINGTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_dating_user, LAYOUT_CARDDATINGUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_dating_user_v2, LAYOUT_CARDDATINGUSERV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_like, LAYOUT_CARDLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_like_block, LAYOUT_CARDLIKEBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_email_layout, LAYOUT_CHANGEEMAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_password_layout, LAYOUT_CHANGEPASSWORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_activity, LAYOUT_CHATACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_buy_vip_stub, LAYOUT_CHATBUYVIPSTUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_complain_layout, LAYOUT_CHATCOMPLAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_input, LAYOUT_CHATINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_autoreply_message, LAYOUT_CHATITEMAUTOREPLYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_divider, LAYOUT_CHATITEMDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_in_gift, LAYOUT_CHATITEMINGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_in_msg, LAYOUT_CHATITEMINMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_message_limiter_premium, LAYOUT_CHATITEMMESSAGELIMITERPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_out_msg, LAYOUT_CHATITEMOUTMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item_unsupported, LAYOUT_CHATITEMUNSUPPORTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_menu_layout, LAYOUT_CHATMENULAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_stub_layout, LAYOUT_CHATSTUBLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_city_activity, LAYOUT_CHOOSECITYACTIVITY);
    // Last entry of the first group: R.layout.city_search_item maps to 50, and (50 - 1) / 50 = 0
    // sends it to internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.city_search_item, LAYOUT_CITYSEARCHITEM);
    // R.layout.coins_counter_layout maps to 51, the first id routed to
    // internalGetViewDataBinding1. The order of these puts does not affect lookups, since
    // SparseIntArray sorts by key, and the resource id values need not share the order of the
    // internal ids.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coins_counter_layout, LAYOUT_COINSCOUNTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.complain_activity, LAYOUT_COMPLAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.complains_fragment, LAYOUT_COMPLAINSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.complaint_button_layout, LAYOUT_COMPLAINTBUTTONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.complaint_divider, LAYOUT_COMPLAINTDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.complaint_edit_layout, LAYOUT_COMPLAINTEDITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.complaint_header_layout, LAYOUT_COMPLAINTHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.complaint_item_layout, LAYOUT_COMPLAINTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.configurable_toolbar, LAYOUT_CONFIGURABLETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dating_add_photo_stub, LAYOUT_DATINGADDPHOTOSTUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dating_empty_layout, LAYOUT_DATINGEMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dating_fragment, LAYOUT_DATINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dating_promo_free_coins, LAYOUT_DATINGPROMOFREECOINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delete_photo_menu_layout, LAYOUT_DELETEPHOTOMENULAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_item, LAYOUT_DIALOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_popup_layout, LAYOUT_DIALOGPOPUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialogs_fragment, LAYOUT_DIALOGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialogs_menu_layout, LAYOUT_DIALOGSMENULAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drop_down_list_item, LAYOUT_DROPDOWNLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_form_popup_layout, LAYOUT_EDITFORMPOPUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_profile_avatar_item, LAYOUT_EDITPROFILEAVATARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_profile_photos_item, LAYOUT_EDITPROFILEPHOTOSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_profile_spinner_item, LAYOUT_EDITPROFILESPINNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_profile_textfield_item, LAYOUT_EDITPROFILETEXTFIELDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.editor_activity, LAYOUT_EDITORACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.editor_ads_requester, LAYOUT_EDITORADSREQUESTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.editor_card_header, LAYOUT_EDITORCARDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.editor_purchase, LAYOUT_EDITORPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.editor_release_settings, LAYOUT_EDITORRELEASESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.editor_stage, LAYOUT_EDITORSTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.editor_user_info, LAYOUT_EDITORUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_dialog_list, LAYOUT_EMPTYDIALOGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_drop_down_list_item, LAYOUT_EMPTYDROPDOWNLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_item, LAYOUT_EMPTYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_mutual_list, LAYOUT_EMPTYMUTUALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_payment_layout, LAYOUT_FEEDBACKPAYMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_layout, LAYOUT_FILTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.first_test_dialog, LAYOUT_FIRSTTESTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_sex, LAYOUT_FORMSEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_text_info, LAYOUT_FORMTEXTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.free_coins_header, LAYOUT_FREECOINSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gender_vip_layout, LAYOUT_GENDERVIPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.geo_selection_popup, LAYOUT_GEOSELECTIONPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.geo_selection_popup_alt, LAYOUT_GEOSELECTIONPOPUPALT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_purchase_deferred, LAYOUT_ITEMPURCHASEDEFERRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rounded_box_vip, LAYOUT_ITEMROUNDEDBOXVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rounded_card_vip, LAYOUT_ITEMROUNDEDCARDVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_privilege, LAYOUT_ITEMVIPPRIVILEGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_with_icon, LAYOUT_ITEMWITHICON);
    // item_with_radio_button maps to 100, still in group 1 because (100 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_with_radio_button, LAYOUT_ITEMWITHRADIOBUTTON);
    // like_card_unlock_buttons maps to 101; (101 - 1) / 50 = 2 hands it to
    // internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.like_card_unlock_buttons, LAYOUT_LIKECARDUNLOCKBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.like_send_limit, LAYOUT_LIKESENDLIMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.likes_by_coins_purchase_item, LAYOUT_LIKESBYCOINSPURCHASEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_title, LAYOUT_LISTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loader_fullscreen_layout, LAYOUT_LOADERFULLSCREENLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loader_layout, LAYOUT_LOADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.logout_base_loyout, LAYOUT_LOGOUTBASELOYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_fragment, LAYOUT_MAPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_people_list_item, LAYOUT_MAPPEOPLELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mutual_item, LAYOUT_MUTUALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mutual_list, LAYOUT_MUTUALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mutual_popup, LAYOUT_MUTUALPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_card_like_profile_panel, LAYOUT_NEWCARDLIKEPROFILEPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_card_like_unlock_panel, LAYOUT_NEWCARDLIKEUNLOCKPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_empty_sympathies_stub, LAYOUT_NEWEMPTYSYMPATHIESSTUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_profile_panel, LAYOUT_NEWPROFILEPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_more_likes_layout, LAYOUT_NOMORELIKESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_mutual_layout, LAYOUT_NOMUTUALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_item_switcher, LAYOUT_NOTIFICATIONITEMSWITCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_permission_dialog, LAYOUT_NOTIFICATIONPERMISSIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_setting_layout, LAYOUT_NOTIFICATIONSETTINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_settings_section, LAYOUT_NOTIFICATIONSETTINGSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.own_profile_activity, LAYOUT_OWNPROFILEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.own_profile_avatar_item, LAYOUT_OWNPROFILEAVATARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.own_profile_item, LAYOUT_OWNPROFILEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.own_profile_system_item, LAYOUT_OWNPROFILESYSTEMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.password_restore_layout, LAYOUT_PASSWORDRESTORELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_explanation, LAYOUT_PAYMENTEXPLANATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.people_nearby_base_stub_layout, LAYOUT_PEOPLENEARBYBASESTUBLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.people_nearby_list, LAYOUT_PEOPLENEARBYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.people_nearby_list_item, LAYOUT_PEOPLENEARBYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.peoplenearby_activity, LAYOUT_PEOPLENEARBYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_data, LAYOUT_PERSONALDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_item, LAYOUT_PHOTOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_item_new, LAYOUT_PHOTOITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_menu_layout, LAYOUT_PHOTOMENULAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_moderation_result, LAYOUT_PHOTOMODERATIONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_stub, LAYOUT_PHOTOSTUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popular_user_stub, LAYOUT_POPULARUSERSTUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_first_coin_income, LAYOUT_POPUPFIRSTCOININCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_about_item, LAYOUT_PROFILEABOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_bottom_round_item, LAYOUT_PROFILEBOTTOMROUNDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_card_item, LAYOUT_PROFILECARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_form_item, LAYOUT_PROFILEFORMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_form_item_chips, LAYOUT_PROFILEFORMITEMCHIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_forms, LAYOUT_PROFILEFORMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_fragment, LAYOUT_PROFILEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_list_divider_item, LAYOUT_PROFILELISTDIVIDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_location_item, LAYOUT_PROFILELOCATIONITEM);
    // profile_name_item maps to 150, the last id with group number 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_name_item, LAYOUT_PROFILENAMEITEM);
    // profile_panel maps to 151, so (151 - 1) / 50 = 3 and internalGetViewDataBinding3 handles it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_panel, LAYOUT_PROFILEPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_simple_form_item, LAYOUT_PROFILESIMPLEFORMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_status_item, LAYOUT_PROFILESTATUSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_tab_form_fragment, LAYOUT_PROFILETABFORMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.purchase_activity, LAYOUT_PURCHASEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.purchase_coins_layout, LAYOUT_PURCHASECOINSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.purchase_item, LAYOUT_PURCHASEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.purchase_item_header, LAYOUT_PURCHASEITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.purchase_recycler_layout, LAYOUT_PURCHASERECYCLERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.purchase_vip_v1, LAYOUT_PURCHASEVIPV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.registration_step_enter_age_fragment, LAYOUT_REGISTRATIONSTEPENTERAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.registration_step_enter_birthday_fragment, LAYOUT_REGISTRATIONSTEPENTERBIRTHDAYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.registration_step_enter_email_fragment, LAYOUT_REGISTRATIONSTEPENTEREMAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.registration_step_enter_name_fragment, LAYOUT_REGISTRATIONSTEPENTERNAMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.registration_step_enter_password_fragment, LAYOUT_REGISTRATIONSTEPENTERPASSWORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.registration_wizard_layout, LAYOUT_REGISTRATIONWIZARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.robokassa_cancel_subscription, LAYOUT_ROBOKASSACANCELSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.robokassa_subscriptions, LAYOUT_ROBOKASSASUBSCRIPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rounded_list_title, LAYOUT_ROUNDEDLISTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.second_test_dialog, LAYOUT_SECONDTESTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_activity, LAYOUT_SETTINGSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spacer, LAYOUT_SPACER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_screen_activity, LAYOUT_SPLASHSCREENACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stage_name, LAYOUT_STAGENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.string_input_dialog, LAYOUT_STRINGINPUTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscription_info_item, LAYOUT_SUBSCRIPTIONINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscriptions, LAYOUT_SUBSCRIPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.success_purchase, LAYOUT_SUCCESSPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sympathies_counter_layout, LAYOUT_SYMPATHIESCOUNTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sympathies_fragment, LAYOUT_SYMPATHIESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sympathies_swipe_layout, LAYOUT_SYMPATHIESSWIPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.third_test_dialog, LAYOUT_THIRDTESTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.three_face_popup, LAYOUT_THREEFACEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_item, LAYOUT_TITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_avatar, LAYOUT_TOOLBARAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_photos_screen, LAYOUT_TOOLBARPHOTOSSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_purchase_vip, LAYOUT_TOOLBARPURCHASEVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_with_avatar, LAYOUT_TOOLBARWITHAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_with_up_and_coins, LAYOUT_TOOLBARWITHUPANDCOINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_with_up_button, LAYOUT_TOOLBARWITHUPBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_with_up_button_and_center_title, LAYOUT_TOOLBARWITHUPBUTTONANDCENTERTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trial_vip_layout, LAYOUT_TRIALVIPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.turn_off_subscription_button, LAYOUT_TURNOFFSUBSCRIPTIONBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.unfolding_cards, LAYOUT_UNFOLDINGCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_profile_activity, LAYOUT_USERPROFILEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_profile_card_layout, LAYOUT_USERPROFILECARDLAYOUT);
    // Final put. Resource ids are distinct, so after it the table holds 197 pairs, one for each
    // LAYOUT_ constant from 1 to 197.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webview_activity, LAYOUT_WEBVIEWACTIVITY);
  }

  /**
   * Builds bindings for internal ids 1 to 50, the group with (id - 1) / 50 = 0. It receives the
   * internal id, not the resource id, along with a tag that getDataBinder has already checked for
   * null. For an id with a case it either returns a new binding or throws. An id outside 1 to 50
   * matches no case and yields null.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The case labels are the LAYOUT_ constants, which are static final int compile-time constants
    // and so allowed as switch labels. Changing one constant's value moves its case label with it,
    // but not the method it sits in.
    switch(internalId) {
      case  LAYOUT_ABOUTFRAGMENT: {
        // The literal comes first in equals, so a tag of another type, such as an Integer,
        // compares false and leads to the exception below instead of a ClassCastException. Only an
        // exact match of the whole string passes.
        if ("layout/about_fragment_0".equals(tag)) {
          // A new binding is constructed on every call from the component and view passed in.
          // Nothing is cached here, so two calls for two inflated roots give two separate binding
          // objects.
          return new AboutFragmentBindingImpl(component, view);
        }
        // A tag that is present but does not match ends here. String concatenation converts the
        // tag with toString, so an Integer tag of 7 produces "The tag for about_fragment is
        // invalid. Received: 7". The case cannot fall through to the next one, because its branch
        // either returns or throws.
        throw new IllegalArgumentException("The tag for about_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACNOCONNECTION: {
        if ("layout/ac_no_connection_0".equals(tag)) {
          return new AcNoConnectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_no_connection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACPROFILEPHOTOS: {
        if ("layout/ac_profile_photos_0".equals(tag)) {
          return new AcProfilePhotosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_profile_photos is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTHEME: {
        if ("layout/ac_theme_0".equals(tag)) {
          return new AcThemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ac_theme is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOUNTACTIVITY: {
        if ("layout/account_activity_0".equals(tag)) {
          return new AccountActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOUTRESTORELAYOUT: {
        if ("layout/accout_restore_layout_0".equals(tag)) {
          return new AccoutRestoreLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for accout_restore_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVATEPREMIUMBUTTON: {
        if ("layout/activate_premium_button_0".equals(tag)) {
          return new ActivatePremiumButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activate_premium_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOTTOMNAVIGATION: {
        if ("layout/activity_bottom_navigation_0".equals(tag)) {
          return new ActivityBottomNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bottom_navigation is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDPHOTO: {
        if ("layout/add_photo_0".equals(tag)) {
          return new AddPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDPHOTONEW: {
        if ("layout/add_photo_new_0".equals(tag)) {
          return new AddPhotoNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_photo_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDPHOTOSTUB: {
        if ("layout/add_photo_stub_0".equals(tag)) {
          return new AddPhotoStubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_photo_stub is invalid. Received: " + tag);
      }
      case  LAYOUT_ADSLOADER: {
        if ("layout/ads_loader_0".equals(tag)) {
          return new AdsLoaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ads_loader is invalid. Received: " + tag);
      }
      case  LAYOUT_ALBUMIMAGE: {
        if ("layout/album_image_0".equals(tag)) {
          return new AlbumImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for album_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ALBUMITEM: {
        if ("layout/album_item_0".equals(tag)) {
          return new AlbumItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for album_item is invalid. Received: " + tag);
      }
      case  LAYOUT_AUTHANONLAYOUT: {
        if ("layout/auth_anon_layout_0".equals(tag)) {
          return new AuthAnonLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for auth_anon_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_AUTHSOCIALLAYOUT: {
        if ("layout/auth_social_layout_0".equals(tag)) {
          return new AuthSocialLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for auth_social_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_AUTHWITHEMAILLAYOUT: {
        if ("layout/auth_with_email_layout_0".equals(tag)) {
          return new AuthWithEmailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for auth_with_email_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BALANCEITEM: {
        if ("layout/balance_item_0".equals(tag)) {
          return new BalanceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for balance_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BANNEDACTIVITY: {
        if ("layout/banned_activity_0".equals(tag)) {
          return new BannedActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banned_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEPURCHASESUCCESSFUL: {
        if ("layout/base_purchase_successful_0".equals(tag)) {
          return new BasePurchaseSuccessfulBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_purchase_successful is invalid. Received: " + tag);
      }
      case  LAYOUT_BASESTUBLAYOUT: {
        if ("layout/base_stub_layout_0".equals(tag)) {
          return new BaseStubLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_stub_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BECOMEVIPITEM: {
        if ("layout/become_vip_item_0".equals(tag)) {
          return new BecomeVipItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for become_vip_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BINARYRATEDIALOG: {
        if ("layout/binary_rate_dialog_0".equals(tag)) {
          return new BinaryRateDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for binary_rate_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETLAYOUT: {
        if ("layout/bottomsheet_layout_0".equals(tag)) {
          return new BottomsheetLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BSITEMBUTTON: {
        if ("layout/bs_item_button_0".equals(tag)) {
          return new BsItemButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bs_item_button is invalid. Received: " + tag);
      }
      case  LAYOUT_BSITEMDIVIDER: {
        if ("layout/bs_item_divider_0".equals(tag)) {
          return new BsItemDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bs_item_divider is invalid. Received: " + tag);
      }
      case  LAYOUT_BSITEMTEXT: {
        if ("layout/bs_item_text_0".equals(tag)) {
          return new BsItemTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bs_item_text is invalid. Received: " + tag);
      }
      case  LAYOUT_BYPASS: {
        if ("layout/bypass_0".equals(tag)) {
          return new BypassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bypass is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDDATINGTUTORIAL: {
        if ("layout/card_dating_tutorial_0".equals(tag)) {
          return new CardDatingTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_dating_tutorial is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDDATINGUSER: {
        if ("layout/card_dating_user_0".equals(tag)) {
          return new CardDatingUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_dating_user is invalid. Received: " + tag);
      }
      // The tag must name card_dating_user_v2 in full. A root tagged for card_dating_user fails
      // here, because equals compares whole strings and ignores any shared prefix.
      case  LAYOUT_CARDDATINGUSERV2: {
        if ("layout/card_dating_user_v2_0".equals(tag)) {
          return new CardDatingUserV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_dating_user_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDLIKE: {
        // Because equals needs the whole string, a root tagged layout/card_like_block_0 fails here
        // even though that tag begins with the card_like name. Prefix matches do not count.
        if ("layout/card_like_0".equals(tag)) {
          return new CardLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_like is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDLIKEBLOCK: {
        if ("layout/card_like_block_0".equals(tag)) {
          return new CardLikeBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_like_block is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANGEEMAILLAYOUT: {
        if ("layout/change_email_layout_0".equals(tag)) {
          return new ChangeEmailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for change_email_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANGEPASSWORDLAYOUT: {
        if ("layout/change_password_layout_0".equals(tag)) {
          return new ChangePasswordLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for change_password_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATACTIVITY: {
        if ("layout/chat_activity_0".equals(tag)) {
          return new ChatActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATBUYVIPSTUB: {
        if ("layout/chat_buy_vip_stub_0".equals(tag)) {
          return new ChatBuyVipStubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_buy_vip_stub is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATCOMPLAINLAYOUT: {
        if ("layout/chat_complain_layout_0".equals(tag)) {
          return new ChatComplainLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_complain_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATINPUT: {
        if ("layout/chat_input_0".equals(tag)) {
          return new ChatInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_input is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATITEMAUTOREPLYMESSAGE: {
        if ("layout/chat_item_autoreply_message_0".equals(tag)) {
          return new ChatItemAutoreplyMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_autoreply_message is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATITEMDIVIDER: {
        if ("layout/chat_item_divider_0".equals(tag)) {
          return new ChatItemDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_divider is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATITEMINGIFT: {
        if ("layout/chat_item_in_gift_0".equals(tag)) {
          return new ChatItemInGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_in_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATITEMINMSG: {
        if ("layout/chat_item_in_msg_0".equals(tag)) {
          return new ChatItemInMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_in_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATITEMMESSAGELIMITERPREMIUM: {
        if ("layout/chat_item_message_limiter_premium_0".equals(tag)) {
          return new ChatItemMessageLimiterPremiumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_message_limiter_premium is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATITEMOUTMSG: {
        if ("layout/chat_item_out_msg_0".equals(tag)) {
          return new ChatItemOutMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_out_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATITEMUNSUPPORTED: {
        if ("layout/chat_item_unsupported_0".equals(tag)) {
          return new ChatItemUnsupportedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_item_unsupported is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATMENULAYOUT: {
        if ("layout/chat_menu_layout_0".equals(tag)) {
          return new ChatMenuLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_menu_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATSTUBLAYOUT: {
        if ("layout/chat_stub_layout_0".equals(tag)) {
          return new ChatStubLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_stub_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CHOOSECITYACTIVITY: {
        if ("layout/choose_city_activity_0".equals(tag)) {
          return new ChooseCityActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for choose_city_activity is invalid. Received: " + tag);
      }
      // Last case of the first group, id 50. Any id from 51 upward is sent by getDataBinder to a
      // later method, so it never reaches this switch.
      case  LAYOUT_CITYSEARCHITEM: {
        if ("layout/city_search_item_0".equals(tag)) {
          return new CitySearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for city_search_item is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case in this switch, for example 51 if this method were
    // called with it. The null then passes straight back through getDataBinder to its caller.
    return null;
  }

  /**
   * Handles internal ids 51 to 100, chosen by getDataBinder when (id - 1) / 50 = 1. For example,
   * id 75 (editor_activity) gives 74 / 50 = 1. The contract matches internalGetViewDataBinding0: a
   * new binding on an exact tag match, IllegalArgumentException on any other tag, and null for an
   * id without a case here.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Ids 1 to 50 and 101 to 197 have no case in this switch and fall through to return null.
    switch(internalId) {
      case  LAYOUT_COINSCOUNTERLAYOUT: {
        // Exact comparison against the tag literal for coins_counter_layout; the tag reaches this
        // method non-null, and a non-String tag compares false.
        if ("layout/coins_counter_layout_0".equals(tag)) {
          return new CoinsCounterLayoutBindingImpl(component, view);
        }
        // Thrown for a tag that is present but wrong, for example one meant for a different
        // layout. The message shows the received tag, so the actual string can be compared with
        // the expected one.
        throw new IllegalArgumentException("The tag for coins_counter_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPLAINACTIVITY: {
        if ("layout/complain_activity_0".equals(tag)) {
          return new ComplainActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for complain_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPLAINSFRAGMENT: {
        if ("layout/complains_fragment_0".equals(tag)) {
          return new ComplainsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for complains_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPLAINTBUTTONLAYOUT: {
        if ("layout/complaint_button_layout_0".equals(tag)) {
          return new ComplaintButtonLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for complaint_button_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPLAINTDIVIDER: {
        if ("layout/complaint_divider_0".equals(tag)) {
          return new ComplaintDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for complaint_divider is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPLAINTEDITLAYOUT: {
        if ("layout/complaint_edit_layout_0".equals(tag)) {
          return new ComplaintEditLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for complaint_edit_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPLAINTHEADERLAYOUT: {
        if ("layout/complaint_header_layout_0".equals(tag)) {
          return new ComplaintHeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for complaint_header_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPLAINTITEMLAYOUT: {
        if ("layout/complaint_item_layout_0".equals(tag)) {
          return new ComplaintItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for complaint_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CONFIGURABLETOOLBAR: {
        if ("layout/configurable_toolbar_0".equals(tag)) {
          return new ConfigurableToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for configurable_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_DATINGADDPHOTOSTUB: {
        if ("layout/dating_add_photo_stub_0".equals(tag)) {
          return new DatingAddPhotoStubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dating_add_photo_stub is invalid. Received: " + tag);
      }
      case  LAYOUT_DATINGEMPTYLAYOUT: {
        if ("layout/dating_empty_layout_0".equals(tag)) {
          return new DatingEmptyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dating_empty_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DATINGFRAGMENT: {
        if ("layout/dating_fragment_0".equals(tag)) {
          return new DatingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dating_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DATINGPROMOFREECOINS: {
        if ("layout/dating_promo_free_coins_0".equals(tag)) {
          return new DatingPromoFreeCoinsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dating_promo_free_coins is invalid. Received: " + tag);
      }
      case  LAYOUT_DELETEPHOTOMENULAYOUT: {
        if ("layout/delete_photo_menu_layout_0".equals(tag)) {
          return new DeletePhotoMenuLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for delete_photo_menu_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGITEM: {
        if ("layout/dialog_item_0".equals(tag)) {
          return new DialogItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPOPUPLAYOUT: {
        if ("layout/dialog_popup_layout_0".equals(tag)) {
          return new DialogPopupLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_popup_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSFRAGMENT: {
        if ("layout/dialogs_fragment_0".equals(tag)) {
          return new DialogsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialogs_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSMENULAYOUT: {
        if ("layout/dialogs_menu_layout_0".equals(tag)) {
          return new DialogsMenuLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialogs_menu_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DROPDOWNLISTITEM: {
        if ("layout/drop_down_list_item_0".equals(tag)) {
          return new DropDownListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drop_down_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITFORMPOPUPLAYOUT: {
        if ("layout/edit_form_popup_layout_0".equals(tag)) {
          return new EditFormPopupLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_form_popup_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITPROFILEAVATARITEM: {
        if ("layout/edit_profile_avatar_item_0".equals(tag)) {
          return new EditProfileAvatarItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_profile_avatar_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITPROFILEPHOTOSITEM: {
        if ("layout/edit_profile_photos_item_0".equals(tag)) {
          return new EditProfilePhotosItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_profile_photos_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITPROFILESPINNERITEM: {
        if ("layout/edit_profile_spinner_item_0".equals(tag)) {
          return new EditProfileSpinnerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_profile_spinner_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITPROFILETEXTFIELDITEM: {
        if ("layout/edit_profile_textfield_item_0".equals(tag)) {
          return new EditProfileTextfieldItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_profile_textfield_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITORACTIVITY: {
        if ("layout/editor_activity_0".equals(tag)) {
          return new EditorActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for editor_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITORADSREQUESTER: {
        if ("layout/editor_ads_requester_0".equals(tag)) {
          return new EditorAdsRequesterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for editor_ads_requester is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITORCARDHEADER: {
        if ("layout/editor_card_header_0".equals(tag)) {
          return new EditorCardHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for editor_card_header is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITORPURCHASE: {
        if ("layout/editor_purchase_0".equals(tag)) {
          return new EditorPurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for editor_purchase is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITORRELEASESETTINGS: {
        if ("layout/editor_release_settings_0".equals(tag)) {
          return new EditorReleaseSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for editor_release_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITORSTAGE: {
        if ("layout/editor_stage_0".equals(tag)) {
          return new EditorStageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for editor_stage is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITORUSERINFO: {
        if ("layout/editor_user_info_0".equals(tag)) {
          return new EditorUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for editor_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYDIALOGLIST: {
        if ("layout/empty_dialog_list_0".equals(tag)) {
          return new EmptyDialogListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_dialog_list is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYDROPDOWNLISTITEM: {
        if ("layout/empty_drop_down_list_item_0".equals(tag)) {
          return new EmptyDropDownListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_drop_down_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYITEM: {
        if ("layout/empty_item_0".equals(tag)) {
          return new EmptyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYMUTUALLIST: {
        if ("layout/empty_mutual_list_0".equals(tag)) {
          return new EmptyMutualListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_mutual_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDBACKPAYMENTLAYOUT: {
        if ("layout/feedback_payment_layout_0".equals(tag)) {
          return new FeedbackPaymentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feedback_payment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTERLAYOUT: {
        if ("layout/filter_layout_0".equals(tag)) {
          return new FilterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FIRSTTESTDIALOG: {
        if ("layout/first_test_dialog_0".equals(tag)) {
          return new FirstTestDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for first_test_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMSEX: {
        if ("layout/form_sex_0".equals(tag)) {
          return new FormSexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_sex is invalid. Received: " + tag);
      }
      case  LAYOUT_FORMTEXTINFO: {
        if ("layout/form_text_info_0".equals(tag)) {
          return new FormTextInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for form_text_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FREECOINSHEADER: {
        if ("layout/free_coins_header_0".equals(tag)) {
          return new FreeCoinsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for free_coins_header is invalid. Received: " + tag);
      }
      case  LAYOUT_GENDERVIPLAYOUT: {
        if ("layout/gender_vip_layout_0".equals(tag)) {
          return new GenderVipLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gender_vip_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_GEOSELECTIONPOPUP: {
        if ("layout/geo_selection_popup_0".equals(tag)) {
          return new GeoSelectionPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for geo_selection_popup is invalid. Received: " + tag);
      }
      // geo_selection_popup_alt has its own id, 94, and its own tag literal. A root carrying the
      // tag of geo_selection_popup (93) is rejected here even though the two names share a prefix.
      case  LAYOUT_GEOSELECTIONPOPUPALT: {
        if ("layout/geo_selection_popup_alt_0".equals(tag)) {
          return new GeoSelectionPopupAltBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for geo_selection_popup_alt is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPURCHASEDEFERRED: {
        if ("layout/item_purchase_deferred_0".equals(tag)) {
          return new ItemPurchaseDeferredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_purchase_deferred is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROUNDEDBOXVIP: {
        if ("layout/item_rounded_box_vip_0".equals(tag)) {
          return new ItemRoundedBoxVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rounded_box_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMROUNDEDCARDVIP: {
        if ("layout/item_rounded_card_vip_0".equals(tag)) {
          return new ItemRoundedCardVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rounded_card_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIPPRIVILEGE: {
        if ("layout/item_vip_privilege_0".equals(tag)) {
          return new ItemVipPrivilegeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_privilege is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWITHICON: {
        if ("layout/item_with_icon_0".equals(tag)) {
          return new ItemWithIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_with_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWITHRADIOBUTTON: {
        if ("layout/item_with_radio_button_0".equals(tag)) {
          return new ItemWithRadioButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_with_radio_button is invalid. Received: " + tag);
      }
    }
    // Null for an internal id without a case in 51 to 100; getDataBinder returns it unchanged.
    return null;
  }

  /**
   * Handles internal ids 101 to 150, chosen when (id - 1) / 50 = 2. For example, id 125
   * (own_profile_item) gives 124 / 50 = 2. Same rules as the other switch methods: an exact tag
   * match builds a new binding, a different tag throws, and an id with no case returns null.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Only ids 101 to 150 have cases in this switch; any other value falls through to the return
    // null at its end.
    switch(internalId) {
      case  LAYOUT_LIKECARDUNLOCKBUTTONS: {
        if ("layout/like_card_unlock_buttons_0".equals(tag)) {
          return new LikeCardUnlockButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for like_card_unlock_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_LIKESENDLIMIT: {
        if ("layout/like_send_limit_0".equals(tag)) {
          return new LikeSendLimitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for like_send_limit is invalid. Received: " + tag);
      }
      case  LAYOUT_LIKESBYCOINSPURCHASEITEM: {
        if ("layout/likes_by_coins_purchase_item_0".equals(tag)) {
          return new LikesByCoinsPurchaseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for likes_by_coins_purchase_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTTITLE: {
        if ("layout/list_title_0".equals(tag)) {
          return new ListTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_title is invalid. Received: " + tag);
      }
      case  LAYOUT_LOADERFULLSCREENLAYOUT: {
        if ("layout/loader_fullscreen_layout_0".equals(tag)) {
          return new LoaderFullscreenLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loader_fullscreen_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LOADERLAYOUT: {
        if ("layout/loader_layout_0".equals(tag)) {
          return new LoaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loader_layout is invalid. Received: " + tag);
      }
      // The literal keeps the spelling of the layout name, logout_base_loyout. It must stay
      // identical to the matching key in InnerLayoutIdLookup, or getLayoutId and this check would
      // disagree about the same view.
      case  LAYOUT_LOGOUTBASELOYOUT: {
        if ("layout/logout_base_loyout_0".equals(tag)) {
          return new LogoutBaseLoyoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for logout_base_loyout is invalid. Received: " + tag);
      }
      case  LAYOUT_MAPFRAGMENT: {
        if ("layout/map_fragment_0".equals(tag)) {
          return new MapFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MAPPEOPLELISTITEM: {
        if ("layout/map_people_list_item_0".equals(tag)) {
          return new MapPeopleListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_people_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MUTUALITEM: {
        if ("layout/mutual_item_0".equals(tag)) {
          return new MutualItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mutual_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MUTUALLIST: {
        if ("layout/mutual_list_0".equals(tag)) {
          return new MutualListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mutual_list is invalid. Received: " + tag);
      }
      case  LAYOUT_MUTUALPOPUP: {
        if ("layout/mutual_popup_0".equals(tag)) {
          return new MutualPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mutual_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWCARDLIKEPROFILEPANEL: {
        if ("layout/new_card_like_profile_panel_0".equals(tag)) {
          return new NewCardLikeProfilePanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_card_like_profile_panel is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWCARDLIKEUNLOCKPANEL: {
        if ("layout/new_card_like_unlock_panel_0".equals(tag)) {
          return new NewCardLikeUnlockPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_card_like_unlock_panel is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWEMPTYSYMPATHIESSTUB: {
        if ("layout/new_empty_sympathies_stub_0".equals(tag)) {
          return new NewEmptySympathiesStubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_empty_sympathies_stub is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWPROFILEPANEL: {
        if ("layout/new_profile_panel_0".equals(tag)) {
          return new NewProfilePanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_profile_panel is invalid. Received: " + tag);
      }
      case  LAYOUT_NOMORELIKESLAYOUT: {
        if ("layout/no_more_likes_layout_0".equals(tag)) {
          return new NoMoreLikesLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_more_likes_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NOMUTUALLAYOUT: {
        if ("layout/no_mutual_layout_0".equals(tag)) {
          return new NoMutualLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_mutual_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONITEMSWITCHER: {
        if ("layout/notification_item_switcher_0".equals(tag)) {
          return new NotificationItemSwitcherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_item_switcher is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONPERMISSIONDIALOG: {
        if ("layout/notification_permission_dialog_0".equals(tag)) {
          return new NotificationPermissionDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_permission_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONSETTINGLAYOUT: {
        if ("layout/notification_setting_layout_0".equals(tag)) {
          return new NotificationSettingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_setting_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONSETTINGSSECTION: {
        if ("layout/notification_settings_section_0".equals(tag)) {
          return new NotificationSettingsSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_settings_section is invalid. Received: " + tag);
      }
      case  LAYOUT_OWNPROFILEACTIVITY: {
        if ("layout/own_profile_activity_0".equals(tag)) {
          return new OwnProfileActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for own_profile_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_OWNPROFILEAVATARITEM: {
        if ("layout/own_profile_avatar_item_0".equals(tag)) {
          return new OwnProfileAvatarItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for own_profile_avatar_item is invalid. Received: " + tag);
      }
      case  LAYOUT_OWNPROFILEITEM: {
        if ("layout/own_profile_item_0".equals(tag)) {
          return new OwnProfileItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for own_profile_item is invalid. Received: " + tag);
      }
      case  LAYOUT_OWNPROFILESYSTEMITEM: {
        if ("layout/own_profile_system_item_0".equals(tag)) {
          return new OwnProfileSystemItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for own_profile_system_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PASSWORDRESTORELAYOUT: {
        if ("layout/password_restore_layout_0".equals(tag)) {
          return new PasswordRestoreLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for password_restore_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTEXPLANATION: {
        if ("layout/payment_explanation_0".equals(tag)) {
          return new PaymentExplanationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_explanation is invalid. Received: " + tag);
      }
      case  LAYOUT_PEOPLENEARBYBASESTUBLAYOUT: {
        if ("layout/people_nearby_base_stub_layout_0".equals(tag)) {
          return new PeopleNearbyBaseStubLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for people_nearby_base_stub_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PEOPLENEARBYLIST: {
        if ("layout/people_nearby_list_0".equals(tag)) {
          return new PeopleNearbyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for people_nearby_list is invalid. Received: " + tag);
      }
      case  LAYOUT_PEOPLENEARBYLISTITEM: {
        if ("layout/people_nearby_list_item_0".equals(tag)) {
          return new PeopleNearbyListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for people_nearby_list_item is invalid. Received: " + tag);
      }
      // Note the different spellings: peoplenearby_activity (id 132) and people_nearby_list (130)
      // are separate layouts with separate tags and binding classes, so neither tag passes the
      // other's check.
      case  LAYOUT_PEOPLENEARBYACTIVITY: {
        if ("layout/peoplenearby_activity_0".equals(tag)) {
          return new PeoplenearbyActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for peoplenearby_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALDATA: {
        if ("layout/personal_data_0".equals(tag)) {
          return new PersonalDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_data is invalid. Received: " + tag);
      }
      case  LAYOUT_PHOTOITEM: {
        if ("layout/photo_item_0".equals(tag)) {
          return new PhotoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_item is invalid. Received: " + tag);
      }
      // photo_item_new (135) and photo_item (134) are distinct layouts. A root tagged for
      // photo_item is rejected here because the whole string, including _new, must match.
      case  LAYOUT_PHOTOITEMNEW: {
        if ("layout/photo_item_new_0".equals(tag)) {
          return new PhotoItemNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_item_new is invalid. Received: " + tag);
      }
      case  LAYOUT_PHOTOMENULAYOUT: {
        if ("layout/photo_menu_layout_0".equals(tag)) {
          return new PhotoMenuLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_menu_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PHOTOMODERATIONRESULT: {
        if ("layout/photo_moderation_result_0".equals(tag)) {
          return new PhotoModerationResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_moderation_result is invalid. Received: " + tag);
      }
      case  LAYOUT_PHOTOSTUB: {
        if ("layout/photo_stub_0".equals(tag)) {
          return new PhotoStubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_stub is invalid. Received: " + tag);
      }
      case  LAYOUT_POPULARUSERSTUB: {
        if ("layout/popular_user_stub_0".equals(tag)) {
          return new PopularUserStubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popular_user_stub is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPFIRSTCOININCOME: {
        if ("layout/popup_first_coin_income_0".equals(tag)) {
          return new PopupFirstCoinIncomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_first_coin_income is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEABOUTITEM: {
        if ("layout/profile_about_item_0".equals(tag)) {
          return new ProfileAboutItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_about_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEBOTTOMROUNDITEM: {
        if ("layout/profile_bottom_round_item_0".equals(tag)) {
          return new ProfileBottomRoundItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_bottom_round_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILECARDITEM: {
        if ("layout/profile_card_item_0".equals(tag)) {
          return new ProfileCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_card_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEFORMITEM: {
        if ("layout/profile_form_item_0".equals(tag)) {
          return new ProfileFormItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_form_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEFORMITEMCHIPS: {
        if ("layout/profile_form_item_chips_0".equals(tag)) {
          return new ProfileFormItemChipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_form_item_chips is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEFORMS: {
        if ("layout/profile_forms_0".equals(tag)) {
          return new ProfileFormsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_forms is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEFRAGMENT: {
        if ("layout/profile_fragment_0".equals(tag)) {
          return new ProfileFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILELISTDIVIDERITEM: {
        if ("layout/profile_list_divider_item_0".equals(tag)) {
          return new ProfileListDividerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_list_divider_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILELOCATIONITEM: {
        if ("layout/profile_location_item_0".equals(tag)) {
          return new ProfileLocationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_location_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILENAMEITEM: {
        if ("layout/profile_name_item_0".equals(tag)) {
          return new ProfileNameItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_name_item is invalid. Received: " + tag);
      }
    }
    // Null for an internal id without a case in 101 to 150.
    return null;
  }

  /**
   * Handles internal ids 151 to 197, chosen when (id - 1) / 50 = 3. For example, 197
   * (webview_activity) gives 196 / 50 = 3. This last group holds forty-seven cases, not fifty.
   * Behaviour on a matching or wrong tag is the same as in the other three switch methods.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Values 198 to 200 would also give group 3 but have no case here. The lookup table never
    // produces them, since its highest value is 197.
    switch(internalId) {
      case  LAYOUT_PROFILEPANEL: {
        if ("layout/profile_panel_0".equals(tag)) {
          return new ProfilePanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_panel is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILESIMPLEFORMITEM: {
        if ("layout/profile_simple_form_item_0".equals(tag)) {
          return new ProfileSimpleFormItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_simple_form_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILESTATUSITEM: {
        if ("layout/profile_status_item_0".equals(tag)) {
          return new ProfileStatusItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_status_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILETABFORMFRAGMENT: {
        if ("layout/profile_tab_form_fragment_0".equals(tag)) {
          return new ProfileTabFormFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_tab_form_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PURCHASEACTIVITY: {
        if ("layout/purchase_activity_0".equals(tag)) {
          return new PurchaseActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for purchase_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PURCHASECOINSLAYOUT: {
        if ("layout/purchase_coins_layout_0".equals(tag)) {
          return new PurchaseCoinsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for purchase_coins_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PURCHASEITEM: {
        if ("layout/purchase_item_0".equals(tag)) {
          return new PurchaseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for purchase_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PURCHASEITEMHEADER: {
        if ("layout/purchase_item_header_0".equals(tag)) {
          return new PurchaseItemHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for purchase_item_header is invalid. Received: " + tag);
      }
      case  LAYOUT_PURCHASERECYCLERLAYOUT: {
        if ("layout/purchase_recycler_layout_0".equals(tag)) {
          return new PurchaseRecyclerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for purchase_recycler_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PURCHASEVIPV1: {
        if ("layout/purchase_vip_v1_0".equals(tag)) {
          return new PurchaseVipV1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for purchase_vip_v1 is invalid. Received: " + tag);
      }
      case  LAYOUT_REGISTRATIONSTEPENTERAGEFRAGMENT: {
        if ("layout/registration_step_enter_age_fragment_0".equals(tag)) {
          return new RegistrationStepEnterAgeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for registration_step_enter_age_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_REGISTRATIONSTEPENTERBIRTHDAYFRAGMENT: {
        if ("layout/registration_step_enter_birthday_fragment_0".equals(tag)) {
          return new RegistrationStepEnterBirthdayFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for registration_step_enter_birthday_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_REGISTRATIONSTEPENTEREMAILFRAGMENT: {
        if ("layout/registration_step_enter_email_fragment_0".equals(tag)) {
          return new RegistrationStepEnterEmailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for registration_step_enter_email_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_REGISTRATIONSTEPENTERNAMEFRAGMENT: {
        if ("layout/registration_step_enter_name_fragment_0".equals(tag)) {
          return new RegistrationStepEnterNameFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for registration_step_enter_name_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_REGISTRATIONSTEPENTERPASSWORDFRAGMENT: {
        if ("layout/registration_step_enter_password_fragment_0".equals(tag)) {
          return new RegistrationStepEnterPasswordFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for registration_step_enter_password_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_REGISTRATIONWIZARDLAYOUT: {
        if ("layout/registration_wizard_layout_0".equals(tag)) {
          return new RegistrationWizardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for registration_wizard_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ROBOKASSACANCELSUBSCRIPTION: {
        if ("layout/robokassa_cancel_subscription_0".equals(tag)) {
          return new RobokassaCancelSubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for robokassa_cancel_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_ROBOKASSASUBSCRIPTIONS: {
        if ("layout/robokassa_subscriptions_0".equals(tag)) {
          return new RobokassaSubscriptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for robokassa_subscriptions is invalid. Received: " + tag);
      }
      case  LAYOUT_ROUNDEDLISTTITLE: {
        if ("layout/rounded_list_title_0".equals(tag)) {
          return new RoundedListTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rounded_list_title is invalid. Received: " + tag);
      }
      case  LAYOUT_SECONDTESTDIALOG: {
        if ("layout/second_test_dialog_0".equals(tag)) {
          return new SecondTestDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for second_test_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSACTIVITY: {
        if ("layout/settings_activity_0".equals(tag)) {
          return new SettingsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_activity is invalid. Received: " + tag);
      }
      // The shortest tag in the group, layout/spacer_0. The check is still an exact equals, so no
      // partial or case-insensitive match is accepted.
      case  LAYOUT_SPACER: {
        if ("layout/spacer_0".equals(tag)) {
          return new SpacerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for spacer is invalid. Received: " + tag);
      }
      case  LAYOUT_SPLASHSCREENACTIVITY: {
        if ("layout/splash_screen_activity_0".equals(tag)) {
          return new SplashScreenActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for splash_screen_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_STAGENAME: {
        if ("layout/stage_name_0".equals(tag)) {
          return new StageNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stage_name is invalid. Received: " + tag);
      }
      case  LAYOUT_STRINGINPUTDIALOG: {
        if ("layout/string_input_dialog_0".equals(tag)) {
          return new StringInputDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for string_input_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBSCRIPTIONINFOITEM: {
        if ("layout/subscription_info_item_0".equals(tag)) {
          return new SubscriptionInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscription_info_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBSCRIPTIONS: {
        if ("layout/subscriptions_0".equals(tag)) {
          return new SubscriptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscriptions is invalid. Received: " + tag);
      }
      case  LAYOUT_SUCCESSPURCHASE: {
        if ("layout/success_purchase_0".equals(tag)) {
          return new SuccessPurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for success_purchase is invalid. Received: " + tag);
      }
      case  LAYOUT_SYMPATHIESCOUNTERLAYOUT: {
        if ("layout/sympathies_counter_layout_0".equals(tag)) {
          return new SympathiesCounterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sympathies_counter_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SYMPATHIESFRAGMENT: {
        if ("layout/sympathies_fragment_0".equals(tag)) {
          return new SympathiesFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sympathies_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SYMPATHIESSWIPELAYOUT: {
        if ("layout/sympathies_swipe_layout_0".equals(tag)) {
          return new SympathiesSwipeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sympathies_swipe_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_THIRDTESTDIALOG: {
        if ("layout/third_test_dialog_0".equals(tag)) {
          return new ThirdTestDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for third_test_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_THREEFACEPOPUP: {
        if ("layout/three_face_popup_0".equals(tag)) {
          return new ThreeFacePopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for three_face_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLEITEM: {
        if ("layout/title_item_0".equals(tag)) {
          return new TitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARAVATAR: {
        if ("layout/toolbar_avatar_0".equals(tag)) {
          return new ToolbarAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_avatar is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARPHOTOSSCREEN: {
        if ("layout/toolbar_photos_screen_0".equals(tag)) {
          return new ToolbarPhotosScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_photos_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARPURCHASEVIP: {
        if ("layout/toolbar_purchase_vip_0".equals(tag)) {
          return new ToolbarPurchaseVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_purchase_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARWITHAVATAR: {
        if ("layout/toolbar_with_avatar_0".equals(tag)) {
          return new ToolbarWithAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_with_avatar is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARWITHUPANDCOINS: {
        if ("layout/toolbar_with_up_and_coins_0".equals(tag)) {
          return new ToolbarWithUpAndCoinsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_with_up_and_coins is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARWITHUPBUTTON: {
        if ("layout/toolbar_with_up_button_0".equals(tag)) {
          return new ToolbarWithUpButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_with_up_button is invalid. Received: " + tag);
      }
      // toolbar_with_up_button_and_center_title (191) and toolbar_with_up_button (190) share a
      // prefix. Whole-string equals keeps their tags apart, so each root must carry its own full
      // tag.
      case  LAYOUT_TOOLBARWITHUPBUTTONANDCENTERTITLE: {
        if ("layout/toolbar_with_up_button_and_center_title_0".equals(tag)) {
          return new ToolbarWithUpButtonAndCenterTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_with_up_button_and_center_title is invalid. Received: " + tag);
      }
      case  LAYOUT_TRIALVIPLAYOUT: {
        if ("layout/trial_vip_layout_0".equals(tag)) {
          return new TrialVipLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trial_vip_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TURNOFFSUBSCRIPTIONBUTTON: {
        if ("layout/turn_off_subscription_button_0".equals(tag)) {
          return new TurnOffSubscriptionButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for turn_off_subscription_button is invalid. Received: " + tag);
      }
      case  LAYOUT_UNFOLDINGCARDS: {
        if ("layout/unfolding_cards_0".equals(tag)) {
          return new UnfoldingCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for unfolding_cards is invalid. Received: " + tag);
      }
      case  LAYOUT_USERPROFILEACTIVITY: {
        if ("layout/user_profile_activity_0".equals(tag)) {
          return new UserProfileActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_profile_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_USERPROFILECARDLAYOUT: {
        if ("layout/user_profile_card_layout_0".equals(tag)) {
          return new UserProfileCardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_profile_card_layout is invalid. Received: " + tag);
      }
      // Highest internal id, 197, and the last case of the last group.
      case  LAYOUT_WEBVIEWACTIVITY: {
        if ("layout/webview_activity_0".equals(tag)) {
          return new WebviewActivityBindingImpl(component, view);
        }
        // As in every other case, a present but wrong tag throws instead of falling through, so a
        // mismatched root cannot end up with a binding built for another layout.
        throw new IllegalArgumentException("The tag for webview_activity is invalid. Received: " + tag);
      }
    }
    // Null for an internal id without a case in 151 to 197.
    return null;
  }

  /**
   * Main lookup from a resource layout id to a binding. Trace for R.layout.webview_activity: the
   * table gives 197, 197 > 0, the root tag is checked for null, (197 - 1) / 50 = 3 picks
   * internalGetViewDataBinding3, and that case compares the tag with layout/webview_activity_0
   * before building WebviewActivityBindingImpl. A layout id not in the table returns null without
   * reading the view's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for any layoutId that was never put, so an id this mapper does
    // not know raises no exception here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Internal ids start at 1, so this test separates known layouts from the 0 returned for
    // unknown ones. Only the constants 1 to 197 were put, so a negative value cannot come out of
    // the table.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the switch methods compare the same object that
      // was checked for null here.
      final Object tag = view.getTag();
      // A known layout whose root has no tag is reported here with a plain RuntimeException,
      // before any group is chosen. A tag that is present but wrong is reported later, by the
      // switch methods, as IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits ids into groups of fifty. Subtracting 1 first puts ids 1 to 50 in group 0, 51 to
      // 100 in group 1, 101 to 150 in group 2 and 151 to 197 in group 3. Without the subtraction,
      // 50 / 50 would give 1 and send city_search_item to internalGetViewDataBinding1, which has
      // no case for it. The largest id, 197, gives 3, so the four cases below cover every value
      // the table can return.
      switch((localizedLayoutId - 1) / 50) {
        // Group 0, ids 1 to 50; for example, 50 gives 49 / 50 = 0 after truncation.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Group 1, ids 51 to 100; for example, 100 gives 99 / 50 = 1 after integer truncation, so
        // item_with_radio_button still lands here.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Group 2, ids 101 to 150; 150 gives 149 / 50 = 2, keeping profile_name_item in this group
        // while 151 moves on.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Group 3, ids 151 to 197; 151 gives exactly 150 / 50 = 3 and 197 gives 196 / 50 = 3.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null means this mapper does not handle the layout id; unknown ids raise no exception. A
    // group number outside 0 to 3 would also end here, but the ids 1 to 197 cannot produce one.
    return null;
  }

  /**
   * Overload for a binding built from several root views. No layout registered in this class is
   * built through it. For a known layout id it only checks that the first view carries a tag, and
   * it returns null whenever it does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is read only when
    // the array has at least one element.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same known-layout test as the single-view overload: a nonzero internal id from
    // INTERNAL_LAYOUT_ID_LOOKUP. For an unknown id the views are not inspected at all.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      // Only the first view's tag is checked; tags on later views in the array are not read.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown layouts and for known ones whose first view has a tag; in neither
    // case is a binding built.
    return null;
  }

  /**
   * Inverse of the tag checks: maps a root tag string such as layout/spacer_0 to R.layout.spacer
   * through InnerLayoutIdLookup. Returns 0 for a null tag and for any string not in the map, so 0
   * again means the tag does not belong to a layout of this mapper, the same convention
   * getDataBinder uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without touching InnerLayoutIdLookup, whose static initializer runs only
    // on the first use of that nested class.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integer values. Keeping the result boxed lets a missing key show up as
    // null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing: returning tmpVal directly as int would throw
    // NullPointerException for an unknown tag instead of giving 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup; for example, 9 gives
   * viewModel and 0 gives _all. Ids other than 0 to 9 are not in the table, and SparseArray.get
   * returns null for them, so callers can receive null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No fallback is applied; the null from a missing id is returned as it is.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of two libraries whose layouts this mapper does not cover: the AndroidX base
   * adapters mapper and the mapper from the second library package. A new ArrayList with new
   * instances is built on each call, so a caller can keep or change the list without affecting
   * later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below, so the list does not need to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The AndroidX data binding library's own mapper for its base adapters.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The second dependency's mapper, referred to by fully qualified name because its simple name,
    // DataBinderMapperImpl, is the same as this class's.
    result.add(new com.github.nitrico.lastadapter.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in its own static nested class so its table is built only when convertBrIdToString first
   * reads sKeys. Java initializes a nested class on its first use, not together with the outer
   * class.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 10 matches the ten puts below, ids 0 to 9 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Id 0 is the entry _all. The names from 1 upward run in alphabetical order, from
      // backgroundDrawable to viewModel, so a new name slotted in alphabetically would shift the
      // ids after it.
      sKeys.put(0, "_all");
      sKeys.put(1, "backgroundDrawable");
      sKeys.put(2, "complainPanelViewModel");
      sKeys.put(3, "isVisible");
      sKeys.put(4, "mapActions");
      sKeys.put(5, "mapCenterAction");
      sKeys.put(6, "stageViewModel");
      sKeys.put(7, "title");
      sKeys.put(8, "toolbarViewModel");
      // Highest id, 9; convertBrIdToString(10) finds no entry and returns null.
      sKeys.put(9, "viewModel");
    }
  }

  /**
   * Reverse table for getLayoutId, built on first use like InnerBrLookup. Its keys must be the
   * exact strings the switch methods compare against. A key that differs from the literal in its
   * case would let getLayoutId accept a tag that getDataBinder then rejects with
   * IllegalArgumentException.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the full tag string and looked up by equals and hashCode, so case, slash and suffix
     * must all match exactly. Unlike INTERNAL_LAYOUT_ID_LOOKUP, this map is not split into groups.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(197);

    static {
      // Each key joins the folder name layout, a slash, the layout name and the suffix _0. The
      // value is the same R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to internal id 1, so
      // getLayoutId and getDataBinder agree on which layout this tag means.
      sKeys.put("layout/about_fragment_0", com.zennolor.twosteps.R.layout.about_fragment);
      sKeys.put("layout/ac_no_connection_0", com.zennolor.twosteps.R.layout.ac_no_connection);
      sKeys.put("layout/ac_profile_photos_0", com.zennolor.twosteps.R.layout.ac_profile_photos);
      sKeys.put("layout/ac_theme_0", com.zennolor.twosteps.R.layout.ac_theme);
      sKeys.put("layout/account_activity_0", com.zennolor.twosteps.R.layout.account_activity);
      sKeys.put("layout/accout_restore_layout_0", com.zennolor.twosteps.R.layout.accout_restore_layout);
      sKeys.put("layout/activate_premium_button_0", com.zennolor.twosteps.R.layout.activate_premium_button);
      sKeys.put("layout/activity_bottom_navigation_0", com.zennolor.twosteps.R.layout.activity_bottom_navigation);
      sKeys.put("layout/add_photo_0", com.zennolor.twosteps.R.layout.add_photo);
      sKeys.put("layout/add_photo_new_0", com.zennolor.twosteps.R.layout.add_photo_new);
      sKeys.put("layout/add_photo_stub_0", com.zennolor.twosteps.R.layout.add_photo_stub);
      sKeys.put("layout/ads_loader_0", com.zennolor.twosteps.R.layout.ads_loader);
      sKeys.put("layout/album_image_0", com.zennolor.twosteps.R.layout.album_image);
      sKeys.put("layout/album_item_0", com.zennolor.twosteps.R.layout.album_item);
      sKeys.put("layout/auth_anon_layout_0", com.zennolor.twosteps.R.layout.auth_anon_layout);
      sKeys.put("layout/auth_social_layout_0", com.zennolor.twosteps.R.layout.auth_social_layout);
      sKeys.put("layout/auth_with_email_layout_0", com.zennolor.twosteps.R.layout.auth_with_email_layout);
      sKeys.put("layout/balance_item_0", com.zennolor.twosteps.R.layout.balance_item);
      sKeys.put("layout/banned_activity_0", com.zennolor.twosteps.R.layout.banned_activity);
      sKeys.put("layout/base_purchase_successful_0", com.zennolor.twosteps.R.layout.base_purchase_successful);
      sKeys.put("layout/base_stub_layout_0", com.zennolor.twosteps.R.layout.base_stub_layout);
      sKeys.put("layout/become_vip_item_0", com.zennolor.twosteps.R.layout.become_vip_item);
      sKeys.put("layout/binary_rate_dialog_0", com.zennolor.twosteps.R.layout.binary_rate_dialog);
      sKeys.put("layout/bottomsheet_layout_0", com.zennolor.twosteps.R.layout.bottomsheet_layout);
      sKeys.put("layout/bs_item_button_0", com.zennolor.twosteps.R.layout.bs_item_button);
      sKeys.put("layout/bs_item_divider_0", com.zennolor.twosteps.R.layout.bs_item_divider);
      sKeys.put("layout/bs_item_text_0", com.zennolor.twosteps.R.layout.bs_item_text);
      sKeys.put("layout/bypass_0", com.zennolor.twosteps.R.layout.bypass);
      sKeys.put("layout/card_dating_tutorial_0", com.zennolor.twosteps.R.layout.card_dating_tutorial);
      sKeys.put("layout/card_dating_user_0", com.zennolor.twosteps.R.layout.card_dating_user);
      sKeys.put("layout/card_dating_user_v2_0", com.zennolor.twosteps.R.layout.card_dating_user_v2);
      sKeys.put("layout/card_like_0", com.zennolor.twosteps.R.layout.card_like);
      sKeys.put("layout/card_like_block_0", com.zennolor.twosteps.R.layout.card_like_block);
      sKeys.put("layout/change_email_layout_0", com.zennolor.twosteps.R.layout.change_email_layout);
      sKeys.put("layout/change_password_layout_0", com.zennolor.twosteps.R.layout.change_password_layout);
      sKeys.put("layout/chat_activity_0", com.zennolor.twosteps.R.layout.chat_activity);
      sKeys.put("layout/chat_buy_vip_stub_0", com.zennolor.twosteps.R.layout.chat_buy_vip_stub);
      sKeys.put("layout/chat_complain_layout_0", com.zennolor.twosteps.R.layout.chat_complain_layout);
      sKeys.put("layout/chat_input_0", com.zennolor.twosteps.R.layout.chat_input);
      sKeys.put("layout/chat_item_autoreply_message_0", com.zennolor.twosteps.R.layout.chat_item_autoreply_message);
      sKeys.put("layout/chat_item_divider_0", com.zennolor.twosteps.R.layout.chat_item_divider);
      sKeys.put("layout/chat_item_in_gift_0", com.zennolor.twosteps.R.layout.chat_item_in_gift);
      sKeys.put("layout/chat_item_in_msg_0", com.zennolor.twosteps.R.layout.chat_item_in_msg);
      sKeys.put("layout/chat_item_message_limiter_premium_0", com.zennolor.twosteps.R.layout.chat_item_message_limiter_premium);
      sKeys.put("layout/chat_item_out_msg_0", com.zennolor.twosteps.R.layout.chat_item_out_msg);
      sKeys.put("layout/chat_item_unsupported_0", com.zennolor.twosteps.R.layout.chat_item_unsupported);
      sKeys.put("layout/chat_menu_layout_0", com.zennolor.twosteps.R.layout.chat_menu_layout);
      sKeys.put("layout/chat_stub_layout_0", com.zennolor.twosteps.R.layout.chat_stub_layout);
      sKeys.put("layout/choose_city_activity_0", com.zennolor.twosteps.R.layout.choose_city_activity);
      sKeys.put("layout/city_search_item_0", com.zennolor.twosteps.R.layout.city_search_item);
      // The grouping by fifty used in getDataBinder plays no part here. coins_counter_layout is
      // simply the next key, although its internal id, 51, starts a new switch method.
      sKeys.put("layout/coins_counter_layout_0", com.zennolor.twosteps.R.layout.coins_counter_layout);
      sKeys.put("layout/complain_activity_0", com.zennolor.twosteps.R.layout.complain_activity);
      sKeys.put("layout/complains_fragment_0", com.zennolor.twosteps.R.layout.complains_fragment);
      sKeys.put("layout/complaint_button_layout_0", com.zennolor.twosteps.R.layout.complaint_button_layout);
      sKeys.put("layout/complaint_divider_0", com.zennolor.twosteps.R.layout.complaint_divider);
      sKeys.put("layout/complaint_edit_layout_0", com.zennolor.twosteps.R.layout.complaint_edit_layout);
      sKeys.put("layout/complaint_header_layout_0", com.zennolor.twosteps.R.layout.complaint_header_layout);
      sKeys.put("layout/complaint_item_layout_0", com.zennolor.twosteps.R.layout.complaint_item_layout);
      sKeys.put("layout/configurable_toolbar_0", com.zennolor.twosteps.R.layout.configurable_toolbar);
      sKeys.put("layout/dating_add_photo_stub_0", com.zennolor.twosteps.R.layout.dating_add_photo_stub);
      sKeys.put("layout/dating_empty_layout_0", com.zennolor.twosteps.R.layout.dating_empty_layout);
      sKeys.put("layout/dating_fragment_0", com.zennolor.twosteps.R.layout.dating_fragment);
      sKeys.put("layout/dating_promo_free_coins_0", com.zennolor.twosteps.R.layout.dating_promo_free_coins);
      sKeys.put("layout/delete_photo_menu_layout_0", com.zennolor.twosteps.R.layout.delete_photo_menu_layout);
      sKeys.put("layout/dialog_item_0", com.zennolor.twosteps.R.layout.dialog_item);
      sKeys.put("layout/dialog_popup_layout_0", com.zennolor.twosteps.R.layout.dialog_popup_layout);
      sKeys.put("layout/dialogs_fragment_0", com.zennolor.twosteps.R.layout.dialogs_fragment);
      sKeys.put("layout/dialogs_menu_layout_0", com.zennolor.twosteps.R.layout.dialogs_menu_layout);
      sKeys.put("layout/drop_down_list_item_0", com.zennolor.twosteps.R.layout.drop_down_list_item);
      sKeys.put("layout/edit_form_popup_layout_0", com.zennolor.twosteps.R.layout.edit_form_popup_layout);
      sKeys.put("layout/edit_profile_avatar_item_0", com.zennolor.twosteps.R.layout.edit_profile_avatar_item);
      sKeys.put("layout/edit_profile_photos_item_0", com.zennolor.twosteps.R.layout.edit_profile_photos_item);
      sKeys.put("layout/edit_profile_spinner_item_0", com.zennolor.twosteps.R.layout.edit_profile_spinner_item);
      sKeys.put("layout/edit_profile_textfield_item_0", com.zennolor.twosteps.R.layout.edit_profile_textfield_item);
      sKeys.put("layout/editor_activity_0", com.zennolor.twosteps.R.layout.editor_activity);
      sKeys.put("layout/editor_ads_requester_0", com.zennolor.twosteps.R.layout.editor_ads_requester);
      sKeys.put("layout/editor_card_header_0", com.zennolor.twosteps.R.layout.editor_card_header);
      sKeys.put("layout/editor_purchase_0", com.zennolor.twosteps.R.layout.editor_purchase);
      sKeys.put("layout/editor_release_settings_0", com.zennolor.twosteps.R.layout.editor_release_settings);
      sKeys.put("layout/editor_stage_0", com.zennolor.twosteps.R.layout.editor_stage);
      sKeys.put("layout/editor_user_info_0", com.zennolor.twosteps.R.layout.editor_user_info);
      sKeys.put("layout/empty_dialog_list_0", com.zennolor.twosteps.R.layout.empty_dialog_list);
      sKeys.put("layout/empty_drop_down_list_item_0", com.zennolor.twosteps.R.layout.empty_drop_down_list_item);
      sKeys.put("layout/empty_item_0", com.zennolor.twosteps.R.layout.empty_item);
      sKeys.put("layout/empty_mutual_list_0", com.zennolor.twosteps.R.layout.empty_mutual_list);
      sKeys.put("layout/feedback_payment_layout_0", com.zennolor.twosteps.R.layout.feedback_payment_layout);
      sKeys.put("layout/filter_layout_0", com.zennolor.twosteps.R.layout.filter_layout);
      sKeys.put("layout/first_test_dialog_0", com.zennolor.twosteps.R.layout.first_test_dialog);
      sKeys.put("layout/form_sex_0", com.zennolor.twosteps.R.layout.form_sex);
      sKeys.put("layout/form_text_info_0", com.zennolor.twosteps.R.layout.form_text_info);
      sKeys.put("layout/free_coins_header_0", com.zennolor.twosteps.R.layout.free_coins_header);
      sKeys.put("layout/gender_vip_layout_0", com.zennolor.twosteps.R.layout.gender_vip_layout);
      sKeys.put("layout/geo_selection_popup_0", com.zennolor.twosteps.R.layout.geo_selection_popup);
      sKeys.put("layout/geo_selection_popup_alt_0", com.zennolor.twosteps.R.layout.geo_selection_popup_alt);
      sKeys.put("layout/item_purchase_deferred_0", com.zennolor.twosteps.R.layout.item_purchase_deferred);
      sKeys.put("layout/item_rounded_box_vip_0", com.zennolor.twosteps.R.layout.item_rounded_box_vip);
      sKeys.put("layout/item_rounded_card_vip_0", com.zennolor.twosteps.R.layout.item_rounded_card_vip);
      sKeys.put("layout/item_vip_privilege_0", com.zennolor.twosteps.R.layout.item_vip_privilege);
      sKeys.put("layout/item_with_icon_0", com.zennolor.twosteps.R.layout.item_with_icon);
      sKeys.put("layout/item_with_radio_button_0", com.zennolor.twosteps.R.layout.item_with_radio_button);
      sKeys.put("layout/like_card_unlock_buttons_0", com.zennolor.twosteps.R.layout.like_card_unlock_buttons);
      sKeys.put("layout/like_send_limit_0", com.zennolor.twosteps.R.layout.like_send_limit);
      sKeys.put("layout/likes_by_coins_purchase_item_0", com.zennolor.twosteps.R.layout.likes_by_coins_purchase_item);
      sKeys.put("layout/list_title_0", com.zennolor.twosteps.R.layout.list_title);
      sKeys.put("layout/loader_fullscreen_layout_0", com.zennolor.twosteps.R.layout.loader_fullscreen_layout);
      sKeys.put("layout/loader_layout_0", com.zennolor.twosteps.R.layout.loader_layout);
      // Same spelling as the switch literal for this layout, logout_base_loyout. If the two
      // strings differed, getLayoutId and getDataBinder would disagree about the same view.
      sKeys.put("layout/logout_base_loyout_0", com.zennolor.twosteps.R.layout.logout_base_loyout);
      sKeys.put("layout/map_fragment_0", com.zennolor.twosteps.R.layout.map_fragment);
      sKeys.put("layout/map_people_list_item_0", com.zennolor.twosteps.R.layout.map_people_list_item);
      sKeys.put("layout/mutual_item_0", com.zennolor.twosteps.R.layout.mutual_item);
      sKeys.put("layout/mutual_list_0", com.zennolor.twosteps.R.layout.mutual_list);
      sKeys.put("layout/mutual_popup_0", com.zennolor.twosteps.R.layout.mutual_popup);
      sKeys.put("layout/new_card_like_profile_panel_0", com.zennolor.twosteps.R.layout.new_card_like_profile_panel);
      sKeys.put("layout/new_card_like_unlock_panel_0", com.zennolor.twosteps.R.layout.new_card_like_unlock_panel);
      sKeys.put("layout/new_empty_sympathies_stub_0", com.zennolor.twosteps.R.layout.new_empty_sympathies_stub);
      sKeys.put("layout/new_profile_panel_0", com.zennolor.twosteps.R.layout.new_profile_panel);
      sKeys.put("layout/no_more_likes_layout_0", com.zennolor.twosteps.R.layout.no_more_likes_layout);
      sKeys.put("layout/no_mutual_layout_0", com.zennolor.twosteps.R.layout.no_mutual_layout);
      sKeys.put("layout/notification_item_switcher_0", com.zennolor.twosteps.R.layout.notification_item_switcher);
      sKeys.put("layout/notification_permission_dialog_0", com.zennolor.twosteps.R.layout.notification_permission_dialog);
      sKeys.put("layout/notification_setting_layout_0", com.zennolor.twosteps.R.layout.notification_setting_layout);
      sKeys.put("layout/notification_settings_section_0", com.zennolor.twosteps.R.layout.notification_settings_section);
      sKeys.put("layout/own_profile_activity_0", com.zennolor.twosteps.R.layout.own_profile_activity);
      sKeys.put("layout/own_profile_avatar_item_0", com.zennolor.twosteps.R.layout.own_profile_avatar_item);
      sKeys.put("layout/own_profile_item_0", com.zennolor.twosteps.R.layout.own_profile_item);
      sKeys.put("layout/own_profile_system_item_0", com.zennolor.twosteps.R.layout.own_profile_system_item);
      sKeys.put("layout/password_restore_layout_0", com.zennolor.twosteps.R.layout.password_restore_layout);
      sKeys.put("layout/payment_explanation_0", com.zennolor.twosteps.R.layout.payment_explanation);
      sKeys.put("layout/people_nearby_base_stub_layout_0", com.zennolor.twosteps.R.layout.people_nearby_base_stub_layout);
      sKeys.put("layout/people_nearby_list_0", com.zennolor.twosteps.R.layout.people_nearby_list);
      sKeys.put("layout/people_nearby_list_item_0", com.zennolor.twosteps.R.layout.people_nearby_list_item);
      sKeys.put("layout/peoplenearby_activity_0", com.zennolor.twosteps.R.layout.peoplenearby_activity);
      sKeys.put("layout/personal_data_0", com.zennolor.twosteps.R.layout.personal_data);
      sKeys.put("layout/photo_item_0", com.zennolor.twosteps.R.layout.photo_item);
      sKeys.put("layout/photo_item_new_0", com.zennolor.twosteps.R.layout.photo_item_new);
      sKeys.put("layout/photo_menu_layout_0", com.zennolor.twosteps.R.layout.photo_menu_layout);
      sKeys.put("layout/photo_moderation_result_0", com.zennolor.twosteps.R.layout.photo_moderation_result);
      sKeys.put("layout/photo_stub_0", com.zennolor.twosteps.R.layout.photo_stub);
      sKeys.put("layout/popular_user_stub_0", com.zennolor.twosteps.R.layout.popular_user_stub);
      sKeys.put("layout/popup_first_coin_income_0", com.zennolor.twosteps.R.layout.popup_first_coin_income);
      sKeys.put("layout/profile_about_item_0", com.zennolor.twosteps.R.layout.profile_about_item);
      sKeys.put("layout/profile_bottom_round_item_0", com.zennolor.twosteps.R.layout.profile_bottom_round_item);
      sKeys.put("layout/profile_card_item_0", com.zennolor.twosteps.R.layout.profile_card_item);
      sKeys.put("layout/profile_form_item_0", com.zennolor.twosteps.R.layout.profile_form_item);
      sKeys.put("layout/profile_form_item_chips_0", com.zennolor.twosteps.R.layout.profile_form_item_chips);
      sKeys.put("layout/profile_forms_0", com.zennolor.twosteps.R.layout.profile_forms);
      sKeys.put("layout/profile_fragment_0", com.zennolor.twosteps.R.layout.profile_fragment);
      sKeys.put("layout/profile_list_divider_item_0", com.zennolor.twosteps.R.layout.profile_list_divider_item);
      sKeys.put("layout/profile_location_item_0", com.zennolor.twosteps.R.layout.profile_location_item);
      sKeys.put("layout/profile_name_item_0", com.zennolor.twosteps.R.layout.profile_name_item);
      sKeys.put("layout/profile_panel_0", com.zennolor.twosteps.R.layout.profile_panel);
      sKeys.put("layout/profile_simple_form_item_0", com.zennolor.twosteps.R.layout.profile_simple_form_item);
      sKeys.put("layout/profile_status_item_0", com.zennolor.twosteps.R.layout.profile_status_item);
      sKeys.put("layout/profile_tab_form_fragment_0", com.zennolor.twosteps.R.layout.profile_tab_form_fragment);
      sKeys.put("layout/purchase_activity_0", com.zennolor.twosteps.R.layout.purchase_activity);
      sKeys.put("layout/purchase_coins_layout_0", com.zennolor.twosteps.R.layout.purchase_coins_layout);
      sKeys.put("layout/purchase_item_0", com.zennolor.twosteps.R.layout.purchase_item);
      sKeys.put("layout/purchase_item_header_0", com.zennolor.twosteps.R.layout.purchase_item_header);
      sKeys.put("layout/purchase_recycler_layout_0", com.zennolor.twosteps.R.layout.purchase_recycler_layout);
      sKeys.put("layout/purchase_vip_v1_0", com.zennolor.twosteps.R.layout.purchase_vip_v1);
      sKeys.put("layout/registration_step_enter_age_fragment_0", com.zennolor.twosteps.R.layout.registration_step_enter_age_fragment);
      sKeys.put("layout/registration_step_enter_birthday_fragment_0", com.zennolor.twosteps.R.layout.registration_step_enter_birthday_fragment);
      sKeys.put("layout/registration_step_enter_email_fragment_0", com.zennolor.twosteps.R.layout.registration_step_enter_email_fragment);
      sKeys.put("layout/registration_step_enter_name_fragment_0", com.zennolor.twosteps.R.layout.registration_step_enter_name_fragment);
      sKeys.put("layout/registration_step_enter_password_fragment_0", com.zennolor.twosteps.R.layout.registration_step_enter_password_fragment);
      sKeys.put("layout/registration_wizard_layout_0", com.zennolor.twosteps.R.layout.registration_wizard_layout);
      sKeys.put("layout/robokassa_cancel_subscription_0", com.zennolor.twosteps.R.layout.robokassa_cancel_subscription);
      sKeys.put("layout/robokassa_subscriptions_0", com.zennolor.twosteps.R.layout.robokassa_subscriptions);
      sKeys.put("layout/rounded_list_title_0", com.zennolor.twosteps.R.layout.rounded_list_title);
      sKeys.put("layout/second_test_dialog_0", com.zennolor.twosteps.R.layout.second_test_dialog);
      sKeys.put("layout/settings_activity_0", com.zennolor.twosteps.R.layout.settings_activity);
      sKeys.put("layout/spacer_0", com.zennolor.twosteps.R.layout.spacer);
      sKeys.put("layout/splash_screen_activity_0", com.zennolor.twosteps.R.layout.splash_screen_activity);
      sKeys.put("layout/stage_name_0", com.zennolor.twosteps.R.layout.stage_name);
      sKeys.put("layout/string_input_dialog_0", com.zennolor.twosteps.R.layout.string_input_dialog);
      sKeys.put("layout/subscription_info_item_0", com.zennolor.twosteps.R.layout.subscription_info_item);
      sKeys.put("layout/subscriptions_0", com.zennolor.twosteps.R.layout.subscriptions);
      sKeys.put("layout/success_purchase_0", com.zennolor.twosteps.R.layout.success_purchase);
      sKeys.put("layout/sympathies_counter_layout_0", com.zennolor.twosteps.R.layout.sympathies_counter_layout);
      sKeys.put("layout/sympathies_fragment_0", com.zennolor.twosteps.R.layout.sympathies_fragment);
      sKeys.put("layout/sympathies_swipe_layout_0", com.zennolor.twosteps.R.layout.sympathies_swipe_layout);
      sKeys.put("layout/third_test_dialog_0", com.zennolor.twosteps.R.layout.third_test_dialog);
      sKeys.put("layout/three_face_popup_0", com.zennolor.twosteps.R.layout.three_face_popup);
      sKeys.put("layout/title_item_0", com.zennolor.twosteps.R.layout.title_item);
      sKeys.put("layout/toolbar_avatar_0", com.zennolor.twosteps.R.layout.toolbar_avatar);
      sKeys.put("layout/toolbar_photos_screen_0", com.zennolor.twosteps.R.layout.toolbar_photos_screen);
      sKeys.put("layout/toolbar_purchase_vip_0", com.zennolor.twosteps.R.layout.toolbar_purchase_vip);
      sKeys.put("layout/toolbar_with_avatar_0", com.zennolor.twosteps.R.layout.toolbar_with_avatar);
      sKeys.put("layout/toolbar_with_up_and_coins_0", com.zennolor.twosteps.R.layout.toolbar_with_up_and_coins);
      sKeys.put("layout/toolbar_with_up_button_0", com.zennolor.twosteps.R.layout.toolbar_with_up_button);
      sKeys.put("layout/toolbar_with_up_button_and_center_title_0", com.zennolor.twosteps.R.layout.toolbar_with_up_button_and_center_title);
      sKeys.put("layout/trial_vip_layout_0", com.zennolor.twosteps.R.layout.trial_vip_layout);
      sKeys.put("layout/turn_off_subscription_button_0", com.zennolor.twosteps.R.layout.turn_off_subscription_button);
      sKeys.put("layout/unfolding_cards_0", com.zennolor.twosteps.R.layout.unfolding_cards);
      sKeys.put("layout/user_profile_activity_0", com.zennolor.twosteps.R.layout.user_profile_activity);
      sKeys.put("layout/user_profile_card_layout_0", com.zennolor.twosteps.R.layout.user_profile_card_layout);
      // Last put; after it the map holds 197 tag keys, one for each layout registered in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/webview_activity_0", com.zennolor.twosteps.R.layout.webview_activity);
    }
  }
}
