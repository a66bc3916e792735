/*
 * Gathers the app's shared fixed values in one place: string keys for intent extras and saved
 * state, HTTP header names, card-type codes with negative string IDs, length and visibility
 * limits, request codes, and enums for states and event kinds. Every field declared directly in
 * the class is public static final with a constant initializer, so the String and int values are
 * compile-time constants that javac copies into the classes that read them, and changing one means
 * recompiling those readers. Several keys share one string value, so a check by value cannot tell
 * those keys apart. Among the nested enums, only MimeType carries data, pairing each constant with
 * a MIME type string.
 */
package com.weldatra.advodroid;

/**
 * Holders of the application static constants
 */

public class ApplicationConstants {
    public static final int ROUNDED_CORNER_RADIUS = 10;
    public static final int ASSISTANT_LANDING_ROUNDED_CORNER_RADIUS = 16;
    /**
     * 255 is the top of the 0 to 255 alpha range of Android colour ints, so this value means fully
     * opaque.
     */
    public static final int COLOR_PRIMARY_ALPHA = 255;
    public static final String CONTENT_CHANNEL_ID = "content_channel_id";
    public static final String NOTIFICATIONS_COUNT = "notifications_count";
    /**
     * Has a space on each side of the bullet, so name + separator + time needs no extra spacing,
     * for example "App" and "5m" join to "App • 5m".
     */
    public static final String APPNAME_TIME_SEPARATOR = " • ";
    public static final String FLOW_HANDSHAKE_CANCEL = "flow_handshake_cancel";
    public static final String FLOW_HANDSHAKE_SUCCESS = "flow_handshake_success";
    public static final String FLOW_HANDSHAKE_ERROR = "flow_handshake_error";
    public static final String FLOW_DEVICE_SETTINGS = "flow_device_settings";

    /**
     * -1 is also the value of ERROR, so a -1 read back cannot show which of the two meanings was
     * set.
     */
    public static final int DEFAULT_EMPTY_VALUE = -1;

    /**
     * Bounds of a load progress percentage, 0 and 100 inclusive.
     */
    public static final int WEBVIEW_LOAD_PERCENT_MIN = 0;
    public static final int WEBVIEW_LOAD_PERCENT_MAX = 100;

    /**
     * Uses the sc scheme rather than http or https.
     */
    public static final String SC_EXIT_WEBVIEW_URL = "sc://exitview";

    public static final String ARG_EMAIL = "email";
    public static final String ARG_PROGRAM_PAYLOAD_CODE = "program_payload";
    public static final String ARG_FLOW_EMAIL = "email_data";
    public static final String ARG_ORG_LOOKUP = "org_slugs";
    public static final String ARG_FLOW_DATA = "flow_data";
    public static final String ARG_FLOW_DEFAULT_CODE = "code_default";

    public static final String USE_SLIDE_ANIMATIONS = "use_slide_animations";
    public static final float SNACKBAR_TEXTVIEW_SCALE = 0.9f;

    /**
     * 1100 to 1102 are consecutive and distinct from the 1000 and 1001 date picker codes, so one
     * result handler can tell them all apart by code.
     */
    public static final int SKIP_BASE_GET_CONTENT_VIEW = 1100;
    public static final int REQUEST_CONFIRM_DEVICE_CREDENTIALS_CODE = 1101;
    public static final int REQUEST_CONFIRM_DEVICE_CREDENTIALS_CODE_LOGIN = 1102;

    /**
     * Seven six-digit #RRGGBB hex colours; any index into the array must stay within 0 to 6.
     */
    public static final String[] NOTE_CARD_DEFAULT_COLORS = {"#646692", "#655163", "#c29b72", "#4a93c6", "#494949", "#b95858", "#c4be7b"};

    /**
     * These four of the five status strings repeat the values of the PUBLICATION_STATE constants
     * below for published, draft, archived and scheduled; only for_review and update differ, so
     * for the other four the two sets cannot be told apart by value.
     */
    public static final String PUBLISHED = "published";
    public static final String DRAFT = "draft";
    public static final String FOR_REVIEW = "for_review";
    public static final String ARCHIVED = "archived";
    public static final String SCHEDULED = "scheduled";

    public static final String PUBLICATION_STATE_PUBLISH = "published";
    public static final String PUBLICATION_STATE_DRAFT = "draft";
    public static final String PUBLICATION_STATE_UPDATE = "update";
    public static final String PUBLICATION_STATE_ARCHIVE = "archived";
    public static final String PUBLICATION_STATE_SCHEDULED = "scheduled";

