package com.weldatra.advodroid.deeplinking.router;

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

    /**
     * These are matched as prefixes of the lower-cased first segment, so any first segment
     * beginning with "sc" counts as an sc link.
     */
    public static final String HTTPS_LINK = "https";
    public static final String SC_LINK_PREFIX = "sc://";
    public static final String SC_LINK = "sc";

    public static boolean isSCRoute(final String route) {
        if (route != null && StringUtils.isNotBlank(route)) {
            String[] deepLinkPath = route.split("/+");
            if (deepLinkPath.length >= 2 && deepLinkPath[0].toLowerCase(Locale.US).startsWith(SC_LINK)) {
                return true;
            }
        }
        return false;
    }

    public static Route getRouteModelFromRoute(final String route) {
        Route routemodel = new Route();
        if (StringUtils.isNotBlank(route)) {
            String[] deepLinkPath = route.split("/+");
            if (deepLinkPath.length >= 2) {
                if (deepLinkPath[0].toLowerCase(Locale.US).startsWith(SC_LINK)) {
                    routemodel = getRouteModelForScLinks(route);
                    routemodel.setIsScRoute(true);
                } else if (deepLinkPath[0].toLowerCase(Locale.US).startsWith(HTTPS_LINK)) {
                    routemodel = getRouteForHttpLinks(route);
                    routemodel.setIsScRoute(false);
                }
            }
        }
        if (routemodel.getType() == null) {
            routemodel.setType(Route.RouteType.ERROR);
        }
        Timber.d(routemodel.toString());
        return routemodel;
    }

    /**
     * Unparseable input is returned unchanged. Otherwise the route's type selects extra query
     * parameters, a second branch chain chooses the path and id, and the parsed program, location
     * and token are attached last. The route model's type and id are changed along the way, and
     * those changes steer the second branch chain.
     */
    public static String getSCLinkFromRoute(final String route) {
        Route routemodel = getRouteModelFromRoute(route);
        if (routemodel.getType() == Route.RouteType.ERROR) {
            return route;
        }
        RouteHelper.SCLinkBuilder scLinkBuilder = new RouteHelper.SCLinkBuilder();
        Map<String, String> queryParams = new HashMap<String, String>();
        if (routemodel.getType() == Route.RouteType.ACTIVITIES) {
            queryParams.put("user_id", StateManager.getProfileId(WeldaTraApplication.getInstance()));
            queryParams.put("content_list_type", "" + ApplicationConstants.ContentListType.RECENT.ordinal());
        } else if (routemodel.getType() == Route.RouteType.BOOKMARKS) {
            queryParams.put("user_id", StateManager.getProfileId(WeldaTraApplication.getInstance()));
            queryParams.put("content_list_type", "" + ApplicationConstants.ContentListType.BOOKMARK.ordinal());
        } else if (routemodel.getType() == Route.RouteType.NOTIFICATIONS) {
            queryParams.put("assistant_list_type", "" + ApplicationConstants.AssistantListType.NOTIFICATIONS.ordinal());
            queryParams.put("program", routemodel.getProgram());
            if (StringUtils.isNotBlank(routemodel.getId())) {
                queryParams.put("ids", routemodel.getId());
                // Clearing the id keeps it out of the link path; it travels only as the "ids"
                // parameter.
                routemodel.setId(null);
            }
        } else if (routemodel.getType() == Route.RouteType.SEARCH) {
            // Load the actions when no search endpoint is cached for this program yet
            String searchApi = CacheManager.instance.getAssistantDatacacheManager().getActionEndpointByProgramId(AssistantTypesRedux.BootstrapActionTypesEnum.SEARCH_HISTORY.getType(), routemodel.getProgram());
            // The looked-up endpoint is only tested here and not passed on; the endpoint in the
            // link comes from the route's own "endpoint" parameter.
            if (StringUtils.isBlank(searchApi)) {
                CacheManager.instance.getAssistantDatacacheManager().initActions();
            }
            queryParams.put("assistant_list_type", "" + ApplicationConstants.AssistantListType.SEARCH.ordinal());
            // A route with no category or payload query searches with the type "search".
            queryParams.put("assistant_search_type", (StringUtils.isNotBlank(routemodel.getQuery())) ? routemodel.getQuery() : "search");
            queryParams.put("endpoint", routemodel.getLinkUrl());
            queryParams.put("title", routemodel.getTitle());
            queryParams.put("api_verb", routemodel.getApiVerb());

        } else if (routemodel.getType() == Route.RouteType.RESOURCES) {
            // Unlike SEARCH, actions are initialised on every RESOURCES link.
            CacheManager.instance.getAssistantDatacacheManager().initActions();
            queryParams.put("assistant_list_type", "" + ApplicationConstants.AssistantListType.RESOURCES.ordinal());
        } else if (routemodel.getType() == Route.RouteType.SERVICE) {
            queryParams.put("assistant_list_type", "" + ApplicationConstants.AssistantListType.SERVICE.ordinal());
            queryParams.put("title", routemodel.getTitle());
        } else if (routemodel.getType() == Route.RouteType.TODOS) {
            queryParams.put("assistant_list_type", "" + ApplicationConstants.AssistantListType.TODO.ordinal());
            queryParams.put("title", routemodel.getTitle());
        } else if (routemodel.getType() == Route.RouteType.COMMAND) {
            // Switching to SEARCH here means a command route skips the COMMENTS, COMMANDS and
            // ASSISTANT cases below and is built by the final else branch, with its id cleared so
            // no id segment is added. The query built from two path segments, such as "abc-run",
            // becomes the title.
            routemodel.setType(Route.RouteType.SEARCH);
            routemodel.setId(null);
            queryParams.put("endpoint", "");
            queryParams.put("assistant_list_type", "" + ApplicationConstants.AssistantListType.SEARCH.ordinal());
            queryParams.put("api_verb", "");
            queryParams.put("title", routemodel.getQuery());
            queryParams.put("service_command", "service_command");
        } else if (routemodel.getType() == Route.RouteType.ANSWERED_POLLS ||
                (routemodel.getType() == Route.RouteType.POLLS && StringUtils.equals(routemodel.getId(), "answered"))) {
            // Reached for ANSWERED_POLLS or for a POLLS route whose id is "answered"; that id
            // still reaches the path through the final else branch.
            queryParams.put("assistant_list_type", "" + ApplicationConstants.AssistantListType.ANSWERED_POLLS.ordinal());
            queryParams.put("title", routemodel.getTitle());
        } else if (routemodel.getType() == Route.RouteType.POLLS) {
            queryParams.put("assistant_list_type", "" + ApplicationConstants.AssistantListType.POLL.ordinal());
        }
        // sc routes are tagged as push deep links and https routes as email deep links.
        queryParams.put("deep_link_origin", (routemodel.getIsScRoute()) ? "push_deeplink" : "email_deeplink");
        if (routemodel.getType() == Route.RouteType.COMMENTS) {
            String deepLinkPath = "";
            if (routemodel.getIsScRoute()) {
                deepLinkPath = "contents";
            }
            scLinkBuilder
                    .withPrefix(SC_LINK_PREFIX)
                    .withPath(deepLinkPath + routemodel.getCommentPath());

        } else if (routemodel.getType() == Route.RouteType.COMMANDS) {
            // COMMANDS receives no parameters from the first branch chain, so its search settings
            // are added here and the path is fixed to "search" with no id.
            routemodel.setType(Route.RouteType.SEARCH);
            queryParams.put("assistant_list_type", "" + ApplicationConstants.AssistantListType.SEARCH.ordinal());
            queryParams.put("assistant_search_type", "assistant");
            scLinkBuilder.withPrefix(SC_LINK_PREFIX)
                    .withPath("search");
        } else if (routemodel.getType() == Route.RouteType.ASSISTANT && StringUtils.isNotBlank(routemodel.getId())) {

            // An assistant link with an id becomes a POST search against the cached "search"
            // action endpoint for the route's program.
            routemodel.setType(Route.RouteType.SEARCH);
            String action_endpoint = CacheManager.instance.getAssistantDatacacheManager().getActionEndpointByProgramId("search", routemodel.getProgram());
            queryParams.put("assistant_search_type", "assistant");
            queryParams.put("endpoint", action_endpoint);
            queryParams.put("assistant_list_type", "" + ApplicationConstants.AssistantListType.SEARCH.ordinal());
            queryParams.put("api_verb", "POST");

            // The id, program and request type are packed into a JSON payload; e.g. id "42" and
            // program "p1" give context "search", ids "42" and program "p1", and the id is then
            // cleared so it is not also appended to the path.
            if (StringUtils.isNotBlank(routemodel.getId())) {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("context", "search");
                jsonObject.addProperty("ids", routemodel.getId());
                jsonObject.addProperty("program", routemodel.getProgram());
                jsonObject.addProperty("request_type", routemodel.getRequestType());
                routemodel.setQuery(JsonUtil.objToString(jsonObject));
                routemodel.setId(null);
                queryParams.put("hide_search_bar", "true");
            }
            if (StringUtils.isNotBlank(routemodel.getQuery())) {
                queryParams.put("payload", routemodel.getQuery());
            }
            scLinkBuilder.withPrefix(SC_LINK_PREFIX)
                    .withPath(routemodel.getPath());

        } else {
            // All other types, including SEARCH, COMMAND and both polls cases, use the route's own
            // path plus any id still set.
            scLinkBuilder
                    .withPrefix(SC_LINK_PREFIX)
                    .withPath(routemodel.getPath())
                    .withId(routemodel.getId());
        }

        // withParams hands the builder this same map, so build adds loc, tok and program to it.
        scLinkBuilder.withProgram(routemodel.getProgram())
                .withLocation(routemodel.getLocation())
                .withToken(routemodel.getToken())
                .withParams(queryParams);
        return scLinkBuilder.build();
    }

    public static String getSCLinkFeedWithProgram(final String programId) {
        SCLinkBuilder linkBuilder = new SCLinkBuilder()
                .withPrefix(SC_LINK_PREFIX)
                .withPath("feed")
                .withProgram(programId);
        return linkBuilder.build();
    }

    public static String getSCLinkFeed(final String feedId) {
        SCLinkBuilder linkBuilder = new SCLinkBuilder()
                .withPrefix(SC_LINK_PREFIX)
                .withPath("feed")
                .withId(feedId);
        return linkBuilder.build();
    }

    /**
     * Channel links use the "explore" path with the channel id as their segment.
     */
    public static String getSCLinkChannel(final String channelId) {
        SCLinkBuilder linkBuilder = new SCLinkBuilder()
                .withPrefix(SC_LINK_PREFIX)
                .withPath("explore")
                .withId(channelId);
        return linkBuilder.build();
    }

    /**
     * The caller's map becomes the builder's parameter map, so it must be non-null and mutable,
     * and build adds a program entry to it.
     */
    public static String getSCLinkForService(final String serviceId, final Map<String, String> params) {

        return new SCLinkBuilder()
                .withPrefix(SC_LINK_PREFIX)
                .withPath("service")
                .withId(serviceId)
                .withParams(params)
                .build();
    }

    /**
     * Assistant and submit links carry only the current program parameter.
     */
    public static String getSCLinkAssistant() {

        return new SCLinkBuilder()
                .withPrefix(SC_LINK_PREFIX)
                .withPath("assistant")
                .build();
    }

    public static String getSCLinkSubmit() {

        return new SCLinkBuilder()
                .withPrefix(SC_LINK_PREFIX)
                .withPath("submit")
                .build();
    }

    /**
     * The first fragment segment decides the type and the second usually the id; the assistant
     * branch and the "feed/resources" case remove a segment first so the id comes from the next
     * one. E.g. "#feed/resources/12" gives RESOURCES with id "12", "#feed/news" gives FEEDFILTER
     * with id "news", and "#feed/123" fails the alphabetic test and gives type "feed" with id
     * "123".
     */
    private static Route getRouteForHttpLinks(final String href) {
        Route route = new Route();
        Uri routeUri = Uri.parse(href);
        String fragment = getRouteFragment(routeUri);
        if (StringUtils.isNotBlank(fragment)) {
            // split the fragment into its path segments
            ArrayList<String> httpFragments = new ArrayList<String>(Arrays.asList(StringUtils.split(fragment, "/")));
            if (httpFragments.size() != 0) {
                if (StringUtils.equals(httpFragments.get(0), "contents") && StringUtils.contains(fragment, "comments")) {
                    route.setType("comments");
                    route.setCommentPath(fragment);
                } else if (StringUtils.equals(httpFragments.get(0), "service") && StringUtils.contains(fragment, "command")) {
                    // Needs at least four segments: "service/abc/command/run" gives the query
                    // "abc-run". With fewer, no type is set and getRouteModelFromRoute marks the
                    // route ERROR.
                    if (httpFragments.size() > 3) {
                        route.setType("command");
                        route.setQuery(httpFragments.get(1) + "-" + httpFragments.get(3));
                    }
                } else if (StringUtils.equals(httpFragments.get(0), "feed") && httpFragments.size() > 1 && StringUtils.isAlpha(httpFragments.get(1))) {
                    if (StringUtils.equals(httpFragments.get(1), "resources")) {
                        route.setType(Route.RouteType.RESOURCES);
                        httpFragments.remove(1);
                    } else {
                        route.setType(Route.RouteType.FEEDFILTER);
                    }
                } else if (StringUtils.equals(httpFragments.get(0), "assistant")) {
                    // The "command" and "service" tests search the whole fragment rather than one
                    // segment, and "command" is checked first; "assistant/x/svc/command/go" gives
                    // the query "svc-go".
                    if (StringUtils.contains(fragment, "command")) {
                        if (httpFragments.size() > 4) {
                            route.setType("command");
                            route.setQuery(httpFragments.get(2) + "-" + httpFragments.get(4));
                        }
                    } else if (StringUtils.contains(fragment, "service")) {
                        if (httpFragments.size() > 2) {
                            route.setType(Route.RouteType.SERVICE);
                        }
                    } else {
                        route.setType("assistant");
                    }
                    // Dropping the second segment makes the third one the id, e.g.
                    // "assistant/x/42" yields id "42".
                    if (httpFragments.size() > 1) {
                        httpFragments.remove(1);
                    }
                } else {
                    // Any other first segment is passed to Route as the type name, with the next
                    // segment as the id.
                    route.setType(httpFragments.get(0));
                }
                if (httpFragments.size() > 1) {
                    route.setId(httpFragments.get(1));
                }
            }
        }
        // Query parameters are applied after the path, so an "ids" parameter replaces an id taken
        // from the fragment.
        populateRouteParams(route, routeUri);
        printRouteInfo(routeUri, route);
        return route;
    }

    /**
     * A fragment after "#" wins; otherwise the path is cut from where the key returned by
     * Route.getRouteKey first occurs. Leading slashes are stripped so the first split segment is
     * the route key itself.
     */
    private static String getRouteFragment(final Uri uri) {
        String fragment = uri.getFragment();
        if (StringUtils.isBlank(fragment)) {
            String routeKey = Route.getRouteKey(uri.getPath());
            Timber.d("getRouteFragment : " + StringUtils.indexOf(uri.getPath(), routeKey));
            fragment = StringUtils.substring(uri.getPath(), StringUtils.indexOf(uri.getPath(), routeKey));
            Timber.d("getRouteFragment : " + fragment);
        }
        return StringUtils.stripStart(fragment, "/");
    }

    private static Route getRouteModelForScLinks(final String route) {
        Route scroute = new Route();
        Uri routeUri = Uri.parse(route);
        populateRouteTypelForSclinks(scroute, routeUri);
        if (StringUtils.isNotBlank(routeUri.getPath())) {
            String[] splitPaths = StringUtils.split(routeUri.getPath(), "/");
            if (splitPaths.length > 0) {
                scroute.setId(splitPaths[0]);
            }
        }

        populateRouteParams(scroute, routeUri);
        printRouteInfo(routeUri, scroute);
        return scroute;
    }

    private static Route populateRouteTypelForSclinks(final Route route, final Uri uri) {
        // Any path containing "comments" becomes a comment route; the encoded path keeps percent
        // escapes as they appear in the link.
        if (StringUtils.isNotBlank(uri.getPath()) && StringUtils.contains(uri.getPath(), "comments")) {
            route.setType(Route.RouteType.COMMENTS);
            route.setCommentPath(uri.getEncodedPath());
        } else {
            route.setType(uri.getAuthority());
        }
        return route;
    }

    /**
     * Copies recognised query parameters into the route and ignores the rest, each using the
     * decoded first value for its name. "tok" and "tracking_id" both set the token, and "category"
     * and "payload" both set the query, so when both appear the name visited last wins.
     */
    private static void populateRouteParams(final Route route, final Uri scroutes) {
        if (StringUtils.isNotBlank(scroutes.getQuery())) {
            Set<String> deeplinkArgs = scroutes.getQueryParameterNames();
            for (String arg : deeplinkArgs) {
                if (StringUtils.equals(arg, "tok") || StringUtils.equals(arg, "tracking_id")) {
                    route.setToken(scroutes.getQueryParameter(arg));

                } else if (StringUtils.equals(arg, "loc")) {
                    route.setLocation(scroutes.getQueryParameter(arg));

                } else if (StringUtils.equals(arg, "program")) {
                    route.setProgram(scroutes.getQueryParameter(arg));

                } else if (StringUtils.equals(arg, "deep_link_origin")) {
                    route.setOrigin(scroutes.getQueryParameter(arg));

                } else if (StringUtils.equals(arg, "category")) {
                    route.setQuery(scroutes.getQueryParameter(arg));

                } else if (StringUtils.equals(arg, "endpoint")) {
                    route.setLinkUrl(scroutes.getQueryParameter(arg));

                } else if (StringUtils.equals(arg, "title")) {
                    route.setTitle(scroutes.getQueryParameter(arg));

                } else if (StringUtils.equals(arg, "api_verb")) {
                    route.setApiVerb(scroutes.getQueryParameter(arg));

                } else if (StringUtils.equals(arg, "payload")) {
                    route.setQuery(scroutes.getQueryParameter(arg));

                } else if (StringUtils.equals(arg, "ids")) {
                    route.setId(scroutes.getQueryParameter(arg));

                } else if (StringUtils.equals(arg, "request_type")) {
                    route.setRequestType(scroutes.getQueryParameter(arg));
                }
            }
        }
    }

    /**
     * Debug logging only; the route is not changed.
     */
    private static void printRouteInfo(Uri uri, Route route) {
        Timber.d("___________________________________________________");
        Timber.d("routeUri %s", uri);
        Timber.d("routeUri.getPath() = %s", uri.getPath());
        Timber.d("routeUri.getAuthority() = %s", uri.getAuthority());
        Timber.d("routeUri.getQuery() = %s", uri.getQuery());
        Timber.d("routeUri.getHost() = %s", uri.getHost());
        Timber.d("routeUri.getFragment() = %s", uri.getFragment());
        Timber.d("___________________________________________________");
        Timber.d(route.toString());
    }

    public static String getScRouteFor(Route.RouteType type, Map<String, String> params) {
        String route = SC_LINK_PREFIX;
        switch (type) {
            case RESOURCES:
                route += "resources";
                break;
            case SEARCH:
                route += "search";
                break;
            case EXPLORE:
                route += "explore";
                break;
            case TODOS:
                route += "todos";
                break;
            case NOTIFICATIONS:
                route += "notifications";
                break;
            case SERVICE:
                route += "service";
                break;
        }
        if(params != null) {
            route = WebUtils.appendParamsToUrl(route, params);
        }
        return route;
    }

    /**
     * Collects link parts through chained setters; build needs a path to have been set, since it
     * lower-cases it, and writes into whatever parameter map it holds.
     */
    public static class SCLinkBuilder {
        private String prefix;
        private String path;
        private String id;
        private String location;
        private String token;
        private String program;
        /**
         * Starts with a fresh map, so builders that never call withParams can still add loc, tok
         * and program.
         */
        private Map<String, String> params = new HashMap<String, String>();

        public RouteHelper.SCLinkBuilder withPrefix(String prefix) {
            this.prefix = prefix;
            return this;
        }

        public RouteHelper.SCLinkBuilder withPath(String path) {
            this.path = path;
            return this;
        }

        public RouteHelper.SCLinkBuilder withId(String id) {
            this.id = id;
            return this;
        }

        public RouteHelper.SCLinkBuilder withLocation(String location) {
            this.location = location;
            return this;
        }

        public RouteHelper.SCLinkBuilder withToken(String token) {
            this.token = token;
            return this;
        }

        public RouteHelper.SCLinkBuilder withProgram(String program) {
            this.program = program;
            return this;
        }

        /**
         * Stores the given map itself rather than a copy; build later writes into it.
         */
        public RouteHelper.SCLinkBuilder withParams(Map<String, String> params) {
            this.params = params;
            return this;
        }

        public String build() {
            StringBuilder sb = new StringBuilder();
            sb.append(prefix);//sc://
            // Only the path is lower-cased; the id and parameters keep their case.
            sb.append(path.toLowerCase()); //path
            if (StringUtils.isNotBlank(id)) {
                sb.append("/");
                sb.append(id);
            }
            // Blank location and token are left out rather than sent empty.
            if (StringUtils.isNotBlank(location))
                params.put("loc", location);
            if (StringUtils.isNotBlank(token))
                params.put("tok", token);

            // A program parameter is always present, taken from StateManager's current program
            // when none was set, and it replaces any "program" entry already in the map.
            if (StringUtils.isNotBlank(program))
                params.put("program", program);
            else
                params.put("program", StateManager.getCurrentProgramId(WeldaTraApplication.getInstance()));

            return WebUtils.appendParamsToUrl(sb.toString(), params);
        }


    }
}
