/*
 * Hosts the content submission screen. It refuses to open for logged-out, guest or registering
 * sessions, or when submission is switched off. Otherwise it inflates the layout and lets
 * SubmissionHandlerFactory pick a BaseSubmissionHandler for the incoming intent. From then on the
 * handler does the work: keyboard visibility events, activity results with known request codes,
 * permission results, back presses and the publish settings callbacks are all passed to it. A new
 * intent builds a new handler in place of the old one, and launchContentEdit is the entry point
 * for editing an existing feed item.
 */
package com.weldatra.advodroid.submitcontent;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.databinding.SubmitContentNewViewModel;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;
import com.weldatra.advodroid.deeplinking.router.RouteHelper;
import com.weldatra.advodroid.deeplinking.util.DeeplinkBackstackManagment;
import com.weldatra.advodroid.events.KeyboardVisibilityEvent;
import com.weldatra.advodroid.mediaPicker.internal.ui.MediaSelectionFragment;
import com.weldatra.advodroid.submitcontent.channelselection.ChannelsSelectionActivity;
import com.weldatra.advodroid.submitcontent.contentPicker.ImageContentPicker;
import com.weldatra.advodroid.submitcontent.contentPicker.VideoContentPicker;
import com.weldatra.advodroid.submitcontent.handler.BaseSubmissionHandler;
import com.weldatra.advodroid.submitcontent.model.SubmissionPublishSettingsModel;
import com.weldatra.advodroid.submitcontent.submitprefrences.SubmitPreferenceBottomSheet;
import com.weldatra.advodroid.userprofile.ConfirmIdentityActivity;
import com.weldatra.advodroid.userprofile.SessionManager;
import com.weldatra.advodroid.util.Cache;
import com.weldatra.advodroid.util.text.KeyboardObserver;
import com.weldatra.advodroid.util.ui.ToastUtil;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SubmitContentActivity extends Hilt_SubmitContentActivity
        implements SubmitPreferenceBottomSheet.SubmitPreferenceBottomSheetInterface {
    /**
     * Extra key for the id of the feed item to edit; launchContentEdit also stores the Feed itself
     * under this id in the shared LRU cache.
     */
    public static final String FEED_ITEM_ID = "feed_item_id";

    /**
     * Extra key, and the value for it, that mark the launch as an edit of existing content.
     */
    public static final String CONTENT_ACTION = "submit_action_type";
    public static final String CONTENT_ACTION_TYPE_EDIT = "submit_action_type_edit";


    private SubmitContentNewViewModel mViewBinder;
    private KeyboardObserver mKeyboardObserver;
    /**
     * Chosen per intent by SubmissionHandlerFactory and replaced on each new intent; nearly every
     * callback below forwards to it.
     */
    private BaseSubmissionHandler mBaseSubmissionHandler;

    @Inject
    CacheManager mCacheManager;

    public static void launchContentEdit(Context context, Feed feed) {
        // The Feed object travels through the process-wide LRU cache keyed by its id, not through
        // the intent; only the id, the edit action and the content type go in as extras, and the
        // tap is tracked after the activity is started.
        String id = feed.getAttributes().getId();
        Cache.getInstance().getLru().put(id, feed);
        Intent intent = new Intent(context, SubmitContentActivity.class);
        intent.putExtra(FEED_ITEM_ID, id);
        intent.putExtra(CONTENT_ACTION, CONTENT_ACTION_TYPE_EDIT);
        intent.putExtra("submit_content_type", feed.getAttributes().getContentType());
        context.startActivity(intent);
        BehaviorAnalytics.builder()
                .put("content_id", id)
                .track("ADV:ContentCard:Menu:Edit:tap");
    }

    @Subscribe
    public void onEvent(KeyboardVisibilityEvent event) {
        // The handler is null when the factory found none for the intent, so events are dropped
        // then.
        if (mBaseSubmissionHandler != null) {
            mBaseSubmissionHandler.handleKeyboardChanged(event.isOpened);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent receivedIntent = getIntent();

        // mCacheManager is usable here because super.onCreate has already run field injection; a
        // logged-out user's shared extras and MIME type are kept in it before the screen closes.
        if (!SessionManager.isUserLoggedIn(this)) {
            if (receivedIntent != null) {
                mCacheManager.setShareableExtra(receivedIntent.getExtras(), receivedIntent.getType());
            }
            finish();
            return;
        }

        // Each failed check shows its own toast inside isAllowSubmitContent before this screen
        // finishes.
        if (!isAllowSubmitContent()) {
            finish();
            return;
        }

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        mViewBinder = DataBindingUtil.setContentView(this, R.layout.activity_submit_content);
        setupToolbar();
        // Order matters: the binding must exist before the handler is built from it, and the
        // keyboard observer watches the binding's root view.
        initializeIntent(receivedIntent);
        initKeyboardListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered only while resumed, so keyboard events reach the handler just in the
        // foreground; pairing with onPause also avoids registering the same subscriber twice,
        // which EventBus rejects.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    private void initKeyboardListener() {
        mKeyboardObserver = new KeyboardObserver(mViewBinder.getRoot(), mViewBinder.getRoot().getViewTreeObserver(), this);
        mKeyboardObserver.registerKeyboardEvents();
    }

    private boolean isAllowSubmitContent() {
        boolean isGuest = SessionManager.isSessionGuest(this);
        // The feature switch is checked before the session mode, so a disabled feature shows
        // feature_unavailable even to guests.
        if (!StateManager.getAllowSubmitContent(this)) {
            ToastUtil.show(this, R.string.feature_unavailable, Toast.LENGTH_LONG);
            return false;
        }
        if (isGuest || SessionManager.isSessionRegistering(getApplication())) {
            ToastUtil.show(this, isGuest ? R.string.guest_mode_submit_tab : R.string.registering_mode_submit_tab, Toast.LENGTH_LONG);
            return false;
        }
        return true;
    }

    private void initializeIntent(Intent receivedIntent) {
        mBaseSubmissionHandler = SubmissionHandlerFactory.Companion.initializeHandler(this, mViewBinder, receivedIntent);


        // A null handler means the factory could not handle this intent: the user gets a
        // share_fail toast and is sent to the submit route through the deeplink handler instead.
        if (mBaseSubmissionHandler!= null) {
            mBaseSubmissionHandler.updateData(receivedIntent);
        } else {
            ToastUtil.show(this, R.string.share_fail, Toast.LENGTH_LONG);
            startActivity(DeeplinkHandler.createIntent(this, Uri.parse(RouteHelper.getSCLinkSubmit())));
            finish();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only these request codes reach the handler; any other result is ignored here.
        if (
                requestCode == ImageContentPicker.SELECT_IMAGE ||
                        requestCode == ImageContentPicker.TAKE_PICTURE ||
                        requestCode == ImageContentPicker.CROP_PICTURE ||
                        requestCode == VideoContentPicker.SELECT_VIDEO ||
                        requestCode == VideoContentPicker.TRIM_VIDEO ||
                        requestCode == VideoContentPicker.CAPTURE_VIDEO ||
                        requestCode == BaseSubmissionHandler.REQUEST_EDIT_ARTICLE ||
                        requestCode == ConfirmIdentityActivity.PROFILE_UPDATED ||
                        requestCode == MediaSelectionFragment.REQUEST_CODE_PREVIEW ||
                        requestCode == ChannelsSelectionActivity.CHANNEL_SELECTION_RESULT
        ) {
            mBaseSubmissionHandler.handleOnActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the latest intent before a new handler replaces the old
        // one.
        setIntent(intent);
        initializeIntent(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        mBaseSubmissionHandler.handleRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so whether the screen closes is decided entirely by
        // the handler.
        mBaseSubmissionHandler.onBackPressed();
    }

    @Override
    public void finish() {
        super.finish();

        // After finishing, backstack management from the deeplinking package runs only when this
        // activity was the root of its task.
        if (isTaskRoot())
            DeeplinkBackstackManagment.manageBackstack(this);
    }

    // A publish settings sheet recreated with this screen reaches the current handler through these.
    @Override
    public void archive(@NonNull SubmissionPublishSettingsModel contentViewModel) {
        mBaseSubmissionHandler.archive(contentViewModel);
    }

    @Override
    public void saveContent(@NonNull SubmissionPublishSettingsModel contentViewModel) {
        mBaseSubmissionHandler.saveContent(contentViewModel);
    }

    @Override
    public void saveDraft(@NonNull SubmissionPublishSettingsModel contentViewModel) {
        mBaseSubmissionHandler.saveDraft(contentViewModel);
    }

    @Override
    public void publishSettings(@NonNull SubmissionPublishSettingsModel contentViewModel) {
        mBaseSubmissionHandler.publishSettings(contentViewModel);
    }

    private void setupToolbar() {
        setSupportActionBar(mViewBinder.toolbarSubmit);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
    }
}
