/*
 * Maps names to int ids. Each field is a fixed int, starting at 0 for _all and rising by one per
 * field, so no two fields share a value. Up to viewModel the names run in code-point order, with
 * uppercase letters and digits sorting before lowercase. That means a name's position in the list
 * fixes its number, and adding a name in order changes the number of every name after it.
 */
package com.weldatra.advodroid;

/**
 * Holds only static constants, with no methods or instance state, so its values are read directly
 * through the class name.
 */
public class BR {
  /**
   * _all comes first because the underscore sorts before every lowercase first letter, and it is
   * the only field with the value 0.
   */
  public static final int _all = 0;

  public static final int actionHandler = 1;

  public static final int activity = 2;

  public static final int animateState = 3;

  public static final int answerText = 4;

  public static final int attribution = 5;

  public static final int attributionText = 6;

  public static final int authButtonEnable = 7;

  public static final int author = 8;

  public static final int authorType = 9;

  public static final int avatar = 10;

  public static final int avatarResource = 11;

  public static final int avatarUrl = 12;

  public static final int backgroundColor = 13;

  public static final int bannerUrl = 14;

  /**
   * bday and birthDay are separate names with separate ids, 15 and 16, so using one never stands
   * for the other.
   */
  public static final int bday = 15;

  public static final int birthDay = 16;

  public static final int bottomBarButtonHandler = 17;

  public static final int bottomBarData = 18;

  public static final int brandName = 19;

  public static final int button = 20;

  /**
   * Digits sort before letters, which is why button1Text through button3Text sit before
   * buttonEnable.
   */
  public static final int button1Text = 21;

  public static final int button2Text = 22;

  public static final int button3Text = 23;

  public static final int buttonEnable = 24;

  public static final int buttonHandler = 25;

  public static final int buttonText = 26;

  public static final int callback = 27;

  public static final int cardClickHandler = 28;

  public static final int carouselPromotedChannelCards = 29;

  public static final int categories = 30;

  public static final int channelDescription = 31;

  public static final int channelName = 32;

  public static final int channelsString = 33;

  public static final int checked = 34;

  public static final int clickConsumer = 35;

  /**
   * clickHandler (36) and clickhandler (37) differ only in the case of one letter; the uppercase
   * form sorts first, and any lookup by name must match case exactly to get the intended id.
   */
  public static final int clickHandler = 36;

  public static final int clickhandler = 37;

  public static final int colleaguesPostsCount = 38;

  public static final int commandPromptText = 39;

  public static final int commonMessageString = 40;

  public static final int completed = 41;

  public static final int contentCardClickHandler = 42;

  public static final int createdAt = 43;

  public static final int currentPage = 44;

  public static final int currentSelectedImageUrl = 45;

  public static final int currentSelectedText = 46;

  public static final int currentSelectionPosition = 47;

  public static final int currentlySelected = 48;

  public static final int data = 49;

  public static final int dataTable = 50;

  public static final int defaultColor = 51;

  public static final int description = 52;

  public static final int details = 53;

  public static final int dialogText = 54;

  public static final int displayButton = 55;

  public static final int displayDate = 56;

  public static final int displayHelpText = 57;

  public static final int displayProgressBar = 58;

  public static final int displaySigninButton = 59;

  public static final int displaySubmitButton = 60;

  public static final int displayTabs = 61;

  public static final int displayedProgress = 62;

  /**
   * dividerInVisibile is kept exactly as spelled, and its id follows from that spelling's place in
   * the order.
   */
  public static final int dividerInVisibile = 63;

  public static final int duration = 64;

  public static final int emptyImage = 65;

  public static final int emptyState = 66;

  public static final int enableTapToContinue = 67;

  public static final int enabled = 68;

  public static final int endpoint = 69;

  public static final int entryChangeListener = 70;

  public static final int error = 71;

  public static final int errorText = 72;

  public static final int failureText = 73;

  public static final int feedItem = 74;

  public static final int feedItemCount = 75;

  public static final int feedSource = 76;

  public static final int feedsRefreshing = 77;

  public static final int fetcher = 78;

  public static final int filePath = 79;

  public static final int firstName = 80;

  /**
   * fm keeps its alphabetical place between firstName and focusChangeListener.
   */
  public static final int fm = 81;

  public static final int focusChangeListener = 82;

  public static final int followStatus = 83;

  public static final int followerCount = 84;

  public static final int fragment = 85;

  public static final int guestLoginText = 86;

  public static final int headerData = 87;

  public static final int helpText = 88;

  public static final int hiddenFields = 89;

  public static final int hideImage = 90;

  public static final int hideProgressBar = 91;

  public static final int hideTranslate = 92;

  public static final int htmlData = 93;

  public static final int iconColor = 94;

  public static final int iconMuteColor = 95;

  public static final int iconUrl = 96;

