package com.weldatra.advodroid.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.weldatra.advodroid.AssetManager;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.base.InputStreamVolleyRequest;
import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.datarepository.feeds.FeedDataRepository;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;
import com.weldatra.advodroid.events.AssetsUpdatedEvent;
import com.weldatra.advodroid.login.ProgramsCacheUtil;
import com.weldatra.advodroid.login.authentication.LoginActivity;
import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.model.ProgramResponse;
import com.weldatra.advodroid.security.SkipSecureCheckActivity;
import com.weldatra.advodroid.statemanagers.AppStateManger;
import com.weldatra.advodroid.userprofile.SessionManager;
import com.weldatra.advodroid.util.network.JsonUtil;
import com.weldatra.advodroid.util.ui.SnackBarUtils;
import com.weldatra.advodroid.util.ui.ToastUtil;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * This Activity is responsible for
 * 1. Downloading the new assets
 * 2. Navigating to the login screen
 * <p>
 * It is not responsible for the check to decide whether login Assets should be updated or not
 */
@AndroidEntryPoint
public class AssetsLoadingActivity extends Hilt_AssetsLoadingActivity implements SkipSecureCheckActivity {

    //Intent data consts
    private static final String EXTRA_LINKDATA = "extra_link_data";
    /**
     * Extra keys. "program" is read only when the deep-link flag is set and no program id extra
     * was given.
     */
    private static final String EXTRA_PROGRAM_ID = "extra_program_id";
    private static final String EXTRA_PROGRAM_INFO = "extra_program_info";
    private static final String EXTRA_SWITCH_PROGRAM = "extra_switch_program";
    private static final String EXTRA_PROGRAM_DOMAIN = "extra_program_domain";
    private static final String EXTRA_PROGRAM = "program";

    private Uri mLinkData;
    private Program mSelectedProgram;
    private boolean mSwitchProgram;
    private String mProgramDomain;

    @Inject
    protected AdminService mAdminService;
    @Inject
    FeedDataRepository mFeedRepository;
    @Inject
    CacheManager mCacheManager;

    /**
     * Holds the clear and download work so that onDestroy can dispose it and no navigation runs
     * after the activity is gone.
     */
    private CompositeDisposable mUpdateAssetsdisposable = new CompositeDisposable();

    /**
     * Load assets for a whole program
     * @param callingActivity The Activity that is trying to launch this activity
     * @param program The program whose assets will be updated
     * @return An Intent that will start this activity
     */
    public static Intent createIntent(Context callingActivity, Program program) {
        Intent intent = new Intent(callingActivity, AssetsLoadingActivity.class);
        // The program travels as JSON text and is parsed back into a Program in onCreate.
        intent.putExtra(EXTRA_PROGRAM_INFO, JsonUtil.objToString(program));
        return intent;
    }

    /**
     * Load assets for a program using a program Id
     * @param callingActivity The Activity that is trying to launch this activity
     * @param programId The ID of the program whose assets will be updated
     * @return An Intent that will start this activity
     */
    public static Intent createIntent(Context callingActivity, String programId) {
        Intent intent = new Intent(callingActivity, AssetsLoadingActivity.class);
        intent.putExtra(EXTRA_PROGRAM_ID, programId);
        return intent;
    }

    /**
     * Assets Loading with deeplink
     * @param callingActivity The Activity that is trying to launch this activity
     * @param linkData The deeplink to use to load the new program
     * @return An Intent that will start this activity
     */
    public static Intent createIntent(Context callingActivity, Uri linkData) {
        Intent result = new Intent(callingActivity, AssetsLoadingActivity.class);
        // linkData must not be null; it is stored as a string and parsed back with Uri.parse in
        // onCreate.
        result.putExtra(EXTRA_LINKDATA, linkData.toString());
        return result;
    }


    /**
     * Start the Assets Activity with a program domain
     * @param callingActivity The Activity that is trying to launch this activity
     * @param programDomain The domain to fetch the program
     * @return An Intent that will start this activity
     */
    public static Intent createIntent(Context callingActivity, String programDomain, boolean switchProgram) {
        // Domain lookup. The switch flag decides whether the login screen opens once assets are
        // loaded.
        Intent intent = new Intent(callingActivity, AssetsLoadingActivity.class);
        intent.putExtra(EXTRA_PROGRAM_DOMAIN, programDomain);
        intent.putExtra(EXTRA_SWITCH_PROGRAM, switchProgram);
        return intent;
    }

