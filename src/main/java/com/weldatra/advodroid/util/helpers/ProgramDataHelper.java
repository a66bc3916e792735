/*
 * Refreshes the current program's membership, program record and profile from the repositories,
 * then compares the fresh program with the cached copy to decide which follow-up work runs: a
 * toolbar refresh event, a cache write, a wallpaper download or a poll-button asset sync. All Rx
 * subscriptions go into one CompositeDisposable, which is disposed when the observed lifecycle
 * reaches ON_DESTROY, so anything added to it afterwards is disposed at once. Image downloads go
 * through downloadAssetsImage, whose subject completes on success and on failure alike, so chained
 * steps carry on even when an image fails. Poll-button assets are compared with the local cache,
 * downloaded one at a time, and then the cache is rewritten.
 */
package com.weldatra.advodroid.util.helpers;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.weldatra.advodroid.AssetManager;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.InputStreamVolleyRequest;
import com.weldatra.advodroid.api.base.ServiceInfoManager;
import com.weldatra.advodroid.api.model.PollButtonAsset;
import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.assistantredux.AssistantTypesRedux;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.datarepository.assistant.AssistantRepository;
import com.weldatra.advodroid.datarepository.profile.ProfileRepository;
import com.weldatra.advodroid.datarepository.programs.ProgramsRepository;
import com.weldatra.advodroid.events.ProgramDataUpdatedEvent;
import com.weldatra.advodroid.events.ToolbarUpdateEvent;
import com.weldatra.advodroid.login.ProgramsCacheUtil;
import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.statemanagers.AppStateManger;
import com.weldatra.advodroid.util.AccountUtils;
import com.weldatra.advodroid.util.ui.SnackBarUtils;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class ProgramDataHelper implements LifecycleObserver {

    /**
     * Used for the offline snackbar, state manager calls and asset file locations.
     */
    private Context context;
    /**
     * Holds every subscription this helper starts, including nested ones, so that onDestroy can
     * cancel them together.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Inject
    AdminService mAdminService;
    @Inject
    CacheManager mCacheManager;
    @Inject
    AssistantRepository mAssistantRepository;
    @Inject
    ProgramsRepository mProgramsRepository;
    @Inject
    ProfileRepository mProfileRepository;
    @Inject
    ServiceInfoManager mServiceInfoManager;

    /**
     * Fields are injected through the application injector before the helper registers on the
     * owner's lifecycle, so onDestroy is later called when that owner is destroyed.
     */
    public ProgramDataHelper(Context context,LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        this.context=context;
        WeldaTraApplication.injector().inject(this);
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    private LifecycleOwner lifecycleOwner;

    // on app launch load local data
    public void initializeLocalData(){
        // Local data loading is the same membership, program and profile chain that
        // getProgramMembership runs.
        getProgramMembership();
    }

    /**
     * Runs membership, then program, then profile as one chain subscribed on the io scheduler with
     * its result delivered on the main thread; an error at any step skips the later steps and
     * reaches the subscriber as the throwable.
     */
    public void getProgramMembership() {
        mCompositeDisposable.add(
                mProgramsRepository.getProgramMembership()
                .flatMap((programMembership) -> {
                    // Analytics are flushed only when the membership's program differs from the
                    // current one and also maps to a different server URL; switching between two
                    // programs served by the same URL skips the flush.
                    if (!StringUtils.equals(programMembership.getProgramId(), AppStateManger.getCurrentProgramId())
                            && !StringUtils.equals(mServiceInfoManager.getSegaServerUrl(programMembership.getProgramId()),
                                mServiceInfoManager.getSegaServerUrl(AppStateManger.getCurrentProgramId())
                            ))    {
                        WeldaTraApplication.getInstance().flushAnalytics();
                    };
                    // The membership is applied only when no current program is set yet or it
                    // belongs to the current program, so a membership for another program leaves
                    // account state alone.
                    if (StringUtils.isBlank(AppStateManger.getCurrentProgramId()) ||
                            StringUtils.equals(programMembership.getProgramId(), AppStateManger.getCurrentProgramId())) {
                        AccountUtils.initProgramMembership(programMembership);
                    }
                    return mProgramsRepository.getProgram();
                })
                .flatMap(program -> {
                    // updateProgram runs inside the chain before the profile fetch starts, so its
                    // cache comparison and any downloads it starts come before the profile result.
                    updateProgram(program);
                    return mProfileRepository.fetchProfile(StateManager.getProfileId());
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((profileData, throwable) -> {
                    // The subscriber receives either the profile or the error from any step of the
                    // chain, never both.
                    if (throwable != null) {
                        SnackBarUtils.showOfflineSnackBar(context, false);
                    } else {
                        // Profile data is stored through the static CacheManager instance, not the
                        // injected mCacheManager field.
                        CacheManager.instance.setProfileData(profileData);
                        WeldaTraApplication.getInstance().updatePendoVisitor(profileData);
                    }
                }));
    }

    //  update the program assets
    private void updateProgram(Program program) {
        // The cached copy is read before the new program's info is written to state, so the
        // comparisons below are old values against new ones.
        Program existingProgram = ProgramsCacheUtil.getCachedProgramData(StateManager.getCurrentProgramId(context));
        AccountUtils.setProgramInfoStateManager(context, program);
        // With no cached program, only the state write above happens: no events, cache writes,
        // wallpaper downloads or poll-button sync.
        if (existingProgram != null) {
            boolean hasUpdates = false;
            // A change in either the header image URL or the theme color posts a toolbar refresh
            // right away.
            if (!StringUtils.equals(existingProgram.getTheme().getProgramHeaderImageUrl(), program.getTheme().getProgramHeaderImageUrl())
                    || !StringUtils.equals(existingProgram.getTheme().getThemeColor(), program.getTheme().getThemeColor())) {
                hasUpdates = true;
                EventBus.getDefault().post(new ToolbarUpdateEvent());
            }
            // Only these two flags cause a direct cache write here; theme changes are cached later
            // by updateProgramInfo once the wallpaper download finishes.
            if (existingProgram.getEnableWeldatraSupport() != program.getEnableWeldatraSupport() || existingProgram.getImageEffectsEnabled() != program.getImageEffectsEnabled()) {
                ProgramsCacheUtil.updateCachedProgramdata(program);
                hasUpdates = true;
            }
            // Poll-button assets are synced on every refresh of a cached program, whether or not
            // anything else changed.
            getPollButtonsAssets(program);
            if (!StringUtils.equals(existingProgram.getTheme().getWallpaperImageUrl(), program.getTheme().getWallpaperImageUrl())) {
                hasUpdates = true;
                loadAssets(program);
            }
            // Only a server base URL going from blank to set counts as an update; a change from
            // one non-blank URL to another does not.
            if (StringUtils.isBlank(existingProgram.getServerBaseUrl()) && StringUtils.isNotBlank(program.getServerBaseUrl())) {
                hasUpdates = true;
            }
            // The logged-in program record is replaced only when something changed and this is the
            // program currently logged into.
            if (hasUpdates && AppStateManger.isCurrentlyLoggedInto(program.getId())) {
                AppStateManger.updateCurrentlyLoggedProgram(program);
            }
        }
    }

    /**
     * Downloads an image; the returned subject completes whether the download succeeds or fails.
     * @param isAsset       - true to store into the login assets directory, false to store as a poll asset file
     */
    public PublishSubject<Object> downloadAssetsImage(String imageUrl, String fileName, String programId, boolean isAsset) {
        // A PublishSubject hands its completion to subscribers that arrive after it fired, so
        // callers still see completion even when the request finishes first.
        PublishSubject<Object> imageDownloadSubject = PublishSubject.create();

        InputStreamVolleyRequest request = null;
        // The destination file is chosen by isAsset: the program's login assets location or a new
        // poll asset file.
        request = new InputStreamVolleyRequest(Request.Method.GET, imageUrl,
                isAsset ? AssetManager.getLoginAssetsDirectory(context,fileName,programId):
                AssetManager.getNewPollAssetsFile(context,fileName,programId),
                (file) -> imageDownloadSubject.onComplete(),
                new ApiErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // After the listener's base error handling, the subject is completed
                        // rather than failed, so callers cannot tell a failed download from a
                        // finished one.
                        super.onErrorResponse(error);
                        imageDownloadSubject.onComplete();
                    }
                });

        // The request starts here when the method is called, not when someone subscribes to the
        // returned subject.
        request.execute();

        return imageDownloadSubject;
    }

    /**
     * Writes the program to the cache and applies its theme's login colors.
     */
    public void updateProgramInfo(Program program){
        ProgramsCacheUtil.updateCachedProgramdata(program);
        StateManager.setLoginColors(program.getTheme(),context);
    }

    /**
     * Downloads the program background images
     * @param program
     */
    private void loadAssets(Program program){

        // A blank wallpaper URL clears the program's assets directory and refreshes the toolbar
        // without any download.
        if(StringUtils.isBlank(program.getWallpaperImageUrl())){
            AssetManager.clearProgramAssetsDir(context,program.getId());

            EventBus.getDefault().post(new ToolbarUpdateEvent());

        } else {

            // Both downloads start as this chain is built, because their arguments are evaluated
            // at once; andThen only orders the waiting, plain first and then blurred, before the
            // final action runs.
            mCompositeDisposable.add(Completable.fromObservable(downloadAssetsImage(program.getWallpaperImageUrl(), AssetManager.getLandingBGFileName(), program.getId(),true))
                    .andThen(Completable.fromObservable(downloadAssetsImage(program.getBlurredWallPaperImageUrl(), AssetManager.getLandingBlurredBGFileName(), program.getId(),true)))
                        .andThen(Completable.fromAction(() -> {
                                    // Caching the program and copying its drawables wait until
                                    // both image requests have finished, whether or not they
                                    // succeeded.
                                    updateProgramInfo(program);
                                    AssetManager.copyProgramDrawables(context, program.getId());

                })).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> {

//                            notify other activities to update their background
                            EventBus.getDefault().post(new ProgramDataUpdatedEvent(false));

                            // The toolbar refresh is posted here only when the theme has no header
                            // image URL.
                            if(StringUtils.isBlank(program.getTheme().getProgramHeaderImageUrl())) {
                                //updates toolbar icon
                                EventBus.getDefault().post(new ToolbarUpdateEvent());
                            }
                        }, (t) -> {
                        }));
        }
    }

    /**
     * Looks up the ASSETS_SYNC action; a null result means no poll-button assets are fetched.
     */
    private void getPollButtonsAssets(Program program){
//        get the assets sync action to fetch poll button assets if present
        mCompositeDisposable.add(mAssistantRepository.getAction(AssistantTypesRedux.BootstrapActionTypesEnum.ASSETS_SYNC.getType())
            .subscribeOn(Schedulers.io())
            .subscribe((actions) -> {

                if (actions != null) {

//                 check if the poll button assets are not cached already and get and validate them
                    mCompositeDisposable.add(mAssistantRepository.getPollButtonAssets(actions)
                            .subscribe((pollButtonsList) ->  {
                                // The server's full list and the program id are passed on for
                                // comparison with the cache.
                                validatePollImages(pollButtonsList.getData(), program.getId());
                            }, throwable -> {
                                Timber.e(throwable);
                            }));
                }
            }, throwable -> {
                Timber.e(throwable);
            }));
    }

    /**
     * A null server list skips the cache read and every download.
     */
    private void validatePollImages(ArrayList<PollButtonAsset> pollButtonsList, String programId) {

//             get already cached assets - match assetKey and updatedAt

        if (pollButtonsList != null) {

                mCompositeDisposable.add(mAssistantRepository.getCachedPollButtonAssets()
                        .subscribeOn(Schedulers.io())
                        .subscribe((assistantActionsList, throwable) -> {

//                if cache empty or different updated at time, needs to download corresponding asset
                            ArrayList<PollButtonAsset> pollButtonUpdatedAssets = new ArrayList<>();
                            // An error from the cache read leaves the list null, which is handled
                            // like an empty cache, so every asset is downloaded. With a non-empty
                            // cache, keys already cached are compared and a key absent from the
                            // cache is added.
                            if (assistantActionsList != null && !assistantActionsList.isEmpty()) {

                                // First pass over the cache: for each cached key, the matching
                                // server asset is queued if its updatedAt differs. For example,
                                // with cache {a@1, b@2} and server {a@1, b@3, c@1}, b is queued
                                // here and c in the second pass.
                                for (PollButtonAsset cachedAsset : assistantActionsList) {

                                    for (PollButtonAsset polls : pollButtonsList) {
                                        if(StringUtils.equals(cachedAsset.getAssetKey(), polls.getAssetKey())){
                                            if (StringUtils.equals(cachedAsset.getUpdatedAt(), polls.getUpdatedAt())) {
                                                // If the assetKey matches and updated_at matches, no need to download the asset image

                                            } else {
//                                              If the asset key matches but updated_at time does not match, add the asset to the download list
                                                pollButtonUpdatedAssets.add(polls);

                                            }
                                            break;
                                        }
                                    }
                                }

                                // Second pass over the server list queues every key missing from
                                // the cache; keys present in both were already handled above.
                                for (PollButtonAsset polls : pollButtonsList) {
                                    boolean isCached = false;
                                    for (PollButtonAsset cachedAsset : assistantActionsList) {
                                        if (StringUtils.equals(cachedAsset.getAssetKey(), polls.getAssetKey())) {
                                            isCached = true;
                                            break;
                                        }
                                    }
                                    if (!isCached) {
                                        pollButtonUpdatedAssets.add(polls);
                                    }
                                }
                            } else {

//                    Cache is empty - download all assets
                                pollButtonUpdatedAssets.addAll(pollButtonsList);
                            }
                            // With nothing to download, the cache is not rewritten at all.
                            if (!pollButtonUpdatedAssets.isEmpty()) {
                                loadPollAssets(pollButtonUpdatedAssets, pollButtonsList, programId, 0);
                            }
                        }));
            }

    }

    /**
     * Downloads run one at a time by recursing on index, and the cache is written once after the
     * last one. For example, with 3 assets, indices 0, 1 and 2 download in turn, then the server's
     * whole list is saved, as the cache write replaces the table.
     */
    private void loadPollAssets(ArrayList<PollButtonAsset> pollButtonUpdatedAssets, ArrayList<PollButtonAsset> pollButtonsList, String programId, int index) {

        // The index must be inside the list; the caller only starts at 0 with a non-empty list.
        PollButtonAsset asset = pollButtonUpdatedAssets.get(index);
//        download the asset, then continue with the next one in the list
        mCompositeDisposable.add(Completable.fromObservable(downloadAssetsImage(asset.getUrl(), asset.getAssetKey() + ".png", programId, false))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()).subscribe(() -> {
//                        only replace on finished downloading
                            pollButtonUpdatedAssets.remove(index);
                            pollButtonUpdatedAssets.add(index, asset);
                            // The next download starts from this completion callback, so downloads
                            // never overlap and run in list order.
                            if (index < pollButtonUpdatedAssets.size() - 1) {
                                loadPollAssets(pollButtonUpdatedAssets, pollButtonsList, programId, index + 1);

                            } else {
//                                cache assets to the database as the downloads finished
                                savePollButtonsAssetsToCache(pollButtonsList);
                            }

                        }, (t) -> {
                        }));


    }

    /**
     * The caller passes the full server list, so the cache ends up matching the server and not
     * just the downloaded subset.
     */
    private void savePollButtonsAssetsToCache(ArrayList<PollButtonAsset> pollButtonUpdatedAssets) {
        mCompositeDisposable.add(mAssistantRepository.updatePollButtonAssetCache(pollButtonUpdatedAssets)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                }, (throwable) -> {
                    Timber.e(throwable);
                }));
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY )
    public void onDestroy(){

        // Skips disposal if it has already happened, so a repeated destroy event does no harm.
        if(mCompositeDisposable!=null && !mCompositeDisposable.isDisposed()){
            mCompositeDisposable.dispose();
        }

    }
}