    /**
     * image here is the same string as POLL_TYPE_IMAGE.
     */
    public static final String FILE_FILED_TYPE_VIDEO = "video";
    public static final String FILE_FILED_TYPE_IMAGE = "image";
    public static final String FILE_FILED_TYPE_AVATAR = "avatar";

    /**
     * 20 items per page, so reaching item 45 takes three pages covering 0 to 19, 20 to 39 and 40
     * to 59.
     */
    public static final int CONTENT_PAGE_SIZE = 20;
    /**
     * Held as the string "0", not an int, so comparisons against a channel id string must use
     * equals rather than ==.
     */
    public static final String FEATURED_CHANNEL_ID = "0";
    public static final String CHANNEL_ID = "channel_id";
    public static final String PARAM_CHANNEL_EMPTY = "";

    public static final String IMAGE_POSITION = "image_position";
    public static final String IMAGE_URL = "image_url";

    public static final String EXTRA_TITLE = "extra_title";
    public static final String EXTRA_HTML = "extra_html";

    public static final String EXTRA_URL = "extra_url";
    /**
     * A lower bar than the 100 of MIN_VISIBILITY_IMPRESSION_PERCENT: at 70, a card 1000 pixels
     * tall passes with 700 of them onscreen, where the full bar would need all 1000.
     */
    public static final int TALL_CARDS_VISIBILITY_IMPRESSION_PERCENT = 70;

    /**
     * The minimum percentage of a card that must be onscreen in order to count as an impression.
     */
    public static final int MIN_VISIBILITY_IMPRESSION_PERCENT = 100;

    public static final String DEEPLINK_ORIGIN = "deep_link_origin";
    public static final String DEEPLINK_URI_STRING = "deep_link_uri";
    public static final String DEEPLINK_PUSH = "push_deeplink";
    public static final String DEEPLINK_EMAIL = "email_deeplink";
    /**
     * A single slash, so a string such as a/b splits into the components a and b.
     */
    public static final String DEEPLINK_FRAGMENT_COMPONENT_SEPARATOR = "/";

    public static final int SHORT_DELAY = 300;

    public static final String FEED_TYPE = "feed_type";
    public static final String FEED_ID = "feed_id";
    public static final String FEED_ITEM = "feed_item";
    public static final String FEED_ITEM_ID = "feed_item_id";
    public static final String FEED_POSITION = "feed_position";
    public static final String FEED_CARD = "feed_card";
    public static final String INBOX_COUNT = "inbox_count";
    /**
     * Begins with a space, so it can be appended straight onto an existing user agent string and
     * still leave the two parts separated.
     */
    public static final String FEED_WEB_USER_AGENT = " WeldaTra/4.3.4";

    /**
     * Ends in an equals sign with no trailing space, so a session id appended directly after it
     * completes the token, for example prefix + "abc" ends in sessionId=abc.
     */
    public static final String SESSION_ID = "WeldaTraAuth sessionId=";
    
    public static final String CARD_POSITION = "position";
    public static final String CARD_LOCATION = "location";
    public static final String CARD_SOURCE_TYPE_SUBMITTED = "submitted";
    public static final String CARD_TYPE_CAROUSEL = "carousel";
    public static final String CARD_CTA_CHANNEL_FOLLOW = "channel_follow";

    public static final String PROFILE_ID = "profile_id";
    public static final String USER_ID = "user_id";
    public static final String ITEM_ID = "item_id";
    /**
     * X-SC-Timezone, X-SC-Unique-ID and X-SC-Locale are custom header names, while
     * Accept-Language, Content-Type and Authorization are standard HTTP ones; HTTP treats header
     * names case-insensitively.
     */
    public static final String TIMEZONE_HEADER = "X-SC-Timezone";
    public static final String API_URL = "api_url";
    public static final String FILTER_TYPE = "filter_type";
    public static final String RESOLUTION_XXLARGE = "xxlarge";
    /**
     * The LENTH spelling is part of the name and must be used as written.
     */
    public static final int MAX_ACTIVITY_TITLE_LENTH = 25;

    public static final String CURRENT_TAB = "current_tab";
    public static final String SELECTED_TAB = "selected_tab";
    public static final String REACTIONS = "reactions";
    public static final String COMMENTS_URL = "comments_url";

    /**
     * Positions 0, 1 and 2 of one array holding stage, endpoint and data, so such an array needs
     * at least three elements.
     */
    public static final int REPLAY_DATA_STAGE_ARRAY_LOCATION = 0;
    public static final int REPLAY_DATA_ENDPOINT_ARRAY_LOCATION = 1;
    public static final int REPLAY_DATA_ARRAY_LOCATION= 2;
    public static final String DO_NOT_TRACK_DEEPLINK = "do_not_track_deeplink";
    public static final String SC_UNIQUE_ID = "X-SC-Unique-ID";
    public static final String SC_LOCALE = "X-SC-Locale";
    public static final String ACCEPT_LANGUAGE_HEADER = "Accept-Language";

