/*
 * Turns JSON text into Java objects and back through one shared Gson instance, with every call
 * routed through the monitoring agent's Gson wrappers. The parse methods fall back to a
 * caller-supplied default when the input is null or malformed, so callers check for that default
 * rather than catching exceptions.
 */
package com.weldatra.advodroid.util.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonSyntaxException;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.lang.reflect.Type;
import java.util.List;

public class JsonUtil {
    /**
     * Gson instances are thread-safe, so this single instance is shared by every method here and
     * handed out by getGson.
     */
    private static final Gson gson;

     static {
        gson = new GsonBuilder().create();
    }

    public static <T> T parseJSON(String jsonString, Class<T> classOfT) {
        return parseJSON(jsonString, classOfT, null);
    }

    public static <T> T parseTypedJSON(String jsonString, Type type) {
        return parseTypedJSON(jsonString, type, null);
    }

    /**
     * Only JsonSyntaxException and IllegalStateException are turned into defaultValue; any other
     * exception thrown while parsing reaches the caller.
     */
    public static <T> T parseJSON(String jsonString, Class<T> classOfT, T defaultValue){
        T value;
        if (jsonString == null) {
            value = defaultValue;
        } else {
            try {
                value = GsonInstrumentation.fromJson(gson, jsonString, classOfT);
            } catch (JsonSyntaxException | IllegalStateException e) {
                e.printStackTrace();
                value =  defaultValue;
            }
        }
        return value;
    }

    public static <T> T parseTypedJSON(String jsonString, Type type, T defaultValue){
        T value;
        if (jsonString == null) {
            value = defaultValue;
        } else {
            try {
                value = GsonInstrumentation.fromJson(gson, jsonString, type);
            } catch (JsonSyntaxException | IllegalStateException e) {
                e.printStackTrace();
                value =  defaultValue;
            }
        }
        return value;
    }
    /**
     * data must be non-null; each string becomes one primitive element, kept in list order.
     */
    public static JsonArray getJsonArray(List<String> data) {
        JsonArray result = new JsonArray();
        for (String stringData : data) {
            result.add(stringData);
        }
        return result;
    }

    public static Gson getGson() {
        return gson;
    }

    public static String objToString(Object object) {
        return GsonInstrumentation.toJson(gson, object);
    }

}