    /**
     * Load assets for a whole program
     * @param callingActivity The Activity that is trying to launch this activity
     * @param program The program whose assets will be updated
     * @param switchToProgram if true, the login screen for the program is opened afterwards
     * @return An Intent that will start this activity
     */
    public static Intent createIntent(Context callingActivity, Program program, boolean switchToProgram) {
        Intent result = createIntent(callingActivity, program);
        result.putExtra(EXTRA_SWITCH_PROGRAM, switchToProgram);
        return result;
    }

    /**
     * Assets Loading with deeplink
     * @param callingActivity The Activity that is trying to launch this activity
     * @param linkData The deeplink to use to load the new program
     * @param switchToProgram if true, the login screen for the program is opened afterwards
     * @return An Intent that will start this activity
     */
    public static Intent createIntent(Context callingActivity, Uri linkData, boolean switchToProgram) {
        Intent result = createIntent(callingActivity, linkData);
        result.putExtra(EXTRA_SWITCH_PROGRAM, switchToProgram);
        return result;
    }

    /**
     * Load assets for a program using a program Id
     * @param callingActivity The Activity that is trying to launch this activity
     * @param programId The ID of the program whose assets will be updated
     * @param switchToProgram if true, the login screen for the program is opened afterwards
     * @return An Intent that will start this activity
     */
    public static Intent createIntent(Context callingActivity, boolean switchToProgram,String programId) {
        // The boolean comes first here so this overload is told apart from the (String, boolean)
        // domain overload.
        Intent result = createIntent(callingActivity, programId);
        result.putExtra(EXTRA_SWITCH_PROGRAM, switchToProgram);
        return result;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean mShouldSwitchProgram;
        Intent intent = getIntent();
        Boolean isDeepLinkFlag= intent.getBooleanExtra("is_deep_link_flag", false);
        String programId ;
        // Runs on every start, even when onCreate finishes at once because no source was given.
        mFeedRepository.synchronizeDataBaseFeeds();
        String linkData = intent.getStringExtra(EXTRA_LINKDATA);
        String programInfo = intent.getStringExtra(EXTRA_PROGRAM_INFO);
        programId = intent.getStringExtra(EXTRA_PROGRAM_ID);
        mSelectedProgram = JsonUtil.parseJSON(programInfo, Program.class);
        mShouldSwitchProgram = intent.getBooleanExtra(EXTRA_SWITCH_PROGRAM, false);
        // A deep-link launch always counts as a program switch, whatever EXTRA_SWITCH_PROGRAM
        // says.
        mSwitchProgram = mShouldSwitchProgram || isDeepLinkFlag;
        mProgramDomain = intent.getStringExtra(EXTRA_PROGRAM_DOMAIN);

        if(isDeepLinkFlag &&(StringUtils.isEmpty(programId))) {
             programId = intent.getStringExtra(EXTRA_PROGRAM);
        }

        // The first source found wins: a full program, then an id, then a deeplink, then a domain.
        // Id and domain must not be blank, but the link only needs to be non-empty.
        boolean shouldLoadView = true;
        if (mSelectedProgram != null) {
            updateAssets();
        } else if (StringUtils.isNotBlank(programId)) {
            loadProgramById(programId);
        } else if (StringUtils.isNotEmpty(linkData)) {
            mLinkData = Uri.parse(linkData);
            String brandSlug = ProgramsCacheUtil.extractBrandSlugFromUri(mLinkData);
            String programUUID = ProgramsCacheUtil.extractProgramSlugFromUri(mLinkData);
            loadProgramBySlug(programUUID, brandSlug);
        } else if (StringUtils.isNotBlank(mProgramDomain)){
            loadProgramByDomain(mProgramDomain);
        } else {
            // There is nothing to load, so the activity finishes without setting a layout.
            shouldLoadView = false;
            finish();
        }
        if (shouldLoadView) {
            DataBindingUtil.setContentView(this, R.layout.activity_assets_loading);
        }
    }

