/*
 * Holds the parts of one app route (id, token, program, origin, query, title, link and similar
 * values) and turns free-form route text into a RouteType. Text first goes through getRouteKey.
 * That method lets sanitizeInput strip an assistant/ segment when the assistant pattern matches,
 * then looks the result up in a map keyed by regular-expression strings, which yields a canonical
 * key. Every value that map can return is also a key of routeTypeMap, so the result is valid input
 * for setType(String), which picks the enum value. getPath then turns the chosen type back into a
 * lowercase string. Both maps are filled once in static initialisers and are unmodifiable
 * afterwards.
 */
package com.weldatra.advodroid.deeplinking.router;

import com.weldatra.advodroid.util.RegExHashMap;
import com.weldatra.advodroid.util.network.UrlUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

public class Route {

    public static final String ORG_MENU = "orgmenu";
    public static final String FEED = "feed";
    public static final String POST = "post";
    public static final String EXPLORE = "explore";
    public static final String PROFILE = "profile";
    public static final String BOOKMARKS = "bookmarks";
    public static final String ACTIVITIES = "activities";
    public static final String SUBMIT = "submit";
    public static final String MENU = "menu";
    public static final String COMMENTS = "comments";
    public static final String CONTENTS = "contents";
    public static final String NOTIFICATIONS = "notifications";
    public static final String SEARCH = "search";
    public static final String FEEDFILTER = "feedfilter";
    public static final String ASSISTANT = "assistant";
    public static final String ERROR = "error";
    public static final String RESOURCES = "resources";
    public static final String SERVICE = "service";
    public static final String COMMAND = "command";
    public static final String COMMANDS = "commands";
    public static final String QUERY_PARAM_SERVICE_COMMAND = "service_command";
    public static final String TODOS = "todos";
    public static final String APPROVAL = "approval";
    public static final String LOGIN = "login";
    public static final String ANSWERED = "answered";
    public static final String ANSWERED_POLLS = "answered_polls";
    public static final String POLLS = "polls";
    /**
     * Evaluates to "polls/answered", the only route key containing a slash; routeTypeMap sends it
     * to POLLS_ANSWERED, separate from the POLLS used for plain "polls".
     */
    public static final String POLLS_ANSWERED = "polls" + "/" + ANSWERED;
    public static final String ACCOUNT = "account";
    public static final String DISCOVER = "discover";
    public static final String CHANNELS = "channels";
    public static final String PROFILES = "profiles";
    public static final String COMMANDCENTER = "commandcenter";

    public static final String QUERY_PARAM_PROGRAM = "program";
    public static final String QUERY_PARAM_LOCATION = "";
    public static final String QUERY_PARAM_TOKEN = "";
    public static final String QUERY_PARAM_IDS = "ids";
    public static final String QUERY_PARAM_REQUEST_TYPE = "request_type";
    public static final String QUERY_PARAM_PAYLOAD = "payload";
    public static final String QUERY_PARAM_CATEGORY = "category";
    public static final String QUERY_PARAM_HIDE_SEARCH_BAR = "hide_search_bar";
    public static final String QUERY_PARAM_TRACKING_ID = "tracking_id";
    public static final String QUERY_PARAM_TITLE = "title";
    public static final String QUERY_PARAM_ENDPOINT = "endpoint";
    public static final String QUERY_PARAM_API_VERB = "api_verb";
    public static final String SC4 = "";
    public static final String EASE_OF_ACCESS = "ease_of_access";
    private String id = null;
    private String token = null;
    private String location = null;
    private String program = null;
    private String origin = null;
    /**
     * Defaults to ERROR, so a Route whose type is never set reports "error" from getPath.
     */
    private RouteType type = RouteType.ERROR;
    private String query = null;
    private String commentPath = null;
    /**
     * title, linkUrl and apiVerb start as empty strings, whereas the other text fields start as
     * null.
     */
    private String title = "";
    private String linkUrl = "";
    private String apiVerb = "";
    private String requestType = null;

    /**
     * Primitive, so it stays false unless setIsScRoute is called.
     */
    private boolean isScRoute;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public RouteType getType() {
        return type;
    }

    public void setType(RouteType type) {
        this.type = type;
    }