  /**
   * id is an ordinary entry with the value 97, not a counter or a special marker.
   */
  public static final int id = 97;

  public static final int imageBackgroundColor = 98;

  public static final int imageUrl = 99;

  /**
   * input2Text sorts before inputText because the digit comes before the uppercase T.
   */
  public static final int input2Text = 100;

  public static final int inputText = 101;

  public static final int interactor = 102;

  public static final int isBookmarked = 103;

  public static final int isCurrentUser = 104;

  public static final int isDeeplink = 105;

  public static final int isKeyGuardAuthStage = 106;

  public static final int isLiked = 107;

  public static final int isRegisterStage = 108;

  public static final int isRequiredQuestion = 109;

  public static final int isSelected = 110;

  public static final int isViewed = 111;

  public static final int items = 112;

  public static final int lastName = 113;

  public static final int listener = 114;

  public static final int living = 115;

  /**
   * loadingNewContent, loadingNewData and loadingNewFeeds hold the distinct ids 116, 117 and 118.
   */
  public static final int loadingNewContent = 116;

  public static final int loadingNewData = 117;

  public static final int loadingNewFeeds = 118;

  public static final int loginButtonHandler = 119;

  public static final int loginType = 120;

  public static final int messageModelV3 = 121;

  public static final int multistateViewState = 122;

  public static final int name = 123;

  public static final int noteBorderColor = 124;

  public static final int noteColor = 125;

  public static final int noteColorType = 126;

  public static final int noteEditType = 127;

  public static final int noteTextColor = 128;

  public static final int options = 129;

  public static final int packageInfo = 130;

  public static final int parsedImageBgColor = 131;

  public static final int passwordRulesText = 132;

  public static final int passwordText = 133;

  public static final int percentResult = 134;

  public static final int photoUrl = 135;

  public static final int pollIcon = 136;

  public static final int position = 137;

  public static final int primaryText = 138;

  public static final int privateProfile = 139;

  public static final int profileClickHandler = 140;

  public static final int profileData = 141;

  public static final int profileId = 142;

  public static final int programImageUrl = 143;

  public static final int programName = 144;

  public static final int progress = 145;

  public static final int promoteText = 146;

  public static final int publishedAtText = 147;

  public static final int publishedDate = 148;

  public static final int questionObject = 149;

  public static final int questionText = 150;

  public static final int reactionCounts = 151;

  public static final int refreshing = 152;

  public static final int registrationComplete = 153;

  public static final int repeatable = 154;

  public static final int resentActivityAdapter = 155;

  public static final int resolveInfo = 156;

  public static final int resourceId = 157;

  public static final int saveButtonDisabled = 158;

  public static final int searchDelegate = 159;

  public static final int secondaryText = 160;

  public static final int selected = 161;

  public static final int selectedOptionType = 162;

  public static final int shortLisType = 163;

  public static final int showAcknowledgeButton = 164;

  public static final int showEmptyState = 165;

  public static final int showNewContentIndicator = 166;

  public static final int showSeeAll = 167;

  public static final int startDate = 168;

  public static final int stats = 169;

  /**
   * stats (169) comes before statsdata (170) because a name sorts ahead of any longer name that
   * starts with it.
   */
  public static final int statsdata = 170;

  public static final int stopLoadingAnimation = 171;

  public static final int subject = 172;

  public static final int submissionError = 173;

  public static final int submissionInProcess = 174;

  public static final int submissionState = 175;

  public static final int submissionViewModel = 176;

  public static final int suggestion = 177;

  public static final int termsAndConditionsAccepted = 178;

  /**
   * text is followed by textBlob, textLeft and textRight at 180 to 182, again because a shorter
   * prefix sorts first.
   */
  public static final int text = 179;

  public static final int textBlob = 180;

  public static final int textLeft = 181;

  public static final int textRight = 182;

  public static final int title = 183;

  public static final int titleSecondaryText = 184;

  public static final int titleText = 185;

  public static final int totalSize = 186;

  public static final int type = 187;

  public static final int unviewedCount = 188;

  public static final int updatedAt = 189;

  public static final int userAvatarUri = 190;

  public static final int userId = 191;

  public static final int userName = 192;

  public static final int userNameText = 193;

  public static final int videoDurationText = 194;

  public static final int viewAllEndpoint = 195;

  public static final int viewAttachedToRecyclerView = 196;

  /**
   * viewModel, at 197, is the last name in code-point order. A new name placed before it would
   * shift viewModel and every name after it up by one.
   */
  public static final int viewModel = 197;

  /**
   * item and launcherIcon come after the last name rather than in name order, because many classes
   * here hold the ids above as plain numbers. The last id is 199, so 200 ids exist, counting _all
   * at 0.
   */
  public static final int item = 198;

  /**
   * launcherIcon has the highest value, so the next id appended after it would be 200.
   */
  public static final int launcherIcon = 199;
}