    public static final String FEED_BUTTON_TYPE_SUBMISSION = "submission";
    public static final String FEED_BUTTON_TYPE_LABEL = "label";
    public static final String FEED_BUTTON_TYPE_LABEL_PUBLICATION = "label_publication";

    public static final String FEED_FEATURED = "feed_featured";
    /**
     * FEED_ID_ALL is 2 and FEED_ID_DEFAULT is 0; no feed id constant here takes the value 1.
     */
    public static final int FEED_ID_ALL = 2;
    public static final int FEED_ID_DEFAULT = 0;
    /**
     * A bare comma with no space, so joining a and b gives "a,b" and splitting yields no leading
     * spaces.
     */
    public static final String STRING_ITEM_SEPARATOR = ",";

    /**
     * Any code that stores ordinal() rather than name() relies on the order COMMON, CONTENT_LIST,
     * DEEP_LINK staying as declared.
     */
    public enum FeedType {COMMON, CONTENT_LIST, DEEP_LINK}

    public static final String SHARE_INVITE_FRIENDS_URL = "share_invite_friends_url";

    //request code
    public static final int DATE_PICKER_START_DATE_CODE = 1000;
    /**
     * 1000 and 1001 let one result handler tell the start-date picker from the birthday picker.
     */
    public static final int DATE_PICKER_BIRTHDAY_DATE_CODE = 1001;

    //menu action code
    public static final String ACTION_DISMISS = "dismiss";
    public static final String ACTION_IGNORE = "ignore";

    public static final String PENDO_USER_EMAIL = "user_email";
    /**
     * user_id is also the value of USER_ID, so these two keys cannot be told apart by value.
     */
    public static final String PENDO_USER_PROFILE_ID = "user_id";
    public static final String PENDO_DEVICE_LOCALE = "device_locale";

    public static final String PENDO_USER_REGISTRATION_STATUS = "user_status";

    public static final String PENDO_PROGRAM_ID = "program_id";
    public static final String PENDO_PROGRAM_NAME = "program_name";

    /**
     * The JSON:API media type, distinct from plain application/json.
     */
    public static final String JSON_CONTENT = "application/vnd.api+json";

    public static final String SESSION_SERVICE_TYPE_SSO = "sso";
    public static final String POLICY_FORMAT_LINK = "link";
    public static final String POLICY_FORMAT_TEXT = "text";
    public static final String GDPR_CONTACT_EMAIL_DEFAULT = "help@vendor.example";


    /**
     * text is also the value of POLICY_FORMAT_TEXT and image that of FILE_FILED_TYPE_IMAGE, so
     * mixing these families in one value check gives false matches.
     */
    public static final String POLL_TYPE_TEXT = "text";
    public static final String POLL_TYPE_STAR = "star";
    public static final String POLL_TYPE_IMAGE = "image";

    public static final int MEDIUM_DELAY = 1000;

    public static final String SESSION_SERVICE_TYPE_EMAIL = "email";

    public static final String DATE_PICKER = "datePicker";
    public static final String POLICY_PICKER = "privacyPolicyPicker";
    public static final String DATE_PICKER_CODE = "picker_code";
    public static final String DATE_PICKER_INITIAL_DATE = "picker_date";
    public static final String DATE_PICKER_CLEAR_BUTTON = "picker_clear_button";
    public static final String SPACE = " ";

    public static final String SUBMIT_ACTION_TYPE_CREATE = "submit_action_type_create";
    public static final String SUBMIT_ACTION_TYPE_EDIT = "submit_action_type_edit";
    public static final String SUBMIT_ACTION_TYPE = "submit_action_type";
    public static final String SUBMIT_CONTENT_TYPE = "submit_content_type";

    //amazon
    public static final String AMAZON_APPLICATION_ID = "com.weldatra.gejc.android.googleplay";

    /**
     * Card Structure Types
     */
    public static final String CARD_TYPE_HEADER = "header_card";
    public static final String CARD_TYPE_PROFILE = "profile_card";
    public static final String CARD_TYPE_CONTENT = "content";
    public static final String CARD_TYPE_ONBOARDING_QUESTIONS = "onboarding";
    public static final String CARD_TYPE_ONBOARDING_VIDEO = "welcome_video";

