/*
 * Route is a mutable holder for one navigation target: an id, token, location, program, origin,
 * query, comment path, title, link URL, API verb, request type, a flag and a RouteType. Callers
 * fill it through setters and read it back through getters. The static map turns a lower-case path
 * name into a RouteType in setType(String), and getPath goes the other way by lower-casing the
 * enum name. The only setter that changes its input is setTitle, which stores the result of
 * UrlUtil.decode.
 */
package com.weldatra.advodroid.pushnotification.router;

import com.weldatra.advodroid.util.network.UrlUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class Route {
    /**
     * These path names are the keys of routeTypeMap. More than one name can lead to the same
     * RouteType, so the name a route was built from cannot always be recovered from its type.
     */
    public static final String ANSWERED_POLLS = "answered_polls";
    public static final String POST = "post";
    public static final String PROFILES = "profiles";
    public static final String PROFILE = "profile";
    public static final String EXPLORE = "explore";
    public static final String CHANNELS = "channels";
    public static final String SUBMIT = "submit";
    public static final String BOOKMARKS = "bookmarks";
    public static final String ACTIVITIES = "activities";
    public static final String MENU = "menu";
    public static final String CONTENTS = "contents";
    public static final String FEEDFILTER = "feedfilter";
    public static final String NOTIFICATIONS = "notifications";
    public static final String SEARCH = "search";
    public static final String ASSISTANT = "assistant";
    public static final String ERROR = "error";
    public static final String COMMENTS = "comments";
    public static final String TODOS = "todos";
    public static final String POLLS = "polls";
    public static final String FEED = "feed";
    public static final String RESOURCES = "resources";
    public static final String SERVICE = "service";
    public static final String COMMAND = "command";
    public static final String LOGIN = "login";
    public static final String APPROVAL = "approval";
    public static final String ACCOUNT = "account";
    public static final String DISCOVER = "discover";
    /**
     * "orgmenu" maps to MENU, so a route set from it reports "menu" from getPath.
     */
    public static final String ORG_MENU = "orgmenu";

    // data constants
    public static final String QUERY_PARAM_TOKEN = "tok";
    public static final String QUERY_PARAM_LOCATION = "loc";
    public static final String QUERY_PARAM_PROGRAM = "program";
    public static final String QUERY_PARAM_TITLE = "title";
    public static final String QUERY_PARAM_ENDPOINT = "endpoint";
    public static final String QUERY_PARAM_API_VERB = "api_verb";
    public static final String QUERY_PARAM_TRACKING_ID = "tracking_id";
    public static final String QUERY_PARAM_CATEGORY = "category";
    public static final String QUERY_PARAM_PAYLOAD = "payload";
    public static final String QUERY_PARAM_IDS = "ids";
    public static final String QUERY_PARAM_REQUEST_TYPE = "request_type";

    private String id = null;
    private String token = null;
    private String location = null;
    private String program = null;
    private String origin = null;
    /**
     * With ERROR as the default, a route whose type was never set has the path "error".
     */
    private RouteType type = RouteType.ERROR;
    private String query = null;
    private String commentPath = null;
    /**
     * title, linkUrl and apiVerb start as empty strings, but the other string fields start as
     * null, so readers of the getters must handle both.
     */
    private String title = "";
    private String linkUrl = "";
    private String apiVerb = "";
    private boolean isScRoute;
    /**
     * requestType is held and exposed here but is left out of toString, as apiVerb is.
     */
    private String requestType = null;

    // maps lower-case path names to route types
    private static final Map<String, RouteType> routeTypeMap;

    static {
        // The map is filled once while the class loads and then wrapped as unmodifiable, so a
        // later put throws UnsupportedOperationException.
        Map<String, RouteType> m = new HashMap<>();
        // FEED and POST both map to POST, so setType("feed") followed by getPath() gives "post",
        // not "feed".
        m.put(FEED, RouteType.POST);
        m.put(POST, RouteType.POST);
        m.put(EXPLORE, RouteType.EXPLORE);
        m.put(PROFILE, RouteType.PROFILE);
        m.put(BOOKMARKS, RouteType.BOOKMARKS);
        m.put(SUBMIT, RouteType.SUBMIT);
        m.put(ACTIVITIES, RouteType.ACTIVITIES);
        m.put(MENU, RouteType.MENU);
        m.put(ORG_MENU, RouteType.MENU);
        m.put(COMMENTS, RouteType.COMMENTS);
        m.put(CONTENTS, RouteType.CONTENTS);
        m.put(NOTIFICATIONS, RouteType.NOTIFICATIONS);
        m.put(SEARCH, RouteType.SEARCH);
        m.put(FEEDFILTER, RouteType.FEEDFILTER);
        m.put(ASSISTANT, RouteType.ASSISTANT);
        m.put(ERROR, RouteType.ERROR);
        m.put(RESOURCES, RouteType.RESOURCES);
        m.put(SERVICE, RouteType.SERVICE);
        m.put(COMMAND, RouteType.COMMAND);
        m.put(TODOS, RouteType.TODOS);
        m.put(APPROVAL, RouteType.APPROVAL);
        m.put(LOGIN, RouteType.LOGIN);
        m.put(ANSWERED_POLLS, RouteType.ANSWERED_POLLS);
        m.put(POLLS, RouteType.POLLS);
        m.put(ACCOUNT, RouteType.ACCOUNT);
        m.put(DISCOVER, RouteType.DISCOVER);
        m.put(CHANNELS, RouteType.CHANNELS);
        m.put(PROFILES, RouteType.PROFILES);
        routeTypeMap = Collections.unmodifiableMap(m);
    }

    /**
     * Every constant's name, lower-cased, is also a key in routeTypeMap. For example
     * ANSWERED_POLLS becomes "answered_polls", so getPath output passed to setType(String) gives
     * back the same type.
     */
    public enum RouteType {
        POST, EXPLORE, PROFILE, BOOKMARKS, SUBMIT, ACTIVITIES, MENU, COMMENTS, CONTENTS, FEEDFILTER, NOTIFICATIONS, SEARCH, ASSISTANT, ERROR, RESOURCES, SERVICE, COMMAND, TODOS, APPROVAL, LOGIN, ANSWERED_POLLS, POLLS, ACCOUNT, DISCOVER, CHANNELS, PROFILES
    }

    public String getId() { return id; }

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
     * typeName must not be null. Lower-casing makes the lookup case-insensitive against the lower-case
     * keys. A name that is not in the map stores null, not ERROR.
     */
    public void setType(String typeName) {
        // For example "Feed" becomes "feed", which looks up POST. An unmapped name such as
        // "unknown" leaves type null.
        type = routeTypeMap.get(typeName.toLowerCase());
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

    public void setIsScRoute(boolean isScRoute) {
        this.isScRoute = isScRoute;
    }

    /**
     * This derives the path from the enum name, for example ANSWERED_POLLS gives "answered_polls".
     * It needs a non-null type, so after setType(String) with an unmapped name this call throws
     * NullPointerException.
     */
    public String getPath() {
        return type.toString().toLowerCase();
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

    public void setTitle(String title) {
        // The stored title is whatever UrlUtil.decode returns for the given value, not the raw
        // input. The class's simple name is passed as the second argument.
        this.title = UrlUtil.decode(title, this.getClass().getSimpleName());
    }


    public String getLinkUrl() { return linkUrl; }

    public void setLinkUrl(String linkUrl) { this.linkUrl = linkUrl; }

    public String getApiVerb() { return apiVerb; }

    public void setApiVerb(String apiVerb) { this.apiVerb = apiVerb; }

    public String getRequestType() { return requestType; }

    public void setRequestType(String requestType) { this.requestType = requestType; }

    @Override
    public String toString() {
        // Only eleven fields appear here: apiVerb and requestType are not printed, so two routes
        // that differ only in those print the same.
        return "Route{" +
                "id='" + id + '\'' +
                ", token='" + token + '\'' +
                ", location='" + location + '\'' +
                ", program='" + program + '\'' +
                ", origin='" + origin + '\'' +
                ", type=" + type +
                ", isScRoute=" + isScRoute +
                ", query='" + query + '\'' +
                ", commentPath='" + commentPath + '\'' +
                ", title='" + title + '\'' +
                ", linkUrl='" + linkUrl + '\'' +
                '}';
    }
}
