/*
 * Resolves an Android layout resource id, together with the tag on the inflated root view, to the
 * data binding object that wraps that view. It also maps tag strings back to layout ids and
 * bindable ids to property names. getDataBinder turns the R.layout id into a dense id from 1 to
 * 180 through INTERNAL_LAYOUT_ID_LOOKUP, routes it to one of four helpers, and the helper checks
 * the tag before it constructs the binding. getLayoutId and convertBrIdToString read two nested
 * holder classes whose tables are filled on first use. collectDependencies hands back two more
 * mappers from other modules.
 */
package com.weldatra.advodroid;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.databinding.ActivityAssistantExploreBindingImpl;
import com.weldatra.advodroid.databinding.ActivityChannelsSelectionBindingImpl;
import com.weldatra.advodroid.databinding.ActivityNoteBindingImpl;
import com.weldatra.advodroid.databinding.AllCommandsFragmentLayoutBindingImpl;
import com.weldatra.advodroid.databinding.ArticleAttributionSectionBindingImpl;
import com.weldatra.advodroid.databinding.ArticleBubbleTextSectionBindingImpl;
import com.weldatra.advodroid.databinding.ArticleCardPortraitViewModelImpl;
import com.weldatra.advodroid.databinding.ArticleCardSquareViewModelImpl;
import com.weldatra.advodroid.databinding.ArticleCardViewModelImpl;
import com.weldatra.advodroid.databinding.ArticleEditingViewModelImpl;
import com.weldatra.advodroid.databinding.ArticleMessageCardViewModelImpl;
import com.weldatra.advodroid.databinding.ArticleNoteCardViewModelImpl;
import com.weldatra.advodroid.databinding.ArticleTextSectionBindingImpl;
import com.weldatra.advodroid.databinding.AssetLoadingBindingImpl;
import com.weldatra.advodroid.databinding.AssistantAutoCompleteItemImpl;
import com.weldatra.advodroid.databinding.AssistantBotErrorMessageViewModelImpl;
import com.weldatra.advodroid.databinding.AssistantBotItemChannelViewModelImpl;
import com.weldatra.advodroid.databinding.AssistantBotItemContentLinkViewModelImpl;
import com.weldatra.advodroid.databinding.AssistantBotItemContentTextViewModelImpl;
import com.weldatra.advodroid.databinding.AssistantBotItemPollViewModelImpl;
import com.weldatra.advodroid.databinding.AssistantBotItemProfileViewModelImpl;
import com.weldatra.advodroid.databinding.AssistantBotItemViewAllViewModelImpl;
import com.weldatra.advodroid.databinding.AssistantBotItemViewModelImpl;
import com.weldatra.advodroid.databinding.AssistantBotMessageViewModelImpl;
import com.weldatra.advodroid.databinding.AssistantBotProgressViewModelImpl;
import com.weldatra.advodroid.databinding.AssistantCardTitleBindingImpl;
import com.weldatra.advodroid.databinding.AssistantCommandsCardItemViewBindingImpl;
import com.weldatra.advodroid.databinding.AssistantCommandsItemLayoutBindingImpl;
import com.weldatra.advodroid.databinding.AssistantContentScreenCommandsLayoutItemBindingImpl;
import com.weldatra.advodroid.databinding.AssistantContentScreenResorcesLayoutItemBindingImpl;
import com.weldatra.advodroid.databinding.AssistantContentViewModelImpl;
import com.weldatra.advodroid.databinding.AssistantDataTableViewModelImpl;
import com.weldatra.advodroid.databinding.AssistantDetailsFragmentViewModelImpl;
import com.weldatra.advodroid.databinding.AssistantDiscoverItemViewBindingImpl;
import com.weldatra.advodroid.databinding.AssistantExploreFragmentBindingImpl;
import com.weldatra.advodroid.databinding.AssistantFragmentViewModelReduxImpl;
import com.weldatra.advodroid.databinding.AssistantHelperQuickAccessViewBindingImpl;
import com.weldatra.advodroid.databinding.AssistantInboxFragmentLayoutBindingImpl;
import com.weldatra.advodroid.databinding.AssistantItemSummaryViewModelImpl;
import com.weldatra.advodroid.databinding.AssistantLandingCardAppBindingImpl;
import com.weldatra.advodroid.databinding.AssistantLandingCardAppsBindingImpl;
import com.weldatra.advodroid.databinding.AssistantLandingCardEmptyStateViewBindingImpl;
import com.weldatra.advodroid.databinding.AssistantLandingCardInboxBindingImpl;
import com.weldatra.advodroid.databinding.AssistantLandingCardNotificationsBindingImpl;
import com.weldatra.advodroid.databinding.AssistantLandingCardQuickActionsBindingImpl;
import com.weldatra.advodroid.databinding.AssistantLandingCardRecommendedCommandsBindingImpl;
import com.weldatra.advodroid.databinding.AssistantLandingCardTodosBindingImpl;
import com.weldatra.advodroid.databinding.AssistantLandingEmptyNotificationsBindingImpl;
import com.weldatra.advodroid.databinding.AssistantLandingEmptyStateViewBindingImpl;
import com.weldatra.advodroid.databinding.AssistantLandingFragmentBindingImpl;
import com.weldatra.advodroid.databinding.AssistantLandingHeaderBindingImpl;
import com.weldatra.advodroid.databinding.AssistantLandingInboxEmptyStateBindingImpl;
import com.weldatra.advodroid.databinding.AssistantLandingInboxErrorStateBindingImpl;
import com.weldatra.advodroid.databinding.AssistantLandingInboxLoadingStateBindingImpl;
import com.weldatra.advodroid.databinding.AssistantLandingItemAppsBindingImpl;
import com.weldatra.advodroid.databinding.AssistantLandingItemInboxBindingImpl;
import com.weldatra.advodroid.databinding.AssistantLandingItemNotificationBindingImpl;
import com.weldatra.advodroid.databinding.AssistantLandingItemQuickActionBindingImpl;
import com.weldatra.advodroid.databinding.AssistantLandingItemServicesBindingImpl;
import com.weldatra.advodroid.databinding.AssistantLandingLoadingBindingImpl;
import com.weldatra.advodroid.databinding.AssistantLastSearchesViewModelImpl;
import com.weldatra.advodroid.databinding.AssistantNotificationsFragmentBindingImpl;
import com.weldatra.advodroid.databinding.AssistantPollBindingImpl;
import com.weldatra.advodroid.databinding.AssistantPollButtonBindingImpl;
import com.weldatra.advodroid.databinding.AssistantPollButtonWithImageBindingImpl;
import com.weldatra.advodroid.databinding.AssistantPollResponseBindingImpl;
import com.weldatra.advodroid.databinding.AssistantPollStarsBindingImpl;
import com.weldatra.advodroid.databinding.AssistantResourceItemViewBindingImpl;
import com.weldatra.advodroid.databinding.AssistantSearchFragmentViewModelImpl;
import com.weldatra.advodroid.databinding.AssistantServicesCardBindingImpl;
import com.weldatra.advodroid.databinding.AssistantTodoAdditionalInfoConnectionRequestBindingImpl;
import com.weldatra.advodroid.databinding.AssistantTodoAdditionalInfoSubmissionBindingImpl;
import com.weldatra.advodroid.databinding.AssistantTodosItemBindingImpl;
import com.weldatra.advodroid.databinding.AssistantUserMessageViewModelImpl;
import com.weldatra.advodroid.databinding.AssistantlandingEmptyViewModelImpl;
import com.weldatra.advodroid.databinding.BaseFeedsFragmentBindingImpl;
import com.weldatra.advodroid.databinding.BaseFragmentToolbarBindingImpl;
import com.weldatra.advodroid.databinding.BaseViewModelImpl;
import com.weldatra.advodroid.databinding.BaseViewModelNoToolbarImpl;
import com.weldatra.advodroid.databinding.BottomNavigationActivityViewModelImpl;
import com.weldatra.advodroid.databinding.CacheContentListFragmentViewBindingImpl;
import com.weldatra.advodroid.databinding.CarouselArticleCardItemBindingImpl;
import com.weldatra.advodroid.databinding.CarouselArticlesCardsViewModelImpl;
import com.weldatra.advodroid.databinding.CarouselCardViewModelImpl;
import com.weldatra.advodroid.databinding.CarouselFooterViewBindingImpl;
import com.weldatra.advodroid.databinding.CarouselFullScreenItemBindingImpl;
import com.weldatra.advodroid.databinding.CarouselHeaderCardBindingImpl;
import com.weldatra.advodroid.databinding.ChannelActivityViewModelImpl;
import com.weldatra.advodroid.databinding.ChannelCardViewModelImpl;
import com.weldatra.advodroid.databinding.ChannelSelectionItemBindingImpl;
import com.weldatra.advodroid.databinding.ChannelsFeedsFragmentViewModelImpl;
import com.weldatra.advodroid.databinding.CommandSearchExamplesBindingImpl;
import com.weldatra.advodroid.databinding.CommonEmptyViewBindingImpl;
import com.weldatra.advodroid.databinding.CommonErrorViewBindingImpl;
import com.weldatra.advodroid.databinding.CommonGuestViewBindingImpl;
import com.weldatra.advodroid.databinding.ConfirmIdentityViewModelImpl;
import com.weldatra.advodroid.databinding.ContentListActivityViewBindingImpl;
import com.weldatra.advodroid.databinding.ContentListViewBindingImpl;
import com.weldatra.advodroid.databinding.CtaFollowChannelViewModelImpl;
import com.weldatra.advodroid.databinding.ExploreActivityBindingImpl;
import com.weldatra.advodroid.databinding.FeedFragmentViewModelImpl;
import com.weldatra.advodroid.databinding.FeedWebViewViewModelImpl;
import com.weldatra.advodroid.databinding.FeedsFragmentViewModelImpl;
import com.weldatra.advodroid.databinding.FilteredFeedsFragmentViewModelImpl;
import com.weldatra.advodroid.databinding.FingerPrintViewModelImpl;
import com.weldatra.advodroid.databinding.HeaderCardBindingImpl;
import com.weldatra.advodroid.databinding.IntroCardBindingImpl;
import com.weldatra.advodroid.databinding.ItemAssistantBotMessageBindingImpl;
import com.weldatra.advodroid.databinding.ItemAssistantCarouselFeedBindingImpl;
import com.weldatra.advodroid.databinding.ItemAssistantContentAcknowledgBindingImpl;
import com.weldatra.advodroid.databinding.ItemAssistantLandingServicesChipBindingImpl;
import com.weldatra.advodroid.databinding.ItemAssistantNotificationBindingImpl;
import com.weldatra.advodroid.databinding.ItemAssistantTodoBindingImpl;
import com.weldatra.advodroid.databinding.LastSearchItemViewModelImpl;
import com.weldatra.advodroid.databinding.LikeListRowBindingImpl;
import com.weldatra.advodroid.databinding.LoadingSpinnerCardBindingImpl;
import com.weldatra.advodroid.databinding.LoginBootStrapViewModelImpl;
import com.weldatra.advodroid.databinding.LoginMultitenantViewModelImpl;
import com.weldatra.advodroid.databinding.LoginNotificationBindingImpl;
import com.weldatra.advodroid.databinding.LoginRegistrationBindingImpl;
import com.weldatra.advodroid.databinding.LoginSSOBindingImpl;
import com.weldatra.advodroid.databinding.LoginViewModelImpl;
import com.weldatra.advodroid.databinding.MainMenuFragmentBindingImpl;
import com.weldatra.advodroid.databinding.MultitenantProgramListBindingImpl;
import com.weldatra.advodroid.databinding.MultitenantProgramListRowBindingImpl;
import com.weldatra.advodroid.databinding.MultitenantRegistrationBindingImpl;
import com.weldatra.advodroid.databinding.OnboardingQuestionCardVieModelImpl;
import com.weldatra.advodroid.databinding.OnboardingVideoCardVieModelImpl;
import com.weldatra.advodroid.databinding.OverFlowMenuViewModelImpl;
import com.weldatra.advodroid.databinding.PasswordLoginViewModelImpl;
import com.weldatra.advodroid.databinding.PermissionDialogViewModelImpl;
import com.weldatra.advodroid.databinding.PillViewBindingImpl;
import com.weldatra.advodroid.databinding.PlayerActivityViewModelImpl;
import com.weldatra.advodroid.databinding.PrivacyPolicyDialogViewModelImpl;
import com.weldatra.advodroid.databinding.ProfileCardViewModelImpl;
import com.weldatra.advodroid.databinding.ProfileEditFragmentViewModelImpl;
import com.weldatra.advodroid.databinding.ProfileShortlistCardViewModelImpl;
import com.weldatra.advodroid.databinding.ProgramListBindingImpl;
import com.weldatra.advodroid.databinding.ProgramListRowBindingImpl;
import com.weldatra.advodroid.databinding.PromotedChannelCardViewModelImpl;
import com.weldatra.advodroid.databinding.QuestionsCardDatePickerViewModelImpl;
import com.weldatra.advodroid.databinding.QuestionsCardDropDownVieModelImpl;
import com.weldatra.advodroid.databinding.QuestionsCardViewModelImpl;
import com.weldatra.advodroid.databinding.QuestionsDropDownVieModelImpl;
import com.weldatra.advodroid.databinding.QuestionsTextInputVieModelImpl;
import com.weldatra.advodroid.databinding.ScActionLayoutBindingImpl;
import com.weldatra.advodroid.databinding.ScImageViewModelImpl;
import com.weldatra.advodroid.databinding.SessionGuardViewModelImpl;
import com.weldatra.advodroid.databinding.ShareListBindingImpl;
import com.weldatra.advodroid.databinding.ShareListRowBindingImpl;
import com.weldatra.advodroid.databinding.ShortListRowBindingImpl;
import com.weldatra.advodroid.databinding.ShortlistCardBindingImpl;
import com.weldatra.advodroid.databinding.ShortlistLoadingStateBindingImpl;
import com.weldatra.advodroid.databinding.SliderImageViewBindingImpl;
import com.weldatra.advodroid.databinding.StatsItemViewModelImpl;
import com.weldatra.advodroid.databinding.StatsListAdditionalRowBindingImpl;
import com.weldatra.advodroid.databinding.StatsListMainRowBindingImpl;
import com.weldatra.advodroid.databinding.SubmissionContainerViewModelImpl;
import com.weldatra.advodroid.databinding.SubmissionLoadingBindingImpl;
import com.weldatra.advodroid.databinding.SubmissionMediaViewModelImpl;
import com.weldatra.advodroid.databinding.SubmissionNoRecentActivityImpl;
import com.weldatra.advodroid.databinding.SubmissionStatsShortlistCardViewModelImpl;
import com.weldatra.advodroid.databinding.SubmissionTypeItemButtonBindingImpl;
import com.weldatra.advodroid.databinding.SubmitContentNewViewModelImpl;
import com.weldatra.advodroid.databinding.SubmitPreferencesBottomSheetBindingImpl;
import com.weldatra.advodroid.databinding.ToolbarBindingImpl;
import com.weldatra.advodroid.databinding.UploadContentShortListBindingImpl;
import com.weldatra.advodroid.databinding.UploadContentShortlistCardViewModelImpl;
import com.weldatra.advodroid.databinding.UploadingShortListRowBindingImpl;
import com.weldatra.advodroid.databinding.UrlEntryDataBindingImpl;
import com.weldatra.advodroid.databinding.UserProfileLoadingStateBindingImpl;
import com.weldatra.advodroid.databinding.UserProfileViewModelImpl;
import com.weldatra.advodroid.databinding.VerifyFingerprintViewModelImpl;
import com.weldatra.advodroid.databinding.VideoCardViewModelImpl;
import com.weldatra.advodroid.databinding.VideoTrimViewModelImpl;
import com.weldatra.advodroid.databinding.ViewArticleActionsBindingImpl;
import com.weldatra.advodroid.databinding.ViewAssistantAvatarBindingImpl;
import com.weldatra.advodroid.databinding.ViewAssistantRunCommandBindingImpl;
import com.weldatra.advodroid.databinding.YouTubeViewModelImpl;
import com.weldatra.advodroid.submitcontent.channelselection.ItemChannelSelectionSectionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each supported layout appears in four places that have to stay in step: a LAYOUT_ constant, a
 * put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the helper that owns its block of ids, and an
 * entry in InnerLayoutIdLookup keyed by the same tag string the case compares. If the put or the
 * case is missing, getDataBinder returns null for that layout. If the map entry is missing,
 * getLayoutId returns 0. If the strings disagree, the case's tag check throws. Nothing in the
 * class cross-checks these four against each other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Dense ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it doesn't hold,
   * and getDataBinder treats any value not above 0 as an unknown layout. The ids run consecutively
   * from 1 to 180. An id's value also decides which helper builds it, since getDataBinder computes
   * (id - 1) / 50: this id gives 0 / 50 = 0, so it lives in internalGetViewDataBinding0.
   * Renumbering shifts later ids and can move them into a different helper.
   */
  private static final int LAYOUT_ACTIVITYARTICLEEDITING = 1;

  private static final int LAYOUT_ACTIVITYASSETSLOADING = 2;

  private static final int LAYOUT_ACTIVITYASSISTANTEXPLORE = 3;

  private static final int LAYOUT_ACTIVITYCHANNELFEEDS = 4;

  private static final int LAYOUT_ACTIVITYCHANNELSSELECTION = 5;

  private static final int LAYOUT_ACTIVITYCONFIRMIDENTITY = 6;

  private static final int LAYOUT_ACTIVITYCONTENTLIST = 7;

  private static final int LAYOUT_ACTIVITYEXPLORE = 8;

  private static final int LAYOUT_ACTIVITYFEEDWEBVIEW = 9;

  private static final int LAYOUT_ACTIVITYMAINBOTTOMNAV = 10;

  private static final int LAYOUT_ACTIVITYNOTE = 11;

  private static final int LAYOUT_ACTIVITYSUBMITCONTENT = 12;

  private static final int LAYOUT_ALERTPRIVACY = 13;

  private static final int LAYOUT_ALLCOMMANDSFRAGMENTLAYOUT = 14;

  private static final int LAYOUT_ARTICLEATTRIBUTIONSECTION = 15;

  private static final int LAYOUT_ARTICLEBUBBLETEXTSECTION = 16;

  private static final int LAYOUT_ARTICLECARD = 17;

  private static final int LAYOUT_ARTICLECARDPORTRAIT = 18;

  private static final int LAYOUT_ARTICLECARDSQUARE = 19;

  private static final int LAYOUT_ARTICLEMESSAGECARD = 20;

  private static final int LAYOUT_ARTICLENOTECARD = 21;

  private static final int LAYOUT_ARTICLETEXTSECTION = 22;

  private static final int LAYOUT_ARTICLEVIDEOCARD = 23;

  private static final int LAYOUT_ASSISTANTCARDTITLEVIEW = 24;

  private static final int LAYOUT_ASSISTANTCOMMANDAUTOCOMPLETEITEM = 25;

  private static final int LAYOUT_ASSISTANTCOMMANDITEMVIEW = 26;

  private static final int LAYOUT_ASSISTANTCOMMANDSITEMLAYOUT = 27;

  private static final int LAYOUT_ASSISTANTCONTENTACTIVITY = 28;

  private static final int LAYOUT_ASSISTANTCONTENTSCREENCOMMANDSLAYOUTITEM = 29;

  private static final int LAYOUT_ASSISTANTCONTENTSCREENRESORCESLAYOUTITEM = 30;

  private static final int LAYOUT_ASSISTANTDETAILSFRAGMENT = 31;

  private static final int LAYOUT_ASSISTANTDISCOVERITEMVIEW = 32;

  private static final int LAYOUT_ASSISTANTEXPLOREFRAGMENT = 33;

  private static final int LAYOUT_ASSISTANTINBOXFRAGMENTLAYOUT = 34;

  private static final int LAYOUT_ASSISTANTLANDINGCARDAPP = 35;

  private static final int LAYOUT_ASSISTANTLANDINGCARDAPPS = 36;

  private static final int LAYOUT_ASSISTANTLANDINGCARDEMPTYSTATE = 37;

  private static final int LAYOUT_ASSISTANTLANDINGCARDINBOX = 38;

  private static final int LAYOUT_ASSISTANTLANDINGCARDNOTIFICATIONS = 39;

  private static final int LAYOUT_ASSISTANTLANDINGCARDQUICKACTIONS = 40;

  private static final int LAYOUT_ASSISTANTLANDINGCARDRECOMMENDEDCOMMANDS = 41;

  private static final int LAYOUT_ASSISTANTLANDINGCARDSERVICES = 42;

  private static final int LAYOUT_ASSISTANTLANDINGCARDTODOS = 43;

  private static final int LAYOUT_ASSISTANTLANDINGEMPTYNOTIFICATIONS = 44;

  private static final int LAYOUT_ASSISTANTLANDINGEMPTYSTATE = 45;

  private static final int LAYOUT_ASSISTANTLANDINGFRAGMENT = 46;

  /**
   * Ids 46 and 47 are two separate layouts, assistant_landing_fragment and
   * assistant_landing_fragment_redux, with different tag strings and different binding classes in
   * internalGetViewDataBinding0. Neither id can stand in for the other.
   */
  private static final int LAYOUT_ASSISTANTLANDINGFRAGMENTREDUX = 47;

  private static final int LAYOUT_ASSISTANTLANDINGHEADER = 48;

  private static final int LAYOUT_ASSISTANTLANDINGINBOXEMPTYSTATE = 49;

  private static final int LAYOUT_ASSISTANTLANDINGINBOXERRORSTATE = 50;

  /**
   * Id 50 is the last one routed to internalGetViewDataBinding0, since (50 - 1) / 50 = 0. The next
   * id, 51, gives 50 / 50 = 1 and goes to internalGetViewDataBinding1. Inserting a constant
   * anywhere above this one pushes this layout to 51, so its case would have to move into the next
   * helper with it.
   */
  private static final int LAYOUT_ASSISTANTLANDINGINBOXLOADINGSTATE = 51;

  private static final int LAYOUT_ASSISTANTLANDINGITEMAPPS = 52;

  private static final int LAYOUT_ASSISTANTLANDINGITEMINBOX = 53;

  private static final int LAYOUT_ASSISTANTLANDINGITEMNOTIFICATION = 54;

  private static final int LAYOUT_ASSISTANTLANDINGITEMQUICKACTION = 55;

  private static final int LAYOUT_ASSISTANTLANDINGITEMSERVICES = 56;

  private static final int LAYOUT_ASSISTANTLANDINGITEMTODOS = 57;

  private static final int LAYOUT_ASSISTANTLANDINGLOADING = 58;

  private static final int LAYOUT_ASSISTANTLASTSEARCHES = 59;

  private static final int LAYOUT_ASSISTANTNOTIFICATIONSFRAGMENT = 60;

  private static final int LAYOUT_ASSISTANTPOLL = 61;

  private static final int LAYOUT_ASSISTANTPOLLBUTTON = 62;

  private static final int LAYOUT_ASSISTANTPOLLBUTTONWITHIMAGE = 63;

  private static final int LAYOUT_ASSISTANTPOLLRESPONSE = 64;

  private static final int LAYOUT_ASSISTANTPOLLSTARS = 65;

  private static final int LAYOUT_ASSISTANTQUICKACCESSVIEW = 66;

  private static final int LAYOUT_ASSISTANTRESOURCEITEMVIEW = 67;

  private static final int LAYOUT_ASSISTANTSEARCHFRAGMENT = 68;

  private static final int LAYOUT_ASSISTANTSEVICESINTROLAYOUT = 69;

  private static final int LAYOUT_ASSISTANTTODOADDITIONALINFOCONNECTIONREQUEST = 70;

  private static final int LAYOUT_ASSISTANTTODOADDITIONALINFOSUBMISSION = 71;

  private static final int LAYOUT_BASEFEEDSLISTLAYOUT = 72;

  private static final int LAYOUT_BASEFRAGMENTCONTAINER = 73;

  private static final int LAYOUT_BASEFRAGMENTCONTAINERNOTOOLBAR = 74;

  private static final int LAYOUT_BASEFRAGMENTTOOLBARLAYOUT = 75;

  private static final int LAYOUT_CACHECONTENTLISTFRAGMENT = 76;

  private static final int LAYOUT_CAROUSELARTICLECARD = 77;

  private static final int LAYOUT_CAROUSELARTICLECARDITEM = 78;

  private static final int LAYOUT_CAROUSELCARD = 79;

  private static final int LAYOUT_CAROUSELFOLLOWINGFOOTERCARD = 80;

  private static final int LAYOUT_CAROUSELFULLSCREENITEM = 81;

  private static final int LAYOUT_CAROUSELHEADERCARD = 82;

  private static final int LAYOUT_CHANNELEXPLORECARD = 83;

  private static final int LAYOUT_CHANNELSELECTIONITEM = 84;

  private static final int LAYOUT_CHANNELSFEEDSFRAGMENT = 85;

  private static final int LAYOUT_COMMANDSEARCHEXAMPLES = 86;

  private static final int LAYOUT_COMMONGUESTSTATE = 87;

  private static final int LAYOUT_COMMONMULTISTATEEMPTYVIEW = 88;

  private static final int LAYOUT_COMMONMULTISTATEERRORVIEW = 89;

  private static final int LAYOUT_CONTENTLISTFRAGMENT = 90;

  private static final int LAYOUT_CTACHANNELFOLLOW = 91;

  private static final int LAYOUT_CUSTOMSHAREDRAWER = 92;

  private static final int LAYOUT_FEEDFRAGMENT = 93;

  private static final int LAYOUT_FEEDSFRAGMENT = 94;

  private static final int LAYOUT_FILTEREDFEEDSFRAGMENT = 95;

  private static final int LAYOUT_FRAGMENTDIALOGURLENTRY = 96;

  private static final int LAYOUT_FRAGMENTEDITUSERPROFILE = 97;

  private static final int LAYOUT_FRAGMENTMAINMENU = 98;

  private static final int LAYOUT_FRAGMENTSUBMISSIONCONTAINER = 99;

  /**
   * Id 100 still routes to internalGetViewDataBinding1, because (100 - 1) / 50 = 1. Its case is
   * the last one in that helper.
   */
  private static final int LAYOUT_FRAGMENTTRIMVIDEO = 100;

  /**
   * Id 101 opens internalGetViewDataBinding2: (101 - 1) / 50 = 2. Every id up to 150 routes there
   * as well.
   */
  private static final int LAYOUT_HEADERCARD = 101;

  private static final int LAYOUT_ITEMASSISTANTBOTITEMS = 102;

  private static final int LAYOUT_ITEMASSISTANTBOTMESSAGE = 103;

  private static final int LAYOUT_ITEMASSISTANTBOTPROGRESS = 104;

  private static final int LAYOUT_ITEMASSISTANTCAROUSELCHANNEL = 105;

  private static final int LAYOUT_ITEMASSISTANTCAROUSELFEED = 106;

  private static final int LAYOUT_ITEMASSISTANTCAROUSELLINK = 107;

  private static final int LAYOUT_ITEMASSISTANTCAROUSELPOLL = 108;

  private static final int LAYOUT_ITEMASSISTANTCAROUSELPROFILE = 109;

  private static final int LAYOUT_ITEMASSISTANTCAROUSELSUMMARY = 110;

  private static final int LAYOUT_ITEMASSISTANTCAROUSELVIEWALL = 111;

  private static final int LAYOUT_ITEMASSISTANTCONTENTACKNOWLEDG = 112;

  private static final int LAYOUT_ITEMASSISTANTDATATABLE = 113;

  private static final int LAYOUT_ITEMASSISTANTERRORMESSAGE = 114;

  private static final int LAYOUT_ITEMASSISTANTHTMLMESSAGE = 115;

  private static final int LAYOUT_ITEMASSISTANTLANDINGEMPTYOPTIONS = 116;

  private static final int LAYOUT_ITEMASSISTANTLANDINGSERVICESCHIP = 117;

  private static final int LAYOUT_ITEMASSISTANTLASTSEARCH = 118;

  private static final int LAYOUT_ITEMASSISTANTNOTIFICATION = 119;

  private static final int LAYOUT_ITEMASSISTANTSUMMARY = 120;

  private static final int LAYOUT_ITEMASSISTANTTODO = 121;

  private static final int LAYOUT_ITEMASSISTANTUSERMESSAGE = 122;

  private static final int LAYOUT_ITEMCHANNELSELECTIONCATEGORY = 123;

  private static final int LAYOUT_LIKELISTROW = 124;

  private static final int LAYOUT_LOADINGSPINNERCARD = 125;

  private static final int LAYOUT_LOGINBOOTSTRAP = 126;

  private static final int LAYOUT_LOGININPUTCOLLECTORFRAGMENT = 127;

  private static final int LAYOUT_LOGINMULTISTATEVIEW = 128;

  private static final int LAYOUT_LOGINMULTITENANTINPUTCOLLECTORVIEW = 129;

  private static final int LAYOUT_LOGINMULTITENANTVIEW = 130;

  private static final int LAYOUT_LOGINNOTIFICATIONFRAGMENT = 131;

  private static final int LAYOUT_LOGINPILLLAYOUT = 132;

  private static final int LAYOUT_LOGINSSOFRAGMENT = 133;

  private static final int LAYOUT_MULTITENANTPROGRAMLISTACTIVITY = 134;

  private static final int LAYOUT_MULTITENANTPROGRAMLISTROW = 135;

  private static final int LAYOUT_ONBOARDINGQUESTIONCARD = 136;

  private static final int LAYOUT_ONBOARDINGVIDEOCARD = 137;

  private static final int LAYOUT_OVERFLOWMENUFRAGMENT = 138;

  private static final int LAYOUT_PERMISSIONDIALOG = 139;

  private static final int LAYOUT_PLAYERACTIVITY = 140;

  private static final int LAYOUT_PROGRAMLISTACTIVITY = 141;

  private static final int LAYOUT_PROGRAMLISTROW = 142;

  private static final int LAYOUT_PROMOTEDCHANNELLISTCARD = 143;

  private static final int LAYOUT_QUESTIONDATEPICKER = 144;

  /**
   * Ids 145 and 146 come from question_drop_down_card and question_dropdown, two layouts whose
   * names differ only by an underscore. Each has its own tag string, its own put and its own
   * binding class, so they cannot be merged by editing only one of them.
   */
  private static final int LAYOUT_QUESTIONDROPDOWNCARD = 145;

  private static final int LAYOUT_QUESTIONDROPDOWN = 146;

  private static final int LAYOUT_QUESTIONTEXT = 147;

  private static final int LAYOUT_QUESTIONTEXTINPUTCARD = 148;

  private static final int LAYOUT_SCACTIONLAYOUT = 149;

  /**
   * Id 150 gives (150 - 1) / 50 = 2, the last case of internalGetViewDataBinding2. Id 151, the
   * next constant, gives 3.
   */
  private static final int LAYOUT_SCIMAGEVIEW = 150;

  private static final int LAYOUT_SESSIONGUARDACTIVITY = 151;

  private static final int LAYOUT_SESSIONGUARDFRAGMENT = 152;

  private static final int LAYOUT_SESSIONGUARDPASSWORDFRAGMENT = 153;

  private static final int LAYOUT_SHAREROW = 154;

  /**
   * These three constants come from short_list_card, short_list_row and shortlist_loading_state.
   * The constant names drop every underscore, so LAYOUT_SHORTLISTCARD and
   * LAYOUT_SHORTLISTLOADINGSTATE no longer show that one layout has an underscore after short and
   * the other doesn't. Use the put in the static block to find the actual layout name.
   */
  private static final int LAYOUT_SHORTLISTCARD = 155;

  private static final int LAYOUT_SHORTLISTROW = 156;

  private static final int LAYOUT_SHORTLISTLOADINGSTATE = 157;

  private static final int LAYOUT_SLIDERIMAGEVIEW = 158;

  private static final int LAYOUT_STATSITEM = 159;

  private static final int LAYOUT_STATSLISTADDITIONALROW = 160;

  private static final int LAYOUT_STATSLISTMAINROW = 161;

  private static final int LAYOUT_SUBMISSIONNORECENTACTIVITYVIEW = 162;

  private static final int LAYOUT_SUBMISSIONRESENTACTIVITYSHORTLISTCARD = 163;

  private static final int LAYOUT_SUBMISSIONSTATSLOADINGSTATE = 164;

  private static final int LAYOUT_SUBMISSIONTYPEITEMBUTTON = 165;

  private static final int LAYOUT_SUBMITPREFERENCESBOTTOMSHEET = 166;

  private static final int LAYOUT_TOOLBAR = 167;

  /**
   * Ids 168 and 169 are upload_content_shortlist_card and uploading_short_list_card, two separate
   * layouts with close names. Their constants, tags and binding classes are all distinct.
   */
  private static final int LAYOUT_UPLOADCONTENTSHORTLISTCARD = 168;

  private static final int LAYOUT_UPLOADINGSHORTLISTCARD = 169;

  private static final int LAYOUT_UPLOADINGSHORTLISTROW = 170;

  private static final int LAYOUT_USERPROFILE = 171;

  private static final int LAYOUT_USERPROFILECAROUSELCARD = 172;

  private static final int LAYOUT_USERPROFILELOADINGSTATE = 173;

  private static final int LAYOUT_USERPROFILESHORTLISTCARD = 174;

  private static final int LAYOUT_VERIFYFINGERPRINT = 175;

  private static final int LAYOUT_VIEWARTICLEACTIONS = 176;

  private static final int LAYOUT_VIEWASSISTANTAVATAR = 177;

  private static final int LAYOUT_VIEWASSISTANTRUNCOMMAND = 178;

  private static final int LAYOUT_VIEWSUBMISSION = 179;

  /**
   * This is the highest id. The value 180 is also the capacity passed to INTERNAL_LAYOUT_ID_LOOKUP
   * and to the HashMap in InnerLayoutIdLookup. It gives (180 - 1) / 50 = 3, so it routes to
   * internalGetViewDataBinding3. Ids up to 200 would still give 3; an id of 201 would give 4,
   * which the routing switch in getDataBinder has no case for.
   */
  private static final int LAYOUT_YOUTUBEFULLSCREENACTIVITY = 180;

  /**
   * The table is keyed by the R.layout resource id and holds the dense id from the constants
   * above. SparseIntArray stores int keys and values without boxing. Capacity 180 matches the 180
   * puts in the static block, so the table needs no growth while it is filled. A layout that was
   * never put here reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(180);

  static {
    // The block runs once, when DataBinderMapperImpl is initialised, so the table is full before
    // any method can read it. Each put pairs one R.layout id with its constant. A second put with
    // the same key would replace the first value rather than add an entry. For example,
    // R.layout.toolbar is paired with LAYOUT_TOOLBAR, which is 167.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article_editing, LAYOUT_ACTIVITYARTICLEEDITING);
    // The layout on the left and the constant on the right must name the same layout, and nothing
    // checks that pairing. If two pairs were swapped, each layout would reach the other's case and
    // fail its tag comparison with an IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assets_loading, LAYOUT_ACTIVITYASSETSLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assistant_explore, LAYOUT_ACTIVITYASSISTANTEXPLORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_channel_feeds, LAYOUT_ACTIVITYCHANNELFEEDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_channels_selection, LAYOUT_ACTIVITYCHANNELSSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_identity, LAYOUT_ACTIVITYCONFIRMIDENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_content_list, LAYOUT_ACTIVITYCONTENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_explore, LAYOUT_ACTIVITYEXPLORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_webview, LAYOUT_ACTIVITYFEEDWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_bottom_nav, LAYOUT_ACTIVITYMAINBOTTOMNAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_note, LAYOUT_ACTIVITYNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_submit_content, LAYOUT_ACTIVITYSUBMITCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_privacy, LAYOUT_ALERTPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.all_commands_fragment_layout, LAYOUT_ALLCOMMANDSFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_attribution_section, LAYOUT_ARTICLEATTRIBUTIONSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_bubble_text_section, LAYOUT_ARTICLEBUBBLETEXTSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_card, LAYOUT_ARTICLECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_card_portrait, LAYOUT_ARTICLECARDPORTRAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_card_square, LAYOUT_ARTICLECARDSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_message_card, LAYOUT_ARTICLEMESSAGECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_note_card, LAYOUT_ARTICLENOTECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_text_section, LAYOUT_ARTICLETEXTSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_video_card, LAYOUT_ARTICLEVIDEOCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_card_title_view, LAYOUT_ASSISTANTCARDTITLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_command_auto_complete_item, LAYOUT_ASSISTANTCOMMANDAUTOCOMPLETEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_command_item_view, LAYOUT_ASSISTANTCOMMANDITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_commands_item_layout, LAYOUT_ASSISTANTCOMMANDSITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_content_activity, LAYOUT_ASSISTANTCONTENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_content_screen_commands_layout_item, LAYOUT_ASSISTANTCONTENTSCREENCOMMANDSLAYOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_content_screen_resorces_layout_item, LAYOUT_ASSISTANTCONTENTSCREENRESORCESLAYOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_details_fragment, LAYOUT_ASSISTANTDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_discover_item_view, LAYOUT_ASSISTANTDISCOVERITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_explore_fragment, LAYOUT_ASSISTANTEXPLOREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_inbox_fragment_layout, LAYOUT_ASSISTANTINBOXFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_landing_card_app, LAYOUT_ASSISTANTLANDINGCARDAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_landing_card_apps, LAYOUT_ASSISTANTLANDINGCARDAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_landing_card_empty_state, LAYOUT_ASSISTANTLANDINGCARDEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_landing_card_inbox, LAYOUT_ASSISTANTLANDINGCARDINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_landing_card_notifications, LAYOUT_ASSISTANTLANDINGCARDNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_landing_card_quick_actions, LAYOUT_ASSISTANTLANDINGCARDQUICKACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_landing_card_recommended_commands, LAYOUT_ASSISTANTLANDINGCARDRECOMMENDEDCOMMANDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_landing_card_services, LAYOUT_ASSISTANTLANDINGCARDSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_landing_card_todos, LAYOUT_ASSISTANTLANDINGCARDTODOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_landing_empty_notifications, LAYOUT_ASSISTANTLANDINGEMPTYNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_landing_empty_state, LAYOUT_ASSISTANTLANDINGEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_landing_fragment, LAYOUT_ASSISTANTLANDINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_landing_fragment_redux, LAYOUT_ASSISTANTLANDINGFRAGMENTREDUX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_landing_header, LAYOUT_ASSISTANTLANDINGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_landing_inbox_empty_state, LAYOUT_ASSISTANTLANDINGINBOXEMPTYSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_landing_inbox_error_state, LAYOUT_ASSISTANTLANDINGINBOXERRORSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_landing_inbox_loading_state, LAYOUT_ASSISTANTLANDINGINBOXLOADINGSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_landing_item_apps, LAYOUT_ASSISTANTLANDINGITEMAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_landing_item_inbox, LAYOUT_ASSISTANTLANDINGITEMINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_landing_item_notification, LAYOUT_ASSISTANTLANDINGITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_landing_item_quick_action, LAYOUT_ASSISTANTLANDINGITEMQUICKACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_landing_item_services, LAYOUT_ASSISTANTLANDINGITEMSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_landing_item_todos, LAYOUT_ASSISTANTLANDINGITEMTODOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_landing_loading, LAYOUT_ASSISTANTLANDINGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_last_searches, LAYOUT_ASSISTANTLASTSEARCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_notifications_fragment, LAYOUT_ASSISTANTNOTIFICATIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_poll, LAYOUT_ASSISTANTPOLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_poll_button, LAYOUT_ASSISTANTPOLLBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_poll_button_with_image, LAYOUT_ASSISTANTPOLLBUTTONWITHIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_poll_response, LAYOUT_ASSISTANTPOLLRESPONSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_poll_stars, LAYOUT_ASSISTANTPOLLSTARS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_quick_access_view, LAYOUT_ASSISTANTQUICKACCESSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_resource_item_view, LAYOUT_ASSISTANTRESOURCEITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_search_fragment, LAYOUT_ASSISTANTSEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_sevices_intro_layout, LAYOUT_ASSISTANTSEVICESINTROLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_todo_additional_info_connection_request, LAYOUT_ASSISTANTTODOADDITIONALINFOCONNECTIONREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assistant_todo_additional_info_submission, LAYOUT_ASSISTANTTODOADDITIONALINFOSUBMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_feeds_list_layout, LAYOUT_BASEFEEDSLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_fragment_container, LAYOUT_BASEFRAGMENTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_fragment_container_no_toolbar, LAYOUT_BASEFRAGMENTCONTAINERNOTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_fragment_toolbar_layout, LAYOUT_BASEFRAGMENTTOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cache_content_list_fragment, LAYOUT_CACHECONTENTLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carousel_article_card, LAYOUT_CAROUSELARTICLECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carousel_article_card_item, LAYOUT_CAROUSELARTICLECARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carousel_card, LAYOUT_CAROUSELCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carousel_following_footer_card, LAYOUT_CAROUSELFOLLOWINGFOOTERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carousel_full_screen_item, LAYOUT_CAROUSELFULLSCREENITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carousel_header_card, LAYOUT_CAROUSELHEADERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.channel_explore_card, LAYOUT_CHANNELEXPLORECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.channel_selection_item, LAYOUT_CHANNELSELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.channels_feeds_fragment, LAYOUT_CHANNELSFEEDSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.command_search_examples, LAYOUT_COMMANDSEARCHEXAMPLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_guest_state, LAYOUT_COMMONGUESTSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_multi_state_empty_view, LAYOUT_COMMONMULTISTATEEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_multi_state_error_view, LAYOUT_COMMONMULTISTATEERRORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_list_fragment, LAYOUT_CONTENTLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cta_channel_follow, LAYOUT_CTACHANNELFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_share_drawer, LAYOUT_CUSTOMSHAREDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_fragment, LAYOUT_FEEDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feeds_fragment, LAYOUT_FEEDSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filtered_feeds_fragment, LAYOUT_FILTEREDFEEDSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_url_entry, LAYOUT_FRAGMENTDIALOGURLENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_user_profile, LAYOUT_FRAGMENTEDITUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_menu, LAYOUT_FRAGMENTMAINMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_submission_container, LAYOUT_FRAGMENTSUBMISSIONCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trim_video, LAYOUT_FRAGMENTTRIMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_card, LAYOUT_HEADERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assistant_bot_items, LAYOUT_ITEMASSISTANTBOTITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assistant_bot_message, LAYOUT_ITEMASSISTANTBOTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assistant_bot_progress, LAYOUT_ITEMASSISTANTBOTPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assistant_carousel_channel, LAYOUT_ITEMASSISTANTCAROUSELCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assistant_carousel_feed, LAYOUT_ITEMASSISTANTCAROUSELFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assistant_carousel_link, LAYOUT_ITEMASSISTANTCAROUSELLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assistant_carousel_poll, LAYOUT_ITEMASSISTANTCAROUSELPOLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assistant_carousel_profile, LAYOUT_ITEMASSISTANTCAROUSELPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assistant_carousel_summary, LAYOUT_ITEMASSISTANTCAROUSELSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assistant_carousel_view_all, LAYOUT_ITEMASSISTANTCAROUSELVIEWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assistant_content_acknowledg, LAYOUT_ITEMASSISTANTCONTENTACKNOWLEDG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assistant_data_table, LAYOUT_ITEMASSISTANTDATATABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assistant_error_message, LAYOUT_ITEMASSISTANTERRORMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assistant_html_message, LAYOUT_ITEMASSISTANTHTMLMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assistant_landing_empty_options, LAYOUT_ITEMASSISTANTLANDINGEMPTYOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assistant_landing_services_chip, LAYOUT_ITEMASSISTANTLANDINGSERVICESCHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assistant_last_search, LAYOUT_ITEMASSISTANTLASTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assistant_notification, LAYOUT_ITEMASSISTANTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assistant_summary, LAYOUT_ITEMASSISTANTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assistant_todo, LAYOUT_ITEMASSISTANTTODO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assistant_user_message, LAYOUT_ITEMASSISTANTUSERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_channel_selection_category, LAYOUT_ITEMCHANNELSELECTIONCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.like_list_row, LAYOUT_LIKELISTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_spinner_card, LAYOUT_LOADINGSPINNERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_bootstrap, LAYOUT_LOGINBOOTSTRAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_input_collector_fragment, LAYOUT_LOGININPUTCOLLECTORFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_multi_state_view, LAYOUT_LOGINMULTISTATEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_multitenant_input_collector_view, LAYOUT_LOGINMULTITENANTINPUTCOLLECTORVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_multitenant_view, LAYOUT_LOGINMULTITENANTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_notification_fragment, LAYOUT_LOGINNOTIFICATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_pill_layout, LAYOUT_LOGINPILLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_sso_fragment, LAYOUT_LOGINSSOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multitenant_program_list_activity, LAYOUT_MULTITENANTPROGRAMLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multitenant_program_list_row, LAYOUT_MULTITENANTPROGRAMLISTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_question_card, LAYOUT_ONBOARDINGQUESTIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_video_card, LAYOUT_ONBOARDINGVIDEOCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.overflow_menu_fragment, LAYOUT_OVERFLOWMENUFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.permission_dialog, LAYOUT_PERMISSIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.player_activity, LAYOUT_PLAYERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.program_list_activity, LAYOUT_PROGRAMLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.program_list_row, LAYOUT_PROGRAMLISTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.promoted_channel_list_card, LAYOUT_PROMOTEDCHANNELLISTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.question_date_picker, LAYOUT_QUESTIONDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.question_drop_down_card, LAYOUT_QUESTIONDROPDOWNCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.question_dropdown, LAYOUT_QUESTIONDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.question_text, LAYOUT_QUESTIONTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.question_text_input_card, LAYOUT_QUESTIONTEXTINPUTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sc_action_layout, LAYOUT_SCACTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sc_image_view, LAYOUT_SCIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.session_guard_activity, LAYOUT_SESSIONGUARDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.session_guard_fragment, LAYOUT_SESSIONGUARDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.session_guard_password_fragment, LAYOUT_SESSIONGUARDPASSWORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_row, LAYOUT_SHAREROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.short_list_card, LAYOUT_SHORTLISTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.short_list_row, LAYOUT_SHORTLISTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shortlist_loading_state, LAYOUT_SHORTLISTLOADINGSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slider_image_view, LAYOUT_SLIDERIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stats_item, LAYOUT_STATSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stats_list_additional_row, LAYOUT_STATSLISTADDITIONALROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stats_list_main_row, LAYOUT_STATSLISTMAINROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.submission_no_recent_activity_view, LAYOUT_SUBMISSIONNORECENTACTIVITYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.submission_resent_activity_shortlist_card, LAYOUT_SUBMISSIONRESENTACTIVITYSHORTLISTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.submission_stats_loading_state, LAYOUT_SUBMISSIONSTATSLOADINGSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.submission_type_item_button, LAYOUT_SUBMISSIONTYPEITEMBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.submit_preferences_bottom_sheet, LAYOUT_SUBMITPREFERENCESBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upload_content_shortlist_card, LAYOUT_UPLOADCONTENTSHORTLISTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.uploading_short_list_card, LAYOUT_UPLOADINGSHORTLISTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.uploading_short_list_row, LAYOUT_UPLOADINGSHORTLISTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_profile, LAYOUT_USERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_profile_carousel_card, LAYOUT_USERPROFILECAROUSELCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_profile_loading_state, LAYOUT_USERPROFILELOADINGSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_profile_shortlist_card, LAYOUT_USERPROFILESHORTLISTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.verify_fingerprint, LAYOUT_VERIFYFINGERPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_article_actions, LAYOUT_VIEWARTICLEACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_assistant_avatar, LAYOUT_VIEWASSISTANTAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_assistant_run_command, LAYOUT_VIEWASSISTANTRUNCOMMAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_submission, LAYOUT_VIEWSUBMISSION);
    // This is the last put, for id 180. The R.layout ids used here are distinct resources, so the
    // table ends with 180 entries, one for each constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.youtube_full_screen_activity, LAYOUT_YOUTUBEFULLSCREENACTIVITY);
  }

  /**
   * Builds the binding for dense ids 1 to 50. Each case accepts the view only when its tag equals
   * that layout's tag string exactly; it then constructs the matching binding class from the
   * component and the view. Otherwise it throws an IllegalArgumentException that names the layout
   * and the tag it received. The method is private, and its only caller is getDataBinder, which
   * sends it ids from 1 to 50 only.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case here either returns or throws, so none falls through into the next. The order of
    // the cases has no effect on the result, because each id matches exactly one label.
    switch(internalId) {
      case  LAYOUT_ACTIVITYARTICLEEDITING: {
        // The string literal is written first in equals, so the tag can be any object. A
        // non-String tag, or a String with another suffix such as
        // "layout/activity_article_editing_1", is simply unequal and reaches the throw below.
        // getDataBinder has already rejected a null tag before this helper runs.
        if ("layout/activity_article_editing_0".equals(tag)) {
          // The class built for activity_article_editing is ArticleEditingViewModelImpl. Class
          // names in these switches often don't follow the layout name, so find a layout's binding
          // through its case label and tag string, not by guessing the class name.
          return new ArticleEditingViewModelImpl(component, view);
        }
        // Worked case: getDataBinder is called with R.layout.activity_article_editing but with a
        // view tagged "layout/toolbar_0". The id resolves to 1, and (1 - 1) / 50 routes to this
        // helper. The equals check fails, and the exception message ends with "Received:
        // layout/toolbar_0". The exception propagates out of getDataBinder unchanged.
        throw new IllegalArgumentException("The tag for activity_article_editing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYASSETSLOADING: {
        if ("layout/activity_assets_loading_0".equals(tag)) {
          return new AssetLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_assets_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYASSISTANTEXPLORE: {
        if ("layout/activity_assistant_explore_0".equals(tag)) {
          return new ActivityAssistantExploreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_assistant_explore is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANNELFEEDS: {
        if ("layout/activity_channel_feeds_0".equals(tag)) {
          // activity_channel_feeds builds ChannelActivityViewModelImpl, and the neighbouring
          // activity_channels_selection builds ActivityChannelsSelectionBindingImpl. The two
          // layout names differ by a single letter, so check the case label before editing either
          // entry.
          return new ChannelActivityViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_channel_feeds is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANNELSSELECTION: {
        if ("layout/activity_channels_selection_0".equals(tag)) {
          return new ActivityChannelsSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_channels_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIRMIDENTITY: {
        if ("layout/activity_confirm_identity_0".equals(tag)) {
          return new ConfirmIdentityViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_identity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTENTLIST: {
        if ("layout/activity_content_list_0".equals(tag)) {
          return new ContentListActivityViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_content_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXPLORE: {
        if ("layout/activity_explore_0".equals(tag)) {
          return new ExploreActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_explore is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDWEBVIEW: {
        if ("layout/activity_feed_webview_0".equals(tag)) {
          return new FeedWebViewViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINBOTTOMNAV: {
        if ("layout/activity_main_bottom_nav_0".equals(tag)) {
          return new BottomNavigationActivityViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_bottom_nav is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTE: {
        if ("layout/activity_note_0".equals(tag)) {
          return new ActivityNoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_note is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBMITCONTENT: {
        if ("layout/activity_submit_content_0".equals(tag)) {
          return new SubmitContentNewViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_submit_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTPRIVACY: {
        if ("layout/alert_privacy_0".equals(tag)) {
          return new PrivacyPolicyDialogViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_ALLCOMMANDSFRAGMENTLAYOUT: {
        if ("layout/all_commands_fragment_layout_0".equals(tag)) {
          return new AllCommandsFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for all_commands_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ARTICLEATTRIBUTIONSECTION: {
        if ("layout/article_attribution_section_0".equals(tag)) {
          return new ArticleAttributionSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for article_attribution_section is invalid. Received: " + tag);
      }
      case  LAYOUT_ARTICLEBUBBLETEXTSECTION: {
        if ("layout/article_bubble_text_section_0".equals(tag)) {
          return new ArticleBubbleTextSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for article_bubble_text_section is invalid. Received: " + tag);
      }
      case  LAYOUT_ARTICLECARD: {
        if ("layout/article_card_0".equals(tag)) {
          return new ArticleCardViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for article_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ARTICLECARDPORTRAIT: {
        if ("layout/article_card_portrait_0".equals(tag)) {
          return new ArticleCardPortraitViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for article_card_portrait is invalid. Received: " + tag);
      }
      case  LAYOUT_ARTICLECARDSQUARE: {
        if ("layout/article_card_square_0".equals(tag)) {
          return new ArticleCardSquareViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for article_card_square is invalid. Received: " + tag);
      }
      case  LAYOUT_ARTICLEMESSAGECARD: {
        if ("layout/article_message_card_0".equals(tag)) {
          return new ArticleMessageCardViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for article_message_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ARTICLENOTECARD: {
        if ("layout/article_note_card_0".equals(tag)) {
          return new ArticleNoteCardViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for article_note_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ARTICLETEXTSECTION: {
        if ("layout/article_text_section_0".equals(tag)) {
          return new ArticleTextSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for article_text_section is invalid. Received: " + tag);
      }
      case  LAYOUT_ARTICLEVIDEOCARD: {
        if ("layout/article_video_card_0".equals(tag)) {
          // article_video_card builds VideoCardViewModelImpl. Among the article card layouts in
          // this helper, it is the only one whose class name lacks the Article prefix, so a search
          // for Article* will not find it.
          return new VideoCardViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for article_video_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTCARDTITLEVIEW: {
        if ("layout/assistant_card_title_view_0".equals(tag)) {
          return new AssistantCardTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_card_title_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTCOMMANDAUTOCOMPLETEITEM: {
        if ("layout/assistant_command_auto_complete_item_0".equals(tag)) {
          // assistant_command_auto_complete_item builds AssistantAutoCompleteItemImpl, and
          // assistant_command_item_view below builds AssistantCommandsCardItemViewBindingImpl.
          // Here too the class names don't mirror the layout names, and the dense ids 25 and 26
          // are what tie each one to its layout.
          return new AssistantAutoCompleteItemImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_command_auto_complete_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTCOMMANDITEMVIEW: {
        if ("layout/assistant_command_item_view_0".equals(tag)) {
          return new AssistantCommandsCardItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_command_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTCOMMANDSITEMLAYOUT: {
        if ("layout/assistant_commands_item_layout_0".equals(tag)) {
          return new AssistantCommandsItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_commands_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTCONTENTACTIVITY: {
        if ("layout/assistant_content_activity_0".equals(tag)) {
          return new AssistantContentViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_content_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTCONTENTSCREENCOMMANDSLAYOUTITEM: {
        if ("layout/assistant_content_screen_commands_layout_item_0".equals(tag)) {
          return new AssistantContentScreenCommandsLayoutItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_content_screen_commands_layout_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTCONTENTSCREENRESORCESLAYOUTITEM: {
        if ("layout/assistant_content_screen_resorces_layout_item_0".equals(tag)) {
          // The layout name must match character for character in the tag literal, in the R.layout
          // reference and in the InnerLayoutIdLookup key. Renaming it in only one of those places
          // stops either the tag comparison or getLayoutId from matching.
          return new AssistantContentScreenResorcesLayoutItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_content_screen_resorces_layout_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTDETAILSFRAGMENT: {
        if ("layout/assistant_details_fragment_0".equals(tag)) {
          return new AssistantDetailsFragmentViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_details_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTDISCOVERITEMVIEW: {
        if ("layout/assistant_discover_item_view_0".equals(tag)) {
          return new AssistantDiscoverItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_discover_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTEXPLOREFRAGMENT: {
        if ("layout/assistant_explore_fragment_0".equals(tag)) {
          return new AssistantExploreFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_explore_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTINBOXFRAGMENTLAYOUT: {
        if ("layout/assistant_inbox_fragment_layout_0".equals(tag)) {
          return new AssistantInboxFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_inbox_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTLANDINGCARDAPP: {
        if ("layout/assistant_landing_card_app_0".equals(tag)) {
          return new AssistantLandingCardAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_card_app is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTLANDINGCARDAPPS: {
        if ("layout/assistant_landing_card_apps_0".equals(tag)) {
          return new AssistantLandingCardAppsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_card_apps is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTLANDINGCARDEMPTYSTATE: {
        if ("layout/assistant_landing_card_empty_state_0".equals(tag)) {
          return new AssistantLandingCardEmptyStateViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_card_empty_state is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTLANDINGCARDINBOX: {
        if ("layout/assistant_landing_card_inbox_0".equals(tag)) {
          return new AssistantLandingCardInboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_card_inbox is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTLANDINGCARDNOTIFICATIONS: {
        if ("layout/assistant_landing_card_notifications_0".equals(tag)) {
          return new AssistantLandingCardNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_card_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTLANDINGCARDQUICKACTIONS: {
        if ("layout/assistant_landing_card_quick_actions_0".equals(tag)) {
          return new AssistantLandingCardQuickActionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_card_quick_actions is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTLANDINGCARDRECOMMENDEDCOMMANDS: {
        if ("layout/assistant_landing_card_recommended_commands_0".equals(tag)) {
          return new AssistantLandingCardRecommendedCommandsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_card_recommended_commands is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTLANDINGCARDSERVICES: {
        if ("layout/assistant_landing_card_services_0".equals(tag)) {
          // assistant_landing_card_services builds AssistantServicesCardBindingImpl, a class whose
          // name lacks the LandingCard part that its neighbours carry. The constant
          // LAYOUT_ASSISTANTLANDINGCARDSERVICES, which is 42, is the only link between the two.
          return new AssistantServicesCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_card_services is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTLANDINGCARDTODOS: {
        if ("layout/assistant_landing_card_todos_0".equals(tag)) {
          return new AssistantLandingCardTodosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_card_todos is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTLANDINGEMPTYNOTIFICATIONS: {
        if ("layout/assistant_landing_empty_notifications_0".equals(tag)) {
          return new AssistantLandingEmptyNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_empty_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTLANDINGEMPTYSTATE: {
        if ("layout/assistant_landing_empty_state_0".equals(tag)) {
          return new AssistantLandingEmptyStateViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_empty_state is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTLANDINGFRAGMENT: {
        if ("layout/assistant_landing_fragment_0".equals(tag)) {
          return new AssistantLandingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTLANDINGFRAGMENTREDUX: {
        if ("layout/assistant_landing_fragment_redux_0".equals(tag)) {
          // assistant_landing_fragment_redux builds AssistantFragmentViewModelReduxImpl. That is a
          // different class from the AssistantLandingFragmentBindingImpl built for
          // assistant_landing_fragment just above, so a view from one layout cannot be bound with
          // the other's class.
          return new AssistantFragmentViewModelReduxImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_fragment_redux is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTLANDINGHEADER: {
        if ("layout/assistant_landing_header_0".equals(tag)) {
          return new AssistantLandingHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTLANDINGINBOXEMPTYSTATE: {
        if ("layout/assistant_landing_inbox_empty_state_0".equals(tag)) {
          return new AssistantLandingInboxEmptyStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_inbox_empty_state is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTLANDINGINBOXERRORSTATE: {
        if ("layout/assistant_landing_inbox_error_state_0".equals(tag)) {
          return new AssistantLandingInboxErrorStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_inbox_error_state is invalid. Received: " + tag);
      }
    }
    // This return is reached only when internalId has no case in the switch. getDataBinder passes
    // only ids 1 to 50 here, and each of those has a case, so callers through getDataBinder
    // receive either a binding or an exception from this helper.
    return null;
  }

  /**
   * Uses the same accept-or-throw pattern as internalGetViewDataBinding0, for dense ids 51 to 100,
   * the ids for which (id - 1) / 50 is 1. For example, base_fragment_container is id 73, and (73 -
   * 1) / 50 = 1 routes it here.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // This is id 51, the first case in this helper. The inbox loading state sits here, while the
      // inbox empty and error states, ids 49 and 50, are in internalGetViewDataBinding0. The three
      // inbox states are therefore split across two methods, and a search for one of them should
      // cover both helpers.
      case  LAYOUT_ASSISTANTLANDINGINBOXLOADINGSTATE: {
        if ("layout/assistant_landing_inbox_loading_state_0".equals(tag)) {
          return new AssistantLandingInboxLoadingStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_inbox_loading_state is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTLANDINGITEMAPPS: {
        if ("layout/assistant_landing_item_apps_0".equals(tag)) {
          return new AssistantLandingItemAppsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_item_apps is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTLANDINGITEMINBOX: {
        if ("layout/assistant_landing_item_inbox_0".equals(tag)) {
          return new AssistantLandingItemInboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_item_inbox is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTLANDINGITEMNOTIFICATION: {
        if ("layout/assistant_landing_item_notification_0".equals(tag)) {
          return new AssistantLandingItemNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_item_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTLANDINGITEMQUICKACTION: {
        if ("layout/assistant_landing_item_quick_action_0".equals(tag)) {
          return new AssistantLandingItemQuickActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_item_quick_action is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTLANDINGITEMSERVICES: {
        if ("layout/assistant_landing_item_services_0".equals(tag)) {
          return new AssistantLandingItemServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_item_services is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTLANDINGITEMTODOS: {
        if ("layout/assistant_landing_item_todos_0".equals(tag)) {
          return new AssistantTodosItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_item_todos is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTLANDINGLOADING: {
        if ("layout/assistant_landing_loading_0".equals(tag)) {
          return new AssistantLandingLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_landing_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTLASTSEARCHES: {
        if ("layout/assistant_last_searches_0".equals(tag)) {
          return new AssistantLastSearchesViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_last_searches is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTNOTIFICATIONSFRAGMENT: {
        if ("layout/assistant_notifications_fragment_0".equals(tag)) {
          return new AssistantNotificationsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_notifications_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTPOLL: {
        if ("layout/assistant_poll_0".equals(tag)) {
          return new AssistantPollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_poll is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTPOLLBUTTON: {
        if ("layout/assistant_poll_button_0".equals(tag)) {
          return new AssistantPollButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_poll_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTPOLLBUTTONWITHIMAGE: {
        if ("layout/assistant_poll_button_with_image_0".equals(tag)) {
          return new AssistantPollButtonWithImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_poll_button_with_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTPOLLRESPONSE: {
        if ("layout/assistant_poll_response_0".equals(tag)) {
          return new AssistantPollResponseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_poll_response is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTPOLLSTARS: {
        if ("layout/assistant_poll_stars_0".equals(tag)) {
          return new AssistantPollStarsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_poll_stars is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTQUICKACCESSVIEW: {
        if ("layout/assistant_quick_access_view_0".equals(tag)) {
          return new AssistantHelperQuickAccessViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_quick_access_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTRESOURCEITEMVIEW: {
        if ("layout/assistant_resource_item_view_0".equals(tag)) {
          return new AssistantResourceItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_resource_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTSEARCHFRAGMENT: {
        if ("layout/assistant_search_fragment_0".equals(tag)) {
          return new AssistantSearchFragmentViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_search_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTSEVICESINTROLAYOUT: {
        if ("layout/assistant_sevices_intro_layout_0".equals(tag)) {
          // assistant_sevices_intro_layout builds IntroCardBindingImpl. The layout name must be
          // identical in this tag literal, in its R.layout reference and in the
          // InnerLayoutIdLookup key. If only one of them is renamed, the tag check throws or
          // getLayoutId returns 0.
          return new IntroCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_sevices_intro_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTTODOADDITIONALINFOCONNECTIONREQUEST: {
        if ("layout/assistant_todo_additional_info_connection_request_0".equals(tag)) {
          return new AssistantTodoAdditionalInfoConnectionRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_todo_additional_info_connection_request is invalid. Received: " + tag);
      }
      case  LAYOUT_ASSISTANTTODOADDITIONALINFOSUBMISSION: {
        if ("layout/assistant_todo_additional_info_submission_0".equals(tag)) {
          return new AssistantTodoAdditionalInfoSubmissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for assistant_todo_additional_info_submission is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEFEEDSLISTLAYOUT: {
        if ("layout/base_feeds_list_layout_0".equals(tag)) {
          return new BaseFeedsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_feeds_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEFRAGMENTCONTAINER: {
        if ("layout/base_fragment_container_0".equals(tag)) {
          // base_fragment_container builds BaseViewModelImpl, and
          // base_fragment_container_no_toolbar, the next case, builds BaseViewModelNoToolbarImpl.
          // They are ids 73 and 74 with separate tags and separate classes.
          return new BaseViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_fragment_container is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEFRAGMENTCONTAINERNOTOOLBAR: {
        if ("layout/base_fragment_container_no_toolbar_0".equals(tag)) {
          return new BaseViewModelNoToolbarImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_fragment_container_no_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_BASEFRAGMENTTOOLBARLAYOUT: {
        if ("layout/base_fragment_toolbar_layout_0".equals(tag)) {
          return new BaseFragmentToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_fragment_toolbar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CACHECONTENTLISTFRAGMENT: {
        if ("layout/cache_content_list_fragment_0".equals(tag)) {
          return new CacheContentListFragmentViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cache_content_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CAROUSELARTICLECARD: {
        if ("layout/carousel_article_card_0".equals(tag)) {
          return new CarouselArticlesCardsViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for carousel_article_card is invalid. Received: " + tag);
      }
      case  LAYOUT_CAROUSELARTICLECARDITEM: {
        if ("layout/carousel_article_card_item_0".equals(tag)) {
          return new CarouselArticleCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for carousel_article_card_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CAROUSELCARD: {
        if ("layout/carousel_card_0".equals(tag)) {
          return new CarouselCardViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for carousel_card is invalid. Received: " + tag);
      }
      case  LAYOUT_CAROUSELFOLLOWINGFOOTERCARD: {
        if ("layout/carousel_following_footer_card_0".equals(tag)) {
          return new CarouselFooterViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for carousel_following_footer_card is invalid. Received: " + tag);
      }
      case  LAYOUT_CAROUSELFULLSCREENITEM: {
        if ("layout/carousel_full_screen_item_0".equals(tag)) {
          return new CarouselFullScreenItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for carousel_full_screen_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CAROUSELHEADERCARD: {
        if ("layout/carousel_header_card_0".equals(tag)) {
          return new CarouselHeaderCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for carousel_header_card is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANNELEXPLORECARD: {
        if ("layout/channel_explore_card_0".equals(tag)) {
          return new ChannelCardViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_explore_card is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANNELSELECTIONITEM: {
        if ("layout/channel_selection_item_0".equals(tag)) {
          return new ChannelSelectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_selection_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANNELSFEEDSFRAGMENT: {
        if ("layout/channels_feeds_fragment_0".equals(tag)) {
          return new ChannelsFeedsFragmentViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for channels_feeds_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMANDSEARCHEXAMPLES: {
        if ("layout/command_search_examples_0".equals(tag)) {
          return new CommandSearchExamplesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for command_search_examples is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONGUESTSTATE: {
        if ("layout/common_guest_state_0".equals(tag)) {
          return new CommonGuestViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_guest_state is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONMULTISTATEEMPTYVIEW: {
        if ("layout/common_multi_state_empty_view_0".equals(tag)) {
          return new CommonEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_multi_state_empty_view is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONMULTISTATEERRORVIEW: {
        if ("layout/common_multi_state_error_view_0".equals(tag)) {
          return new CommonErrorViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_multi_state_error_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTENTLISTFRAGMENT: {
        if ("layout/content_list_fragment_0".equals(tag)) {
          return new ContentListViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for content_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CTACHANNELFOLLOW: {
        if ("layout/cta_channel_follow_0".equals(tag)) {
          return new CtaFollowChannelViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cta_channel_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMSHAREDRAWER: {
        if ("layout/custom_share_drawer_0".equals(tag)) {
          // custom_share_drawer builds ShareListBindingImpl, while share_row in
          // internalGetViewDataBinding3 builds ShareListRowBindingImpl. The layout names don't
          // share the ShareList wording of the classes, so the case label is the reliable link
          // between them.
          return new ShareListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_share_drawer is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDFRAGMENT: {
        if ("layout/feed_fragment_0".equals(tag)) {
          return new FeedFragmentViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feed_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDSFRAGMENT: {
        if ("layout/feeds_fragment_0".equals(tag)) {
          return new FeedsFragmentViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feeds_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FILTEREDFEEDSFRAGMENT: {
        if ("layout/filtered_feeds_fragment_0".equals(tag)) {
          return new FilteredFeedsFragmentViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filtered_feeds_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGURLENTRY: {
        if ("layout/fragment_dialog_url_entry_0".equals(tag)) {
          return new UrlEntryDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_url_entry is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITUSERPROFILE: {
        if ("layout/fragment_edit_user_profile_0".equals(tag)) {
          return new ProfileEditFragmentViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_user_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINMENU: {
        if ("layout/fragment_main_menu_0".equals(tag)) {
          return new MainMenuFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBMISSIONCONTAINER: {
        if ("layout/fragment_submission_container_0".equals(tag)) {
          return new SubmissionContainerViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_submission_container is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRIMVIDEO: {
        if ("layout/fragment_trim_video_0".equals(tag)) {
          // fragment_trim_video builds VideoTrimViewModelImpl. It is id 100, the last case in this
          // helper, and the reason its block closes here.
          return new VideoTrimViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trim_video is invalid. Received: " + tag);
      }
    }
    // As in the first helper, this return is reached only for an id with no case here.
    // getDataBinder routes only ids 51 to 100 to this method, and every one of them has a case.
    return null;
  }

  /**
   * Covers dense ids 101 to 150, for which (id - 1) / 50 = 2. Worked case: R.layout.like_list_row
   * maps to 124, and (124 - 1) / 50 = 2 selects this method. The LAYOUT_LIKELISTROW case compares
   * the tag with "layout/like_list_row_0" and, on a match, returns a new LikeListRowBindingImpl.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_HEADERCARD: {
        if ("layout/header_card_0".equals(tag)) {
          return new HeaderCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSISTANTBOTITEMS: {
        if ("layout/item_assistant_bot_items_0".equals(tag)) {
          // item_assistant_bot_items builds AssistantBotItemViewModelImpl, while
          // item_assistant_bot_message just below builds ItemAssistantBotMessageBindingImpl. The
          // item_assistant layouts use both class naming styles, so neither style can be relied on
          // when searching.
          return new AssistantBotItemViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_bot_items is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSISTANTBOTMESSAGE: {
        if ("layout/item_assistant_bot_message_0".equals(tag)) {
          return new ItemAssistantBotMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_bot_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSISTANTBOTPROGRESS: {
        if ("layout/item_assistant_bot_progress_0".equals(tag)) {
          return new AssistantBotProgressViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_bot_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSISTANTCAROUSELCHANNEL: {
        if ("layout/item_assistant_carousel_channel_0".equals(tag)) {
          return new AssistantBotItemChannelViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_carousel_channel is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSISTANTCAROUSELFEED: {
        if ("layout/item_assistant_carousel_feed_0".equals(tag)) {
          return new ItemAssistantCarouselFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_carousel_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSISTANTCAROUSELLINK: {
        if ("layout/item_assistant_carousel_link_0".equals(tag)) {
          return new AssistantBotItemContentLinkViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_carousel_link is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSISTANTCAROUSELPOLL: {
        if ("layout/item_assistant_carousel_poll_0".equals(tag)) {
          return new AssistantBotItemPollViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_carousel_poll is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSISTANTCAROUSELPROFILE: {
        if ("layout/item_assistant_carousel_profile_0".equals(tag)) {
          return new AssistantBotItemProfileViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_carousel_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSISTANTCAROUSELSUMMARY: {
        if ("layout/item_assistant_carousel_summary_0".equals(tag)) {
          return new AssistantBotItemContentTextViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_carousel_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSISTANTCAROUSELVIEWALL: {
        if ("layout/item_assistant_carousel_view_all_0".equals(tag)) {
          return new AssistantBotItemViewAllViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_carousel_view_all is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSISTANTCONTENTACKNOWLEDG: {
        if ("layout/item_assistant_content_acknowledg_0".equals(tag)) {
          return new ItemAssistantContentAcknowledgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_content_acknowledg is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSISTANTDATATABLE: {
        if ("layout/item_assistant_data_table_0".equals(tag)) {
          return new AssistantDataTableViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_data_table is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSISTANTERRORMESSAGE: {
        if ("layout/item_assistant_error_message_0".equals(tag)) {
          return new AssistantBotErrorMessageViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_error_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSISTANTHTMLMESSAGE: {
        if ("layout/item_assistant_html_message_0".equals(tag)) {
          // item_assistant_html_message builds AssistantBotMessageViewModelImpl, not the
          // ItemAssistantBotMessageBindingImpl built for item_assistant_bot_message. The two
          // similar class names belong to different layouts with different tags.
          return new AssistantBotMessageViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_html_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSISTANTLANDINGEMPTYOPTIONS: {
        if ("layout/item_assistant_landing_empty_options_0".equals(tag)) {
          return new AssistantlandingEmptyViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_landing_empty_options is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSISTANTLANDINGSERVICESCHIP: {
        if ("layout/item_assistant_landing_services_chip_0".equals(tag)) {
          return new ItemAssistantLandingServicesChipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_landing_services_chip is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSISTANTLASTSEARCH: {
        if ("layout/item_assistant_last_search_0".equals(tag)) {
          return new LastSearchItemViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_last_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSISTANTNOTIFICATION: {
        if ("layout/item_assistant_notification_0".equals(tag)) {
          return new ItemAssistantNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSISTANTSUMMARY: {
        if ("layout/item_assistant_summary_0".equals(tag)) {
          return new AssistantItemSummaryViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSISTANTTODO: {
        if ("layout/item_assistant_todo_0".equals(tag)) {
          return new ItemAssistantTodoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_todo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASSISTANTUSERMESSAGE: {
        if ("layout/item_assistant_user_message_0".equals(tag)) {
          return new AssistantUserMessageViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_assistant_user_message is invalid. Received: " + tag);
      }
      // ItemChannelSelectionSectionBindingImpl is imported from
      // com.weldatra.advodroid.submitcontent.channelselection, not from the databinding
      // package every other binding here comes from. Moving that class means changing its import
      // above.
      case  LAYOUT_ITEMCHANNELSELECTIONCATEGORY: {
        if ("layout/item_channel_selection_category_0".equals(tag)) {
          return new ItemChannelSelectionSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_channel_selection_category is invalid. Received: " + tag);
      }
      case  LAYOUT_LIKELISTROW: {
        if ("layout/like_list_row_0".equals(tag)) {
          return new LikeListRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for like_list_row is invalid. Received: " + tag);
      }
      case  LAYOUT_LOADINGSPINNERCARD: {
        if ("layout/loading_spinner_card_0".equals(tag)) {
          return new LoadingSpinnerCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_spinner_card is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINBOOTSTRAP: {
        if ("layout/login_bootstrap_0".equals(tag)) {
          return new LoginBootStrapViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_bootstrap is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGININPUTCOLLECTORFRAGMENT: {
        if ("layout/login_input_collector_fragment_0".equals(tag)) {
          // login_input_collector_fragment builds LoginRegistrationBindingImpl, and
          // login_multitenant_input_collector_view builds MultitenantRegistrationBindingImpl. Both
          // input collector layouts therefore have Registration class names rather than
          // InputCollector names.
          return new LoginRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_input_collector_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINMULTISTATEVIEW: {
        if ("layout/login_multi_state_view_0".equals(tag)) {
          // login_multi_state_view builds LoginViewModelImpl. The multitenant view two cases
          // further down builds LoginMultitenantViewModelImpl, a separate class.
          return new LoginViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_multi_state_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINMULTITENANTINPUTCOLLECTORVIEW: {
        if ("layout/login_multitenant_input_collector_view_0".equals(tag)) {
          return new MultitenantRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_multitenant_input_collector_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINMULTITENANTVIEW: {
        if ("layout/login_multitenant_view_0".equals(tag)) {
          return new LoginMultitenantViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_multitenant_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINNOTIFICATIONFRAGMENT: {
        if ("layout/login_notification_fragment_0".equals(tag)) {
          return new LoginNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_notification_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINPILLLAYOUT: {
        if ("layout/login_pill_layout_0".equals(tag)) {
          // login_pill_layout builds PillViewBindingImpl. That class name carries no Login prefix,
          // so a search by the layout's prefix will not find it.
          return new PillViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_pill_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINSSOFRAGMENT: {
        if ("layout/login_sso_fragment_0".equals(tag)) {
          return new LoginSSOBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_sso_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MULTITENANTPROGRAMLISTACTIVITY: {
        if ("layout/multitenant_program_list_activity_0".equals(tag)) {
          return new MultitenantProgramListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for multitenant_program_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MULTITENANTPROGRAMLISTROW: {
        if ("layout/multitenant_program_list_row_0".equals(tag)) {
          return new MultitenantProgramListRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for multitenant_program_list_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ONBOARDINGQUESTIONCARD: {
        if ("layout/onboarding_question_card_0".equals(tag)) {
          return new OnboardingQuestionCardVieModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for onboarding_question_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ONBOARDINGVIDEOCARD: {
        if ("layout/onboarding_video_card_0".equals(tag)) {
          return new OnboardingVideoCardVieModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for onboarding_video_card is invalid. Received: " + tag);
      }
      case  LAYOUT_OVERFLOWMENUFRAGMENT: {
        if ("layout/overflow_menu_fragment_0".equals(tag)) {
          return new OverFlowMenuViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for overflow_menu_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PERMISSIONDIALOG: {
        if ("layout/permission_dialog_0".equals(tag)) {
          return new PermissionDialogViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for permission_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_PLAYERACTIVITY: {
        if ("layout/player_activity_0".equals(tag)) {
          return new PlayerActivityViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for player_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRAMLISTACTIVITY: {
        if ("layout/program_list_activity_0".equals(tag)) {
          return new ProgramListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for program_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRAMLISTROW: {
        if ("layout/program_list_row_0".equals(tag)) {
          return new ProgramListRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for program_list_row is invalid. Received: " + tag);
      }
      case  LAYOUT_PROMOTEDCHANNELLISTCARD: {
        if ("layout/promoted_channel_list_card_0".equals(tag)) {
          return new PromotedChannelCardViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for promoted_channel_list_card is invalid. Received: " + tag);
      }
      case  LAYOUT_QUESTIONDATEPICKER: {
        if ("layout/question_date_picker_0".equals(tag)) {
          return new QuestionsCardDatePickerViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for question_date_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_QUESTIONDROPDOWNCARD: {
        if ("layout/question_drop_down_card_0".equals(tag)) {
          // question_drop_down_card builds QuestionsDropDownVieModelImpl, while question_dropdown,
          // the next case, builds QuestionsCardDropDownVieModelImpl. The word Card appears in one
          // layout name and in the other layout's class name, so confirm the pairing here before
          // moving or renaming either class.
          return new QuestionsDropDownVieModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for question_drop_down_card is invalid. Received: " + tag);
      }
      case  LAYOUT_QUESTIONDROPDOWN: {
        if ("layout/question_dropdown_0".equals(tag)) {
          return new QuestionsCardDropDownVieModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for question_dropdown is invalid. Received: " + tag);
      }
      case  LAYOUT_QUESTIONTEXT: {
        if ("layout/question_text_0".equals(tag)) {
          // question_text builds QuestionsCardViewModelImpl, and question_text_input_card below
          // builds QuestionsTextInputVieModelImpl. As with the dropdowns, Card does not follow the
          // layout that carries it.
          return new QuestionsCardViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for question_text is invalid. Received: " + tag);
      }
      case  LAYOUT_QUESTIONTEXTINPUTCARD: {
        if ("layout/question_text_input_card_0".equals(tag)) {
          return new QuestionsTextInputVieModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for question_text_input_card is invalid. Received: " + tag);
      }
      case  LAYOUT_SCACTIONLAYOUT: {
        if ("layout/sc_action_layout_0".equals(tag)) {
          return new ScActionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sc_action_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SCIMAGEVIEW: {
        if ("layout/sc_image_view_0".equals(tag)) {
          return new ScImageViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sc_image_view is invalid. Received: " + tag);
      }
    }
    // This is reached only for an id outside 101 to 150. getDataBinder never routes such an id
    // here, so through that path this helper returns a binding or throws.
    return null;
  }

  /**
   * Covers dense ids 151 to 180, for which (id - 1) / 50 = 3. This block holds 30 cases rather
   * than 50 because 180 is the highest id. Its last case, youtube_full_screen_activity, is id 180,
   * and (180 - 1) / 50 = 3.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_SESSIONGUARDACTIVITY: {
        if ("layout/session_guard_activity_0".equals(tag)) {
          // session_guard_activity builds SessionGuardViewModelImpl. The two session_guard
          // fragments that follow build FingerPrintViewModelImpl and PasswordLoginViewModelImpl,
          // so the three session guard layouts share no class name prefix.
          return new SessionGuardViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for session_guard_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SESSIONGUARDFRAGMENT: {
        if ("layout/session_guard_fragment_0".equals(tag)) {
          return new FingerPrintViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for session_guard_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SESSIONGUARDPASSWORDFRAGMENT: {
        if ("layout/session_guard_password_fragment_0".equals(tag)) {
          return new PasswordLoginViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for session_guard_password_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAREROW: {
        if ("layout/share_row_0".equals(tag)) {
          return new ShareListRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_row is invalid. Received: " + tag);
      }
      case  LAYOUT_SHORTLISTCARD: {
        if ("layout/short_list_card_0".equals(tag)) {
          // short_list_card builds ShortlistCardBindingImpl, and short_list_row builds
          // ShortListRowBindingImpl. The capitalisation of the two class names differs even though
          // the layout names match in form.
          return new ShortlistCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for short_list_card is invalid. Received: " + tag);
      }
      case  LAYOUT_SHORTLISTROW: {
        if ("layout/short_list_row_0".equals(tag)) {
          return new ShortListRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for short_list_row is invalid. Received: " + tag);
      }
      case  LAYOUT_SHORTLISTLOADINGSTATE: {
        if ("layout/shortlist_loading_state_0".equals(tag)) {
          return new ShortlistLoadingStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shortlist_loading_state is invalid. Received: " + tag);
      }
      case  LAYOUT_SLIDERIMAGEVIEW: {
        if ("layout/slider_image_view_0".equals(tag)) {
          return new SliderImageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for slider_image_view is invalid. Received: " + tag);
      }
      case  LAYOUT_STATSITEM: {
        if ("layout/stats_item_0".equals(tag)) {
          return new StatsItemViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stats_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STATSLISTADDITIONALROW: {
        if ("layout/stats_list_additional_row_0".equals(tag)) {
          return new StatsListAdditionalRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stats_list_additional_row is invalid. Received: " + tag);
      }
      case  LAYOUT_STATSLISTMAINROW: {
        if ("layout/stats_list_main_row_0".equals(tag)) {
          return new StatsListMainRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stats_list_main_row is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBMISSIONNORECENTACTIVITYVIEW: {
        if ("layout/submission_no_recent_activity_view_0".equals(tag)) {
          return new SubmissionNoRecentActivityImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for submission_no_recent_activity_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBMISSIONRESENTACTIVITYSHORTLISTCARD: {
        if ("layout/submission_resent_activity_shortlist_card_0".equals(tag)) {
          // submission_resent_activity_shortlist_card builds
          // SubmissionStatsShortlistCardViewModelImpl. The tag literal carries the layout name
          // exactly as spelled, so it must keep matching the R.layout name and the
          // InnerLayoutIdLookup key character for character.
          return new SubmissionStatsShortlistCardViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for submission_resent_activity_shortlist_card is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBMISSIONSTATSLOADINGSTATE: {
        if ("layout/submission_stats_loading_state_0".equals(tag)) {
          return new SubmissionLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for submission_stats_loading_state is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBMISSIONTYPEITEMBUTTON: {
        if ("layout/submission_type_item_button_0".equals(tag)) {
          return new SubmissionTypeItemButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for submission_type_item_button is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBMITPREFERENCESBOTTOMSHEET: {
        if ("layout/submit_preferences_bottom_sheet_0".equals(tag)) {
          return new SubmitPreferencesBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for submit_preferences_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBAR: {
        if ("layout/toolbar_0".equals(tag)) {
          // Worked case: R.layout.toolbar maps to 167, and (167 - 1) / 50 = 3 routes it here. A
          // view tagged "layout/toolbar_0" gets a new ToolbarBindingImpl built with the given
          // component. A view tagged anything else makes this case throw.
          return new ToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_UPLOADCONTENTSHORTLISTCARD: {
        if ("layout/upload_content_shortlist_card_0".equals(tag)) {
          // upload_content_shortlist_card builds UploadContentShortlistCardViewModelImpl, and
          // uploading_short_list_card, two cases down, builds UploadContentShortListBindingImpl.
          // The class names differ only in case and suffix, so the tag string in each case is the
          // dependable way to tell the two apart.
          return new UploadContentShortlistCardViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for upload_content_shortlist_card is invalid. Received: " + tag);
      }
      case  LAYOUT_UPLOADINGSHORTLISTCARD: {
        if ("layout/uploading_short_list_card_0".equals(tag)) {
          return new UploadContentShortListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for uploading_short_list_card is invalid. Received: " + tag);
      }
      case  LAYOUT_UPLOADINGSHORTLISTROW: {
        if ("layout/uploading_short_list_row_0".equals(tag)) {
          return new UploadingShortListRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for uploading_short_list_row is invalid. Received: " + tag);
      }
      case  LAYOUT_USERPROFILE: {
        if ("layout/user_profile_0".equals(tag)) {
          return new UserProfileViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_USERPROFILECAROUSELCARD: {
        if ("layout/user_profile_carousel_card_0".equals(tag)) {
          // user_profile_carousel_card builds ProfileCardViewModelImpl, and
          // user_profile_shortlist_card below builds ProfileShortlistCardViewModelImpl. Neither
          // class name carries the User prefix of its layout.
          return new ProfileCardViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_profile_carousel_card is invalid. Received: " + tag);
      }
      case  LAYOUT_USERPROFILELOADINGSTATE: {
        if ("layout/user_profile_loading_state_0".equals(tag)) {
          return new UserProfileLoadingStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_profile_loading_state is invalid. Received: " + tag);
      }
      case  LAYOUT_USERPROFILESHORTLISTCARD: {
        if ("layout/user_profile_shortlist_card_0".equals(tag)) {
          return new ProfileShortlistCardViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_profile_shortlist_card is invalid. Received: " + tag);
      }
      case  LAYOUT_VERIFYFINGERPRINT: {
        if ("layout/verify_fingerprint_0".equals(tag)) {
          return new VerifyFingerprintViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for verify_fingerprint is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWARTICLEACTIONS: {
        if ("layout/view_article_actions_0".equals(tag)) {
          return new ViewArticleActionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_article_actions is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWASSISTANTAVATAR: {
        if ("layout/view_assistant_avatar_0".equals(tag)) {
          return new ViewAssistantAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_assistant_avatar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWASSISTANTRUNCOMMAND: {
        if ("layout/view_assistant_run_command_0".equals(tag)) {
          return new ViewAssistantRunCommandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_assistant_run_command is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSUBMISSION: {
        if ("layout/view_submission_0".equals(tag)) {
          // view_submission builds SubmissionMediaViewModelImpl. It is id 179, one below the
          // highest id, and its case routes here by (179 - 1) / 50 = 3.
          return new SubmissionMediaViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_submission is invalid. Received: " + tag);
      }
      case  LAYOUT_YOUTUBEFULLSCREENACTIVITY: {
        if ("layout/youtube_full_screen_activity_0".equals(tag)) {
          return new YouTubeViewModelImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for youtube_full_screen_activity is invalid. Received: " + tag);
      }
    }
    // This is reached only for an id outside 151 to 180. getDataBinder sends only that range here,
    // and every id in it has a case.
    return null;
  }

  /**
   * Resolves one inflated view to its binding. It returns null when layoutId isn't in
   * INTERNAL_LAYOUT_ID_LOOKUP and throws RuntimeException when the view has no tag. Otherwise it
   * returns whatever the chosen helper returns, or lets that helper's IllegalArgumentException for
   * a wrong tag escape. The layout check runs before the tag check, so an untagged view of an
   * unknown layout gets null, not an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key. This is why no LAYOUT_ constant uses 0, and
    // why the test below compares against 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any positive value here is one of the ids 1 to 180 assigned by the constants above, because
    // the static block puts nothing else into the table.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked once here instead of in every case, so the helpers' equals calls always
      // receive a non-null tag. Unlike the helpers' exceptions, this message does not name the
      // layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // bindings are split across helper methods in blocks of 50 ids
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Ids 1 to 180 produce indexes 0 to 3, and each index has a case. There is no default
      // branch, so an index outside that range would fall through to the null return below.
      switch(methodIndex) {
        case  0: return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case  1: return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case  2: return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        case  3: return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
      }
    }
    // This is reached for a layout this mapper does not list. It returns null rather than
    // throwing, so the caller can try another mapper.
    return null;
  }

  /**
   * Variant for a binding whose root is spread over several views. It returns null for a null or
   * empty array and for a layout not in INTERNAL_LAYOUT_ID_LOOKUP. For a known layout it requires
   * views[0] to carry a tag and throws RuntimeException if it doesn't.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The array is checked before the lookup, so views[0] below is read only from an array that
    // holds at least one element.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other elements of the array are never touched.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout id has a case in this switch, so a tagged first view of any known layout reaches
      // the null return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverses the tag comparison in the helpers: it turns a tag string such as "layout/toolbar_0"
   * back into R.layout.toolbar. It returns 0 for a null tag and also for any string not in
   * InnerLayoutIdLookup, so a caller cannot tell those two cases apart from the result.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before touching InnerLayoutIdLookup, so a null tag returns 0 without the holder
    // class ever being initialised.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs its static block, so the first call pays
    // for all 180 puts. Later calls cost a single HashMap lookup on the tag string.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the Integer result. The null test comes first because unboxing a missing key's null
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a bindable id from 0 to 199, and null for any other id,
   * including negatives.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get binary-searches its sorted int keys and returns null when the key is
    // missing, so the id needs no range check before this call.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of two other modules. A caller can look up through them the layouts and
   * bindable ids that this class does not hold, since this class returns null or 0 for anything
   * outside its own tables.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds below, so the list never grows while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // A new mapper instance is created on each call. This first entry is the data binding
    // library's own mapper for its base adapters package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Written fully qualified because it has the same simple name, DataBinderMapperImpl, as this
    // class, which makes an import of it impossible. It is the mapper of the mediaPicker package.
    result.add(new com.weldatra.advodroid.mediaPicker.DataBinderMapperImpl());
    // A fresh list is built on every call, so a caller that adds to or removes from the returned
    // ArrayList affects nothing here and nothing seen by other callers.
    return result;
  }

  /**
   * A nested holder, so the 200 names are built only when convertBrIdToString first touches sKeys,
   * not when the outer class loads. JVM class initialisation finishes every put before any thread
   * can read the array.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 200 matches keys 0 to 199, put below. The array is reachable only from this class,
     * and it is written only in the static block.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(200);

    static {
      // Id 0 holds "_all", the name the data binding library uses for the id that reports every
      // property of an observable as changed at once. Real property names start at id 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "actionHandler");
      sKeys.put(2, "activity");
      sKeys.put(3, "animateState");
      sKeys.put(4, "answerText");
      sKeys.put(5, "attribution");
      sKeys.put(6, "attributionText");
      sKeys.put(7, "authButtonEnable");
      sKeys.put(8, "author");
      sKeys.put(9, "authorType");
      sKeys.put(10, "avatar");
      sKeys.put(11, "avatarResource");
      sKeys.put(12, "avatarUrl");
      sKeys.put(13, "backgroundColor");
      sKeys.put(14, "bannerUrl");
      sKeys.put(15, "bday");
      // bday (15) and birthDay (16) are separate names with separate ids. A lookup of 15 returns
      // only bday, and a lookup of 16 returns only birthDay.
      sKeys.put(16, "birthDay");
      sKeys.put(17, "bottomBarButtonHandler");
      sKeys.put(18, "bottomBarData");
      sKeys.put(19, "brandName");
      sKeys.put(20, "button");
      sKeys.put(21, "button1Text");
      sKeys.put(22, "button2Text");
      sKeys.put(23, "button3Text");
      sKeys.put(24, "buttonEnable");
      sKeys.put(25, "buttonHandler");
      sKeys.put(26, "buttonText");
      sKeys.put(27, "callback");
      sKeys.put(28, "cardClickHandler");
      sKeys.put(29, "carouselPromotedChannelCards");
      sKeys.put(30, "categories");
      sKeys.put(31, "channelDescription");
      sKeys.put(32, "channelName");
      sKeys.put(33, "channelsString");
      sKeys.put(34, "checked");
      sKeys.put(35, "clickConsumer");
      // clickHandler (36) and clickhandler (37) differ only in the case of one letter and are
      // distinct entries. Because lookup is by exact id, each name keeps its own number.
      sKeys.put(36, "clickHandler");
      sKeys.put(37, "clickhandler");
      sKeys.put(38, "colleaguesPostsCount");
      sKeys.put(39, "commandPromptText");
      sKeys.put(40, "commonMessageString");
      sKeys.put(41, "completed");
      sKeys.put(42, "contentCardClickHandler");
      sKeys.put(43, "createdAt");
      sKeys.put(44, "currentPage");
      sKeys.put(45, "currentSelectedImageUrl");
      sKeys.put(46, "currentSelectedText");
      sKeys.put(47, "currentSelectionPosition");
      sKeys.put(48, "currentlySelected");
      sKeys.put(49, "data");
      sKeys.put(50, "dataTable");
      sKeys.put(51, "defaultColor");
      sKeys.put(52, "description");
      sKeys.put(53, "details");
      sKeys.put(54, "dialogText");
      sKeys.put(55, "displayButton");
      sKeys.put(56, "displayDate");
      sKeys.put(57, "displayHelpText");
      sKeys.put(58, "displayProgressBar");
      sKeys.put(59, "displaySigninButton");
      sKeys.put(60, "displaySubmitButton");
      sKeys.put(61, "displayTabs");
      sKeys.put(62, "displayedProgress");
      sKeys.put(63, "dividerInVisibile");
      sKeys.put(64, "duration");
      sKeys.put(65, "emptyImage");
      sKeys.put(66, "emptyState");
      sKeys.put(67, "enableTapToContinue");
      sKeys.put(68, "enabled");
      sKeys.put(69, "endpoint");
      sKeys.put(70, "entryChangeListener");
      sKeys.put(71, "error");
      sKeys.put(72, "errorText");
      sKeys.put(73, "failureText");
      sKeys.put(74, "feedItem");
      sKeys.put(75, "feedItemCount");
      sKeys.put(76, "feedSource");
      sKeys.put(77, "feedsRefreshing");
      sKeys.put(78, "fetcher");
      sKeys.put(79, "filePath");
      sKeys.put(80, "firstName");
      sKeys.put(81, "fm");
      sKeys.put(82, "focusChangeListener");
      sKeys.put(83, "followStatus");
      sKeys.put(84, "followerCount");
      sKeys.put(85, "fragment");
      sKeys.put(86, "guestLoginText");
      sKeys.put(87, "headerData");
      sKeys.put(88, "helpText");
      sKeys.put(89, "hiddenFields");
      sKeys.put(90, "hideImage");
      sKeys.put(91, "hideProgressBar");
      sKeys.put(92, "hideTranslate");
      sKeys.put(93, "htmlData");
      sKeys.put(94, "iconColor");
      sKeys.put(95, "iconMuteColor");
      sKeys.put(96, "iconUrl");
      sKeys.put(97, "id");
      sKeys.put(98, "imageBackgroundColor");
      sKeys.put(99, "imageUrl");
      sKeys.put(100, "input2Text");
      sKeys.put(101, "inputText");
      sKeys.put(102, "interactor");
      sKeys.put(103, "isBookmarked");
      sKeys.put(104, "isCurrentUser");
      sKeys.put(105, "isDeeplink");
      sKeys.put(106, "isKeyGuardAuthStage");
      sKeys.put(107, "isLiked");
      sKeys.put(108, "isRegisterStage");
      sKeys.put(109, "isRequiredQuestion");
      sKeys.put(110, "isSelected");
      sKeys.put(111, "isViewed");
      sKeys.put(112, "items");
      sKeys.put(113, "lastName");
      sKeys.put(114, "listener");
      sKeys.put(115, "living");
      sKeys.put(116, "loadingNewContent");
      sKeys.put(117, "loadingNewData");
      sKeys.put(118, "loadingNewFeeds");
      sKeys.put(119, "loginButtonHandler");
      sKeys.put(120, "loginType");
      sKeys.put(121, "messageModelV3");
      sKeys.put(122, "multistateViewState");
      sKeys.put(123, "name");
      sKeys.put(124, "noteBorderColor");
      sKeys.put(125, "noteColor");
      sKeys.put(126, "noteColorType");
      sKeys.put(127, "noteEditType");
      sKeys.put(128, "noteTextColor");
      sKeys.put(129, "options");
      sKeys.put(130, "packageInfo");
      sKeys.put(131, "parsedImageBgColor");
      sKeys.put(132, "passwordRulesText");
      sKeys.put(133, "passwordText");
      sKeys.put(134, "percentResult");
      sKeys.put(135, "photoUrl");
      sKeys.put(136, "pollIcon");
      sKeys.put(137, "position");
      sKeys.put(138, "primaryText");
      sKeys.put(139, "privateProfile");
      sKeys.put(140, "profileClickHandler");
      sKeys.put(141, "profileData");
      sKeys.put(142, "profileId");
      sKeys.put(143, "programImageUrl");
      sKeys.put(144, "programName");
      sKeys.put(145, "progress");
      sKeys.put(146, "promoteText");
      sKeys.put(147, "publishedAtText");
      sKeys.put(148, "publishedDate");
      sKeys.put(149, "questionObject");
      sKeys.put(150, "questionText");
      sKeys.put(151, "reactionCounts");
      sKeys.put(152, "refreshing");
      sKeys.put(153, "registrationComplete");
      sKeys.put(154, "repeatable");
      sKeys.put(155, "resentActivityAdapter");
      sKeys.put(156, "resolveInfo");
      sKeys.put(157, "resourceId");
      sKeys.put(158, "saveButtonDisabled");
      sKeys.put(159, "searchDelegate");
      sKeys.put(160, "secondaryText");
      sKeys.put(161, "selected");
      sKeys.put(162, "selectedOptionType");
      sKeys.put(163, "shortLisType");
      sKeys.put(164, "showAcknowledgeButton");
      sKeys.put(165, "showEmptyState");
      sKeys.put(166, "showNewContentIndicator");
      sKeys.put(167, "showSeeAll");
      sKeys.put(168, "startDate");
      sKeys.put(169, "stats");
      sKeys.put(170, "statsdata");
      sKeys.put(171, "stopLoadingAnimation");
      sKeys.put(172, "subject");
      sKeys.put(173, "submissionError");
      sKeys.put(174, "submissionInProcess");
      sKeys.put(175, "submissionState");
      sKeys.put(176, "submissionViewModel");
      sKeys.put(177, "suggestion");
      sKeys.put(178, "termsAndConditionsAccepted");
      sKeys.put(179, "text");
      sKeys.put(180, "textBlob");
      sKeys.put(181, "textLeft");
      sKeys.put(182, "textRight");
      sKeys.put(183, "title");
      sKeys.put(184, "titleSecondaryText");
      sKeys.put(185, "titleText");
      sKeys.put(186, "totalSize");
      sKeys.put(187, "type");
      sKeys.put(188, "unviewedCount");
      sKeys.put(189, "updatedAt");
      sKeys.put(190, "userAvatarUri");
      sKeys.put(191, "userId");
      sKeys.put(192, "userName");
      sKeys.put(193, "userNameText");
      sKeys.put(194, "videoDurationText");
      sKeys.put(195, "viewAllEndpoint");
      sKeys.put(196, "viewAttachedToRecyclerView");
      // The names for ids 0 to 197 ascend in string order. item (198) and launcherIcon (199) come
      // after viewModel, outside that order, so a name's id cannot be found from its alphabetical
      // position alone.
      sKeys.put(197, "viewModel");
      sKeys.put(198, "item");
      sKeys.put(199, "launcherIcon");
    }
  }

  /**
   * Holds the map from tag strings to layout ids used by getLayoutId. As a separate nested class,
   * its static block runs on the first access to sKeys, not when DataBinderMapperImpl itself
   * loads. JVM class initialisation completes all 180 puts before any thread can read the map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 180 makes HashMap allocate a 256-slot table with a resize threshold
     * of 192 at the default load factor of 0.75, so the 180 puts below never trigger a resize.
     * Only the static block writes to this map.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(180);

    static {
      // Keys are the exact tag strings that the helper switches compare against. Values are the
      // R.layout ids that INTERNAL_LAYOUT_ID_LOOKUP is keyed by, so getLayoutId followed by
      // getDataBinder closes the loop. For example, "layout/activity_article_editing_0" gives
      // R.layout.activity_article_editing, which maps to id 1 and then to
      // ArticleEditingViewModelImpl. The fully qualified R here is the same class the outer code
      // uses unqualified.
      sKeys.put("layout/activity_article_editing_0", com.weldatra.advodroid.R.layout.activity_article_editing);
      sKeys.put("layout/activity_assets_loading_0", com.weldatra.advodroid.R.layout.activity_assets_loading);
      sKeys.put("layout/activity_assistant_explore_0", com.weldatra.advodroid.R.layout.activity_assistant_explore);
      sKeys.put("layout/activity_channel_feeds_0", com.weldatra.advodroid.R.layout.activity_channel_feeds);
      sKeys.put("layout/activity_channels_selection_0", com.weldatra.advodroid.R.layout.activity_channels_selection);
      sKeys.put("layout/activity_confirm_identity_0", com.weldatra.advodroid.R.layout.activity_confirm_identity);
      sKeys.put("layout/activity_content_list_0", com.weldatra.advodroid.R.layout.activity_content_list);
      sKeys.put("layout/activity_explore_0", com.weldatra.advodroid.R.layout.activity_explore);
      sKeys.put("layout/activity_feed_webview_0", com.weldatra.advodroid.R.layout.activity_feed_webview);
      sKeys.put("layout/activity_main_bottom_nav_0", com.weldatra.advodroid.R.layout.activity_main_bottom_nav);
      sKeys.put("layout/activity_note_0", com.weldatra.advodroid.R.layout.activity_note);
      sKeys.put("layout/activity_submit_content_0", com.weldatra.advodroid.R.layout.activity_submit_content);
      sKeys.put("layout/alert_privacy_0", com.weldatra.advodroid.R.layout.alert_privacy);
      sKeys.put("layout/all_commands_fragment_layout_0", com.weldatra.advodroid.R.layout.all_commands_fragment_layout);
      sKeys.put("layout/article_attribution_section_0", com.weldatra.advodroid.R.layout.article_attribution_section);
      sKeys.put("layout/article_bubble_text_section_0", com.weldatra.advodroid.R.layout.article_bubble_text_section);
      sKeys.put("layout/article_card_0", com.weldatra.advodroid.R.layout.article_card);
      sKeys.put("layout/article_card_portrait_0", com.weldatra.advodroid.R.layout.article_card_portrait);
      sKeys.put("layout/article_card_square_0", com.weldatra.advodroid.R.layout.article_card_square);
      sKeys.put("layout/article_message_card_0", com.weldatra.advodroid.R.layout.article_message_card);
      sKeys.put("layout/article_note_card_0", com.weldatra.advodroid.R.layout.article_note_card);
      sKeys.put("layout/article_text_section_0", com.weldatra.advodroid.R.layout.article_text_section);
      sKeys.put("layout/article_video_card_0", com.weldatra.advodroid.R.layout.article_video_card);
      sKeys.put("layout/assistant_card_title_view_0", com.weldatra.advodroid.R.layout.assistant_card_title_view);
      sKeys.put("layout/assistant_command_auto_complete_item_0", com.weldatra.advodroid.R.layout.assistant_command_auto_complete_item);
      sKeys.put("layout/assistant_command_item_view_0", com.weldatra.advodroid.R.layout.assistant_command_item_view);
      sKeys.put("layout/assistant_commands_item_layout_0", com.weldatra.advodroid.R.layout.assistant_commands_item_layout);
      sKeys.put("layout/assistant_content_activity_0", com.weldatra.advodroid.R.layout.assistant_content_activity);
      sKeys.put("layout/assistant_content_screen_commands_layout_item_0", com.weldatra.advodroid.R.layout.assistant_content_screen_commands_layout_item);
      sKeys.put("layout/assistant_content_screen_resorces_layout_item_0", com.weldatra.advodroid.R.layout.assistant_content_screen_resorces_layout_item);
      sKeys.put("layout/assistant_details_fragment_0", com.weldatra.advodroid.R.layout.assistant_details_fragment);
      sKeys.put("layout/assistant_discover_item_view_0", com.weldatra.advodroid.R.layout.assistant_discover_item_view);
      sKeys.put("layout/assistant_explore_fragment_0", com.weldatra.advodroid.R.layout.assistant_explore_fragment);
      sKeys.put("layout/assistant_inbox_fragment_layout_0", com.weldatra.advodroid.R.layout.assistant_inbox_fragment_layout);
      sKeys.put("layout/assistant_landing_card_app_0", com.weldatra.advodroid.R.layout.assistant_landing_card_app);
      sKeys.put("layout/assistant_landing_card_apps_0", com.weldatra.advodroid.R.layout.assistant_landing_card_apps);
      sKeys.put("layout/assistant_landing_card_empty_state_0", com.weldatra.advodroid.R.layout.assistant_landing_card_empty_state);
      sKeys.put("layout/assistant_landing_card_inbox_0", com.weldatra.advodroid.R.layout.assistant_landing_card_inbox);
      sKeys.put("layout/assistant_landing_card_notifications_0", com.weldatra.advodroid.R.layout.assistant_landing_card_notifications);
      sKeys.put("layout/assistant_landing_card_quick_actions_0", com.weldatra.advodroid.R.layout.assistant_landing_card_quick_actions);
      sKeys.put("layout/assistant_landing_card_recommended_commands_0", com.weldatra.advodroid.R.layout.assistant_landing_card_recommended_commands);
      sKeys.put("layout/assistant_landing_card_services_0", com.weldatra.advodroid.R.layout.assistant_landing_card_services);
      sKeys.put("layout/assistant_landing_card_todos_0", com.weldatra.advodroid.R.layout.assistant_landing_card_todos);
      sKeys.put("layout/assistant_landing_empty_notifications_0", com.weldatra.advodroid.R.layout.assistant_landing_empty_notifications);
      sKeys.put("layout/assistant_landing_empty_state_0", com.weldatra.advodroid.R.layout.assistant_landing_empty_state);
      sKeys.put("layout/assistant_landing_fragment_0", com.weldatra.advodroid.R.layout.assistant_landing_fragment);
      sKeys.put("layout/assistant_landing_fragment_redux_0", com.weldatra.advodroid.R.layout.assistant_landing_fragment_redux);
      sKeys.put("layout/assistant_landing_header_0", com.weldatra.advodroid.R.layout.assistant_landing_header);
      sKeys.put("layout/assistant_landing_inbox_empty_state_0", com.weldatra.advodroid.R.layout.assistant_landing_inbox_empty_state);
      sKeys.put("layout/assistant_landing_inbox_error_state_0", com.weldatra.advodroid.R.layout.assistant_landing_inbox_error_state);
      sKeys.put("layout/assistant_landing_inbox_loading_state_0", com.weldatra.advodroid.R.layout.assistant_landing_inbox_loading_state);
      sKeys.put("layout/assistant_landing_item_apps_0", com.weldatra.advodroid.R.layout.assistant_landing_item_apps);
      sKeys.put("layout/assistant_landing_item_inbox_0", com.weldatra.advodroid.R.layout.assistant_landing_item_inbox);
      sKeys.put("layout/assistant_landing_item_notification_0", com.weldatra.advodroid.R.layout.assistant_landing_item_notification);
      sKeys.put("layout/assistant_landing_item_quick_action_0", com.weldatra.advodroid.R.layout.assistant_landing_item_quick_action);
      sKeys.put("layout/assistant_landing_item_services_0", com.weldatra.advodroid.R.layout.assistant_landing_item_services);
      sKeys.put("layout/assistant_landing_item_todos_0", com.weldatra.advodroid.R.layout.assistant_landing_item_todos);
      sKeys.put("layout/assistant_landing_loading_0", com.weldatra.advodroid.R.layout.assistant_landing_loading);
      sKeys.put("layout/assistant_last_searches_0", com.weldatra.advodroid.R.layout.assistant_last_searches);
      sKeys.put("layout/assistant_notifications_fragment_0", com.weldatra.advodroid.R.layout.assistant_notifications_fragment);
      sKeys.put("layout/assistant_poll_0", com.weldatra.advodroid.R.layout.assistant_poll);
      sKeys.put("layout/assistant_poll_button_0", com.weldatra.advodroid.R.layout.assistant_poll_button);
      sKeys.put("layout/assistant_poll_button_with_image_0", com.weldatra.advodroid.R.layout.assistant_poll_button_with_image);
      sKeys.put("layout/assistant_poll_response_0", com.weldatra.advodroid.R.layout.assistant_poll_response);
      sKeys.put("layout/assistant_poll_stars_0", com.weldatra.advodroid.R.layout.assistant_poll_stars);
      sKeys.put("layout/assistant_quick_access_view_0", com.weldatra.advodroid.R.layout.assistant_quick_access_view);
      sKeys.put("layout/assistant_resource_item_view_0", com.weldatra.advodroid.R.layout.assistant_resource_item_view);
      sKeys.put("layout/assistant_search_fragment_0", com.weldatra.advodroid.R.layout.assistant_search_fragment);
      // This key must stay identical to the tag literal in internalGetViewDataBinding1 and to the
      // R.layout name beside it. Otherwise the round trip from tag to layout id to binding breaks
      // at one end.
      sKeys.put("layout/assistant_sevices_intro_layout_0", com.weldatra.advodroid.R.layout.assistant_sevices_intro_layout);
      sKeys.put("layout/assistant_todo_additional_info_connection_request_0", com.weldatra.advodroid.R.layout.assistant_todo_additional_info_connection_request);
      sKeys.put("layout/assistant_todo_additional_info_submission_0", com.weldatra.advodroid.R.layout.assistant_todo_additional_info_submission);
      sKeys.put("layout/base_feeds_list_layout_0", com.weldatra.advodroid.R.layout.base_feeds_list_layout);
      sKeys.put("layout/base_fragment_container_0", com.weldatra.advodroid.R.layout.base_fragment_container);
      sKeys.put("layout/base_fragment_container_no_toolbar_0", com.weldatra.advodroid.R.layout.base_fragment_container_no_toolbar);
      sKeys.put("layout/base_fragment_toolbar_layout_0", com.weldatra.advodroid.R.layout.base_fragment_toolbar_layout);
      sKeys.put("layout/cache_content_list_fragment_0", com.weldatra.advodroid.R.layout.cache_content_list_fragment);
      sKeys.put("layout/carousel_article_card_0", com.weldatra.advodroid.R.layout.carousel_article_card);
      sKeys.put("layout/carousel_article_card_item_0", com.weldatra.advodroid.R.layout.carousel_article_card_item);
      sKeys.put("layout/carousel_card_0", com.weldatra.advodroid.R.layout.carousel_card);
      sKeys.put("layout/carousel_following_footer_card_0", com.weldatra.advodroid.R.layout.carousel_following_footer_card);
      sKeys.put("layout/carousel_full_screen_item_0", com.weldatra.advodroid.R.layout.carousel_full_screen_item);
      sKeys.put("layout/carousel_header_card_0", com.weldatra.advodroid.R.layout.carousel_header_card);
      sKeys.put("layout/channel_explore_card_0", com.weldatra.advodroid.R.layout.channel_explore_card);
      sKeys.put("layout/channel_selection_item_0", com.weldatra.advodroid.R.layout.channel_selection_item);
      sKeys.put("layout/channels_feeds_fragment_0", com.weldatra.advodroid.R.layout.channels_feeds_fragment);
      sKeys.put("layout/command_search_examples_0", com.weldatra.advodroid.R.layout.command_search_examples);
      sKeys.put("layout/common_guest_state_0", com.weldatra.advodroid.R.layout.common_guest_state);
      sKeys.put("layout/common_multi_state_empty_view_0", com.weldatra.advodroid.R.layout.common_multi_state_empty_view);
      sKeys.put("layout/common_multi_state_error_view_0", com.weldatra.advodroid.R.layout.common_multi_state_error_view);
      sKeys.put("layout/content_list_fragment_0", com.weldatra.advodroid.R.layout.content_list_fragment);
      sKeys.put("layout/cta_channel_follow_0", com.weldatra.advodroid.R.layout.cta_channel_follow);
      sKeys.put("layout/custom_share_drawer_0", com.weldatra.advodroid.R.layout.custom_share_drawer);
      sKeys.put("layout/feed_fragment_0", com.weldatra.advodroid.R.layout.feed_fragment);
      sKeys.put("layout/feeds_fragment_0", com.weldatra.advodroid.R.layout.feeds_fragment);
      sKeys.put("layout/filtered_feeds_fragment_0", com.weldatra.advodroid.R.layout.filtered_feeds_fragment);
      sKeys.put("layout/fragment_dialog_url_entry_0", com.weldatra.advodroid.R.layout.fragment_dialog_url_entry);
      sKeys.put("layout/fragment_edit_user_profile_0", com.weldatra.advodroid.R.layout.fragment_edit_user_profile);
      sKeys.put("layout/fragment_main_menu_0", com.weldatra.advodroid.R.layout.fragment_main_menu);
      sKeys.put("layout/fragment_submission_container_0", com.weldatra.advodroid.R.layout.fragment_submission_container);
      sKeys.put("layout/fragment_trim_video_0", com.weldatra.advodroid.R.layout.fragment_trim_video);
      sKeys.put("layout/header_card_0", com.weldatra.advodroid.R.layout.header_card);
      sKeys.put("layout/item_assistant_bot_items_0", com.weldatra.advodroid.R.layout.item_assistant_bot_items);
      sKeys.put("layout/item_assistant_bot_message_0", com.weldatra.advodroid.R.layout.item_assistant_bot_message);
      sKeys.put("layout/item_assistant_bot_progress_0", com.weldatra.advodroid.R.layout.item_assistant_bot_progress);
      sKeys.put("layout/item_assistant_carousel_channel_0", com.weldatra.advodroid.R.layout.item_assistant_carousel_channel);
      sKeys.put("layout/item_assistant_carousel_feed_0", com.weldatra.advodroid.R.layout.item_assistant_carousel_feed);
      sKeys.put("layout/item_assistant_carousel_link_0", com.weldatra.advodroid.R.layout.item_assistant_carousel_link);
      sKeys.put("layout/item_assistant_carousel_poll_0", com.weldatra.advodroid.R.layout.item_assistant_carousel_poll);
      sKeys.put("layout/item_assistant_carousel_profile_0", com.weldatra.advodroid.R.layout.item_assistant_carousel_profile);
      sKeys.put("layout/item_assistant_carousel_summary_0", com.weldatra.advodroid.R.layout.item_assistant_carousel_summary);
      sKeys.put("layout/item_assistant_carousel_view_all_0", com.weldatra.advodroid.R.layout.item_assistant_carousel_view_all);
      sKeys.put("layout/item_assistant_content_acknowledg_0", com.weldatra.advodroid.R.layout.item_assistant_content_acknowledg);
      sKeys.put("layout/item_assistant_data_table_0", com.weldatra.advodroid.R.layout.item_assistant_data_table);
      sKeys.put("layout/item_assistant_error_message_0", com.weldatra.advodroid.R.layout.item_assistant_error_message);
      sKeys.put("layout/item_assistant_html_message_0", com.weldatra.advodroid.R.layout.item_assistant_html_message);
      sKeys.put("layout/item_assistant_landing_empty_options_0", com.weldatra.advodroid.R.layout.item_assistant_landing_empty_options);
      sKeys.put("layout/item_assistant_landing_services_chip_0", com.weldatra.advodroid.R.layout.item_assistant_landing_services_chip);
      sKeys.put("layout/item_assistant_last_search_0", com.weldatra.advodroid.R.layout.item_assistant_last_search);
      sKeys.put("layout/item_assistant_notification_0", com.weldatra.advodroid.R.layout.item_assistant_notification);
      sKeys.put("layout/item_assistant_summary_0", com.weldatra.advodroid.R.layout.item_assistant_summary);
      sKeys.put("layout/item_assistant_todo_0", com.weldatra.advodroid.R.layout.item_assistant_todo);
      sKeys.put("layout/item_assistant_user_message_0", com.weldatra.advodroid.R.layout.item_assistant_user_message);
      // This layout has an entry here like every other layout, even though its binding class comes
      // from a different package. The map deals only with tag strings and R.layout ids, not with
      // binding classes.
      sKeys.put("layout/item_channel_selection_category_0", com.weldatra.advodroid.R.layout.item_channel_selection_category);
      sKeys.put("layout/like_list_row_0", com.weldatra.advodroid.R.layout.like_list_row);
      sKeys.put("layout/loading_spinner_card_0", com.weldatra.advodroid.R.layout.loading_spinner_card);
      sKeys.put("layout/login_bootstrap_0", com.weldatra.advodroid.R.layout.login_bootstrap);
      sKeys.put("layout/login_input_collector_fragment_0", com.weldatra.advodroid.R.layout.login_input_collector_fragment);
      sKeys.put("layout/login_multi_state_view_0", com.weldatra.advodroid.R.layout.login_multi_state_view);
      sKeys.put("layout/login_multitenant_input_collector_view_0", com.weldatra.advodroid.R.layout.login_multitenant_input_collector_view);
      sKeys.put("layout/login_multitenant_view_0", com.weldatra.advodroid.R.layout.login_multitenant_view);
      sKeys.put("layout/login_notification_fragment_0", com.weldatra.advodroid.R.layout.login_notification_fragment);
      sKeys.put("layout/login_pill_layout_0", com.weldatra.advodroid.R.layout.login_pill_layout);
      sKeys.put("layout/login_sso_fragment_0", com.weldatra.advodroid.R.layout.login_sso_fragment);
      sKeys.put("layout/multitenant_program_list_activity_0", com.weldatra.advodroid.R.layout.multitenant_program_list_activity);
      sKeys.put("layout/multitenant_program_list_row_0", com.weldatra.advodroid.R.layout.multitenant_program_list_row);
      sKeys.put("layout/onboarding_question_card_0", com.weldatra.advodroid.R.layout.onboarding_question_card);
      sKeys.put("layout/onboarding_video_card_0", com.weldatra.advodroid.R.layout.onboarding_video_card);
      sKeys.put("layout/overflow_menu_fragment_0", com.weldatra.advodroid.R.layout.overflow_menu_fragment);
      sKeys.put("layout/permission_dialog_0", com.weldatra.advodroid.R.layout.permission_dialog);
      sKeys.put("layout/player_activity_0", com.weldatra.advodroid.R.layout.player_activity);
      sKeys.put("layout/program_list_activity_0", com.weldatra.advodroid.R.layout.program_list_activity);
      sKeys.put("layout/program_list_row_0", com.weldatra.advodroid.R.layout.program_list_row);
      sKeys.put("layout/promoted_channel_list_card_0", com.weldatra.advodroid.R.layout.promoted_channel_list_card);
      sKeys.put("layout/question_date_picker_0", com.weldatra.advodroid.R.layout.question_date_picker);
      sKeys.put("layout/question_drop_down_card_0", com.weldatra.advodroid.R.layout.question_drop_down_card);
      sKeys.put("layout/question_dropdown_0", com.weldatra.advodroid.R.layout.question_dropdown);
      sKeys.put("layout/question_text_0", com.weldatra.advodroid.R.layout.question_text);
      sKeys.put("layout/question_text_input_card_0", com.weldatra.advodroid.R.layout.question_text_input_card);
      sKeys.put("layout/sc_action_layout_0", com.weldatra.advodroid.R.layout.sc_action_layout);
      sKeys.put("layout/sc_image_view_0", com.weldatra.advodroid.R.layout.sc_image_view);
      sKeys.put("layout/session_guard_activity_0", com.weldatra.advodroid.R.layout.session_guard_activity);
      sKeys.put("layout/session_guard_fragment_0", com.weldatra.advodroid.R.layout.session_guard_fragment);
      sKeys.put("layout/session_guard_password_fragment_0", com.weldatra.advodroid.R.layout.session_guard_password_fragment);
      sKeys.put("layout/share_row_0", com.weldatra.advodroid.R.layout.share_row);
      sKeys.put("layout/short_list_card_0", com.weldatra.advodroid.R.layout.short_list_card);
      sKeys.put("layout/short_list_row_0", com.weldatra.advodroid.R.layout.short_list_row);
      sKeys.put("layout/shortlist_loading_state_0", com.weldatra.advodroid.R.layout.shortlist_loading_state);
      sKeys.put("layout/slider_image_view_0", com.weldatra.advodroid.R.layout.slider_image_view);
      sKeys.put("layout/stats_item_0", com.weldatra.advodroid.R.layout.stats_item);
      sKeys.put("layout/stats_list_additional_row_0", com.weldatra.advodroid.R.layout.stats_list_additional_row);
      sKeys.put("layout/stats_list_main_row_0", com.weldatra.advodroid.R.layout.stats_list_main_row);
      sKeys.put("layout/submission_no_recent_activity_view_0", com.weldatra.advodroid.R.layout.submission_no_recent_activity_view);
      sKeys.put("layout/submission_resent_activity_shortlist_card_0", com.weldatra.advodroid.R.layout.submission_resent_activity_shortlist_card);
      sKeys.put("layout/submission_stats_loading_state_0", com.weldatra.advodroid.R.layout.submission_stats_loading_state);
      sKeys.put("layout/submission_type_item_button_0", com.weldatra.advodroid.R.layout.submission_type_item_button);
      sKeys.put("layout/submit_preferences_bottom_sheet_0", com.weldatra.advodroid.R.layout.submit_preferences_bottom_sheet);
      sKeys.put("layout/toolbar_0", com.weldatra.advodroid.R.layout.toolbar);
      sKeys.put("layout/upload_content_shortlist_card_0", com.weldatra.advodroid.R.layout.upload_content_shortlist_card);
      sKeys.put("layout/uploading_short_list_card_0", com.weldatra.advodroid.R.layout.uploading_short_list_card);
      sKeys.put("layout/uploading_short_list_row_0", com.weldatra.advodroid.R.layout.uploading_short_list_row);
      sKeys.put("layout/user_profile_0", com.weldatra.advodroid.R.layout.user_profile);
      sKeys.put("layout/user_profile_carousel_card_0", com.weldatra.advodroid.R.layout.user_profile_carousel_card);
      sKeys.put("layout/user_profile_loading_state_0", com.weldatra.advodroid.R.layout.user_profile_loading_state);
      sKeys.put("layout/user_profile_shortlist_card_0", com.weldatra.advodroid.R.layout.user_profile_shortlist_card);
      sKeys.put("layout/verify_fingerprint_0", com.weldatra.advodroid.R.layout.verify_fingerprint);
      sKeys.put("layout/view_article_actions_0", com.weldatra.advodroid.R.layout.view_article_actions);
      sKeys.put("layout/view_assistant_avatar_0", com.weldatra.advodroid.R.layout.view_assistant_avatar);
      sKeys.put("layout/view_assistant_run_command_0", com.weldatra.advodroid.R.layout.view_assistant_run_command);
      sKeys.put("layout/view_submission_0", com.weldatra.advodroid.R.layout.view_submission);
      // This is the last of the 180 entries and matches LAYOUT_YOUTUBEFULLSCREENACTIVITY, id 180.
      // A repeated key would overwrite the earlier value, leaving the map with fewer entries than
      // there are layouts.
      sKeys.put("layout/youtube_full_screen_activity_0", com.weldatra.advodroid.R.layout.youtube_full_screen_activity);
    }
  }
}
