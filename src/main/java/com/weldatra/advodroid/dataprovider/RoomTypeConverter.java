/*
 * Room type converters that turn model objects and string lists into column text and back. Most
 * pairs serialize with JsonUtil to a JSON string and parse it back into the named class. Each of
 * those passes null through as null, so an empty column stays empty in both directions. The
 * integer set pair is the exception: it uses comma-joined text instead of JSON. Room picks a
 * converter by the parameter and return types of each method.
 */
package com.weldatra.advodroid.dataprovider;

import androidx.room.TypeConverter;

import com.newrelic.com.google.gson.reflect.TypeToken;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.assistant.AssistantBootStrapItem;
import com.weldatra.advodroid.api.model.assistant.AssistantMessageApiModel;
import com.weldatra.advodroid.api.model.feed.Attributes;
import com.weldatra.advodroid.api.model.iaction.Action;
import com.weldatra.advodroid.assistant.datamodel.AssistantBootStrap;
import com.weldatra.advodroid.mediaPicker.stickers.models.StickerAttributesModel;
import com.weldatra.advodroid.util.network.JsonUtil;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public class RoomTypeConverter {

    @TypeConverter
    public String fromStringFeedsAttributes(Attributes feedAttributes) {
        if (feedAttributes == null) {
            return null;
        }
        return JsonUtil.objToString(feedAttributes);
    }

    @TypeConverter
    public Attributes toStringFeedsAttributes(String FeedAttributesString) {
        if (FeedAttributesString == null) {
            return null;
        }
        return JsonUtil.parseJSON(FeedAttributesString, Attributes.class);
    }

    @TypeConverter
    public String toStringStringArray(List<String> list) {
        if (list == null) {
            return null;
        }

        return JsonUtil.objToString(list);
    }

    @TypeConverter
    public List<String> fromStringStringArray(String value) {
        if (value == null) {
            return null;
        }

        // The anonymous TypeToken subclass keeps the full List<String> type at runtime, which a
        // plain class literal would lose to erasure, so the parser receives the element type.
        return JsonUtil.parseTypedJSON(value, new TypeToken<List<String>>() {
        }.getType());
    }

    @TypeConverter
    public String toStringBootstrap(AssistantBootStrap assistantBootStrap) {
        if (assistantBootStrap == null) {
            return null;
        }

        return JsonUtil.objToString(assistantBootStrap);
    }

    @TypeConverter
    public AssistantBootStrap fromStringToBootstrap(String value) {
        if (value == null) {
            return null;
        }
        return JsonUtil.parseTypedJSON(value, AssistantBootStrap.class);
    }

    /**
     * Same JSON round trip as the AssistantBootStrap pair, here for the AssistantBootStrapItem
     * type.
     */
    @TypeConverter
    public String toStringBootstrapRedux(AssistantBootStrapItem assistantBootStrap) {
        if (assistantBootStrap == null) {
            return null;
        }

        return JsonUtil.objToString(assistantBootStrap);
    }

    @TypeConverter
    public AssistantBootStrapItem fromStringToBootstrapRedux(String value) {
        if (value == null) {
            return null;
        }
        return JsonUtil.parseTypedJSON(value, AssistantBootStrapItem.class);
    }

    @TypeConverter
    public String toStringAssistantMessageApiModel(AssistantMessageApiModel data) {
        if (data == null) {
            return null;
        }
        return JsonUtil.objToString(data);
    }

    @TypeConverter
    public AssistantMessageApiModel fromStringAssistantMessageApiModel(String value) {
        if (value == null) {
            return null;
        }
        return JsonUtil.parseTypedJSON(value, AssistantMessageApiModel.class);
    }

    @TypeConverter
    public String toStringApiButtonModel(ApiButtonModel data) {
        if (data == null) {
            return null;
        }
        return JsonUtil.objToString(data);
    }

    @TypeConverter
    public ApiButtonModel fromStringApiButtonModel(String value) {
        if (value == null) {
            return null;
        }
        return JsonUtil.parseTypedJSON(value, ApiButtonModel.class);
    }

    @TypeConverter
    public String toStringAction(Action data) {
        if (data == null) {
            return null;
        }
        return JsonUtil.objToString(data);
    }

    @TypeConverter
    public Action fromStringAction(String value) {
        if (value == null) {
            return null;
        }
        return JsonUtil.parseTypedJSON(value, Action.class);
    }

    @TypeConverter
    public String toStringHashSetInt(HashSet<Integer> hashSet) {
        // Each element is followed by a comma, so the set {3, 7} gives "3,7," and an empty set
        // gives "". The order follows HashSet iteration and is not fixed. Neither the set nor any
        // element may be null, because the loop iterates the set and unboxes each element to int.
        StringBuilder stringBuilder = new StringBuilder();

        for (int currentElement : hashSet) {
            stringBuilder.append(currentElement);
            stringBuilder.append(",");
        }

        return stringBuilder.toString();
    }

    @TypeConverter
    public HashSet<Integer> fromStringHashSetInt(String valueAsString) {
        HashSet<Integer> hashSet = new HashSet<>();

        // Null or "" yields an empty set rather than null, matching the "" written for an empty
        // set.
        if (valueAsString != null && !valueAsString.isEmpty()) {
            // split drops trailing empty strings, so "3,7," splits into ["3","7"] and the trailing
            // comma written above needs no special case.
            String[] values = valueAsString.split(",");
            Integer[] intarray = new Integer[values.length];

            // Parse the string
            for (int i = 0; i < values.length; i++) {
                // A token that is not a whole integer throws NumberFormatException, including the
                // empty token that "3,,7" produces in the middle.
                intarray[i] = Integer.parseInt(values[i]);
            }
            // Duplicates in the text collapse here, so "5,5," reads back as {5}.
            hashSet.addAll(Arrays.asList(intarray));
        }
        return hashSet;
    }

    @TypeConverter
    public String toStringFromStickerAttributesModel(StickerAttributesModel stickerAttributesModel) {
        if (stickerAttributesModel == null) {
            return null;
        }

        return JsonUtil.objToString(stickerAttributesModel);
    }

    @TypeConverter
    public StickerAttributesModel fromStringToStickerAttributesModel(String value) {
        if (value == null) {
            return null;
        }
        return JsonUtil.parseTypedJSON(value, StickerAttributesModel.class);
    }
}
