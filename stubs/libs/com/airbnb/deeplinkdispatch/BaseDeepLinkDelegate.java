/*
 * Stand-in for com.airbnb.deeplinkdispatch.BaseDeepLinkDelegate (the deeplinkdispatch 5.1.0
 * Android AAR, not served by any registry; its base jar is served and used here). dispatchFrom
 * matches the URI of the activity's intent against the registries with the base jar's own URI
 * matcher, then starts the activity the matched entry names (or calls its static method for an
 * Intent), passing the path and query parameters, the deep link flag and the URI as extras. The
 * match index is built here from each registry's entries.
 */
package com.airbnb.deeplinkdispatch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class BaseDeepLinkDelegate {
    private final List<BaseRegistry> registries = new ArrayList<>();
    private final Map<String, String> configurablePathSegmentReplacements;

    public BaseDeepLinkDelegate(List<? extends BaseRegistry> registries) {
        this(registries, Collections.<String, String>emptyMap());
    }

    public BaseDeepLinkDelegate(List<? extends BaseRegistry> registries,
                                Map<String, String> configurablePathSegmentReplacements) {
        for (BaseRegistry registry : registries) {
            this.registries.add(indexed(registry));
        }
        this.configurablePathSegmentReplacements = configurablePathSegmentReplacements;
    }

    /** A registry with the same entries and a match index built from their URI templates. */
    private static BaseRegistry indexed(BaseRegistry registry) {
        List<DeepLinkEntry> entries = registry.getRegisteredDeepLinks();
        Root root = new Root();
        for (int i = 0; i < entries.size(); i++) {
            DeepLinkEntry entry = entries.get(i);
            root.addToTrie(i, DeepLinkUri.parse(entry.getUriTemplate()),
                    entry.getActivityClass().getName(), entry.getMethod());
        }
        return new BaseRegistry(entries, root.toUByteArray(),
                registry.getPathSegmentReplacementKeysInRegistry()) {
        };
    }

    public DeepLinkResult dispatchFrom(Activity activity) {
        Intent sourceIntent = activity.getIntent();
        Uri uri = sourceIntent == null ? null : sourceIntent.getData();
        if (uri == null) {
            return new DeepLinkResult(false, null, "No Uri in given activity's intent.");
        }
        String uriString = uri.toString();
        DeepLinkUri deepLinkUri = DeepLinkUri.parse(uriString);
        DeepLinkEntry entry = null;
        for (BaseRegistry registry : registries) {
            entry = registry.idxMatch(deepLinkUri, configurablePathSegmentReplacements);
            if (entry != null) {
                break;
            }
        }
        if (entry == null) {
            return new DeepLinkResult(false, uriString, "DeepLink Entry not found");
        }
        Bundle parameters = sourceIntent.getExtras() != null ? new Bundle(sourceIntent.getExtras()) : new Bundle();
        for (Map.Entry<String, String> parameter : entry.getParameters(deepLinkUri).entrySet()) {
            parameters.putString(parameter.getKey(), parameter.getValue());
        }
        for (String name : uri.getQueryParameterNames()) {
            parameters.putString(name, uri.getQueryParameter(name));
        }
        parameters.putBoolean(DeepLink.IS_DEEP_LINK, true);
        parameters.putString(DeepLink.URI, uriString);
        Intent intent;
        if (entry.getType() == DeepLinkEntry.Type.CLASS) {
            intent = new Intent(activity, entry.getActivityClass());
        } else {
            try {
                intent = (Intent) entry.getActivityClass().getMethod(entry.getMethod(), Context.class, Bundle.class)
                        .invoke(null, activity, parameters);
            } catch (ReflectiveOperationException e) {
                return new DeepLinkResult(false, uriString, "Could not deep link to method: " + entry.getMethod());
            }
        }
        if (intent.getAction() == null) {
            intent.setAction(sourceIntent.getAction());
        }
        if (intent.getData() == null) {
            intent.setData(uri);
        }
        intent.putExtras(parameters);
        activity.startActivity(intent);
        return new DeepLinkResult(true, uriString, null);
    }
}