    /**
     * link equals POLICY_FORMAT_LINK by value, and guest equals PROGRAM_MEMBERSHIP_STATUS_GUEST.
     */
    public static final String CARD_TYPE_LINK = "link";
    public static final String CARD_TYPE_NOTE = "note";
    public static final String CARD_TYPE_CTA = "cta";
    public static final String CARD_TYPE_GUEST = "guest";
    public static final String CARD_TYPE_JOIN_NOW = "join_now";
    public static final String CARD_TYPE_LOADING = "loading";
    public static final String CARD_TYPE_VIEW_ALL = "view_all";
    public static final String CARD_TYPE_MESSAGE = "content_message";
    public static final String CARD_TYPE_VIDEO = "content_video";
    public static final String CARD_TYPE_IMAGE = "content_image";


    /**
     * Card Structure Types IDs
     */
    public static final String CARD_TYPE_ONBOARDING_QUESTIONS_ID = "-8";
    /**
     * The eleven IDs in this group are negative numbers written as strings, each different from
     * the others; content, link, note, content_video, content_image and the question types have no
     * ID here. Parsing one gives a negative int, for example "-8" gives -8.
     */
    public static final String CARD_TYPE_ONBOARDING_VIDEO_ID = "-9";
    public static final String CARD_TYPE_PROFILE_ID = "-11";
    public static final String CARD_TYPE_CAROUSEL_ID = "-12";
    public static final String CARD_TYPE_CTA_ID = "-14";
    public static final String CARD_TYPE_GUEST_ID = "-10";
    public static final String CARD_TYPE_JOIN_NOW_ID = "-7";
    public static final String CARD_TYPE_HEADER_ID = "-16";
    public static final String CARD_TYPE_LOADING_ID = "-20";
    public static final String CARD_TYPE_VIEW_ALL_ID = "-19";
    public static final String CARD_TYPE_MESSAGE_ID = "-18";

    public static final String CARD_TYPE_QUESTION = "question";
    public static final String CARD_TYPE_QUESTION_TEXT = "text_answer";
    public static final String CARD_TYPE_QUESTION_DROPDOWN = "dropdown";
    public static final String CARD_TYPE_QUESTION_DATE_PICKER = "date_picker";

    /**
     * Limits of 150 for a default title, 40 for a note title and 500 for a note description; a
     * 41-character note title is one over its limit.
     */
    public static final int DEFAULT_CARD_TITLE_LIMIT = 150;
    public static final int NOTE_CARD_TITLE_LIMIT = 40;
    public static final int NOTE_CARD_DESCRIPTION_LIMIT = 500;
    public static final String CARD_ORIENTATION_PORTRAIT = "portrait";
    public static final String CARD_ORIENTATION_LANDSCAPE = "landscape";
    public static final String CARD_ORIENTATION_SQUARE = "square";

    /**
     * Four membership states, all lowercase.
     */
    public static final String PROGRAM_MEMBERSHIP_STATUS_GUEST = "guest";
    public static final String PROGRAM_MEMBERSHIP_STATUS_UNKNOWN = "unknown";
    public static final String PROGRAM_MEMBERSHIP_STATUS_REGISTERING = "registering";
    public static final String PROGRAM_MEMBERSHIP_STATUS_ACTIVE = "active";

    /**
     * Held as the text "3", not an int, so numeric use needs Integer.parseInt, which returns 3.
     */
    public static final String ASSISTANT_LANDING_SERVICE_PILLS_LIMIT = "3";

    public static final String VIDEO_SOURCE_VIMEO = "vimeo";
    public static final String VIDEO_SOURCE_YOUTUBE = "youtube";
    public static final String VIDEO_SOURCE_UPLOADED_PUBLIC = "admin_created";
    public static final String VIDEO_SOURCE_KALTURA = "kaltura";

    /**
     * Assistant parameters
     */
    public static final String ASSISTANT_LIST_TYPE = "assistant_list_type";
    public static final String ASSISTANT_SEARCH_TYPE = "assistant_search_type";
    public static final String SINGLE_ITEM_REQUEST = "single_item_request";

    public static final String CONTENT_LIST_TYPE = "content_list_type";
    public static final String CONTENT_SECONDARY_TITLE_TEXT = "secondary_title_text";

    public static final String SHORT_LIST_TYPE = "shorts_list_type";

