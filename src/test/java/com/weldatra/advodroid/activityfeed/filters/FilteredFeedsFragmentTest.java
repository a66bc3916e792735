/*
 * Checks which repository calls a FilteredFeedsFragment's loader makes for each kind of fragment
 * arguments, with no network or database behind it. setUp builds a FeedRepository proxy that
 * records every call as its method name plus its shown arguments, and an injector proxy that puts
 * that repository into any FeedsLoadingManager handed to it; an anonymous WeldaTraApplication
 * publishes that injector. Each test builds a fragment, runs load to attach it and build its
 * loader, and then compares the recorded calls in order. calls collects across loads, so a test
 * clears it before each further case.
 */
package com.weldatra.advodroid.activityfeed.filters;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.paging.DataSource;

import com.weldatra.advodroid.ApplicationConstants.ContentListFilterType;
import com.weldatra.advodroid.ApplicationConstants.ContentListType;
import com.weldatra.advodroid.ApplicationConstants.FeedType;
import com.weldatra.advodroid.ApplicationConstants.ShortListType;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.activityfeed.cards.datamodels.base.BaseCardModel;
import com.weldatra.advodroid.activityfeed.fragments.BaseFeedsFragment;
import com.weldatra.advodroid.activityfeed.paging.FeedsLoadingManager;
import com.weldatra.advodroid.channeldetails.fragments.ChannelFeedFragment;
import com.weldatra.advodroid.datarepository.feeds.FeedRepository;
import com.weldatra.advodroid.dinjection.ProvideInjectionComponent;
import com.weldatra.advodroid.api.model.FeedFilter;

