/*
 * Handles the "see all" control on short-list cards. It maps the card's short-list type to an
 * analytics event name, a content list type and a short-list type, tracks the click, then starts
 * ContentListActivity with those values. The cache manager, event queue and location come in
 * through the constructor, and each subclass sees them as protected fields.
 */
package com.weldatra.advodroid.ui.base.eventhandling;

import android.content.Context;
import android.view.View;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.contentlists.ContentListActivity;
import com.weldatra.advodroid.userprofile.cards.ShortListCardModel;
import com.weldatra.advodroid.util.EventQueue;

public class ShortListCardModelClickHandler {

    protected final CacheManager mCacheManager;
    protected final EventQueue mEventQueue;
    protected final String location;

    public ShortListCardModelClickHandler(CacheManager cacheManager, EventQueue eventQueue, String location){
        mCacheManager = cacheManager;
        mEventQueue = eventQueue;
        this.location = location;
    }

    public void onSeeAllClicked(final View view, final ShortListCardModel cardModel) {
        // A false trigger result drops the click before any tracking or navigation.
        if(!mEventQueue.trigger(EventQueue.CLICK)) {
            return;
        }

        String behaviour = "";
        ApplicationConstants.ContentListType listType = null;
        ApplicationConstants.ShortListType cardType = null;
        // A null short-list type makes this switch throw NullPointerException. DRAFT, SCHEDULED,
        // ARCHIVED, PENDING and PUBLISHED all use the same event name and SUBMISSION_SUMMARY list,
        // and differ only in the card type passed on.
        switch(cardModel.getShortListType()) {
            case DRAFT: {
                behaviour = "ADV:RecentActivity:seeall";
                listType = ApplicationConstants.ContentListType.SUBMISSION_SUMMARY;
                cardType = ApplicationConstants.ShortListType.DRAFT;
            }
            break;
            case SCHEDULED: {
                behaviour = "ADV:RecentActivity:seeall";
                listType = ApplicationConstants.ContentListType.SUBMISSION_SUMMARY;
                cardType = ApplicationConstants.ShortListType.SCHEDULED;
            }
            break;
            case ARCHIVED: {
                behaviour = "ADV:RecentActivity:seeall";
                listType = ApplicationConstants.ContentListType.SUBMISSION_SUMMARY;
                cardType = ApplicationConstants.ShortListType.ARCHIVED;
            }
            break;
            case PENDING: {
                behaviour = "ADV:RecentActivity:seeall";
                listType = ApplicationConstants.ContentListType.SUBMISSION_SUMMARY;
                cardType = ApplicationConstants.ShortListType.PENDING;
            }
            break;
            case PUBLISHED: {
                behaviour = "ADV:RecentActivity:seeall";
                listType = ApplicationConstants.ContentListType.SUBMISSION_SUMMARY;
                cardType = ApplicationConstants.ShortListType.PUBLISHED;
            }
            break;
            // Bookmarks get their own event name and leave cardType null for the activity.
            case BOOKMARK: {
                behaviour = "ADV:Bookmarks:seeall";
                listType = ApplicationConstants.ContentListType.BOOKMARK;
            }
            break;
            case RECENT: {
                behaviour = "ADV:RecentActivity:seeall";
                listType = ApplicationConstants.ContentListType.RECENT;
                cardType = ApplicationConstants.ShortListType.RECENT;
            }
            break;
            // Any type not listed, such as DEFAULT, returns without tracking or opening anything.
            default: return;
        }
        // The profile id comes from the card model, while the location comes from this handler's
        // constructor.
        trackClick(behaviour, cardModel.getProfileId());
        goToFeed(view.getContext(), listType, cardType, cardModel.getProfileId());
    }

    private void trackClick(String behaviour, String profileId) {
        BehaviorAnalytics.builder()
                .put("location", location)
                .put("profile_id", profileId)
                .track(behaviour);
    }

    private void goToFeed(Context context, ApplicationConstants.ContentListType listType, ApplicationConstants.ShortListType cardType, String profileId) {
        // The activity is started with the view's context, so it joins that context's task.
        context.startActivity(ContentListActivity.makeIntent(context, null, null, listType, "", profileId, cardType));
    }

}
