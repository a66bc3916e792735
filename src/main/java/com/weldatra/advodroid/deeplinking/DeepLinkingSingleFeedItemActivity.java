/*
 * Shows one feed item, passed as a JSON string in the "feed_item" extra, on a swipe-to-dismiss
 * screen. onCreate and onNewIntent both hand the intent to handleDeepLinkIntent, which either
 * swaps a FilteredFeedsFragment into root_container or shows a not-found toast and finishes. Up
 * and back both end in close for the slide-down exit.
 */
package com.weldatra.advodroid.deeplinking;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.activity.SwipeDismissActivity;
import com.weldatra.advodroid.activityfeed.filters.FilteredFeedsFragment;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.databinding.BaseViewModel;
import com.weldatra.advodroid.util.network.JsonUtil;
import com.weldatra.advodroid.util.ui.ToastUtil;
import com.weldatra.advodroid.util.ui.UIUtil;

import org.apache.commons.lang3.StringUtils;

/**
 * A swipe back enabled activity that shows a deep linking feed item.
 *
 */
public class DeepLinkingSingleFeedItemActivity extends SwipeDismissActivity {

    private BaseViewModel mViewBinder;
    /**
     * JSON of the shown item; it is written to saved state only when not blank.
     */
    private String mFeedItem;

    // Create and return an intent to a single feed item
    public static Intent createIntent(Context context, Feed feedItem) {
        Intent intent = new Intent(context, DeepLinkingSingleFeedItemActivity.class);
        // The Feed travels as a JSON string, so the receiver parses nothing here and passes the
        // string straight to the fragment.
        intent.putExtra("feed_item", JsonUtil.objToString(feedItem));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinder = DataBindingUtil.setContentView(this, R.layout.base_fragment_container);

        // The toolbar is only set up when the layout binding has one, so the action bar calls
        // below run only then.
        if (mViewBinder.basetoolbar.toolbar != null) {
            setSupportActionBar(mViewBinder.basetoolbar.toolbar);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        Intent intent = getIntent();

        if (intent != null) {
            handleDeepLinkIntent(intent);
        } else {
            handleLaunchError();
        }
    }

    @Override
    public boolean enableSwipeToNavBack() {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                close();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        handleDeepLinkIntent(intent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

        if (StringUtils.isNotBlank(mFeedItem)) {
            outState.putString("feed_item", mFeedItem);
        }

        super.onSaveInstanceState(outState);
    }

    private void handleDeepLinkIntent(Intent intent) {

        // The extra is assigned to mFeedItem before the test, so a blank value also overwrites any
        // earlier item.
        if (StringUtils.isNotBlank(mFeedItem = intent.getStringExtra("feed_item"))) {

            // A late onNewIntent on a destroyed activity skips the fragment swap instead of
            // committing to a dead fragment manager.
            if (!isDestroyed()) {

                // commitAllowingStateLoss lets the swap go through even after state was saved, at
                // the cost of losing it if the activity is then restored.
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.root_container,
                                FilteredFeedsFragment.createDeepLinkFragment(mFeedItem, intent.getStringExtra("deep_link_origin")))
                        .commitAllowingStateLoss();
            }
        } else {
            handleLaunchError();
        }
    }

    private void handleLaunchError() {
        ToastUtil.show(R.string.api_404_error);
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        close();
    }

    private void close() {
        // The 0 keeps the revealed screen without an enter animation while this one slides down.
        overridePendingTransition(0, R.anim.slide_down);
        UIUtil.handleBackButton(this);
    }
}