    private void loadAssets() {
        AssetsLoadingActivity activity = this;
        // Both image downloads and the cache and color update run in parallel. Only completion
        // matters. Downloads complete even when they fail, and any error still leads to
        // onAssetsUpdated, so navigation happens either way.
        mUpdateAssetsdisposable.add(Observable.merge(downloadAssetsImage(mSelectedProgram.getWallpaperImageUrl(), AssetManager.getLandingBGFileName()),
                downloadAssetsImage(mSelectedProgram.getBlurredWallPaperImageUrl(), AssetManager.getLandingBlurredBGFileName()),
                Completable.fromAction(() -> activity.updateProgramInfo())
                        .subscribeOn(Schedulers.io()).toObservable())
                .ignoreElements()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                () -> activity.onAssetsUpdated(),
                (throwable) -> {
                    ToastUtil.show(getBaseContext(), R.string.parameters_verification, Toast.LENGTH_SHORT);
                    onAssetsUpdated();
                }
        ));
    }

    /**
     * The returned subject never emits items or errors. It completes on success and on failure
     * alike, so one missing image does not stop the merge. Completion is kept for late subscribers
     * if the request ends first.
     */
    private PublishSubject<Object> downloadAssetsImage(String url, String fileName){
        PublishSubject<Object> returnSubject = PublishSubject.create();
        // Images are saved in this program's login assets directory, which updateAssets clears
        // before loadAssets runs.
        InputStreamVolleyRequest subjectRequest = new InputStreamVolleyRequest(Request.Method.GET,
                url,
                AssetManager.getLoginAssetsDirectory(this, fileName, mSelectedProgram.getId()),
                (file) -> returnSubject.onComplete(),
                new ApiErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        super.onErrorResponse(volleyError);
                        returnSubject.onComplete();
                    }
                });
        subjectRequest.execute();
        return returnSubject;
    }

    private void updateProgramInfo() {
        ProgramsCacheUtil.updateCachedProgramdata(mSelectedProgram);
        StateManager.setLoginColors(mSelectedProgram.getTheme(), AssetsLoadingActivity.this);
    }

    /**
     * Navigation order: a program switch opens login, then a deeplink is forwarded, then login
     * opens only if there is no session or it is inactive. With an active session and no link, no
     * screen is started here. The event is posted in every case.
     */
    private void onAssetsUpdated() {
        if (mSwitchProgram) {
            startActivity(LoginActivity.makeIntent(AssetsLoadingActivity.this, mSelectedProgram));
        } else if (mLinkData != null) {
            Intent intent = DeeplinkHandler.createIntent(AssetsLoadingActivity.this);
            intent.setData(mLinkData);
            startActivity(intent);
        } else if (StringUtils.isBlank(StateManager.getSessionId(this)) || !SessionManager.isSessionActive(this)) {
            startActivity(LoginActivity.makeIntent(AssetsLoadingActivity.this, mSelectedProgram));
        }
        EventBus.getDefault().post(new AssetsUpdatedEvent(mSelectedProgram.getId()));
        finish();
    }

    /**
     * Timeouts offer a retry that reissues the same request. Server errors go to
     * processUnresolvedError with that same retry.
     */
    public void loadProgramById(final String programId) {
        AssetsLoadingActivity activity = this;
        mAdminService.getProgram(this, null, programId,
                programResponse -> activity.processProgramResponse(programResponse),
                new ApiErrorListener() {
                    @Override
                    protected void handleNoNetwork(ApiErrorResponse apiErrorResponse) {
                        SnackBarUtils.showOfflineSnackBar(AssetsLoadingActivity.this, true, false);
                    }

                    @Override
                    protected void handleTimeOut(ApiErrorResponse apiErrorResponse) {
                        SnackBarUtils.showTimeoutSnackBar(AssetsLoadingActivity.this,
                                () -> loadProgramById(programId));
                    }

                    @Override
                    protected void handleServerError(ApiErrorResponse apiErrorResponse) {
                        super.handleServerError(apiErrorResponse);
                        processUnresolvedError(apiErrorResponse, () -> loadProgramById(programId));
                    }
                });
    }

    /**
     * The arguments are program slug then brand slug. The service takes brand slug first.
     */
    private void loadProgramBySlug(String programSlug,String brandSlug) {
        AssetsLoadingActivity activity = this;
        mAdminService.getProgramsBrandSlug(brandSlug,
                programSlug, programResponse -> activity.processProgramResponse(programResponse),
                new ApiErrorListener() {
                    @Override
                    protected void handleNoNetwork(ApiErrorResponse apiErrorResponse) {
                        SnackBarUtils.showOfflineSnackBar(AssetsLoadingActivity.this, true, false);
                    }

                    @Override
                    protected void handleTimeOut(ApiErrorResponse apiErrorResponse) {
                        SnackBarUtils.showTimeoutSnackBar(AssetsLoadingActivity.this,
                                () -> loadProgramBySlug(programSlug,brandSlug));
                    }

                    @Override
                    protected void handleServerError(ApiErrorResponse apiErrorResponse) {
                        super.handleServerError(apiErrorResponse);
                        processUnresolvedError(apiErrorResponse, () -> loadProgramBySlug(programSlug,brandSlug));
                    }
                });
    }

    private void loadProgramByDomain(String programDomain) {
        AssetsLoadingActivity activity = this;
        mAdminService.getProgramDomain(programDomain,
                programResponse -> activity.processProgramResponse(programResponse),
                new ApiErrorListener() {
                    @Override
                    protected void handleNoNetwork(ApiErrorResponse apiErrorResponse) {
                        SnackBarUtils.showOfflineSnackBar(AssetsLoadingActivity.this, true, false);
                    }

                    @Override
                    protected void handleTimeOut(ApiErrorResponse apiErrorResponse) {
                        SnackBarUtils.showTimeoutSnackBar(AssetsLoadingActivity.this,
                                () -> loadProgramByDomain(programDomain));
                    }

                    @Override
                    protected void handleServerError(ApiErrorResponse apiErrorResponse) {
                        super.handleServerError(apiErrorResponse);
                        processUnresolvedError(apiErrorResponse, () -> loadProgramByDomain(programDomain));
                    }
                });
    }

    /**
     * Only the first returned program is used. A null or empty response clears the deferred
     * deeplink and goes to the feed, or to the launcher if no program is logged in.
     */
    private void processProgramResponse(ProgramResponse programResponse) {
        if (programResponse != null && programResponse.getPrograms() != null && programResponse.getPrograms().size() > 0) {
            mSelectedProgram = programResponse.getPrograms().get(0);
            // Does not start clearing or downloads once the activity is finishing.
            if (!isFinishing()) {
                updateAssets();
            }
        } else {
            ToastUtil.show(getBaseContext(), getString(R.string.parameters_verification), Toast.LENGTH_SHORT);
            mCacheManager.setDeferredDeeplink(null);
            if (AppStateManger.isCurrentlyLoggedIntoPrograms()) {
                launchFeed();
            } else {
                launchLoginFLow();
            }
        }
    }

    /**
     * Clears this program's login assets on an io thread. loadAssets then runs on that same
     * thread, so the new files are never written into a directory still being cleared.
     */
    private void updateAssets() {
        AssetsLoadingActivity activity = this;
        mUpdateAssetsdisposable.add(Completable.fromAction(() -> AssetManager.clearLoginAssetsDir(getApplication(),
                mSelectedProgram.getId()))
                .doOnComplete(() -> activity.loadAssets())
                .subscribeOn(Schedulers.io()).subscribe(() -> {},
                (throwable) -> {
                    ToastUtil.show(getBaseContext(), R.string.parameters_verification, Toast.LENGTH_SHORT);
                    loadAssets();
                }));
    }

    @Override
    protected void onDestroy() {
        // Stops any pending clear or download so their callbacks cannot start activities after
        // destruction.
        if (mUpdateAssetsdisposable != null && !mUpdateAssetsdisposable.isDisposed()) {
            mUpdateAssetsdisposable.dispose();
        }
        super.onDestroy();
    }

    private void processUnresolvedError(ApiErrorResponse apiErrorResponse, Runnable runnable) {
        // 404, 401 and 403 are treated as final. The message is the first server error's title, or
        // a generic text. The deferred deeplink is dropped and the user leaves this screen. Any
        // other code offers a retry.
        if (apiErrorResponse.errorCode == 404 || apiErrorResponse.errorCode == 401 || apiErrorResponse.errorCode == 403) {
            String message;
            if (apiErrorResponse.hasErrors()) {
                ApiErrorResponse.Error serverError = apiErrorResponse.getErrors().get(0);
                message = serverError.getTitle();
            } else {
                message = getString(R.string.parameters_verification);
            }
            ToastUtil.show(getBaseContext(), message, Toast.LENGTH_SHORT);
            mCacheManager.setDeferredDeeplink(null);
            if (AppStateManger.isCurrentlyLoggedIntoPrograms()) {
                launchFeed();
            } else {
                launchLoginFLow();
            }

        } else {
            SnackBarUtils.showTimeoutSnackBar(this, () -> {
                // A null retry action makes the snackbar's retry do nothing.
                if (runnable != null) {
                    runnable.run();
                }
            });
        }
    }

    private void launchLoginFLow() {
        // Finishes after launching so this screen is not left on the back stack.
        Intent launchIntent = LauncherActivity.createIntent(getApplication());
        startActivity(launchIntent);
        finish();
    }

    private void launchFeed() {
        startActivity(MainActivity.makeIntent(this));
        finish();
    }
}
