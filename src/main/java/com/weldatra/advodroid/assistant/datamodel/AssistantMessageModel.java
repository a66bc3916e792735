/*
 * One entry in the assistant conversation. It holds its text, timestamp and Type, and each Type
 * carries a fixed Author. It can also hold result lists, categories, last searches, an API or
 * search error, and the API message messageModelV3 that views bind to. Constructors chain to the
 * (text, timestamp, type) one, defaulting text to "" and the timestamp to the current time. equals
 * and hashCode compare content and layout fields but skip the timestamp, so two messages with the
 * same content made at different times are equal. A binding adapter places a guideline from
 * messageModelV3's image data.
 */
package com.weldatra.advodroid.assistant.datamodel;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.AvatarInfo;
import com.weldatra.advodroid.api.model.assistant.AssistantMessageApiModel;
import com.weldatra.advodroid.api.model.assistant.AssistantResultModel;
import com.weldatra.advodroid.assistantredux.search.SearchError;

import java.util.List;
import java.util.Objects;

public class AssistantMessageModel extends BaseObservable {

    /**
     * Defaults to true and is not compared by equals or hashCode.
     */
    public boolean canBeDismissed = true;

    // First or only message
    public static final int CONSEQUENT_START = 0;
    // Consequent but not First or last
    public static final int CONSEQUENT_CENTER = 1;
    // Consequent Last
    public static final int CONSEQUENT_END = 2;
    // message alone
    public static final int CONSEQUENT_SINGLE = 3;


    /**
     * The author is fixed per constant: USER has USER, date and helper or notification types have
     * NONE, and the rest have BOT; no constant uses SERVICE.
     */
    public enum Type {
        USER(Author.USER),
        ASSISTANT(Author.BOT),
        ERROR(Author.BOT),
        ASSISTANT_ITEMS(Author.BOT),
        ASSISTANT_CATEGORIES(Author.BOT),
        PROGRESS_SEARCH(Author.BOT),
        PROGRESS_NOTIFICATION(Author.BOT),
        DATE(Author.NONE),
        ASSISTANT_LAST_SERCHES(Author.BOT),
        ASSISTANT_SHORTLIST_NOTIFICATION(Author.NONE),
        ASSISTANT_SHORTLIST_MORE_NOTIFICATION(Author.NONE),
        ASSISTANT_NOTIFICATION(Author.NONE),
        ASSISTANT_HELPER_QUICK_ACCESS(Author.NONE),
        ASSISTANT_HELPER_DISCOVER(Author.NONE),
        ASSISTANT_HELPER_CONVERSATION(Author.NONE),
        ASSISTANT_HTML_BLOB(Author.BOT),
        ASSISTANT_SUMMARY(Author.BOT);

        public final Author author;

        Type(Author author) {
            this.author = author;
        }

        public enum Author {
            BOT,
            USER,
            NONE,
            SERVICE
        }
    }

    /**
     * As a transient field it is skipped by Java serialization, and by Gson under its default
     * settings.
     */
    public transient com.weldatra.advodroid.api.base.Error error;
    public final String text;
    public final long timestamp;

    public List<AssistantResultModel> channels;
    public List<AssistantResultModel> profiles;
    public List<AssistantResultModel> contents;
    public List<AssistantResultModel> contenttext;

    // List of category names with relevant topics
    public List<ApiButtonModel> categories;
    // Endpoint for viewing all results
    public String viewAllEndPoint;
    public String searchContext;

    // last searches
    public List<ApiButtonModel> lastSearches;

    public List<AssistantResultModel> polls;

    public Type type;
    public boolean displayAvatar = true;

    /**
     * Holds one of the CONSEQUENT_* constants and starts as CONSEQUENT_START, the value for a
     * first or only message.
     */
    public int consequentType = CONSEQUENT_START;

    @Bindable
    public AssistantMessageApiModel messageModelV3;

    public AssistantMessageModel(String text, long timestamp, Type type) {
        this.text = text;
        this.timestamp = timestamp;
        this.type = type;
    }

