package com.weldatra.advodroid.pushnotification.router;

import android.net.Uri;

import com.google.gson.JsonObject;
import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.assistantredux.AssistantTypesRedux;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.util.network.JsonUtil;
import com.weldatra.advodroid.util.network.WebUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

public class RouteHelper {

    public static final String SC_LINK = "sc";
    public static final String SC_LINK_PREFIX = "sc://";
    public static final String HTTPS_LINK = "https";

    public static boolean isSCRoute(String route ) {
        boolean isSCRoute = false;

        if (route != null && StringUtils.isNotBlank(route)) {
            String[] splitRoute = route.split("/+");

            if (splitRoute.length >= 2 && splitRoute[0].toLowerCase(Locale.US).startsWith(SC_LINK)) {
                isSCRoute = true;
            }
        }
        return isSCRoute;

    }

    /**
     * Never returns null: blank input, a single segment, or a first segment starting with neither
     * "sc" nor "https" leaves a fresh Route that is typed ERROR below. A plain "http:" link does
     * not start with "https", so it also ends up as ERROR.
     */
    public static Route getRouteModelFromRoute(String route) {
        Route routeModel = new Route();

        if (StringUtils.isNotBlank(route)) {
            String[] splitRoute = route.split("/+");

            if (splitRoute.length >= 2) {
                if (splitRoute[0].toLowerCase(Locale.US).startsWith(SC_LINK)) {
                    routeModel = getRouteModelForScLinks(route);
                    // The parsers create their own Route, so the flag is set afterwards. It later
                    // chooses the deep_link_origin value and the comment path prefix.
                    routeModel.setIsScRoute(true);
                } else if (splitRoute[0].toLowerCase(Locale.US).startsWith(HTTPS_LINK)) {
                    routeModel = getRouteForHttpLinks(route);
                    routeModel.setIsScRoute(false);
                }
            }
        }

        // The type stays null when a parser could not classify the link, for example an https
        // command fragment with fewer than four segments.
        if (routeModel.getType() == null) {
            routeModel.setType(Route.RouteType.ERROR);
        }
        Timber.d(routeModel.toString());

        return routeModel;
    }

