/*
 * Part of the stand-in for the app's server (see StubServer): the route table, its handlers and
 * the in-memory data they read and change. Paths are those the app's services build from
 * ServiceInfoManager: S/api/v1|v2|v3/..., the assistant's S/api/v1/programs/{p}/assistant/...,
 * plus /images, /media, /uploads and /pages for the files the data points at, and each program's web
 * sign-in page under its root_path.
 */
package stubserver;

import static stubserver.StubServer.error;
import static stubserver.StubServer.route;

import stubserver.StubServer.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

/**
 * A server for the app in one process: every route answers from an in-memory Store that install
 * builds from seed.json, so each start begins again from the seed and nothing written through
 * these routes outlives the process.
 */
final class Routes {

    static Store store;

    /** What the server holds: the seed, then every write the app makes. */
    static final class Store {
        final String base;
        final JsonObject seed;
        final List<JsonObject> programs = new ArrayList<>(), users = new ArrayList<>(), memberships = new ArrayList<>(),
                channels = new ArrayList<>(), contents = new ArrayList<>();
        final Map<String, String> sessions = new HashMap<>();            // session id -> user id
        final Map<String, Boolean> protectedSessions = new HashMap<>();
        final Map<String, Set<String>> reactions = new HashMap<>();      // content id + "/" + type -> user ids
        final Map<String, Set<String>> followers = new HashMap<>();      // channel id -> user ids
        final Map<String, byte[]> uploads = new HashMap<>();
        final Set<String> doneAssistantItems = new HashSet<>();          // dismissed / acknowledged / answered
        final Map<String, List<String>> pollAnswers = new HashMap<>();
        final List<JsonObject> searchHistory = new ArrayList<>();
        final Map<String, String> resetTokens = new HashMap<>(), confirmTokens = new HashMap<>(); // emailed token -> user id
        final Map<String, String> mail = new HashMap<>();                // email -> the link of the last message sent to it
        final Map<String, List<JsonObject>> pushDevices = new HashMap<>(); // user id -> the devices it registered
        int nextId = 5000;

        Store(String base) {
            this.base = base;
            seed = JsonParser.parseString(readSeed().replace("{base}", base)).getAsJsonObject();
            for (String k : List.of("programs", "users", "memberships", "channels", "contents")) {
                List<JsonObject> target = switch (k) {
                    case "programs" -> programs; case "users" -> users; case "memberships" -> memberships;
                    case "channels" -> channels; default -> contents;
                };
                seed.getAsJsonArray(k).forEach(e -> target.add(e.getAsJsonObject()));
            }
            FeedCards.seed(this);
            for (JsonObject c : channels) {
                Set<String> f = followers.computeIfAbsent(str(c, "id"), x -> new HashSet<>());
                if (c.has("followed_by")) c.getAsJsonArray("followed_by").forEach(u -> f.add(u.getAsString()));
            }
            for (JsonObject c : contents) {
                JsonObject r = c.getAsJsonObject("reacted");
                if (r != null) r.entrySet().forEach(e -> e.getValue().getAsJsonArray()
                        .forEach(u -> reacted(str(c, "id"), e.getKey()).add(u.getAsString())));
            }
        }

