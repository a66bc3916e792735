/*
 * Hosts one assistant screen, chosen by a list type read from the launch extras, and places an
 * AssistantDetailsFragment or AssistantSearchFragment in root_container. init picks the type and,
 * if one is found, commits the fragment as a back stack entry. A back stack listener then applies
 * the top fragment's toolbar and finishes the activity once the stack is empty. mBundle is shared
 * state: it starts as the saved state or the intent extras and is replaced by the current intent's
 * extras while the type is read. A new intent reruns init at once while the app is in the
 * foreground, or at the next onStart otherwise.
 */
package com.weldatra.advodroid.assistant;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.analytics.tracking.AssistantAnalytics;
import com.weldatra.advodroid.assistantredux.AssistantDetailsFragment;
import com.weldatra.advodroid.assistantredux.search.AssistantSearchFragment;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.deeplinking.util.DeeplinkBackstackManagment;
import com.weldatra.advodroid.fragment.OnFragmentInteractionInterface;
import com.weldatra.advodroid.ui.ManageToolbarInterface;
import com.weldatra.advodroid.util.network.UrlUtil;
import com.weldatra.advodroid.util.ui.UIUtil;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

@AndroidEntryPoint
public class AssistantContentActivity extends Hilt_AssistantContentActivity implements AssistantSearchView.PopupDisplayCallback, ManageToolbarInterface {

    /**
     * Chosen by init, where null means no screen could be picked; getFragmentToLaunch and the save
     * branch of onSaveInstanceState run only when it is non-null.
     */
    private ApplicationConstants.AssistantListType assistantListType;

    @Inject
    CacheManager cacheManager;

    private Fragment mSelected;

    /**
     * Set when a new intent arrives while the app is in the background, so that onStart runs init
     * and then clears the flag.
     */
    private boolean mNewIntentRecreate;
    private Bundle mBundle;
    private View backgroundView;
    
    @Override
    protected int getLayoutToInflate() {
        return R.layout.assistant_content_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored activity reads the saved state, which onSaveInstanceState filled with the
        // deep-link flag and the type ordinal; a fresh one uses the launch extras.
        mBundle = savedInstanceState == null ? getIntent().getExtras() : savedInstanceState;
        backgroundView = findViewById(R.id.background_view);
        // The background view is shown behind the example popup (see onPopupDisplayed), so a tap
        // outside the search card hides the keyboard.
        backgroundView.setOnClickListener(v -> UIUtil.hideKeyboard(AssistantContentActivity.this));
        // Refreshing on every back stack change keeps the action bar bound to the top fragment's
        // toolbar and ends the activity when the last entry is popped.
        getSupportFragmentManager().addOnBackStackChangedListener(() -> setFragmentToolbar());
        // After recreation the fragment manager restores the earlier fragments itself, so running
        // init again would stack a duplicate.
        if (savedInstanceState == null) {
            init();
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        setFragmentToolbar();
    }

    private void setFragmentToolbar() {
        int backCount = getSupportFragmentManager().getBackStackEntryCount();
        // Only fragments that implement OnFragmentInteractionInterface supply a toolbar, and
        // others leave the action bar as it was; a count of zero means nothing is left to show, so
        // the activity finishes.
        if (backCount > 0) {
            Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.root_container);
            if (currentFragment instanceof OnFragmentInteractionInterface) {
                setToolbar(((OnFragmentInteractionInterface) currentFragment).getToolbar(), null, true);
            }
        } else {
            finish();
        }
    }

    /**
     * Initializes all UI elements
     */
    private void init() {
        assistantListType = extractAssistantListType(mBundle);
        // A missing or unmatched type ends the activity before any fragment transaction, so
        // getFragmentToLaunch never switches on null.
        if (assistantListType == null) {
            finish();
            return;
        }

        launchAssistantFragment();
    }

    private void launchAssistantFragment() {
        // Each init adds a new back stack entry, so the one-entry rule in onBackPressed and the
        // empty-stack finish in setFragmentToolbar both apply to it. commitAllowingStateLoss lets
        // init run from onNewIntent or onStart after the state has been saved, where a plain
        // commit would throw.
        getSupportFragmentManager()
                .beginTransaction()
                .addToBackStack(null)
                .replace(R.id.root_container, getFragmentToLaunch()).commitAllowingStateLoss();
    }

    private ApplicationConstants.AssistantListType extractAssistantListType(Bundle bundle) {
        // getListTypeFromIntent also replaces mBundle with the current intent's extras, so
        // whenever extras exist the deep-link flag below is read from them.
        String type = getListTypeFromIntent();
        // The type is taken from the extras only when they carry the deep-link flag; otherwise the
        // field keeps its current value, which is null on a first launch.
        if (StringUtils.isNotBlank(type) && mBundle.getBoolean("is_deep_link_flag")) {
            ApplicationConstants.AssistantListType[] types = ApplicationConstants.AssistantListType.values();
            for (ApplicationConstants.AssistantListType listType : types) {
                // The string holds the enum ordinal in decimal, so "2" matches the third declared
                // AssistantListType constant; it is parsed on each pass, and a non-numeric value
                // throws NumberFormatException.
                if (listType.ordinal() == Integer.parseInt(type)) {
                    assistantListType = listType;
                    break;
                }
            }
        }
        return assistantListType;
    }