    public static final String MIME_TYPE_GIF = "image/gif";
    public static final String MIME_TYPE_AVI = "video/avi";
    public static final String MIME_TYPE_QUICKTIME = "video/quicktime";
    public static final String EXTRA_NOTIFICATION_OPEN = "notification_open";
    /**
     * Request tags
     */
    public static final String CONTENT_TYPE = "Content-Type";
    public static final String AUTHORIZATION_HEADER = "Authorization";
    /**
     * 403 is the HTTP Forbidden status code.
     */
    public static final int ERROR_SERVER_FORBIDDEN = 403;
    public static final String SERVER_ERROR = "Server Error";
    public static final String NO_NETWORK_ERROR = "No Network Error";
    public static final int ERROR = -1;
    public static final int FETCH_FEED = 1234;
    /**
     * Login error codes are strings, "1" and "5", so they match only through equals against a code
     * held as text.
     */
    public static final String LOGIN_GENERIC_ERROR_CODE = "1";
    public static final String LOGIN_LOCKOUT_ERROR_CODE = "5";

    //Types of fingerprint states when called back on succeeded
    public enum FingerprintRegistrationState {
        /**
         * Six outcomes, from success through cancel; code that switches on this enum without a
         * default handles only the constants it lists.
         */
        FINGERPRINT_SUCCESS,
        FINGERPRINT_FAIL,
        FINGERPRINT_LOCKOUT,
        FINGERPRINT_TIMEOUT,
        FINGERPRINT_HELP,
        FINGERPRINT_CANCEL
    }

    public enum DeviceSessionManagerStage {
        FINGERPRINT_LOGIN_SETUP,
        FINGERPRINT_LOGIN,
        KEYGUARD_LOGIN_SETUP,
        KEYGUARD_LOGIN,
        SESSION_GUARD_PROMPT_DISPLAY,
        SESSION_GUARD_NO_THANKS,
        SESSION_GUARD_REMIND_LATER
    }

    /**
     * The trailing comma after SUBMITTING is allowed by the language and adds no constant.
     */
    public enum SubmissionState {
        GETTING_LINK,
        COMPRESSION_VIDEO,
        UPLOADING_VIDEO,
        UPLOADING_IMAGE,
        SUBMITTING,
    }

    public enum Status {
        SUCCESS,
        FAILURE,
    }

    public enum LikeType {
        LIKE, UNLIKE
    }

    public enum BookmarkType {
        BOOKMARKED, UNBOOKMARKED
    }

    public enum ShareDialogEventType {
        CLOSE, OPEN, DISMISS
    }

    public enum BottomSheetDialogType {
        OVERFLOW_MENU, SHARE_DRAWER, INVITE_FRIENDS
    }

    /**
     * LIKE also appears in LikeType and ContentListType; being constants of different enum types,
     * they never compare equal.
     */
    public enum UpdateEventType {
        LIKE, SHARE, CONTENT_VIEWED, BOOKMARK, LIKES_LIST, COMMENTS, EDIT, TRANSLATE, ACKNOWLEDGE;
    }

    public enum ContentListType {
        LIKE, BOOKMARK, SHARE, RECENT, SUBMISSION_SUMMARY, SEARCH_VIEW_ALL;
    }

    public enum  AssistantListType {
        NOTIFICATIONS, SEARCH, RESOURCES, SERVICE, TODO, COMMANDS, ANSWERED_POLLS, POLL
    }

    public enum ShortListType {
        /**
         * PUBLISHED, ARCHIVED, SCHEDULED and DRAFT echo the lowercase publication strings above,
         * but name() returns them in upper case, so comparing name() with those strings needs
         * equalsIgnoreCase.
         */
        DEFAULT, FEED_CAROUSEL, LIKE, BOOKMARK, RECENT, SUBMITTED, CONNECTIONS, FOLLOWING, USER_DETAILS, PUBLISHED,
        PENDING, ARCHIVED, SCHEDULED, DRAFT, UPLOAD_IN_PROGRESS, PRIVATE_PROFILE
    }

    public enum ContentListFilterType {
        ALL, UNREAD
    }

    public enum TabSelectionEvent {
        SELECTED, RESELECTED
    }

    public enum LocationCode {
        MY_FEED, LOGIN, UNKNOWN;
    }

    /**
     * CROP_SQUARE and CROP_ANY carry no data; which crop each means is decided by the code that
     * switches on them.
     */
    public enum CropType {
        CROP_SQUARE,
        CROP_ANY //Just basic cropping
    }



    /**
     * Constant names are lowercase, so name() yields jpg or mp4 while getContentType() yields
     * image/jpeg or video/mp4, and valueOf accepts only the lowercase names.
     */
    public enum MimeType {
        jpg("image/jpeg"),
        mp4("video/mp4");

        public String contentType;

        /**
         * Runs once per constant when the enum class initialises, storing the MIME string given in
         * that constant's declaration.
         */
        MimeType(String contentType) {
            this.contentType = contentType;
        }

        public String getContentType() {
            return this.contentType;
        }
    }
}
