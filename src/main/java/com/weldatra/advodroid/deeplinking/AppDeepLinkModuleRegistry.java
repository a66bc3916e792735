package com.weldatra.advodroid.deeplinking;

import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.base.Utils;
import com.weldatra.advodroid.activity.AssetsLoadingActivity;
import com.weldatra.advodroid.activity.CommentsWebViewActivity;
import com.weldatra.advodroid.activity.MainActivity;
import com.weldatra.advodroid.assistant.AssistantContentActivity;
import com.weldatra.advodroid.channeldetails.ChannelFeedActivity;
import com.weldatra.advodroid.contentlists.ContentListActivity;
import com.weldatra.advodroid.explore.ExploreActivity;
import com.weldatra.advodroid.login.authorization.AuthorizationActivity;
import com.weldatra.advodroid.preferences.SCPreferencesFragmentActivity;
import com.weldatra.advodroid.userprofile.UserProfileActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

/**
 * Registry of all deep link entries handled by this app.
 */
public final class AppDeepLinkModuleRegistry extends BaseRegistry {

  public AppDeepLinkModuleRegistry() { super(
          Collections.unmodifiableList(Arrays.asList(
            new DeepLinkEntry(
              "sc://contents/{feed_item_id}/comments/{comment_id}/replies/{reply_id}",
              DeepLinkEntry.Type.CLASS,
              CommentsWebViewActivity.class,
              null),
            new DeepLinkEntry(
              "sc://contents/{feed_item_id}/comments/{comment_id}/replies",
              DeepLinkEntry.Type.CLASS,
              CommentsWebViewActivity.class,
              null),
            new DeepLinkEntry(
              "https://{domain}/{brand_id}/{program_id}/sc4?redirect=true#feed/{feed_id}",
              DeepLinkEntry.Type.CLASS,
              DeepLinkingActivity.class,
              null),
            new DeepLinkEntry(
              "sc://contents/{feed_item_id}/comments/{comment_id}",
              DeepLinkEntry.Type.CLASS,
              CommentsWebViewActivity.class,
              null),
            new DeepLinkEntry(
              "sc://contents/{feed_item_id}/comments",
              DeepLinkEntry.Type.CLASS,
              CommentsWebViewActivity.class,
              null),
            new DeepLinkEntry(
              "sc://settings?program={program_id}",
              DeepLinkEntry.Type.CLASS,
              SCPreferencesFragmentActivity.class,
              null),
            new DeepLinkEntry(
              "sc://update_password?program={program_id}",
              DeepLinkEntry.Type.CLASS,
              AuthorizationActivity.class,
              null),
            new DeepLinkEntry(
              "sc://activities",
              DeepLinkEntry.Type.CLASS,
              ContentListActivity.class,
              null),
            new DeepLinkEntry(
              "sc://answered_polls",
              DeepLinkEntry.Type.CLASS,
              AssistantContentActivity.class,
              null),
            new DeepLinkEntry(
              "sc://assistant",
              DeepLinkEntry.Type.CLASS,
              MainActivity.class,
              null),
            new DeepLinkEntry(
              "sc://bookmarks",
              DeepLinkEntry.Type.CLASS,
              ContentListActivity.class,
              null),
            new DeepLinkEntry(
              "sc://channels",
              DeepLinkEntry.Type.CLASS,
              ExploreActivity.class,
              null),
            new DeepLinkEntry(
              "sc://discover",
              DeepLinkEntry.Type.CLASS,
              ExploreActivity.class,
              null),
            new DeepLinkEntry(
              "sc://explore",
              DeepLinkEntry.Type.CLASS,
              ExploreActivity.class,
              null),
            new DeepLinkEntry(
              "sc://login",
              DeepLinkEntry.Type.CLASS,
              AssetsLoadingActivity.class,
              null),
            new DeepLinkEntry(
              "sc://menu",
              DeepLinkEntry.Type.CLASS,
              MainActivity.class,
              null),
            new DeepLinkEntry(
              "sc://notifications",
              DeepLinkEntry.Type.CLASS,
              AssistantContentActivity.class,
              null),
            new DeepLinkEntry(
              "sc://post",
              DeepLinkEntry.Type.CLASS,
              MainActivity.class,
              null),
            new DeepLinkEntry(
              "sc://profile",
              DeepLinkEntry.Type.CLASS,
              UserProfileActivity.class,
              null),
            new DeepLinkEntry(
              "sc://resources",
              DeepLinkEntry.Type.CLASS,
              AssistantContentActivity.class,
              null),
            new DeepLinkEntry(
              "sc://search",
              DeepLinkEntry.Type.CLASS,
              AssistantContentActivity.class,
              null),
            new DeepLinkEntry(
              "sc://submit",
              DeepLinkEntry.Type.CLASS,
              MainActivity.class,
              null),
            new DeepLinkEntry(
              "sc://todos",
              DeepLinkEntry.Type.CLASS,
              AssistantContentActivity.class,
              null),
            new DeepLinkEntry(
              "sc://account/{location}",
              DeepLinkEntry.Type.CLASS,
              UserProfileActivity.class,
              null),
            new DeepLinkEntry(
              "sc://approval/{content_id}",
              DeepLinkEntry.Type.CLASS,
              DeepLinkingActivity.class,
              null),
            new DeepLinkEntry(
              "sc://channels/{id}",
              DeepLinkEntry.Type.CLASS,
              ChannelFeedActivity.class,
              null),
            new DeepLinkEntry(
              "sc://contents/{content_id}",
              DeepLinkEntry.Type.CLASS,
              DeepLinkingActivity.class,
              null),
            new DeepLinkEntry(
              "sc://explore/{id}",
              DeepLinkEntry.Type.CLASS,
              ChannelFeedActivity.class,
              null),
            new DeepLinkEntry(
              "sc://feedfilter/{filter}",
              DeepLinkEntry.Type.CLASS,
              MainActivity.class,
              null),
            new DeepLinkEntry(
              "sc://polls/{item_id}",
              DeepLinkEntry.Type.CLASS,
              AssistantContentActivity.class,
              null),
            new DeepLinkEntry(
              "sc://post/{feed_id}",
              DeepLinkEntry.Type.CLASS,
              DeepLinkingActivity.class,
              null),
            new DeepLinkEntry(
              "sc://profile/{user_id}",
              DeepLinkEntry.Type.CLASS,
              UserProfileActivity.class,
              null),
            new DeepLinkEntry(
              "sc://profiles/{user_id}",
              DeepLinkEntry.Type.CLASS,
              UserProfileActivity.class,
              null),
            new DeepLinkEntry(
              "sc://service/{service_id}",
              DeepLinkEntry.Type.CLASS,
              AssistantContentActivity.class,
              null),
            new DeepLinkEntry(
              "sc://submit/{filter}",
              DeepLinkEntry.Type.CLASS,
              MainActivity.class,
              null),
            new DeepLinkEntry(
              "sc://todos/{item_id}",
              DeepLinkEntry.Type.CLASS,
              AssistantContentActivity.class,
              null)
          )),
          Utils.readMatchIndexFromStrings(
            new String[]{matchIndex0()}
          ),
          new HashSet<>(Arrays.asList(
            new String[0]
          ))
      );
  }

  /**
   * Supplies the only element of the array passed to Utils.readMatchIndexFromStrings in the
   * constructor. It is static because it runs inside the super(...) argument list, before the
   * instance exists, where Java allows no instance method calls.
   */
  private static String matchIndex0() {
    // The literal goes unchanged into the array that Utils.readMatchIndexFromStrings reads. The
    // entry list above is passed to the base registry separately and is not derived from this
    // value.
    return "";
  }
}