    public static String getSCLinkFromRoute(String route) {
        Route routeModel = getRouteModelFromRoute(route);

        if (routeModel.getType() == Route.RouteType.ERROR) {
            return route;
        }

        SCLinkBuilder builder = new SCLinkBuilder();
        Map<String, String> params = new HashMap<>();

        // Activities and bookmarks both open a content list for the current profile and differ
        // only in the list type. Enum ordinals are sent as strings, so reordering those enum
        // constants changes the meaning of existing links.
        if (routeModel.getType() == Route.RouteType.ACTIVITIES) {
            params.put("user_id", StateManager.getProfileId(WeldaTraApplication.getInstance()));
            params.put("content_list_type", "" + ApplicationConstants.ContentListType.RECENT.ordinal());
        } else if (routeModel.getType() == Route.RouteType.BOOKMARKS) {
            params.put("user_id", StateManager.getProfileId(WeldaTraApplication.getInstance()));
            params.put("content_list_type", "" + ApplicationConstants.ContentListType.BOOKMARK.ordinal());
        } else if (routeModel.getType() == Route.RouteType.NOTIFICATIONS) {
            params.put("assistant_list_type", "" + ApplicationConstants.AssistantListType.NOTIFICATIONS.ordinal());
            // A route id is moved into the endpoint as an ids query, for example id "42" gives
            // endpoint + "?ids=42". It is then cleared, so the builder does not also append it as
            // a path segment.
            String endpoint = CacheManager.instance.getAssistantDatacacheManager().getBootstrapEndpoints("notifications");
            if (StringUtils.isNotBlank(routeModel.getId())) {
                endpoint += "?ids=" + routeModel.getId();
                routeModel.setId(null);
            }
            params.put("endpoint", endpoint);
        } else if (routeModel.getType() == Route.RouteType.SEARCH) {
            // The looked-up value only decides whether initActions runs to load the cached
            // actions. The endpoint parameter itself comes from the route's own "endpoint"
            // argument.
            String endpoint = CacheManager.instance.getAssistantDatacacheManager().getActionEndpoint(AssistantTypesRedux.BootstrapActionTypesEnum.SEARCH_HISTORY.getType());
            if(StringUtils.isBlank(endpoint)) {
                CacheManager.instance.getAssistantDatacacheManager().initActions();
            }
            params.put("assistant_list_type", "" + ApplicationConstants.AssistantListType.SEARCH.ordinal());
            // The query comes from the link's "category" or "payload" argument. Without one, the
            // search type falls back to "search".
            params.put("assistant_search_type", StringUtils.isNotBlank(routeModel.getQuery())?routeModel.getQuery():"search");
            params.put("endpoint", routeModel.getLinkUrl());
            params.put("title", routeModel.getTitle());
            params.put("api_verb", routeModel.getApiVerb());
        } else if (routeModel.getType() == Route.RouteType.RESOURCES) {
            params.put("assistant_list_type", "" + ApplicationConstants.AssistantListType.RESOURCES.ordinal());
        } else if (routeModel.getType() == Route.RouteType.SERVICE) {
            params.put("assistant_list_type", "" + ApplicationConstants.AssistantListType.SERVICE.ordinal());
            params.put("title", routeModel.getTitle());
        } else if (routeModel.getType() == Route.RouteType.TODOS) {
            params.put("assistant_list_type", "" + ApplicationConstants.AssistantListType.TODO.ordinal());
            params.put("title", routeModel.getTitle());
        }else if (routeModel.getType() == Route.RouteType.COMMAND) {
            routeModel.setType(Route.RouteType.SEARCH);
            String endpoint = CacheManager.instance.getAssistantDatacacheManager()
                    .getDeeplinkEndpoint("service_command")
                    .replace("${service}", StringUtils.defaultString(routeModel.getId()))
                    .replace("${command}", StringUtils.defaultString(routeModel.getQuery()));
            routeModel.setId(null);
            params.put("endpoint", endpoint);
            params.put("assistant_list_type", "" + ApplicationConstants.AssistantListType.SEARCH.ordinal());
            params.put("api_verb", "POST");
            params.put("title", routeModel.getQuery());
        } else if (routeModel.getType() == Route.RouteType.ANSWERED_POLLS) {
            params.put("assistant_list_type", "" + ApplicationConstants.AssistantListType.ANSWERED_POLLS.ordinal());
            params.put("title", routeModel.getTitle());
        } else if (routeModel.getType() == Route.RouteType.POLLS) {
            params.put("assistant_list_type", "" + ApplicationConstants.AssistantListType.POLL.ordinal());
        }

        // Added for every type: sc routes are tagged as push deep links and https routes as email
        // deep links.
        params.put("deep_link_origin", routeModel.getIsScRoute() ? "push_deeplink" : "email_deeplink");

        if (routeModel.getType() == Route.RouteType.COMMENTS) {

            String commentPath = routeModel.getIsScRoute() ? "contents" : "";
            builder.withPrefix(SC_LINK_PREFIX).withPath(commentPath + routeModel.getCommentPath());

        }else if (routeModel.getType() == Route.RouteType.ASSISTANT && 
                StringUtils.isNotBlank(routeModel.getId())) {
            routeModel.setType(Route.RouteType.SEARCH);
            String endpoint = CacheManager.instance.getAssistantDatacacheManager()
                    .getActionEndpoint("search");
            params.put("assistant_search_type", "assistant");
            params.put("endpoint", endpoint);
            params.put("assistant_list_type", "" + ApplicationConstants.AssistantListType.SEARCH.ordinal());
            params.put("api_verb", "POST");
            
            if (StringUtils.isNotBlank(routeModel.getId())) {
                JsonObject payload = new JsonObject();
                payload.addProperty("context", "search");
                payload.addProperty("ids", routeModel.getId());
                payload.addProperty("program", routeModel.getProgram());
                payload.addProperty("request_type", routeModel.getRequestType());
                routeModel.setQuery(JsonUtil.objToString(payload));
                routeModel.setId(null);
            }

            // Here the query is either the JSON built above or a query that came from the link's
            // "payload" or "category" argument. It is added only when present.
            if(StringUtils.isNotBlank(routeModel.getQuery())){
                params.put("payload", routeModel.getQuery());
            }
            builder.withPrefix(SC_LINK_PREFIX).withPath(routeModel.getPath());
        }else {
            // Every other type keeps its path and adds the id as a trailing segment when the id is
            // not blank.
            builder.withPrefix(SC_LINK_PREFIX).withPath(routeModel.getPath()).withId(routeModel.getId());
        }


        // The builder receives the same map filled above, and build adds loc, tok and program
        // entries into it.
        builder.withProgram(routeModel.getProgram()).withLocation(routeModel.getLocation()).withToken(routeModel.getToken()).withParams(params);
        return builder.build();
    }

    public static String getSCLinkFeedWithProgram(String program){
        return new SCLinkBuilder().withPrefix(SC_LINK_PREFIX).withPath("feed").withProgram(program).build();
    }

