/*
 * Holds the shared vocabulary of the API service classes: path segments for each endpoint, names
 * of query and route parameters, and one ServiceInfoManager reference that subclasses read once it
 * has been injected through setServiceInfoCacheManger. Nothing here builds a URL. Callers join the
 * segments themselves, for example with API_URL_SEPARATOR, and supply the parameter values.
 */
package com.weldatra.advodroid.api.base;

public class BaseService implements IBaseService {
    /**
     * Resource segments carry no leading or trailing slash, so joining them needs
     * API_URL_SEPARATOR; for example API_PROGRAMS + API_URL_SEPARATOR + "42" yields "programs/42".
     */
    protected static final String API_ASSISTANT = "assistant";
    protected static final String API_BOOKMARKED = "bookmarked";
    protected static final String API_BRANDS = "brands";
    protected static final String API_BOOTSTRAP = "bootstrap";
    protected static final String API_CONTENT_CHANNELS = "content_channels";
    protected static final String API_DETECT = "detect";
    protected static final String API_ENGAGEMENTS = "engagements";
    protected static final String API_FEED = "feed_items";
    protected static final String API_FOLLOWING = "following";
    /**
     * A format template with one %s slot, not a plain segment: it must pass through String.format
     * first, e.g. String.format(API_INBOX, "42") gives "programs/42/assistant/inbox", while used
     * raw it would send the literal %s.
     */
    protected static final String API_INBOX = "programs/%s/assistant/inbox";
    protected static final String API_LINK_PREVIEW = "link_previews";
    protected static final String API_PROFILES = "profiles";
    protected static final String API_REACTIONS = "reactions";
    protected static final String API_RESOURCES = "resources";
    protected static final String API_RESPONSES = "responses";
    protected static final String API_SEARCH = "search";
    protected static final String API_STATS = "stats";
    protected static final String API_SUBMITTED = "submitted";
    protected static final String API_USERS = "users";
    protected static final String API_V2_FEED = "feed";
    protected static final String API_POLICIES = "policies";
    protected static final String API_TRACKABLE_LINKS = "trackable_links";
    protected static final String API_SESSIONS = "sessions";
    protected static final String API_SUMMARY = "summary";

    /**
     * These members are public rather than protected, so code outside the subclass tree can read
     * them as well.
     */
    public static final String API_PROGRAM_MEMBERSHIPS = "program_memberships";
    public static final String API_PROGRAMS = "programs";
    public static final String API_IMAGE_UPLOAD_URL = "multi_image_upload_urls";
    public static final String API_URL_SEPARATOR = "/";
    protected static final String PARAM_PLATFORM = "platform";
    protected static final String PARAM_APP_IDENTIFIER = "app_identifier";
    public static final String PARAM_URL = "url";
    protected static final String PARAM_TITLE = "title";
    protected static final String PARAM_DESCRIPTION = "description";
    protected static final String PARAM_PROGRAM = "program";
    public static final String PARAM_STICKERS_IDS = "library_item_identifiers";
    public static final String API_STICKERS = "stickers";
    /**
     * Already holds two segments joined by a slash, so it must not be URL-encoded as a single
     * segment, which would turn the slash into %2F.
     */
    public static final String API_CONTENT_IMAGES_PERSIST = "content_images/persist";
    public static final String API_COMMENTS = "comments";

    /**
     * Public and mutable, and null until setServiceInfoCacheManger runs, so subclasses that read
     * it before injection see null.
     */
    public ServiceInfoManager mServiceInfoManager;

    public static final String API_CONTENTS = "contents";
    public static final String API_SUBMISSIONS = "submissions";
    public static final String API_VIDEO_UPLOAD_URL = "video_upload_url";

    // Url params
    public static final String PARAM_PAGE = "page";
    public static final String PARAM_PAGE_SIZE = "page_size";

    //Route params
    protected static final String PARAM_CONTENT_CHANNEL = "content_channel";
    protected static final String PARAM_VIEWED = "viewed";
    protected static final String PARAM_FEATURED = "featured";
    protected static final String PARAM_PERSONALIZED = "personalized";
    /**
     * Unlike the other segments this one starts with a slash, so it is appended straight onto a
     * path; putting API_URL_SEPARATOR before it would double the slash.
     */
    protected static final String WELCOME_ENDPOINT = "/welcome";
    protected static final String API_INVITE_LINKS = "invite_links";

    protected static final String PARAM_BRAND = "brand";
    protected static final String PARAM_TOKEN = "token";
    protected static final String PARAM_IDS = "ids";
    protected static final String PARAM_CHANNEL_ID_LIST = "content_channel_ids_list";
    protected static final String PARAM_NEWER_THAN_ID = "newer_than_id";
    protected static final String PARAM_PROGRAM_IDS = "program_ids";
    protected static final String PARAM_PROGRAM_ID = "program_id";
    protected static final String PARAM_TRANSLATE = "translate";
    protected static final String PARAM_PROTECTED_SESSION = "protected";
    protected static final String PARAM_OLDER_THAN_ID = "older_than_id";
    protected static final String PARAM_FILTER_TYPE = "filter_type";
    protected static final String PARAM_RESOLUTION = "resolution";
    protected static final String PARAM_WIDTH = "width";

    /**
     * Stores the manager as given and replaces any earlier one; there is no null check, so passing
     * null clears it.
     */
    @Override
    public void setServiceInfoCacheManger(ServiceInfoManager serviceInfoCacheManger) {
        mServiceInfoManager = serviceInfoCacheManger;
    }
}
