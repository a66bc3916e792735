/*
 * Hosts one content list screen whose kind (likes, recent, submissions, search results or
 * bookmarks) comes from the launch intent or the saved state. onCreate reads the extras and
 * resolves the list type, finishing at once when there is none. It then inflates the binding, sets
 * up the toolbar and fills a data model whose title and tab visibility depend on the type. Only on
 * a fresh start does it place a list fragment in the root container; bookmarks instead get tabbed
 * pages through a pager adapter. While resumed, it listens on the default EventBus to update the
 * toolbar's secondary title and icon and to show snackbars.
 */
package com.weldatra.advodroid.contentlists;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.AssetManager;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.activityfeed.filters.FilteredFeedsFragment;
import com.weldatra.advodroid.contentlists.cards.datamodels.ContentListActivityDataModel;
import com.weldatra.advodroid.contentlists.fragment.LikesListFragment;
import com.weldatra.advodroid.databinding.ContentListActivityViewBinding;
import com.weldatra.advodroid.deeplinking.util.DeeplinkBackstackManagment;
import com.weldatra.advodroid.events.ContentListUpdateEvent;
import com.weldatra.advodroid.events.NoNetworkEvent;
import com.weldatra.advodroid.events.PostNotPublishedEvent;
import com.weldatra.advodroid.events.TabSelectionEvents;
import com.weldatra.advodroid.fragment.BaseFragment;
import com.weldatra.advodroid.util.FragmentUtil;
import com.weldatra.advodroid.util.ui.SnackBarUtils;
import com.weldatra.advodroid.util.ui.UIUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContentListActivity extends Hilt_ContentListActivity implements BaseFragment.FragmentBackHandlerInterface {
    private String feedId;
    private String contentId;
    private LikesListFragment mLikesListFragment;
    private ApplicationConstants.ContentListType contentListType;
    private String mSecondaryTitleText;
    private String mProfileId;
    /**
     * Holds either the launch extras or the restored state; both can be read the same way because
     * onSaveInstanceState writes back each value read here under the same key.
     */
    private Bundle mBundle;
    private ContentListActivityViewBinding mViewBinder;
    private ContentListActivityDataModel mContentListActivityData;
    private FilteredFeedsFragment filteredFeedsFragment;
    private ApplicationConstants.ShortListType shortListType;
    /**
     * Pager page seen at the last tab callback; a reselect only counts when the pager is still on
     * this page.
     */
    private int mPreviousTabPosition = 0;
    private FilterPagerAdapter mFilterPagerAdapter;

    private TabLayout.OnTabSelectedListener mTabSelectedListener;
    private String mEndPoint;
    private BaseFragment selectedFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras;
        // On recreation, the saved state replaces the intent extras as the source of every field.
        if (savedInstanceState == null) {
            extras = getIntent().getExtras();
        } else {
            extras = savedInstanceState;
        }
        mBundle = extras;

        if (extras != null) {
            feedId = extras.getString("feed_id");
            contentId = mBundle.getString("content_id");
            mEndPoint = mBundle.getString("api_url");
            contentListType = extractContentListType();
            mSecondaryTitleText = mBundle.getString("secondary_title_text");
            mProfileId = mBundle.getString("user_id");
            // A missing shorts_list_type gives null, which later makes the short-list title empty.
            shortListType =  (ApplicationConstants.ShortListType) mBundle.get("shorts_list_type");
        }
        //contentListType is mandatory therefore, validation is done in this manner.
        if (contentListType == null) {
            // Returning right after finish skips inflation and the type-dependent setup below,
            // which switches on the type and cannot run with null.
            finish();
            return;
        }

        //xml instantion
        mViewBinder = DataBindingUtil.setContentView(this, R.layout.activity_content_list);

        // Up navigation is enabled and the toolbar's own title is hidden; the visible title comes
        // from the data model bound below.
        if (mViewBinder.toolbarContentList != null) {
            setSupportActionBar(mViewBinder.toolbarContentList);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The data model is built before setData so that the layout binds to the type-specific
        // title and tab flag.
        initializeDataModel();
        mViewBinder.setData(mContentListActivityData);

        // Fragments are added only on a fresh start; after recreation the fragment manager
        // restores the one already in root_container, so it is not replaced by a new instance.
        if (savedInstanceState == null) {
            switch (contentListType) {
                case LIKE:
                    openContentLikeFragment();
                    break;
                case RECENT:
                    openContentListFragment("ADV:RecentActivity:seeall");
                    break;
                case SUBMISSION_SUMMARY:
                    openContentListFragment("ADV:Submit:seemore");
                    break;
                case SEARCH_VIEW_ALL:
                    openContentListFragment("search_view_all");
                    break;
                // Bookmarks add no fragment here; their pages come from the FilterPagerAdapter set
                // up in initializeDataModel.
                case BOOKMARK:
                    break;
            }
        }
    }

    /**
     * Resolves the list type and also stores it in the contentListType field. Deep links carry a
     * string ordinal, while regular intents and saved state carry the enum itself. Saved state
     * never holds is_deep_link_flag, so after recreation the else branch reads the enum written by
     * onSaveInstanceState.
     */
    private ApplicationConstants.ContentListType extractContentListType() {
        /**
         * In case of deep-linking the ContentListType is passed as int value.
        **/
        if(mBundle.getBoolean("is_deep_link_flag")) {
            // Deep links carry the enum ordinal as a string, e.g. "1" selects the second constant;
            // a non-numeric or missing value matches no constant.
            String deepLinkingContentListType = mBundle.getString("content_list_type");
            for(ApplicationConstants.ContentListType contentListType: ApplicationConstants.ContentListType.values()) {
                // When nothing matches, the field keeps its earlier value, which is null on the
                // first call from onCreate and leads to finish().
                if(contentListType.ordinal() == NumberUtils.toInt(deepLinkingContentListType, -1)) {
                    this.contentListType = contentListType;
                    break;
                }
            }
        } else {
            contentListType = ((ApplicationConstants.ContentListType) mBundle.get("content_list_type"));
        }
        return contentListType;
    }

    @Override
    protected void onPause() {
        // Unregistering here pairs with registration in onResume, so events posted while the
        // screen is paused are not delivered to this activity.
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
        IntentFilter filterConnectivity = new IntentFilter();
        filterConnectivity.addAction("android.net.conn.CONNECTIVITY_CHANGE");
    }

    /**
     * Full variant that adds the feed, content and secondary title extras on top of the base
     * intent built by the three-argument overload.
     */
    public static Intent makeIntent(Context caller, String feedId, String contentId, ApplicationConstants.ContentListType contentListType, String secondaryTitleText, String profileId){
        Intent intent = makeIntent(caller, contentListType, profileId);
        intent.putExtra("feed_id", feedId);
        intent.putExtra("content_id", contentId);
        intent.putExtra("secondary_title_text", secondaryTitleText);
        return intent;
    }

    public static Intent makeIntent(Context caller, ApplicationConstants.ContentListType contentListType, String profileId){
        Intent intent = new Intent(caller, ContentListActivity.class);
        // The profile id goes under both user_id and profile_id; onCreate reads only user_id, and
        // onSaveInstanceState writes both back.
        intent.putExtra("user_id", profileId);
        intent.putExtra("profile_id", profileId);
        // The enum travels as a Serializable extra, and the non-deep-link path in
        // extractContentListType casts it back.
        intent.putExtra("content_list_type", contentListType);
        return intent;
    }

    public static Intent makeIntent(Context caller, String feedId, String contentId, ApplicationConstants.ContentListType contentListType, String secondaryTitleText, String profileId, ApplicationConstants.ShortListType shortListType){
        Intent intent = makeIntent(caller, feedId, contentId, contentListType, secondaryTitleText, profileId);
        // Short-list variant; the type chosen here sets the toolbar title through
        // getShortListTypeTitle.
        intent.putExtra("shorts_list_type", shortListType);
        return  intent;
    }

    public static Intent makeIntent(Context caller, String feedId, String contentId, ApplicationConstants.ContentListType contentListType, String secondaryTitleText, String profileId, String endPoint){
        Intent intent = makeIntent(caller, feedId, contentId, contentListType, secondaryTitleText, profileId);
        // Variant with a custom endpoint, which prepareBundle forwards to the list fragment as
        // api_url.
        intent.putExtra("api_url", endPoint);
        return  intent;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow acts like back, so it also passes through the task-root
            // handling in onBackPressed.
            case android.R.id.home:
                this.onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Applies toolbar changes sent by a list fragment, where -1 in the tint or icon field means
     * leave that part unchanged. A blank secondary title leaves the text view as it was.
     */
    @Subscribe
    public void onEvent(ContentListUpdateEvent contentListUpdateEvent) {
        if(mContentListActivityData != null) {
            if (StringUtils.isNotBlank(contentListUpdateEvent.getSecondaryTitle())) {
                mViewBinder.secondaryTitle.setVisibility(View.VISIBLE);
                mContentListActivityData.setTitleSecondaryText(contentListUpdateEvent.getSecondaryTitle());

                if (contentListUpdateEvent.getColorTint() != -1) {
                    mViewBinder.secondaryTitle.setTextColor(contentListUpdateEvent.getColorTint());
                }
            }

            if (contentListUpdateEvent.getSecondaryIcon() != -1) {
                mViewBinder.toolbarImage.setVisibility(View.VISIBLE);
                Drawable secondaryTitleImage  = ContextCompat.getDrawable(this, contentListUpdateEvent.getSecondaryIcon());
                // mutate() gives this drawable its own state, so tinting it does not recolor other
                // drawables loaded from the same resource.
                UIUtil.tintDrawable(secondaryTitleImage.mutate(), contentListUpdateEvent.getColorTint());
                mViewBinder.toolbarImage.setImageDrawable(secondaryTitleImage);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stores the enum itself rather than an ordinal, so the restored bundle takes the
        // non-deep-link branch of extractContentListType.
        outState.putSerializable("content_list_type", contentListType);
        outState.putString("feed_id", feedId);
        outState.putString("content_id", contentId);
        outState.putString("api_url", mEndPoint);
        outState.putString("secondary_title_text", mSecondaryTitleText);
        outState.putString("user_id", mProfileId);
        outState.putString("profile_id", mProfileId);
        outState.putSerializable("shorts_list_type", shortListType);
        super.onSaveInstanceState(outState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final NoNetworkEvent noNetworkEvent) {
        SnackBarUtils.showOfflineSnackBar(this, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final PostNotPublishedEvent event) {
        View coordinatorLayoutView = findViewById(R.id.body);
        // The snackbar is anchored to the body view and shows the string resource carried by the
        // event, with a black background and centered text.
        Snackbar snackbar = Snackbar.make(coordinatorLayoutView, event.resId, Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundColor(getResources().getColor(R.color.black));
        TextView tv = (TextView) snackbarView.findViewById(R.id.snackbar_text);
        snackbar.setActionTextColor(getResources().getColor(R.color.feed_bg_color));
        tv.setGravity(Gravity.CENTER_HORIZONTAL);
        snackbar.show();
    }

    private void openContentLikeFragment() {
        // A likes list needs both the feed and content ids; without either one, the user is
        // notified and the activity closes without adding a fragment.
        if (contentListType == ApplicationConstants.ContentListType.LIKE && (feedId == null || contentId == null)){
            UIUtil.snackBarNotifyAboutWrongOpenParameters();
            finish();
        }
        else {
            mLikesListFragment = new LikesListFragment();
            Bundle contentListFragmentArgs = new Bundle();
            contentListFragmentArgs.putString("feed_id", feedId);
            contentListFragmentArgs.putString("content_id", contentId);
            contentListFragmentArgs.putSerializable("content_list_type", contentListType);
            mLikesListFragment.setArguments(contentListFragmentArgs);
            FragmentUtil.replaceFragment(getSupportFragmentManager(), mLikesListFragment, R.id.root_container, null);
        }
    }

    /**
     * Builds the arguments shared by every non-bookmark list: the caller's card type, such as
     * "ADV:RecentActivity:seeall" for RECENT, plus the profile id, list type, endpoint and
     * short-list type, tagged as a CONTENT_LIST feed.
     */
    private Bundle prepareBundle(String feedCard){
        Bundle args = new Bundle();
        args.putString("user_id", mProfileId);
        args.putString("feed_card", feedCard);
        args.putSerializable("feed_type", ApplicationConstants.FeedType.CONTENT_LIST);
        args.putSerializable("content_list_type", contentListType);
        args.putString("api_url", mEndPoint);
        args.putSerializable("shorts_list_type", shortListType);
        return args;
    }

    private void openContentListFragment(String cardType){
        filteredFeedsFragment = FilteredFeedsFragment.createContentListFragment(prepareBundle(cardType));
        FragmentUtil.replaceFragment(getSupportFragmentManager(), filteredFeedsFragment, R.id.root_container, null);
    }

    /**
     * Runs only after onCreate has ensured the type is non-null, since a switch on a null enum
     * throws NullPointerException.
     */
    private void initializeDataModel() {
        ApplicationConstants.ContentListType contentListType = extractContentListType();
        mContentListActivityData = new ContentListActivityDataModel();
        switch (contentListType) {
            case LIKE:
                initializeLikeListDataModel();
                break;
            case RECENT:
                initializeRecentListDataModel();
                break;
            case SUBMISSION_SUMMARY:
                initializeSubmissionListDataModel();
                break;
            case SEARCH_VIEW_ALL:
                initializeSearchViewAllListDataModel();
                break;
            case BOOKMARK:
                initializeBookmarListDataModel();
                break;
        }
    }

    /**
     * Maps the short-list type to a localized title, and gives an empty string for null or any
     * type not listed. For example, PENDING yields the in_review string.
     */
    private String getShortListTypeTitle() {
        String shortListTypeTitle = StringUtils.EMPTY;
        if (shortListType != null) {
            if (shortListType.equals(ApplicationConstants.ShortListType.SCHEDULED)) {
                shortListTypeTitle = this.getString(R.string.scheduled);
            }  else if (shortListType.equals(ApplicationConstants.ShortListType.ARCHIVED)) {
                shortListTypeTitle = getString(R.string.archived);
            } else if (shortListType.equals(ApplicationConstants.ShortListType.PENDING))  {
                shortListTypeTitle = getString(R.string.in_review);
            } else if (shortListType.equals(ApplicationConstants.ShortListType.PUBLISHED)) {
                shortListTypeTitle = getString(R.string.your_posts);
            } else if (shortListType.equals(ApplicationConstants.ShortListType.RECENT)) {
                shortListTypeTitle = getString(R.string.recent_activity);
            }else if(shortListType.equals(ApplicationConstants.ShortListType.DRAFT)){
                shortListTypeTitle = getString(R.string.drafts);
            }
        }

        return shortListTypeTitle;
    }

    private void initializeTabListener(){
        // ViewPagerOnTabSelectedListener already moves the pager to the chosen tab; the overrides
        // add keyboard hiding and send the body view back to its start transition state.
        mTabSelectedListener = new TabLayout.ViewPagerOnTabSelectedListener(mViewBinder.viewPager){
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                super.onTabSelected(tab);
                UIUtil.hideKeyboard(ContentListActivity.this);
                mViewBinder.body.transitionToStart();
                // Read after super, so it records the page that was just switched to.
                mPreviousTabPosition = mViewBinder.viewPager.getCurrentItem();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                UIUtil.hideKeyboard(ContentListActivity.this);
                // Posts only when the pager has not moved since the last callback; for example,
                // previous 1 and current 1 posts RESELECTED for tab 1.
                if (mPreviousTabPosition == mViewBinder.viewPager.getCurrentItem()) {
                    mViewBinder.body.transitionToStart();
                    EventBus.getDefault().post(new TabSelectionEvents(mPreviousTabPosition, ApplicationConstants.TabSelectionEvent.RESELECTED));
                }

                mPreviousTabPosition = mViewBinder.viewPager.getCurrentItem();
            }
        };
        mViewBinder.tabs.addOnTabSelectedListener(mTabSelectedListener);
    }

    @Override
    public void onBackPressed() {
        // When this activity is the only one in its task, the back stack helper runs before the
        // default back handling finishes it.
        if(isTaskRoot()) {
            DeeplinkBackstackManagment.manageBackstack(this);
        }
        super.onBackPressed();
    }

    private void initializeBookmarListDataModel() {
        mContentListActivityData.setTitle(this.getString(R.string.bookmarks));
        mContentListActivityData.setDisplayTabs(true);
        // Keeps one page on each side alive, so with two tabs both bookmark lists stay loaded.
        mViewBinder.viewPager.setOffscreenPageLimit(1);
        List<String> bookmarkTitle = new ArrayList<>();
        bookmarkTitle.add(getString(R.string.latest));
        bookmarkTitle.add(getString(R.string.unread));
        // The title list sets the page count and also picks each page's filter, since
        // FilterPagerAdapter maps the unread title to UNREAD.
        mFilterPagerAdapter = new FilterPagerAdapter(getSupportFragmentManager(), bookmarkTitle, mViewBinder.viewPager, ApplicationConstants.ContentListType.BOOKMARK, mProfileId);
        mViewBinder.viewPager.setAdapter(mFilterPagerAdapter);
        // setupWithViewPager creates the tabs from the adapter's page titles, and the custom
        // listener is added afterwards.
        mViewBinder.tabs.setupWithViewPager(mViewBinder.viewPager);
        mViewBinder.tabs.setTabTextColors(
                ContextCompat.getColor(this, R.color.actionbar_tab_text_unselected),
                AssetManager.getProgramAccentColor(this));

        initializeTabListener();
    }

    private void initializeSubmissionListDataModel() {
        String shortListTypeTitle = getShortListTypeTitle();
        // The title is empty when no short-list type was passed.
        mContentListActivityData.setTitle(shortListTypeTitle);
        mViewBinder.toolbarImage.setVisibility(View.INVISIBLE);
        mContentListActivityData.setDisplayTabs(false);
    }

    private void initializeRecentListDataModel() {
        String shortListTypeTitle = getShortListTypeTitle();
        // A RECENT list opened with a known short-list type uses that title; otherwise it falls
        // back to the generic recent activity title.
        if(StringUtils.isNotBlank(shortListTypeTitle)) {
            mContentListActivityData.setTitle(shortListTypeTitle);
        } else {
            mContentListActivityData.setTitle(this.getString(R.string.recent_activity));
        }
        mViewBinder.toolbarImage.setVisibility(View.INVISIBLE);
        mContentListActivityData.setDisplayTabs(false);
    }

    private void initializeSearchViewAllListDataModel() {
        // The search title is the secondary text passed by the caller.
        mContentListActivityData.setTitle(mSecondaryTitleText);
        mViewBinder.toolbarImage.setVisibility(View.INVISIBLE);
        mContentListActivityData.setDisplayTabs(false);
    }

    private void initializeLikeListDataModel() {
        mViewBinder.toolbarImage.setVisibility(View.VISIBLE);
        mContentListActivityData.setTitle(this.getString(R.string.likes));
        // For likes, the secondary text shows under the main title in black until a
        // ContentListUpdateEvent with a tint recolors it.
        mViewBinder.secondaryTitle.setTextColor(ContextCompat.getColor(this, R.color.black));
        mContentListActivityData.setTitleSecondaryText(mSecondaryTitleText);
        mContentListActivityData.setDisplayTabs(false);
    }

    @Override
    public void setSelectedFragment(BaseFragment backHandledFragment) {
    }
}