    public static String getSCLinkFeed(String feedId){
        return new SCLinkBuilder().withPrefix(SC_LINK_PREFIX).withPath("feed").withId(feedId).build();
    }
    public static String getSCLinkChannel(String channelId){
        return new SCLinkBuilder().withPrefix(SC_LINK_PREFIX).withPath("explore").withId(channelId).build();
    }

    /**
     * The payload map becomes the builder's parameter map itself, so after build the caller's map
     * also holds the program entry and any loc or tok entry.
     */
    public static String getSCLinkForService(String serviceId, Map<String,String> payload){

        return new SCLinkBuilder().withPrefix(SC_LINK_PREFIX).withPath("service").withId(serviceId).withParams(payload).build();
    }
    private static Route getRouteForHttpLinks(String route) {
        Route routeModel = new Route();
        Uri routeUri = Uri.parse(route);
        String fragment = getRouteFragment(routeUri);

        if (StringUtils.isNotBlank(fragment)) {
            ArrayList<String> fragmentInfo = new ArrayList<>(Arrays.asList(StringUtils.split(fragment, "/")));

            if (fragmentInfo.size() != 0) {

                // A contents fragment containing "comments" anywhere keeps its whole text as the
                // comment path, and its second segment also becomes the id.
                if (StringUtils.equals(fragmentInfo.get(0), "contents") && StringUtils.contains(fragment, "comments")) {
                    routeModel.setType("comments");
                    routeModel.setCommentPath(fragment);
                } else if (StringUtils.equals(fragmentInfo.get(0), "service") && StringUtils.contains(fragment, "command")) {
                    // With fewer than four segments no type is set, so the route later turns into
                    // ERROR.
                    if (fragmentInfo.size() > 3) {
                        routeModel.setType("command");
                        routeModel.setQuery(fragmentInfo.get(3));
                    }
                } else if (StringUtils.equals(fragmentInfo.get(0), "feed") && fragmentInfo.size() > 1 && StringUtils.isAlpha(fragmentInfo.get(1))) {
                    if (StringUtils.equals(fragmentInfo.get(1), "resources")) {
                        routeModel.setType(Route.RouteType.RESOURCES);
                        fragmentInfo.remove(1);
                    } else {
                        routeModel.setType(Route.RouteType.FEEDFILTER);
                    }
                } else {
                    routeModel.setType(fragmentInfo.get(0));
                }

                if (fragmentInfo.size() > 1) {
                    routeModel.setId(fragmentInfo.get(1));
                }

            }
        }

        // Query arguments are read after the path, so arguments such as "ids" or "payload"
        // override the id or query taken from the fragment.
        populateRouteParams(routeModel, routeUri);

        printRouteInfo(routeUri, routeModel);

        return routeModel;
    }

    private static String getRouteFragment(Uri routeUri) {
        String fragment = routeUri.getFragment();

        if (StringUtils.isBlank(fragment)) {
            fragment = routeUri.getPath();
        }

        return StringUtils.stripStart(fragment, "/");
    }


    private static Route getRouteModelForScLinks(String route) {
        Route routeModel = new Route();
        Uri routeUri = Uri.parse(route);
        populateRouteTypelForSclinks(routeModel, routeUri);

        String[] pathSegments = StringUtils.split(routeUri.getPath(), "/");
        // split returns null for a null path, so checking the path first keeps the length test
        // from running on null.
        if (StringUtils.isNotBlank(routeUri.getPath()) && pathSegments.length > 0) {
            routeModel.setId(pathSegments[0]);
        }

        populateRouteParams(routeModel, routeUri);

        printRouteInfo(routeUri, routeModel);
        return routeModel;
    }

    /**
     * The comment path keeps its encoded form, so escaped characters survive when it is put back
     * into a link. The same model is returned.
     */
    private static Route populateRouteTypelForSclinks(Route routeModel, Uri route) {
        if (StringUtils.isNotBlank(route.getPath()) && StringUtils.contains(route.getPath(), "comments")) {
            routeModel.setType(Route.RouteType.COMMENTS);
            routeModel.setCommentPath(route.getEncodedPath());
        } else {
            routeModel.setType(route.getAuthority());
        }
        return routeModel;
    }