    private Fragment getFragmentToLaunch() {

        // The optional title may arrive URL-encoded and is decoded before use; a blank title falls
        // back to each case's default string.
        String mTitle = mBundle.getString("title");
        if (StringUtils.isNotBlank(mTitle)) {
            mTitle = UrlUtil.decode(mTitle, getClass().getSimpleName());
        }

        // Most cases open AssistantDetailsFragment with a title and an optional id string (ids,
        // item_id or service_id); RESOURCES passes no title or id, and SEARCH builds a search
        // fragment from the endpoint and request extras.
        switch (assistantListType) {
            case NOTIFICATIONS:
                return AssistantDetailsFragment.newInstance(
                        assistantListType,
                        getString(R.string.notification_title),
                        mBundle.getString("ids", ""));

            case RESOURCES:
                BehaviorAnalytics.trackEvent("ADV: Resources:load");
                return AssistantDetailsFragment.newInstance(
                        assistantListType,
                        null,
                        null);

            case ANSWERED_POLLS:
                return AssistantDetailsFragment.newInstance(
                        assistantListType,
                        StringUtils.isNotBlank(mTitle) ? mTitle : getString(R.string.answered_polls),
                        null);

            case SEARCH:
                String searchContext = mBundle.getString("assistant_search_type", "");
                AssistantAnalytics.trackSearchLoad(searchContext);
                return AssistantSearchFragment.newInstance(mTitle,
                        searchContext,
                        mBundle.getString("endpoint"),
                        mBundle.getString("api_verb", ""),
                        mBundle.getString("payload", ""),
                        StringUtils.isNoneBlank(mBundle.getString("service_command", "")),
                        StringUtils.isNoneBlank(mBundle.getString("hide_search_bar", ""))
                        );

            case POLL:
                return AssistantDetailsFragment.newInstance(
                        assistantListType,
                        getString(R.string.answered_polls),
                        mBundle.getString("item_id", ""));

            case TODO:
                return AssistantDetailsFragment.newInstance(
                        assistantListType,
                        StringUtils.isNotBlank(mTitle) ? mTitle : getString(R.string.todo),
                        mBundle.getString("item_id", ""));

            case SERVICE:
                String serviceId = mBundle.getString("service_id", "");
                BehaviorAnalytics.builder().put("service_id",
                        serviceId).track("ADV:AssistantServiceLanding:load");
                return AssistantDetailsFragment.newInstance(
                        assistantListType,
                        StringUtils.isNotBlank(mTitle) ? mTitle : getString(R.string.services),
                        serviceId);
            default:
                // Reached by any AssistantListType constant that has no case above.
                throw new IllegalArgumentException("Unknown list type: " + assistantListType);
        }

    }


    @Override
    protected void onStart() {
        super.onStart();
        // Runs the init that onNewIntent deferred, clearing the flag first so a later onStart does
        // not launch again.
        if (mNewIntentRecreate) {
            mNewIntentRecreate = false;
            init();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        if (assistantListType != null) {
            // Stores the type as a decimal ordinal string, the same form the deep-link extra uses,
            // together with the deep-link flag.
            savedInstanceState.putBoolean("is_deep_link_flag", (mBundle != null && mBundle.getBoolean("is_deep_link_flag")));
            savedInstanceState.putString("assistant_list_type", String.valueOf(assistantListType.ordinal()));
            super.onSaveInstanceState(savedInstanceState);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent, which getListTypeFromIntent reads when
        // init runs.
        setIntent(intent);
        // Each init replaces the shown fragment and adds another back stack entry.
        if (WeldaTraApplication.getInstance().isAppInForeground) {
            init();
        } else {
            mNewIntentRecreate = true;
        }
    }

    @Override
    public void onBackPressed() {
        // With one entry left, popping would empty root_container, so the activity finishes
        // instead; when it is the task root, DeeplinkBackstackManagment also handles the back
        // navigation.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finish();
            if (isTaskRoot()) {
                DeeplinkBackstackManagment.manageBackstack(this);
            }
        } else {
            super.onBackPressed();
        }
    }

    private String getListTypeFromIntent() {
        String listType = null;
        // Returns null when there is no intent or no extras, and mBundle is then left as it was.
        if(getIntent() != null && getIntent().getExtras() != null){
            mBundle = getIntent().getExtras();
            listType = mBundle.getString("assistant_list_type");
        }
        return listType;
    }

    @Override
    public void onPopupDisplayed(boolean isDisplayed) {
        // Shows the tap-catching background only while the search example popup is open.
        backgroundView.setVisibility(isDisplayed ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setToolbar(Toolbar toolbar, String title, boolean prevEnabled) {
        // The title is set after the toolbar becomes the support action bar; setFragmentToolbar
        // passes a null title and enables the back arrow.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
            getSupportActionBar().setHomeButtonEnabled(prevEnabled);
            getSupportActionBar().setDisplayHomeAsUpEnabled(prevEnabled); // show back button
        }
    }
}