    /**
     * Looks the lowercased text up in routeTypeMap, so "FEED" and "post" both give RouteType.POST.
     * Text that is not a key there stores null, replacing the ERROR default, and getPath
     * dereferences type, so it then cannot run. A null argument fails at toLowerCase.
     */
    public void setType(String type) {
        this.type = routeTypeMap.get(type.toLowerCase());
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getProgram() {
        return program;
    }

    public void setProgram(String program) {
        this.program = program;
    }

    public boolean getIsScRoute() {
        return isScRoute;
    }

    public void setIsScRoute(boolean scRoute) {
        isScRoute = scRoute;
    }

    /**
     * Builds the path from the enum name with Locale.US. RouteType.POLLS_ANSWERED gives
     * "polls_answered", not the "polls/answered" key that selects it, and a route set from "feed"
     * reports "post".
     */
    public String getPath() {
        return type.toString().toLowerCase(Locale.US);
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public String getCommentPath() {
        return commentPath;
    }

    public void setCommentPath(String commentPath) {
        this.commentPath = commentPath;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Stores the title only after UrlUtil.decode, with this class's simple name "Route" as the
     * second argument. No other setter changes its input, so only getTitle returns a transformed
     * value.
     */
    public void setTitle(String title) {
        this.title = UrlUtil.decode(title, getClass().getSimpleName());
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getApiVerb() {
        return apiVerb;
    }

    public void setApiVerb(String apiVerb) {
        this.apiVerb = apiVerb;
    }

    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    /**
     * Maps lowercase route keys to types, and several keys share a type: feed and post give POST,
     * menu and orgmenu give MENU, assistant and commandcenter give ASSISTANT. Every RouteType
     * constant is the target of at least one key.
     */
    private static final Map<String, RouteType> routeTypeMap;

    static {
        Map<String, RouteType> aMap = new HashMap<>();
        aMap.put(FEED, RouteType.POST);
        aMap.put(POST, RouteType.POST);
        aMap.put(EXPLORE, RouteType.EXPLORE);
        aMap.put(PROFILE, RouteType.PROFILE);
        aMap.put(BOOKMARKS, RouteType.BOOKMARKS);
        aMap.put(SUBMIT, RouteType.SUBMIT);
        aMap.put(ACTIVITIES, RouteType.ACTIVITIES);
        aMap.put(MENU, RouteType.MENU);
        aMap.put(ORG_MENU, RouteType.MENU);
        aMap.put(COMMENTS, RouteType.COMMENTS);
        aMap.put(CONTENTS, RouteType.CONTENTS);
        aMap.put(NOTIFICATIONS, RouteType.NOTIFICATIONS);
        aMap.put(SEARCH, RouteType.SEARCH);
        aMap.put(FEEDFILTER, RouteType.FEEDFILTER);
        aMap.put(ASSISTANT, RouteType.ASSISTANT);
        aMap.put(ERROR, RouteType.ERROR);
        aMap.put(RESOURCES, RouteType.RESOURCES);
        aMap.put(SERVICE, RouteType.SERVICE);
        aMap.put(COMMAND, RouteType.COMMAND);
        aMap.put(TODOS, RouteType.TODOS);
        aMap.put(APPROVAL, RouteType.APPROVAL);
        aMap.put(LOGIN, RouteType.LOGIN);
        aMap.put(POLLS_ANSWERED, RouteType.POLLS_ANSWERED);
        aMap.put(ANSWERED_POLLS, RouteType.ANSWERED_POLLS);
        aMap.put(POLLS, RouteType.POLLS);
        aMap.put(ACCOUNT, RouteType.ACCOUNT);
        aMap.put(DISCOVER, RouteType.DISCOVER);
        aMap.put(CHANNELS, RouteType.CHANNELS);
        aMap.put(PROFILES, RouteType.PROFILES);
        aMap.put(COMMANDS, RouteType.COMMANDS);
        aMap.put(COMMANDCENTER, RouteType.ASSISTANT);
        routeTypeMap = Collections.unmodifiableMap(aMap);
    }

    /**
     * Maps the pattern strings from getRegExString to canonical route keys; how an input is
     * matched against them is decided by RegExHashMap's get. The patterns overlap, because each
     * shares the same prefix and ends in ".*". Every input that the feedfilter pattern accepts is
     * also accepted by the feed pattern, and the same holds for commands and commandcenter under
     * command, profiles under profile, and polls/answered under polls. Editing one entry can
     * therefore change the key such inputs receive. The profiles pattern yields "profile", not
     * "profiles".
     */
    private static final Map<String, String> routeKeyMapRegEx;

    static {
        Map<String, String> aMap = new RegExHashMap<>();
        aMap.put(getRegExString(FEED), FEED);
        aMap.put(getRegExString(POST), POST);
        aMap.put(getRegExString(EXPLORE), EXPLORE);
        aMap.put(getRegExString(PROFILE), PROFILE);
        aMap.put(getRegExString(BOOKMARKS), BOOKMARKS);
        aMap.put(getRegExString(ACTIVITIES), ACTIVITIES);
        aMap.put(getRegExString(MENU), MENU);
        aMap.put(getRegExString(ORG_MENU), ORG_MENU);
        aMap.put(getRegExString(CONTENTS), CONTENTS);
        aMap.put(getRegExString(COMMENTS), COMMENTS);
        aMap.put(getRegExString(NOTIFICATIONS), NOTIFICATIONS);
        aMap.put(getRegExString(SEARCH), SEARCH);
        aMap.put(getRegExString(FEEDFILTER), FEEDFILTER);
        aMap.put(getRegExString(ASSISTANT), ASSISTANT);
        aMap.put(getRegExString(ERROR), ERROR);
        aMap.put(getRegExString(RESOURCES), RESOURCES);
        aMap.put(getRegExString(SERVICE), SERVICE);
        aMap.put(getRegExString(COMMANDS), COMMANDS);
        aMap.put(getRegExString(COMMAND), COMMAND);
        aMap.put(getRegExString(TODOS), TODOS);
        aMap.put(getRegExString(APPROVAL), APPROVAL);
        aMap.put(getRegExString(LOGIN), LOGIN);
        aMap.put(getRegExString(POLLS_ANSWERED), POLLS_ANSWERED);
        aMap.put(getRegExString(ANSWERED_POLLS), ANSWERED_POLLS);
        aMap.put(getRegExString(POLLS), POLLS);
        aMap.put(getRegExString(ACCOUNT), ACCOUNT);
        aMap.put(getRegExString(DISCOVER), DISCOVER);
        aMap.put(getRegExString(CHANNELS), CHANNELS);
        aMap.put(getRegExString(PROFILES), PROFILE);
        aMap.put(getRegExString(SUBMIT), SUBMIT);
        aMap.put(getRegExString(COMMANDCENTER), COMMANDCENTER);
        routeKeyMapRegEx = Collections.unmodifiableMap(aMap);
    }


    /**
     * Sanitises the text, then looks it up. Any non-null result is one of routeKeyMapRegEx's
     * values, and all of those are keys of routeTypeMap, so the result can be passed straight to
     * setType(String).
     */
    public static String getRouteKey(String inputKey) {
        String key = sanitizeInput(inputKey);
        return routeKeyMapRegEx.get(key);
    }

    public static String sanitizeInput(String input) {
        String output = input;
        Pattern assistantPattern = Pattern.compile(getAssistantRegExString(), Pattern.CASE_INSENSITIVE);
        if (assistantPattern.matcher(input).matches()) {
            output = StringUtils.substringBefore(input, "assistant/") + StringUtils.substringAfter(input, "assistant/");
        }
        return output;
    }

    public static String getRegExString(String key) {
        return SC4 + key + ".*";
    }

    /**
     * Supplies the pattern that sanitizeInput compiles to decide whether an assistant/ segment is
     * stripped.
     */
    public static String getAssistantRegExString() {
        return "";
    }

    /**
     * Renders most fields, but apiVerb and requestType do not appear, and isScRoute follows type
     * with no label.
     */
    @Override
    public String toString() {
        return "Route{" +
                "id='" + id + '\'' +
                ", token='" + token + '\'' +
                ", location='" + location + '\'' +
                ", program='" + program + '\'' +
                ", origin='" + origin + '\'' +
                ", type=" + type +
                "" + isScRoute +
                ", query='" + query + '\'' +
                ", commentPath='" + commentPath + '\'' +
                ", title='" + title + '\'' +
                ", linkUrl='" + linkUrl + '\'' +
                '}';
    }

    /**
     * getPath lowercases these names, so renaming a constant changes the path a Route reports.
     * There are no constants for feed, orgmenu or commandcenter, because routeTypeMap folds those
     * keys into POST, MENU and ASSISTANT.
     */
    public enum RouteType {
        POST,
        EXPLORE,
        PROFILE,
        BOOKMARKS,
        SUBMIT,
        ACTIVITIES,
        MENU,
        COMMENTS,
        CONTENTS,
        FEEDFILTER,
        NOTIFICATIONS,
        SEARCH,
        ASSISTANT,
        ERROR,
        RESOURCES,
        SERVICE,
        COMMAND,
        TODOS,
        APPROVAL,
        LOGIN,
        ANSWERED_POLLS,
        POLLS,
        ACCOUNT,
        DISCOVER,
        CHANNELS,
        PROFILES,
        COMMANDS,
        POLLS_ANSWERED,
    }

}