import io.reactivex.Completable;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The "feed_type" argument picks the loader: the feed tab and the channel feed page the feed of
 * their filter or channel, content lists fetch their list type, and a deep link stores the one item
 * it was given. Each case is read from the repository calls its loader makes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FilteredFeedsFragmentTest {

    /**
     * Each entry is a method name followed by describe's bracketed arguments, for example
     * "fetchFeed[news, null]", added in the order the loader calls the repository.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        FeedRepository repository = (FeedRepository) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{FeedRepository.class}, (proxy, method, args) -> {
                    // The call is recorded before anything is returned, so calls whose results are
                    // never used still show up in the expected lists.
                    calls.add(method.getName() + describe(args));
                    // Completable.never() does not complete or fail, so no result or error
                    // handling runs after a fetch is recorded.
                    if (method.getReturnType() == Completable.class) {
                        return Completable.never();
                    }
                    // The card list is only built once observed, which no test does.
                    return new DataSource.Factory<Integer, BaseCardModel>() {
                        @Override
                        public DataSource<Integer, BaseCardModel> create() {
                            throw new AssertionError("not observed");
                        }
                    };
                });
        ProvideInjectionComponent injector = (ProvideInjectionComponent) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ProvideInjectionComponent.class}, (proxy, method, args) -> {
                    // Every injector method returns null, and only a call whose first argument is
                    // a FeedsLoadingManager is acted on; the null check covers methods that take
                    // no arguments.
                    if (args != null && args[0] instanceof FeedsLoadingManager) {
                        // The field is found by its private name, so renaming it in
                        // FeedsLoadingManager makes getDeclaredField throw and fails every test
                        // here.
                        Field field = FeedsLoadingManager.class.getDeclaredField("mFeedRepository");
                        field.setAccessible(true);
                        field.set(args[0], repository);
                    }
                    return null;
                });
        // The constructor makes this the instance WeldaTraApplication.injector() reads.
        new WeldaTraApplication() {
            @Override
            public ProvideInjectionComponent providedInjector() {
                return injector;
            }
        };
    }

    @Test
    public void feedTabAndChannelFeedLoadTheirFeed() {
        HashMap<String, String> params = new HashMap<>();
        // The expected calls show this params value coming through as the first repository
        // argument ("news"), with the channel slot left null for a feed tab.
        params.put("filter_type", "news");
        load(FilteredFeedsFragment.createFragment(new FeedFilter("News", null, 0, null, null, params), null, null));
        // The card factory is asked for before the fetch; the order is part of what is checked.
        assertEquals(Arrays.asList("getCardsModelsFactory[news, null]", "fetchFeed[news, null]"), calls);

        calls.clear();
        Bundle args = new Bundle();
        args.putString("channel_id", "c1");
        // A channel feed is the mirror case: no filter type, and the channel id "c1" in the second
        // slot.
        load(ChannelFeedFragment.createChannelFeedFragment(args));
        assertEquals(Arrays.asList("getCardsModelsFactory[null, c1]", "fetchFeed[null, c1]"), calls);
    }

    @Test
    public void contentListsFetchTheirListType() {
        Bundle bookmarks = contentList(ContentListType.BOOKMARK);
        bookmarks.putSerializable("filter_type", ContentListFilterType.UNREAD);
        load(FilteredFeedsFragment.createContentListFragment(bookmarks));
        // describe prints the array argument with Arrays.toString, so the fetch is shown as the
        // list type followed by the user id, a null entry and the UNREAD filter.
        assertEquals(Arrays.asList("getContentListCardsModelsFactory[UNREAD, BOOKMARK]",
                "fetchContentList[BOOKMARK, [u1, null, UNREAD]]"), calls);

        calls.clear();
        Bundle submissions = contentList(ContentListType.SUBMISSION_SUMMARY);
        // The expected calls show this PENDING value reaching the fetch as the string "pending",
        // with no filter type passed to the factory.
        submissions.putSerializable("shorts_list_type", ShortListType.PENDING);
        load(FilteredFeedsFragment.createContentListFragment(submissions));
        assertEquals(Arrays.asList("getContentListCardsModelsFactory[null, SUBMISSION_SUMMARY]",
                "fetchContentList[SUBMISSION_SUMMARY, [pending, null]]"), calls);

        calls.clear();
        Bundle search = contentList(ContentListType.SEARCH_VIEW_ALL);
        // The search case passes api_url through unchanged, followed by 1, in the fetch's array
        // argument.
        search.putString("api_url", "search/all");
        load(FilteredFeedsFragment.createContentListFragment(search));
        assertEquals(Arrays.asList("getContentListCardsModelsFactory[null, SEARCH_VIEW_ALL]",
                "fetchContentList[SEARCH_VIEW_ALL, [search/all, 1]]"), calls);
    }

    @Test
    public void deepLinkStoresTheGivenItem() {
        // The JSON string reaches loadDeepLinkFeedItem unchanged with DEEP_LINK; the second
        // createDeepLinkFragment argument shows up in none of the recorded calls.
        load(FilteredFeedsFragment.createDeepLinkFragment("{\"id\":\"f1\"}", "push_deeplink"));
        assertEquals(Arrays.asList("getContentListCardsModelsFactory[null, DEEP_LINK]",
                "loadDeepLinkFeedItem[{\"id\":\"f1\"}, DEEP_LINK]"), calls);
    }

    /**
     * Arguments shared by all three content-list cases: feed_type CONTENT_LIST picks the
     * content-list loader, and "u1" becomes the first entry of each fetch array; callers then add
     * the case's own keys.
     */
    private static Bundle contentList(ContentListType type) {
        Bundle args = new Bundle();
        args.putString("user_id", "u1");
        args.putString("feed_card", "bookmarks");
        args.putSerializable("feed_type", FeedType.CONTENT_LIST);
        args.putSerializable("content_list_type", type);
        return args;
    }

    /** Attaches the fragment up to onCreate only (no view), then builds its loader. */
    private static void load(BaseFeedsFragment<?> fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its onCreate has run before
        // initLoaderManager is called; capping it at CREATED keeps it from building a view while
        // the activity itself is resumed.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "feed")
                .setMaxLifecycle(fragment, Lifecycle.State.CREATED).commitNow();
        fragment.initLoaderManager();
    }

    /** The repository arguments, leaving out the card converter. */
    private static String describe(Object[] args) {
        List<String> shown = new ArrayList<>();
        for (Object arg : args) {
            // Nulls are kept and print as "null", because String.valueOf(null) gives that and null
            // is never an Object[]; this is how the null slots in the expected lists arise.
            if (arg == null || !arg.getClass().getName().endsWith("FeedModelConverter")) {
                shown.add(arg instanceof Object[] ? Arrays.toString((Object[]) arg) : String.valueOf(arg));
            }
        }
        // List.toString adds the brackets and the ", " separators used in the expected strings.
        return shown.toString();
    }
}
