package com.weldatra.advodroid.util;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Keys are regular expressions: get(key) returns the value of the first stored pattern (in
 * insertion order) that matches the whole key.
 */
public class RegExHashMap<V> extends HashMap<String, V> {

    private final Map<String, Pattern> patterns = new LinkedHashMap<>();

    @Override
    public V put(String key, V value) {
        patterns.put(key, Pattern.compile(key));
        return super.put(key, value);
    }

    @Override
    public V get(Object key) {
        if (key == null) {
            return null;
        }
        for (Map.Entry<String, Pattern> entry : patterns.entrySet()) {
            if (entry.getValue().matcher(key.toString()).matches()) {
                return super.get(entry.getKey());
            }
        }
        return null;
    }
}