    /**
     * Returns true when any of the six lists is non-null, even an empty one; lastSearches is not
     * checked, so a message holding only last searches reports no items.
     */
    public boolean hasItems() {
        return channels != null  || profiles != null || contents != null || contenttext != null ||
                (categories != null  || polls != null );
    }

    public AssistantMessageModel(Type type) {
        // Gives text "" and the current time as the timestamp.
        this("", System.currentTimeMillis(), type);
    }

    public AssistantMessageModel(Type type, SearchError searchError) {
        this("", System.currentTimeMillis(), type);
        // searchError is set after the chained constructor has already set text, timestamp and
        // type.
        this.searchError = searchError;
    }

    public SearchError searchError;

    public AssistantMessageModel(String text, Type type) {
        this(text, System.currentTimeMillis(), type);
    }

    public AssistantMessageModel(String textResponse, Type type, com.weldatra.advodroid.api.base.Error apiError) {
        // Chains through (text, type), so the timestamp is the current time.
        this(textResponse,type);
        this.error = apiError;
    }

    public String getId() {
        // Returns null when no API model is attached.
        return messageModelV3 != null ? messageModelV3.id : null;

    }

    /**
     * Note: only the message text, message type, items, displayAvatar, consequentType and
     * messageModelV3 are compared; all other fields, such as the timestamp, are ignored.
     *
     * @param o the reference object with which to compare.
     * @return {@code true} if this object is the same as the obj
     * argument; {@code false} otherwise.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AssistantMessageModel that = (AssistantMessageModel) o;
        // error, searchError, timestamp, viewAllEndPoint, searchContext, lastSearches and
        // canBeDismissed are left out, so messages that differ only in those fields compare equal.
        boolean result = displayAvatar == that.displayAvatar &&
                consequentType == that.consequentType &&
                Objects.equals(text, that.text) && type == that.type
                && Objects.equals(channels, that.channels) &&
                Objects.equals(profiles, that.profiles) &&
                Objects.equals(contents, that.contents) &&
                Objects.equals(contenttext, that.contenttext) &&
                Objects.equals(categories, that.categories) &&
                Objects.equals(polls, that.polls) &&
                Objects.equals(messageModelV3, that.messageModelV3);

        // Shortlist notifications additionally compare the message text
        if (result && this.type == AssistantMessageModel.Type.ASSISTANT_SHORTLIST_NOTIFICATION) {
            // This step dereferences messageModelV3 on both sides, so it needs a non-null API
            // model on shortlist notification messages.
            result = Objects.equals(messageModelV3.text, that.messageModelV3.text);
        }

        return result;
    }

    @Override
    public int hashCode() {
        // It hashes a subset of the fields that equals compares, and the shortlist check only
        // narrows equality, so equal messages always share a hash code.
        return Objects.hash(text, type, channels,
                profiles, contents, contenttext, categories,displayAvatar, consequentType, messageModelV3,polls);
    }

    /**
     * @return used for binding
     */
    public AssistantMessageApiModel getMessageModelV3() {
        return messageModelV3;
    }

    public void setAvatarInfo(AvatarInfo avatarInfo) {
        if (messageModelV3 == null) {
            // When no API model exists yet, an empty one is created to hold the avatar, so later
            // equals and getId see that created model.
            messageModelV3 = new AssistantMessageApiModel();
        }
        messageModelV3.avatar = avatarInfo;
    }


    /**
     * View binder for the guideline rightGuide
     */
    @BindingAdapter("android:layout_constraintGuide_percent")
    public static void bindViewRightGuideline(Guideline guideLine, AssistantMessageModel model) {
        // model.messageModelV3 must be non-null here. With valid subject image or image color data
        // the guideline sits at 0.82 of the parent, otherwise at 0.97.
        if(model.messageModelV3.hasValidSubjectImageUrlData() ||
                model.messageModelV3.hasValidImageColorData()) {
            guideLine.setGuidelinePercent(0.82f);
        } else {
            guideLine.setGuidelinePercent(0.97f);
        }
    }




}