    /**
     * Unknown argument names are ignored. "tok" and "tracking_id" both set the token, and
     * "category" and "payload" both set the query, so when both appear, whichever the loop visits
     * last wins. getQueryParameter returns the decoded first value of a repeated name.
     */
    private static void populateRouteParams(Route routeModel, Uri routeUri) {
        if (StringUtils.isNotBlank(routeUri.getQuery())) {
            Set<String> args = routeUri.getQueryParameterNames();
            for (String arg : args) {
                switch (arg) {
                    case "tok":
                    case "tracking_id":
                        routeModel.setToken(routeUri.getQueryParameter(arg));
                        break;
                    case "loc":
                        routeModel.setLocation(routeUri.getQueryParameter(arg));
                        break;
                    case "program":
                        routeModel.setProgram(routeUri.getQueryParameter(arg));
                        break;
                    case "deep_link_origin":
                        routeModel.setOrigin(routeUri.getQueryParameter(arg));
                        break;
                    case "category":
                        routeModel.setQuery(routeUri.getQueryParameter(arg));
                        break;
                    case "endpoint":
                        routeModel.setLinkUrl(routeUri.getQueryParameter(arg));
                        break;
                    case "title":
                        routeModel.setTitle(routeUri.getQueryParameter(arg));
                        break;
                    case "api_verb":
                        routeModel.setApiVerb(routeUri.getQueryParameter(arg));
                        break;
                    case "payload":
                        routeModel.setQuery(routeUri.getQueryParameter(arg));
                        break;
                    case "ids":
                        routeModel.setId(routeUri.getQueryParameter(arg));
                        break;
                    case "request_type":
                        routeModel.setRequestType(routeUri.getQueryParameter(arg));
                        break;
                }
            }
        }
    }

    /**
     * Only writes debug logs of the URI parts and the resulting model, and changes nothing.
     */
    private static void printRouteInfo(Uri routeUri, Route routeModel) {
        Timber.d("___________________________________________________");
        Timber.d("routeUri %s", routeUri);
        Timber.d("routeUri.getPath() = %s", routeUri.getPath());
        Timber.d("routeUri.getAuthority() = %s", routeUri.getAuthority());
        Timber.d("routeUri.getQuery() = %s", routeUri.getQuery());
        Timber.d("routeUri.getHost() = %s", routeUri.getHost());
        Timber.d("routeUri.getFragment() = %s", routeUri.getFragment());
        Timber.d("___________________________________________________");
        Timber.d(routeModel.toString());
    }

    public static String getScRouteFor(Route.RouteType routeType, Map<String, String> params) {
        String route = SC_LINK_PREFIX;

        switch (routeType) {
            case EXPLORE:
                route = route + "explore";
                break;
            case SEARCH:
                route = route + "search";
                break;
            case NOTIFICATIONS:
                route = route + "notifications";
                break;
            case SERVICE:
                route = route + "service";
                break;
            case TODOS:
                route = route + "todos";
                break;
            case RESOURCES:
                route = route + "resources";
                break;
        }

        if (params != null) {
            route = WebUtils.appendParamsToUrl(route, params);
        }

        return route;
    }

    /**
     * Collects link parts through chained setters, then build assembles the prefix, the lowercased
     * path and an optional "/id", followed by the query parameters.
     */
    public static class SCLinkBuilder {

        private String prefix;
        private String path;
        private String id;
        private String location;
        private String token;
        private String program;
        /**
         * Starts empty, but withParams swaps in the caller's map, which build then writes into.
         */
        private Map<String, String> params = new HashMap<>();

        public SCLinkBuilder withPrefix(String prefix) {
            this.prefix = prefix;
            return this;
        }

        public SCLinkBuilder withPath(String path) {
            this.path = path;
            return this;
        }

        public SCLinkBuilder withId(String id) {
            this.id = id;
            return this;
        }

        public SCLinkBuilder withLocation(String location) {
            this.location = location;
            return this;
        }

        public SCLinkBuilder withToken(String token) {
            this.token = token;
            return this;
        }

        public SCLinkBuilder withProgram(String program) {
            this.program = program;
            return this;
        }

        public SCLinkBuilder withParams(Map<String, String> params) {
            this.params = params;
            return this;
        }

        public String build() {

            StringBuilder sb = new StringBuilder();

            sb.append(prefix);

            sb.append(path.toLowerCase());

            if (StringUtils.isNotBlank(id)) {
                sb.append("/");
                sb.append(id);
            }

            if (StringUtils.isNotBlank(location)) {
                params.put("loc", location);
            }

            if (StringUtils.isNotBlank(token)) {
                params.put("tok", token);
            }

            // Whichever branch runs, a program entry is put, so every built link carries a
            // program, falling back to the current program id held by StateManager.
            if (StringUtils.isNotBlank(program)) {
                params.put("program", program);
            } else {
                params.put("program", StateManager.getCurrentProgramId(WeldaTraApplication.getInstance()));
            }

            if (StringUtils.isNotBlank(program)) {
                params.put("program", program);
            }

            if (StringUtils.isNotBlank(program)) {
                params.put("program", program);
            }

            return WebUtils.appendParamsToUrl(sb.toString(), params);
        }

    }
}