        private static String readSeed() {
            try (InputStream in = Routes.class.getResourceAsStream("seed.json")) {
                if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
                for (String p : new String[]{System.getProperty("stub.seed", ""), "stubs/server/stubserver/seed.json",
                        "../stubs/server/stubserver/seed.json"}) {
                    if (!p.isEmpty() && Files.exists(Path.of(p))) return Files.readString(Path.of(p));
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            throw new IllegalStateException("seed.json not found (set -Dstub.seed=<path>)");
        }

        String seedUser() { return str(users.get(0), "email") + " / " + str(users.get(0), "password"); }

        Set<String> reacted(String contentId, String type) {
            return reactions.computeIfAbsent(contentId + "/" + type, x -> new HashSet<>());
        }

        String newId() { return String.valueOf(++nextId); }
    }

    // ---- small JSON helpers ----

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], tree(kv[i + 1]));
        return o;
    }

    static JsonElement tree(Object v) {
        if (v == null) return com.google.gson.JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof String s) return new JsonPrimitive(s);
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof Iterable<?> it) {
            JsonArray a = new JsonArray();
            it.forEach(x -> a.add(tree(x)));
            return a;
        }
        throw new IllegalArgumentException(String.valueOf(v));
    }

    static JsonObject find(List<JsonObject> list, String key, String value) {
        return list.stream().filter(o -> value != null && value.equals(str(o, key))).findFirst().orElse(null);
    }

    static long num(String id) {
        try { return Long.parseLong(id); } catch (RuntimeException e) { return 0; }
    }

    static String now() { return Instant.now().toString().replaceAll("\\.\\d+Z$", "Z"); }

    static JsonObject page(int number, int size, int total) {
        return obj("page", obj("number", number, "size", size, "total_pages", Math.max(1, (total + size - 1) / size),
                "total_item_count", total));
    }

    // ---- views ----

    static JsonObject program(String id) { return find(store.programs, "id", id); }

    static JsonObject user(String id) { return find(store.users, "id", id); }

    static JsonObject avatar(JsonObject u) {
        if (!u.has("avatar") || !u.get("avatar").isJsonObject()) u.add("avatar", new JsonObject());
        return u.getAsJsonObject("avatar");
    }

    static JsonObject profile(JsonObject u) {
        JsonObject p = u.deepCopy();
        p.remove("password");
        return p;
    }

    static JsonObject membership(String userId, String programId) {
        for (JsonObject m : store.memberships) {
            if (userId.equals(str(m, "advocate_id")) && programId.equals(str(m, "program_id"))) {
                JsonObject out = m.deepCopy();
                if (!out.has("feed_filters")) out.add("feed_filters", store.seed.get("feed_filters"));
                return out;
            }
        }
        return null;
    }

    static JsonObject channel(JsonObject c, String userId) {
        JsonObject out = c.deepCopy();
        Set<String> f = store.followers.getOrDefault(str(c, "id"), Set.of());
        out.remove("followed_by");
        out.addProperty("following", userId != null && f.contains(userId));
        out.addProperty("follower_count", f.size());
        return out;
    }

    static List<JsonObject> channelsOf(String programId) {
        return store.channels.stream().filter(c -> programId == null || programId.equals(str(c, "program")))
                .collect(Collectors.toList());
    }

    /** A content as the app's Feed reads it: {type, attributes}, with this user's reactions. */
    static JsonObject feed(JsonObject c, String userId) {
        JsonObject out = c.deepCopy();
        out.remove("reacted");
        JsonObject a = out.getAsJsonObject("attributes");
        String id = str(c, "id");
        a.addProperty("id", id);
        a.addProperty("feed_item_id", id);
        a.add("reaction_counts", obj("likes", store.reacted(id, "like").size(),
                "bookmarks", store.reacted(id, "bookmark").size(), "views", store.reacted(id, "view").size()));
        a.addProperty("liked", store.reacted(id, "like").contains(userId));
        a.addProperty("bookmarked", store.reacted(id, "bookmark").contains(userId));
        a.addProperty("viewed", store.reacted(id, "view").contains(userId));
        JsonArray infos = new JsonArray();
        if (a.has("content_channel_ids")) {
            for (JsonElement ch : a.getAsJsonArray("content_channel_ids")) {
                JsonObject info = find(store.channels, "id", ch.getAsString());
                if (info != null) infos.add(obj("id", str(info, "id"), "name", str(info, "name")));
            }
        }
        a.add("content_channels", infos);
        if (!a.has("shared_to_social_networks")) a.add("shared_to_social_networks", new JsonArray());
        JsonObject author = user(str(a, "author_id"));
        if (author != null) {
            a.addProperty("source_name", str(author, "display_name"));
            a.add("source_avatar", author.get("avatar"));
        }
        if (FeedCards.isCard(c)) FeedCards.live(out, a);
        return out;
    }

    static JsonObject content(String id) { return find(store.contents, "id", id); }

    static JsonObject attrs(JsonObject c) { return c.getAsJsonObject("attributes"); }

    static List<String> channelIds(JsonObject c) {
        List<String> out = new ArrayList<>();
        JsonArray ids = attrs(c).getAsJsonArray("content_channel_ids");
        if (ids != null) ids.forEach(e -> out.add(e.getAsString()));
        return out;
    }

    static boolean published(JsonObject c) { return "published".equals(str(attrs(c), "publication_state")); }

    static boolean inProgram(JsonObject c, String programId) { return programId == null || programId.equals(str(c, "program")); }

    /** The app's FeedResponse: {"feed":[...],"meta":{"page":{...}}}, newest first, paged by id or page. */
    static JsonObject feedPage(Req req, Predicate<JsonObject> which) {
        List<JsonObject> all = store.contents.stream().filter(which).sorted(NEWEST_FIRST).collect(Collectors.toList());
        int size = req.q("page_size") != null ? Integer.parseInt(req.q("page_size")) : 20;
        String pageParam = req.q("page");
        int number = pageParam != null && pageParam.matches("\\d+") ? Integer.parseInt(pageParam) : 1;
        String older = req.q("older_than_id"), newer = req.q("newer_than_id");
        List<String> ids = all.stream().map(c -> str(c, "id")).collect(Collectors.toList());
        List<JsonObject> chosen;
        if (older != null && !older.isEmpty()) {
            chosen = ids.contains(older) ? all.subList(ids.indexOf(older) + 1, all.size()) : List.of();
        } else if (newer != null && !newer.isEmpty()) {
            chosen = ids.contains(newer) ? all.subList(0, ids.indexOf(newer)) : all;
        } else {
            chosen = all.subList(Math.min(all.size(), (number - 1) * size), all.size());
        }
        chosen = chosen.subList(0, Math.min(size, chosen.size()));
        return obj("feed", chosen.stream().map(c -> feed(c, req.user)).collect(Collectors.toList()),
                "meta", page(number, size, all.size()));
    }

    static final Comparator<JsonObject> NEWEST_FIRST = Comparator
            .comparing((JsonObject c) -> String.valueOf(str(attrs(c), "published_at")))
            .thenComparingLong(c -> num(str(c, "id"))).reversed();

    static JsonObject feedList(List<JsonObject> items, String userId) {
        return obj("feed", items.stream().map(c -> feed(c, userId)).collect(Collectors.toList()));
    }

    /** Emails the member a link with a new token of this kind, under the program's org and slug (the app finds the program by them). */
    static void mail(String email, Map<String, String> tokens, String kind, String userId, String programId, String path) {
        String token = kind + UUID.randomUUID();
        tokens.put(token, userId);
        JsonObject p = program(programId);
        String link = store.base + (p == null ? "" : "/" + str(p, "org_slug") + "/" + str(p, "slug")) + String.format(path, token);
        store.mail.put(email, link);
        // No mail is sent. The link is kept in store.mail under the address and printed to
        // standard output, and the token works only until the process ends.
        System.out.println("Mail to " + email + ": " + link);
    }

    static JsonObject session(String userId) {
        String id = UUID.randomUUID().toString();
        store.sessions.put(id, userId);
        return obj("data", obj("session_id", id));
    }

    /** The flow document of the seed, as AuthenticationFlowResponse reads it. */
    static JsonObject flows(Predicate<JsonObject> keep, String token) {
        JsonObject auth = store.seed.getAsJsonObject("auth").deepCopy();
        JsonArray kept = new JsonArray();
        for (JsonElement f : auth.getAsJsonArray("flow")) {
            if (!keep.test(f.getAsJsonObject())) continue;
            if (token != null && f.getAsJsonObject().has("inputs")) {
                f.getAsJsonObject().getAsJsonArray("inputs").get(0).getAsJsonObject().addProperty("value", token);
            }
            kept.add(f);
        }
        auth.add("flow", kept);
        return auth;
    }

    /**
     * For the programs that the seed's web_sign_in names: the canvas button (external_navigation) that
     * opens the program's web sign-in page, shown on the default flow.
     */
    static JsonObject webSignIn(JsonObject doc, JsonObject program) {
        JsonObject web = store.seed.getAsJsonObject("web_sign_in");
        if (!web.getAsJsonArray("programs").contains(program.get("id"))) return doc;
        JsonObject button = web.getAsJsonObject("button").deepCopy();
        button.addProperty("external_url", str(program, "root_url") + "/welcome");
        doc.getAsJsonObject("canvas").getAsJsonArray("buttons").add(button);
        for (JsonElement f : doc.getAsJsonArray("flow")) {
            if ("default".equals(str(f.getAsJsonObject(), "code"))) {
                f.getAsJsonObject().getAsJsonArray("canvas_elements").add("buttons." + str(button, "identifier"));
            }
        }
        return doc;
    }

    /** The program's web sign-in page: its form, and the message of a refused post. */
    static StubServer.Res signInPage(JsonObject p, String message) {
        return page("Sign in to " + str(p, "name"), "<p>" + message + "</p><form method=\"post\" action=\"" + str(p, "root_path") + "/welcome\">"
                + "<p><input type=\"email\" name=\"email\" placeholder=\"Email\"></p>"
                + "<p><input type=\"password\" name=\"password\" placeholder=\"Password\"></p>"
                + "<p><button type=\"submit\">Sign in</button></p></form>");
    }

    static StubServer.Res page(String title, String body) {
        return StubServer.bytes(("<!DOCTYPE html><html><head><title>" + title + "</title></head><body><h1>" + title + "</h1>"
                + body + "</body></html>").getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }

    /** A stage of the seed's flows served under the "default" code (reset-password links). */
    static JsonObject flowAsDefault(String stage, String token) {
        JsonObject doc = flows(f -> stage.equals(str(f, "stage")), token);
        doc.getAsJsonArray("flow").forEach(f -> f.getAsJsonObject().addProperty("code", "default"));
        return doc;
    }

    // ---- content writes ----

    static final Map<String, String> FEED_TYPE = Map.of("note", "content_message", "image", "content_image",
            "video", "content_video");

    static JsonObject applySubmission(JsonObject c, JsonObject body) {
        JsonObject a = attrs(c);
        for (String k : List.of("title", "description", "body", "publication_state")) {
            // a member's edit sends "update": the item keeps its state (in review stays in review)
            if (body.has(k) && !(k.equals("publication_state") && "update".equals(str(body, k)))) a.add(k, body.get(k));
        }
        if (body.has("description") && !body.has("body")) a.add("body", body.get("description"));
        if (body.has("content_type")) {
            String type = body.get("content_type").getAsString();
            a.addProperty("content_type", type);
            c.addProperty("type", FEED_TYPE.getOrDefault(type, "content"));
        }
        if (body.has("content_channel_ids_list")) {
            a.add("content_channel_ids", tree(Arrays.stream(body.get("content_channel_ids_list").getAsString().split(","))
                    .map(String::trim).filter(s -> !s.isEmpty()).collect(Collectors.toList())));
        }
        if (body.has("color")) a.add("border_color", body.get("color"));
        if (body.has("url")) {
            a.add("external_content_url", body.get("url"));
            a.add("source_url", body.get("url"));
        }
        if (body.has("thumbnail_url")) a.add("background_image_url", body.get("thumbnail_url"));
        if (body.has("uploaded_video_url")) a.add("video", obj("url", body.get("uploaded_video_url"), "duration", 3));
        if (body.has("images")) {
            JsonArray urls = new JsonArray();
            body.getAsJsonArray("images").forEach(i -> urls.add(obj("url", i.getAsJsonObject().get("url"))));
            a.add("shareable_image_urls", urls);
            a.add("background_image_urls", urls);
            if (urls.size() > 0) a.add("background_image_url", urls.get(0).getAsJsonObject().get("url"));
        }
        if (body.has("image_file")) a.addProperty("background_image_url", store.base + "/uploads/" + str(body, "image_file"));
        JsonObject ps = new JsonObject();
        for (String k : List.of("is_commentable", "is_shareable", "is_translatable")) {
            if (body.has(k)) {
                boolean v = body.get(k).getAsString().equals("true");
                a.addProperty(k, v);
                ps.addProperty(k, v);
            }
        }
        if (ps.size() > 0) a.add("publish_settings", ps);
        a.addProperty("can_share", !a.has("is_shareable") || a.get("is_shareable").getAsBoolean());
        a.addProperty("updated_at", now());
        return c;
    }

    static Object submit(Req req, boolean publish) {
        JsonObject body = req.json();
        String programId = body.has("program") ? str(body, "program") : req.g(1);
        JsonObject p = program(programId);
        if (p == null) return error(422, "422", "Unknown program");
        String id = store.newId();
        JsonObject c = obj("id", id, "program", programId, "type", "content", "attributes",
                obj("author_id", req.user, "submitter_id", req.user, "published_at", now(), "is_editable", true, "is_featured", false,
                        "source_type", "submitted", "orientation", "landscape"));
        applySubmission(c, body);
        if (!body.has("publication_state")) {
            attrs(c).addProperty("publication_state", publish || p.get("auto_publish_submitted_content").getAsBoolean()
                    ? "published" : "for_review");
        }
        store.contents.add(c);
        return feed(c, req.user);
    }

    static Object editContent(Req req, String id, String state) {
        JsonObject c = content(id);
        if (c == null) return error(404, "404", "No such content");
        if (state != null) attrs(c).addProperty("publication_state", "update".equals(state) ? "published" : state);
        else applySubmission(c, req.json());
        return feed(c, req.user);
    }

    static String bucket(String state) {
        return switch (state == null ? "" : state) {
            case "for_review", "pending", "submitted" -> "pending";
            case "draft", "drafts" -> "draft";
            default -> state;
        };
    }

    static String upload(String folder, String name) {
        return store.base + "/uploads/" + folder + "/" + store.newId() + "-" + name.replaceAll("[^A-Za-z0-9._-]", "_");
    }

    // ---- assistant ----

    static String ap(String programId) { return "/api/v1/programs/" + programId + "/assistant"; }

    static JsonObject assistant() { return store.seed.getAsJsonObject("assistant"); }

    /** Assistant messages of one list, with the requests the app sends back for them. */
    static List<JsonObject> messages(String list, String programId, boolean includeDone) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : assistant().getAsJsonArray(list)) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            String id = str(m, "id");
            if (!includeDone && store.doneAssistantItems.contains(id)) continue;
            JsonObject subject = m.getAsJsonObject("subject");
            if ("content_approval".equals(str(subject, "type"))) {
                // Each answer to an approval (its buttons, in the order the app reads: approve, reject) settles the to-do.
                for (JsonElement b : subject.getAsJsonArray("buttons")) {
                    b.getAsJsonObject().addProperty("endpoint", ap(programId) + "/todos/" + id + "/" + str(b.getAsJsonObject(), "id"));
                }
            }
            if ("poll".equals(str(subject, "type"))) {
                List<String> answers = store.pollAnswers.get(id);
                if (answers != null) {
                    JsonArray results = new JsonArray();
                    for (JsonElement b : subject.getAsJsonArray("buttons")) {
                        String text = str(b.getAsJsonObject(), "button_text");
                        if ("poll_option".equals(str(b.getAsJsonObject(), "type"))) {
                            results.add(obj("question_text", text, "percent_result", answers.contains(text) ? "100%" : "0%",
                                    "selected", answers.contains(text)));
                        }
                    }
                    subject.add("poll_result", results);
                    subject.remove("buttons");
                } else {
                    subject.getAsJsonArray("buttons").add(obj("type", "request", "button_text", "Submit",
                            "endpoint", ap(programId) + "/polls/" + id + "/answers", "method", "POST"));
                }
            }
            out.add(m);
        }
        return out;
    }

    static JsonObject assistantList(Req req, List<JsonObject> items) {
        int size = req.q("page_size") != null ? Integer.parseInt(req.q("page_size")) : 20;
        int number = req.q("page") != null ? Integer.parseInt(req.q("page")) : 1;
        List<JsonObject> chosen = items.subList(Math.min(items.size(), (number - 1) * size), Math.min(items.size(), number * size));
        return obj("data", chosen, "meta", page(number, size, items.size()));
    }

    static JsonObject inbox(String programId) {
        JsonArray items = new JsonArray();
        for (JsonElement e : assistant().getAsJsonArray("inbox")) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            String id = str(item, "id");
            if (store.doneAssistantItems.contains(id)) continue;
            item.add("action", obj("type", "navigation", "navigation", obj("type", "deeplink", "url", str(item, "deeplink_url"))));
            item.add("open_request", obj("endpoint", ap(programId) + "/inbox/" + id + "/open", "method", "PUT"));
            item.add("dismiss_request", obj("endpoint", ap(programId) + "/inbox/" + id + "/dismiss", "method", "POST"));
            items.add(item);
        }
        JsonObject message = obj("id", "inbox-" + programId, "author_type", "system", "text", str(assistant(), "greeting"),
                "created_at", now(), "updated_at", now(), "subject", obj("id", "inbox", "type", "inbox", "inbox_items", items));
        return obj("data", List.of(message), "meta", page(1, 20, 1));
    }

    static JsonObject bootstrap(String p) {
        String a = ap(p);
        JsonArray cards = new JsonArray();
        for (JsonElement e : assistant().getAsJsonArray("cards")) {
            JsonObject card = e.getAsJsonObject().deepCopy();
            card.addProperty("endpoint", a + "/" + str(card, "type"));
            cards.add(card);
        }
        Object[][] actions = {{"search", "/search", "POST"}, {"search_history", "/search/history", "GET"},
                {"acknowledge_notification", "/notifications/acknowledge", "PUT"},
                {"acknowledge_all_notifications", "/notifications/acknowledge_all", "PUT"},
                {"list_commands", "/commands", "GET"}, {"inbox_count", "/inbox/count", "GET"},
                {"notifications_count", "/notifications/count", "GET"}, {"assets_sync", "/assets", "GET"}};
        List<JsonObject> acts = new ArrayList<>();
        for (Object[] x : actions) acts.add(obj("action", x[0], "endpoint", a + x[1], "method", x[2]));
        Object[][] routes = {{"search", "/search"}, {"todo", "/todos/${todo}?"}, {"poll", "/polls/${id}?"},
                {"service", "/services/${service}"}, {"answered_polls", "/polls/answered"},
                {"service_command", "/commands"}};
        List<JsonObject> links = new ArrayList<>();
        for (Object[] x : routes) links.add(obj("route", x[0], "type", x[0], "endpoint", a + x[1]));
        return obj("data", obj("bootstrap", cards, "actions", acts, "deeplink_routes", links,
                "assets", assistant().get("assets")));
    }

    static JsonObject searchAnswer(String query, String programId) {
        String q = query == null ? "" : query.toLowerCase();
        List<JsonObject> hits = store.contents.stream().filter(c -> inProgram(c, programId) && published(c)
                && (str(attrs(c), "title") + " " + str(attrs(c), "description")).toLowerCase().contains(q))
                .collect(Collectors.toList());
        List<JsonObject> results = hits.stream().limit(3).map(c -> obj("id", str(c, "id"), "type", "content",
                "title", str(attrs(c), "title"), "description", str(attrs(c), "description"),
                "image_url", str(attrs(c), "background_image_url"),
                "deeplink_url", "sc://feed/" + str(c, "id"),
                "action", obj("type", "navigation", "navigation", obj("type", "deeplink", "url", "sc://feed/" + str(c, "id")))))
                .collect(Collectors.toList());
        // The app's "view all" tile: an item of type view_all whose request endpoint the list of every hit reads.
        String all = "v2/search?query=" + URLEncoder.encode(q, StandardCharsets.UTF_8).replace("+", "%20");
        results.add(obj("id", "view_all", "type", "view_all", "action", obj("type", "request", "request", obj("endpoint", all, "method", "GET"))));
        JsonObject answer = obj("id", store.newId(), "author_type", "system", "created_at", now(), "updated_at", now(),
                "text", hits.isEmpty() ? "I found nothing for \"" + query + "\"." : "Here is what I found for \"" + query + "\".",
                "view_all_endpoint", hits.isEmpty() ? null : all,
                "subject", hits.isEmpty() ? null : obj("id", "results", "type", "carousel", "items", results));
        return answer;
    }

    // ---- files ----

    static byte[] png(String name) {
        // Every image is generated on request as a 16×16 PNG of one colour. The colour comes from
        // the seed's image_colors for that name, or otherwise from the name's hash, so no picture
        // is ever served.
        BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        JsonElement art = store.seed.getAsJsonObject("image_colors").get(name);
        Color color = art != null ? Color.decode(art.getAsString()) : new Color(Math.abs(name.hashCode()) % 0xFFFFFF);
        for (int x = 0; x < 16; x++) for (int y = 0; y < 16; y++) img.setRGB(x, y, color.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** A tiny MP4 header ("ftyp" box only): enough for a file download, not a playable clip. */
    static byte[] video() {
        return new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1'};
    }

    // ---- the route table ----

    static void install(String base) {
        store = new Store(base);
        final String P = "([^/]+)";

        // Bootstrap and programs (no session needed).
        route("GET", "/api/v2/bootstrap/detect", false, r -> {
            // -Dstub.multitenant=true: a multi-community app, whose sign-in starts with discovery
            JsonObject app = store.seed.getAsJsonObject("mobile_app").deepCopy();
            if (Boolean.getBoolean("stub.multitenant")) app.addProperty("is_multitenant", true);
            return obj("mobile_app", app);
        });
        route("GET", "/api/v2/programs/discover", false, r -> {
            String email = r.q("email"), slugs = r.q("org_slugs");
            JsonObject u = find(store.users, "email", email == null ? null : email.trim().toLowerCase());
            List<JsonObject> found = store.programs.stream().filter(p -> slugs != null
                    ? Arrays.asList(slugs.split(",")).contains(str(p, "org_slug"))
                    : u != null && membership(str(u, "id"), str(p, "id")) != null).collect(Collectors.toList());
            return found.isEmpty() ? error(404, "org_lookup", "No community was found.") : obj("programs", found);
        });
        for (String path : List.of("/api/v2/programs", "/v1/programs")) {
            route("GET", path, false, r -> {
                Predicate<JsonObject> match = r.q("program_id") != null ? p -> r.q("program_id").equals(str(p, "id"))
                        : r.q("org_slug") != null ? p -> r.q("org_slug").equals(str(p, "org_slug"))
                        && (r.q("program_slug") == null || r.q("program_slug").equals(str(p, "slug")))
                        : r.q("domain") != null ? p -> r.q("domain").equals(str(p, "domain")) : p -> true;
                return obj("programs", store.programs.stream().filter(match).collect(Collectors.toList()));
            });
        }
        route("GET", "/api/v[12]/programs/" + P, false, r -> program(r.g(1)) == null
                ? error(404, "404", "This community does not exist.") : obj("programs", List.of(program(r.g(1)))));

        // Authentication flows (no session needed).
        route("GET", "/api/v2/discovery", false, r -> store.seed.get("discovery"));
        route("GET", "/api/v1/authentications", false, r -> program(r.q("program")) == null
                ? error(404, "404", "This community does not exist.") : webSignIn(flows(f -> true, null), program(r.q("program"))));
        route("POST", "/api/v1/authentications/sign_in", false, r -> {
            JsonObject u = find(store.users, "email", r.s("email") == null ? null : r.s("email").toLowerCase());
            if (u == null || !str(u, "password").equals(r.s("password"))) {
                return error(401, "1", "The email or password is incorrect.");
            }
            if (program(r.s("program")) != null && membership(str(u, "id"), r.s("program")) == null) {
                store.memberships.add(obj("id", store.newId(), "program_id", r.s("program"), "advocate_id", str(u, "id"),
                        "status", "active", "welcome_video_watched", true));
            }
            return session(str(u, "id"));
        });
        route("POST", "/api/v1/authentications/registrations", false, r -> {
            if (r.s("email") == null || r.s("password") == null) return error(400, "1", "Enter an email and a password.");
            if (find(store.users, "email", r.s("email").toLowerCase()) != null) return error(400, "1", "This email is taken.");
            String id = store.newId();
            store.users.add(obj("id", id, "email", r.s("email").toLowerCase(), "password", r.s("password"),
                    "first_name", r.s("email").replaceAll("@.*", ""), "display_name", r.s("email").replaceAll("@.*", ""),
                    "role", "member", "private_profile", false, "avatar", obj("color", "#4a93c6")));
            store.memberships.add(obj("id", store.newId(), "program_id", r.s("program"), "advocate_id", id,
                    "status", "active", "welcome_video_watched", false));
            mail(r.s("email").toLowerCase(), store.confirmTokens, "confirm-", id, r.s("program"), "/ease_of_access/email_confirmations/%s");
            return obj("code", "verify_email");
        });
        route("POST", "/api/v1/authentications/password_resets", false, r -> {
            JsonObject u = find(store.users, "email", r.s("email") == null ? null : r.s("email").toLowerCase());
            if (u != null) mail(str(u, "email"), store.resetTokens, "reset-", str(u, "id"), r.s("program"), "/password_resets/%s/edit");
            return obj("code", "reset_password_sent");
        });
        route("PUT", "/api/v1/authentications/password_resets", false, r -> {
            JsonObject u = r.s("old_password") != null ? user(r.user)
                    : user(store.resetTokens.remove(String.valueOf(r.s("token"))));
            if (u == null) return error(401, "1", "This link has expired.");
            if (r.s("old_password") != null && !r.s("old_password").equals(str(u, "password"))) {
                return error(400, "1", "The current password is incorrect.");
            }
            u.addProperty("password", r.s("password"));
            return session(str(u, "id"));
        });
        route("GET", "/api/v1/authentications/password_resets/" + P, false, r ->
                !store.resetTokens.containsKey(r.g(1)) ? error(404, "default", "This link has expired.")
                        : flowAsDefault("set_new_password", r.g(1)));
        route("GET", "/api/v1/authentications/password_resets", true, r -> flowAsDefault("update_password", null));
        route("PUT", "/api/v1/authentications/email_confirmations/redeem", false, r -> {
            JsonObject u = user(store.confirmTokens.remove(String.valueOf(r.q("token"))));
            return u == null ? error(404, "default", "This link has expired.") : session(str(u, "id"));
        });
        route("GET", "/api/v2/authentications/invites/validate/" + P, false, r -> {
            JsonObject p = program(r.g(1).replace("invite-", ""));
            return p == null ? error(404, "404", "This invitation is not valid.") : obj("result", "valid", "program_id", str(p, "id"));
        });
        route("POST", "/api/v1/authorizations/onboarding", true, FeedCards::onboarding);

        // The web sign-in page under each program's root (WelcomeActivity shows it): a plain form whose post
        // sets the session_id cookie of a new session and goes on to the root, the page of a signed-in member.
        for (JsonObject p : store.programs) {
            if (str(p, "root_path") == null) continue;
            String root = Pattern.quote(str(p, "root_path"));
            route("GET", root + "/welcome", false, r -> signInPage(p, ""));
            route("POST", root + "/welcome", false, r -> {
                Map<String, String> form = new HashMap<>();
                for (String pair : r.body().split("&")) {
                    String[] kv = pair.split("=", 2);
                    if (kv.length == 2) form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
                }
                JsonObject u = find(store.users, "email", form.getOrDefault("email", "").trim().toLowerCase());
                if (u == null || !str(u, "password").equals(form.get("password"))) {
                    return signInPage(p, "The email or password is incorrect.");
                }
                StubServer.Res signedIn = new StubServer.Res(302, null, null);
                signedIn.headers.put("Location", str(p, "root_url"));
                signedIn.headers.put("Set-Cookie", "session_id=" + str(session(str(u, "id")).getAsJsonObject("data"), "session_id") + "; Path=/");
                return signedIn;
            });
            route("GET", root + "/?", false, r -> page(str(p, "name"), "<p>You are signed in.</p>"));
        }

        // Sessions.
        route("POST", "/api/v2/sessions/validate", true, r -> str(user(r.user), "password").equals(r.s("password"))
                ? obj() : error(401, "1", "The password is incorrect."));
        route("PUT", "/api/v2/sessions", true, r -> {
            store.protectedSessions.put(r.sessionId, "true".equals(r.s("protected")));
            return obj("protected", store.protectedSessions.get(r.sessionId));
        });
        route("POST", "/api/v2/sessions/logout", true, r -> {
            store.sessions.remove(r.sessionId);
            // the app that signs out gets no more pushes for the programs it leaves
            List<String> left = new ArrayList<>(List.of(String.valueOf(r.q("program_id"))));
            if (r.q("program_ids") != null) left.addAll(List.of(r.q("program_ids").split(",")));
            store.pushDevices.getOrDefault(r.user, new ArrayList<>()).removeIf(d -> Objects.equals(str(d, "app_identifier"), r.q("app_identifier"))
                    && left.contains(str(d, "program_id")));
            return obj();
        });

        // Memberships, profiles, policies, push devices.
        route("GET", "/api/v2/program_memberships", true, r -> {
            JsonObject m = membership(r.user, r.q("program_id"));
            return obj("program_memberships", m == null ? List.of() : List.of(m));
        });
        route("GET", "/api/v1/program_memberships/" + P, true, r -> obj("program_memberships",
                store.memberships.stream().filter(m -> r.g(1).equals(str(m, "id"))).collect(Collectors.toList())));
        route("PUT", "/api/v2/program_memberships/" + P, true, r -> {
            JsonObject m = find(store.memberships, "id", r.g(1));
            if (m == null) return error(404, "404", "No such membership");
            JsonArray sent = r.json().getAsJsonArray("program_memberships");
            JsonObject changes = sent != null && sent.size() > 0 ? sent.get(0).getAsJsonObject() : r.json();
            changes.entrySet().forEach(e -> { if (!e.getKey().equals("id") && !e.getValue().isJsonNull()) m.add(e.getKey(), e.getValue()); });
            return obj("program_memberships", List.of(membership(str(m, "advocate_id"), str(m, "program_id"))),
                    "linked", obj("brands", List.of(), "content_channels", List.of()));
        });
        route("PUT", "/api/v1/program_memberships/" + P + "/content_channels/" + P, true, r -> {
            JsonObject c = find(store.channels, "id", r.g(2));
            if (c == null) return error(404, "404", "No such channel");
            boolean follow = r.body().matches("(?s).*\"following\"\\s*:\\s*true.*");
            Set<String> f = store.followers.computeIfAbsent(r.g(2), x -> new HashSet<>());
            if (follow) f.add(r.user); else f.remove(r.user);
            JsonObject m = find(store.memberships, "id", r.g(1));
            return obj("program_memberships", m == null ? List.of() : List.of(m),
                    "linked", obj("brands", List.of(), "content_channels", List.of(channel(c, r.user))));
        });
        route("GET", "/api/v2/profiles/" + P, true, r -> user(r.g(1)) == null ? error(404, "404", "No such profile")
                : obj("profiles", List.of(profile(user(r.g(1))))));
        route("PUT", "/api/v2/profiles/" + P, true, r -> {
            JsonObject u = user(r.g(1));
            if (u == null || !r.g(1).equals(r.user)) return error(403, "403", "You can only edit your own profile.");
            for (String k : List.of("first_name", "last_name", "email", "phone_number", "job_title", "display_name",
                    "start_date", "birthdate", "postal_code", "private_profile")) {
                if (r.json().has(k)) u.add(k, r.json().get(k));
            }
            if (r.s("avatar_url") != null) avatar(u).addProperty("url", r.s("avatar_url"));
            return obj("profiles", List.of(profile(u)));
        });
        for (String method : List.of("POST", "PUT")) {
            route(method, "/api/v2/profiles/" + P + "/avatar", true, r -> {
                JsonObject u = user(r.g(1));
                String part = str(r.json(), "avatar_file");
                if (u == null || part == null) return error(422, "422", "Send the picture as the \"avatar\" part.");
                String url = upload("avatars", r.g(1) + ".png");
                store.uploads.put(url.substring((store.base + "/uploads/").length()), store.uploads.get(part));
                avatar(u).addProperty("url", url);
                return obj("avatar_url", url);
            });
        }
        route("GET", "/api/v1/programs/" + P + "/policies", true, r -> store.seed.get("policies"));
        route("GET", "/api/v1/push_notification_devices", true, r -> obj("push_notification_devices", store.pushDevices.getOrDefault(r.user, List.of())));
        route("POST", "/api/v1/push_notification_devices", true, r -> {
            List<JsonObject> devices = store.pushDevices.computeIfAbsent(r.user, x -> new ArrayList<>());
            r.json().getAsJsonArray("push_notification_devices").forEach(e -> {
                JsonObject d = e.getAsJsonObject();
                devices.removeIf(old -> Objects.equals(str(old, "token"), str(d, "token")) && Objects.equals(str(old, "program_id"), str(d, "program_id")));
                devices.add(d);
            });
            return obj("push_notification_devices", devices);
        });
        route("DELETE", "/api/v2/programs/" + P + "/push_notification_devices", true, r -> {
            store.pushDevices.getOrDefault(r.user, new ArrayList<>()).removeIf(d -> Objects.equals(r.g(1), str(d, "program_id")));
            return obj();
        });

        // Channels.
        route("GET", "/api/v2/content_channels", true, r -> {
            List<String> ids = r.q("ids") == null ? null : Arrays.asList(r.q("ids").split(","));
            return obj("content_channels", channelsOf(r.q("program_id")).stream()
                    .filter(c -> ids == null || ids.contains(str(c, "id"))).map(c -> channel(c, r.user)).collect(Collectors.toList()));
        });

        // Feed.
        route("GET", "/api/v2/feed", true, r -> {
            String filter = r.q("filter_type"), ch = r.q("content_channel");
            return feedPage(r, c -> inProgram(c, r.q("program")) && (FeedCards.isCard(c) ? FeedCards.shown(c, r) : published(c))
                    && (ch == null || ch.isEmpty() || channelIds(c).contains(ch))
                    && (!"true".equals(r.q("featured")) && !"featured".equals(filter) || "true".equals(str(attrs(c), "is_featured")))
                    && (!"resources".equals(filter) || c.has("filters") && c.getAsJsonArray("filters").contains(new JsonPrimitive("resources")))
                    && (!"unread".equals(filter) || !store.reacted(str(c, "id"), "view").contains(r.user)));
        });
        route("POST", "/api/v2/feed/reset_unviewed_count", true, r -> obj());
        route("GET", "/api/v2/feed/" + P + "(/show_contents)?", true, r -> content(r.g(1)) == null
                ? error(404, "404", "This content is no longer available.") : feedList(List.of(content(r.g(1))), r.user));
        route("GET", "/api/v2/programs/" + P + "/feed/" + P + "/stats", true, r -> {
            String id = r.g(2);
            return obj("stats", List.of(obj("label", "Views", "icon_url", base + "/images/views.png", "value", store.reacted(id, "view").size()),
                    obj("label", "Likes", "icon_url", base + "/images/likes.png", "value", store.reacted(id, "like").size()),
                    obj("label", "Bookmarks", "icon_url", base + "/images/bookmarks.png", "value", store.reacted(id, "bookmark").size())));
        });
        route("GET", "/api/v2/search", true, r -> {
            String q = r.q("query") == null ? "" : r.q("query").toLowerCase();
            return feedPage(r, c -> inProgram(c, r.q("program")) && published(c)
                    && (str(attrs(c), "title") + " " + str(attrs(c), "description")).toLowerCase().contains(q));
        });

        // Reactions, sharing, acknowledgements, answers.
        route("GET", "/api/v2/contents/" + P + "/reactions/" + P, true, r -> {
            long older = r.q("older_than_id") == null ? Long.MAX_VALUE : num(r.q("older_than_id"));
            return obj("reactions", store.reacted(r.g(1), r.g(2)).stream().sorted().filter(u -> num(u) < older).map(u -> {
                JsonObject p = user(u);
                return obj("id", u, "user_id", u, "first_name", str(p, "first_name"), "last_name", str(p, "last_name"),
                        "details", str(p, "job_title"), "avatar", p.get("avatar"));
            }).collect(Collectors.toList()), "reaction_info", obj("total", store.reacted(r.g(1), r.g(2)).size()));
        });
        for (String method : List.of("POST", "DELETE")) {
            route(method, "/api/v2/contents/" + P + "/reactions/" + P, true, r -> {
                if (content(r.g(1)) == null) return error(404, "404", "This content is no longer available.");
                Set<String> who = store.reacted(r.g(1), r.g(2));
                if (r.method.equals("POST")) who.add(r.user); else who.remove(r.user);
                return feedList(List.of(content(r.g(1))), r.user);
            });
        }
        route("POST", "/api/v2/contents/" + P + "/trackable_links", true, r -> obj("trackable_links", List.of(obj(
                "id", store.newId(), "short_url", base + "/s/" + r.g(1) + "-" + r.user,
                "uniquified_original_url", base + "/pages/content/" + r.g(1) + "?sharer=" + r.user))));
        route("POST", "/api/v2/contents/" + P + "/engagements", true, r -> {
            JsonObject c = content(r.g(1));
            List<JsonObject> out = new ArrayList<>();
            JsonArray sent = r.json().getAsJsonArray("engagements");
            for (JsonElement e : sent == null ? new JsonArray() : sent) {
                JsonArray intents = e.getAsJsonObject().getAsJsonArray("share_intents_attributes");
                for (JsonElement i : intents == null ? new JsonArray() : intents) {
                    String network = str(i.getAsJsonObject(), "channel");
                    out.add(obj("id", store.newId(), "channel", network, "trackable_url", str(i.getAsJsonObject(), "trackable_url"),
                            "content_channel_id", str(e.getAsJsonObject(), "content_channel_id")));
                    if (c != null) {
                        JsonArray shared = attrs(c).has("shared_to_social_networks") ? attrs(c).getAsJsonArray("shared_to_social_networks") : new JsonArray();
                        if (!shared.contains(new JsonPrimitive(network))) shared.add(network);
                        attrs(c).add("shared_to_social_networks", shared);
                    }
                }
            }
            return obj("engagements", out);
        });
        route("POST", "/api/v2/contents/" + P + "/acknowledgement", true, r -> {
            JsonObject c = content(r.g(1));
            if (c == null || !attrs(c).has("acknowledgement")) return error(404, "404", "Nothing to acknowledge.");
            attrs(c).getAsJsonObject("acknowledgement").addProperty("acknowledged_at", now());
            return feedList(List.of(c), r.user);
        });
        route("POST", "/api/v2/invite_links", true, r -> obj("invite_link", base + "/invites/invite-" + r.s("program_id")));
        route("POST", "/api/v1/responses", true, FeedCards::answer);

        // Lists of the user's contents, stats and submission summaries.
        route("GET", "/api/v2/profiles/" + P + "/contents/(bookmarked|submitted)", true, r -> {
            String u = r.g(1);
            return feedPage(r, switch (r.g(2)) {
                case "bookmarked" -> c -> inProgram(c, r.q("program")) && store.reacted(str(c, "id"), "bookmark").contains(u)
                        && (!"false".equals(r.q("viewed")) || !store.reacted(str(c, "id"), "view").contains(u));
                default -> c -> inProgram(c, r.q("program")) && u.equals(str(attrs(c), "submitter_id"));
            });
        });
        // The channels the user follows, as the profile's carousel reads them: one item whose cards are the channels.
        route("GET", "/api/v2/profiles/" + P + "/contents/following", true, r -> obj("feed", List.of(obj("type", "carousel", "attributes",
                obj("cards", channelsOf(r.q("program")).stream().filter(c -> store.followers.getOrDefault(str(c, "id"), Set.of()).contains(r.g(1)))
                        .map(c -> obj("type", "content_channel", "attributes", obj("title", str(c, "name"), "description", str(c, "description"),
                                "subject_id", str(c, "id"), "followers_count", store.followers.get(str(c, "id")).size(),
                                "background_image_url", str(c, "background_image_url")))).collect(Collectors.toList()))))));
        route("GET", "/api/v2/profiles/" + P + "/submission_stats", true, r -> {
            List<JsonObject> mine = store.contents.stream().filter(c -> inProgram(c, r.q("program"))
                    && r.g(1).equals(str(attrs(c), "submitter_id"))).collect(Collectors.toList());
            long pub = mine.stream().filter(Routes::published).count();
            long likes = mine.stream().mapToLong(c -> store.reacted(str(c, "id"), "like").size()).sum();
            return obj("user", List.of(obj("count", mine.size(), "description", "Submitted"),
                    obj("count", pub, "description", "Published"), obj("count", likes, "description", "Likes")));
        });
        route("GET", "/api/v2/submissions/summary", true, r -> {
            Map<String, List<JsonObject>> by = new LinkedHashMap<>();
            for (String k : List.of("published", "pending", "scheduled", "archived", "draft")) by.put(k, new ArrayList<>());
            store.contents.stream().filter(c -> inProgram(c, r.q("program")) && r.user.equals(str(attrs(c), "submitter_id")))
                    .sorted(NEWEST_FIRST)
                    .forEach(c -> by.computeIfAbsent(bucket(str(attrs(c), "publication_state")), k -> new ArrayList<>()).add(feed(c, r.user)));
            JsonObject out = new JsonObject();
            by.forEach((k, v) -> out.add(k, tree(v)));
            return out;
        });
        route("GET", "/api/v2/submissions/summary/" + P, true, r -> feedPage(r, c -> inProgram(c, r.q("program"))
                && r.user.equals(str(attrs(c), "submitter_id")) && bucket(r.g(1)).equals(bucket(str(attrs(c), "publication_state")))));

        // Submitting and editing contents, uploads, link previews, stickers.
        route("GET", "/api/v2/submissions/video_upload_url/" + P, true, r -> obj("url", upload("videos", r.g(1))));
        route("POST", "/api/v2/submissions/multi_image_upload_urls", true, r -> {
            List<JsonObject> urls = new ArrayList<>();
            JsonArray names = r.json().getAsJsonArray("urls");
            for (JsonElement n : names == null ? new JsonArray() : names) {
                String url = upload("images", n.getAsString().replaceAll(".*/", ""));
                urls.add(obj("url", url, "public_url", url));
            }
            return obj("urls", urls);
        });
        route("POST", "/api/v2/programs/" + P + "/submissions/content_images/persist", true, r -> obj("url", r.q("url")));
        route("POST", "/api/v2/link_previews", true, r -> {
            String url = r.s("url") == null ? "" : r.s("url");
            String name = url.replaceAll("^[a-z]+://", "").replaceAll("[/?#].*", "");
            return obj("url", url, "title", "A page on " + name, "description", "Shared from " + name + ".",
                    "image_url", base + "/images/preview-" + name + ".png");
        });
        route("POST", "/api/v2/submissions", true, r -> submit(r, false));
        route("POST", "/api/v3/programs/" + P + "/contents", true, r -> submit(r, true));
        route("GET", "/api/v2/submissions/" + P, true, r -> content(r.g(1)) == null
                ? error(404, "404", "No such submission") : feed(content(r.g(1)), r.user));
        route("GET", "/api/v3/programs/" + P + "/contents/" + P, true, r -> content(r.g(2)) == null
                ? error(404, "404", "No such content") : feed(content(r.g(2)), r.user));
        route("PUT", "/api/v2/submissions/" + P, true, r -> editContent(r, r.g(1), null));
        route("PUT", "/api/v3/programs/" + P + "/contents/" + P, true, r -> editContent(r, r.g(2), null));
        route("POST", "/api/v2/submissions/" + P + "/" + P, true, r -> editContent(r, r.g(1), r.g(2)));
        route("POST", "/api/v3/programs/" + P + "/contents/" + P + "/" + P, true, r -> editContent(r, r.g(2), r.g(3)));
        route("GET", "/api/v3/programs/" + P + "/stickers", true, r -> {
            List<JsonObject> all = new ArrayList<>();
            store.seed.getAsJsonArray("stickers").forEach(s -> all.add(s.getAsJsonObject()));
            return assistantList(r, all);
        });

        // The assistant: everything under S/api/v1/programs/{p}/assistant, which its bootstrap names.
        String A = "/api/v1/programs/" + P + "/assistant";
        route("GET", A + "/bootstrap", true, r -> bootstrap(r.g(1)));
        route("GET", A + "/inbox", true, r -> inbox(r.g(1)));
        route("GET", A + "/inbox/count", true, r -> obj("count", inbox(r.g(1)).getAsJsonArray("data").get(0).getAsJsonObject()
                .getAsJsonObject("subject").getAsJsonArray("inbox_items").size()));
        for (String method : List.of("PUT", "POST")) {
            route(method, A + "/inbox/" + P + "/(open|dismiss)", true, r -> {
                if (r.g(3).equals("dismiss")) store.doneAssistantItems.add(r.g(2));
                return obj();
            });
        }
        for (String list : List.of("notifications", "todos", "polls", "services", "quick_actions")) {
            route("GET", A + "/" + list, true, r -> {
                List<JsonObject> items = messages(list, r.g(1), !list.equals("notifications") && !list.equals("todos"));
                if (r.q("ids") != null) {
                    List<String> ids = Arrays.asList(r.q("ids").split(","));
                    items.removeIf(m -> !ids.contains(str(m, "id")));
                }
                if (list.equals("polls")) items.removeIf(m -> store.pollAnswers.containsKey(str(m, "id")));
                return assistantList(r, items);
            });
        }
        route("GET", A + "/notifications/count", true, r -> obj("count", messages("notifications", r.g(1), false).size()));
        route("PUT", A + "/notifications/acknowledge(_all)?", true, r -> {
            messages("notifications", r.g(1), false).forEach(m -> store.doneAssistantItems.add(str(m, "id")));
            return obj();
        });
        route("GET", A + "/polls/answered", true, r -> {
            List<JsonObject> items = messages("polls", r.g(1), true);
            items.removeIf(m -> !store.pollAnswers.containsKey(str(m, "id")));
            return assistantList(r, items);
        });
        for (String list : List.of("todos", "polls", "services")) {
            route("GET", A + "/" + list + "/" + P, true, r -> {
                JsonObject m = find(messages(list, r.g(1), true), "id", r.g(2));
                if (m == null) return error(404, "404", "This item is no longer available.");
                return r.query.containsKey("single_item_request") || list.equals("services")
                        ? obj("data", m, "meta", page(1, 1, 1)) : assistantList(r, List.of(m));
            });
        }
        route("PUT", A + "/todos/" + P + "/" + P, true, r -> {
            store.doneAssistantItems.add(r.g(2));
            return assistantList(r, List.of());
        });
        route("POST", A + "/polls/" + P + "/answers", true, r -> {
            List<String> answers = new ArrayList<>();
            JsonArray sent = r.json().getAsJsonArray("answers");
            if (sent == null || sent.size() == 0) return error(422, "422", "Choose an answer.");
            sent.forEach(a -> answers.add(a.getAsString()));
            store.pollAnswers.put(r.g(2), answers);
            return obj("data", find(messages("polls", r.g(1), true), "id", r.g(2)));
        });
        route("GET", A + "/commands", true, r -> {
            // A request command runs as a search on this program's assistant.
            JsonArray commands = assistant().getAsJsonArray("commands").deepCopy();
            commands.forEach(c -> {
                JsonObject request = c.getAsJsonObject().getAsJsonObject("action").getAsJsonObject("request");
                if (request != null) request.addProperty("endpoint", ap(r.g(1)) + "/search");
            });
            return obj("commands", commands);
        });
        route("GET", A + "/assets", true, r -> obj("data", assistant().get("assets")));
        route("GET", A + "/search/history", true, r -> obj("search", store.searchHistory));
        route("POST", A + "/search", true, r -> {
            JsonObject asked = obj("id", store.newId(), "author_type", "user", "text", r.s("query"),
                    "created_at", now(), "updated_at", now());
            JsonObject answer = searchAnswer(r.s("query"), r.g(1));
            store.searchHistory.add(asked);
            store.searchHistory.add(answer);
            return obj("search", List.of(answer));
        });

        // Files the data points at, uploads, pages, analytics.
        route("GET", "/images/" + P, false, r -> StubServer.bytes(png(r.g(1)), "image/png"));
        route("GET", "/media/" + P, false, r -> StubServer.bytes(video(), "video/mp4"));
        route("PUT", "/uploads/(.+)", false, r -> {
            store.uploads.put(r.g(1), r.raw);
            return obj();
        });
        route("GET", "/uploads/(.+)", false, r -> store.uploads.containsKey(r.g(1))
                ? StubServer.bytes(store.uploads.get(r.g(1)), r.g(1).startsWith("videos/") ? "video/mp4" : "image/png")
                : error(404, "404", "No such upload"));
        route("GET", "/(pages|s)/(.*)", false, r -> StubServer.bytes(("<html><body><h1>" + r.g(2).replaceAll("[<>&]", "")
                + "</h1><p>A page of the stand-in server.</p></body></html>").getBytes(StandardCharsets.UTF_8), "text/html"));
        // Analytics calls of these five kinds are answered with success, and their bodies are
        // neither read nor kept.
        route("POST", "/v1/(import|batch|track|identify|screen)", false, r -> obj("success", true));
    }

    private Routes() {}
}
