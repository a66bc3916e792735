/*
 * Part of the stand-in for the app's server (see StubServer): the feed's items besides contents,
 * and the older contents it makes. From seed.json's "feed_cards" it serves, in the feed of a
 * program with no filter but "all", a channel-follow call to action (cta), a carousel of the
 * program's channels, the welcome video, the onboarding questions and single questions, each as
 * activityfeed/FeedModelConverter and the card initializers read it. What the app sends back is
 * kept where it belongs: an answer (POST v1/responses) on its question, the onboarding answers
 * and the welcome video's watched flag on the member's membership; a question answered or
 * dismissed, a welcome video watched and onboarding done leave that member's feed. From
 * "archive" it makes older contents, so that the feed has more than one page.
 */
package stubserver;

import static stubserver.Routes.attrs;
import static stubserver.Routes.find;
import static stubserver.Routes.obj;
import static stubserver.Routes.str;
import static stubserver.Routes.store;

import stubserver.StubServer.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.Set;

final class FeedCards {

    private static final Set<String> TYPES = Set.of("cta", "carousel", "welcome_video", "onboarding", "question");

    /** Adds the archive's contents and the cards to what the store holds. */
    static void seed(Routes.Store s) {
        JsonObject archive = s.seed.getAsJsonObject("archive");
        JsonArray templates = archive.getAsJsonArray("templates");
        Instant until = Instant.parse(str(archive, "until"));
        int first = archive.get("first_id").getAsInt();
        for (int n = 0; n < archive.get("count").getAsInt(); n++) {
            String id = String.valueOf(first + n), number = String.valueOf(n + 1);
            String text = templates.get(n % templates.size()).toString().replace("{id}", id).replace("{n}", number);
            JsonObject c = JsonParser.parseString(text).getAsJsonObject();
            c.addProperty("id", id);
            c.addProperty("program", str(archive, "program"));
            String day = until.minus(n, ChronoUnit.DAYS).toString();
            attrs(c).addProperty("published_at", day);
            attrs(c).addProperty("updated_at", day);
            s.contents.add(c);
        }
        s.seed.getAsJsonArray("feed_cards").forEach(c -> s.contents.add(c.getAsJsonObject()));
    }

    static boolean isCard(JsonObject c) {
        return TYPES.contains(str(c, "type"));
    }

    /** Whether the feed asked for shows this card to the signed-in member. */
    static boolean shown(JsonObject c, Req r) {
        String filter = r.q("filter_type"), channel = r.q("content_channel");
        if (filter != null && !filter.isEmpty() && !filter.equals("all") || channel != null && !channel.isEmpty()) return false;
        JsonObject membership = membership(r.user, str(c, "program"));
        return switch (str(c, "type")) {
            case "question" -> !c.has("answers") || !c.getAsJsonObject("answers").has(r.user);
            case "welcome_video" -> membership != null && !(membership.has("welcome_video_watched")
                    && membership.get("welcome_video_watched").getAsBoolean());
            case "onboarding" -> membership != null && !membership.has("onboarding_responses");
            default -> true;
        };
    }

    /**
     * The served attributes of a card: the channels it shows with their follower counts now; the
     * welcome video and the onboarding questions without ids, as the app keys them by its own.
     */
    static void live(JsonObject out, JsonObject a) {
        out.remove("answers");
        if (Set.of("welcome_video", "onboarding").contains(str(out, "type"))) {
            a.remove("id");
            a.remove("feed_item_id");
        }
        if ("cta".equals(str(out, "type"))) {
            JsonObject ch = find(store.channels, "id", str(a, "subject_id"));
            a.addProperty("title", str(ch, "name"));
            a.addProperty("background_image_url", str(ch, "background_image_url"));
            a.addProperty("followers_count", store.followers.getOrDefault(str(ch, "id"), Set.of()).size());
        } else if ("carousel".equals(str(out, "type"))) {
            JsonArray cards = new JsonArray();
            for (JsonObject ch : Routes.channelsOf(str(out, "program"))) {
                cards.add(obj("id", str(ch, "id"), "type", "channel", "attributes", obj("subject_id", str(ch, "id"),
                        "title", str(ch, "name"), "description", str(ch, "description"),
                        "background_image_url", str(ch, "background_image_url"),
                        "followers_count", store.followers.getOrDefault(str(ch, "id"), Set.of()).size())));
            }
            a.add("cards", cards);
        }
    }

    /** POST v1/responses: {"program", "response": {"question_id", "answer_text"}}, kept on the question. */
    static Object answer(Req r) {
        JsonObject response = r.json().getAsJsonObject("response");
        JsonObject question = response == null ? null : Routes.content(str(response, "question_id"));
        if (question == null || !"question".equals(str(question, "type"))) return StubServer.error(404, "404", "No such question.");
        String text = str(response, "answer_text") == null ? "" : str(response, "answer_text");
        JsonElement required = attrs(question).get("required");
        if (text.isBlank() && required != null && required.getAsBoolean()) return StubServer.error(422, "422", "This question needs an answer.");
        if (!question.has("answers")) question.add("answers", new JsonObject());
        question.getAsJsonObject("answers").addProperty(r.user, text);
        return obj();
    }

    /** POST v1/authorizations/onboarding: {"program", "responses": [...]}, kept on the membership. */
    static Object onboarding(Req r) {
        JsonObject membership = membership(r.user, r.s("program"));
        JsonArray responses = r.json().getAsJsonArray("responses");
        if (membership == null || responses == null) return StubServer.error(422, "422", "Nothing to keep.");
        for (JsonElement e : responses) {
            String text = str(e.getAsJsonObject(), "answer_text");
            if (text == null || text.isBlank()) {
                // the app shows the message of the question it names (SubmitAnswerJob)
                StubServer.Res res = StubServer.error(422, "422", "Answer every question.");
                ((JsonObject) res.body).getAsJsonArray("errors").get(0).getAsJsonObject().add("detail", Routes.tree(List.of(
                        obj("question_id", str(e.getAsJsonObject(), "question_id"), "message", "This question needs an answer."))));
                return res;
            }
        }
        membership.add("onboarding_responses", responses);
        return obj();
    }

    /** The stored membership of a member in a program (Routes.membership gives a copy). */
    private static JsonObject membership(String userId, String programId) {
        for (JsonObject m : store.memberships) {
            if (userId != null && userId.equals(str(m, "advocate_id")) && programId != null && programId.equals(str(m, "program_id"))) return m;
        }
        return null;
    }

    private FeedCards() {
    }
}
