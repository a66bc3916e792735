/*
 * Shows one paged list of assistant cards loaded from the endpoint passed in the arguments, under
 * a motion-layout header whose transition depends on the list type and the session state. onCreate
 * reads the arguments, onCreateView inflates the binding and picks the transition, and
 * onActivityCreated does one of three things: builds the paging pipeline, shows a guest prompt for
 * an inactive session, or shows the error state when no endpoint was given. The pipeline is a data
 * source factory and a boundary callback that share one CompositeDisposable and one fetching
 * callback, which drives the loading flag, the multistate view and the header. Pull-to-refresh
 * either invalidates that pipeline or rebuilds it, and onDestroyView calls the factory's cache
 * cleanup and drops pending subscriptions.
 */
package com.weldatra.advodroid.assistantredux;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.analytics.tracking.AssistantAnalytics;
import com.weldatra.advodroid.assistant.AssistantPagedListAddapter;
import com.weldatra.advodroid.assistantredux.data.AssistantDataSourceFactory;
import com.weldatra.advodroid.assistantredux.data.BoundaryCallbackFactory;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel;
import com.weldatra.advodroid.assistantredux.models.HeaderCardModel;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.databinding.AssistantDetailsFragmentViewModel;
import com.weldatra.advodroid.events.AssistantEvent;
import com.weldatra.advodroid.fragment.OnFragmentInteractionInterface;
import com.weldatra.advodroid.job.ApiJobManagerHandler;
import com.weldatra.advodroid.userprofile.SessionManager;
import com.weldatra.advodroid.util.UserUtils;
import com.weldatra.advodroid.util.ui.SnackBarUtils;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;

import java.util.HashMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@AndroidEntryPoint
public class AssistantServiceDetailsFragment extends Hilt_AssistantServiceDetailsFragment implements AssistantUserActionsHandler.ContentAction, OnFragmentInteractionInterface {

    /**
     * Field injection assigns these directly from the members injector, so they must not be
     * private.
     */
    @Inject
    ApiJobManagerHandler jobManagerHandler;
    @Inject
    CacheManager cacheManager;

    /**
     * Set in onCreateView and used by every later view step; getToolbar returns null while it is
     * still unset.
     */
    private AssistantDetailsFragmentViewModel mViewBinder;
    private String mDataEndpoint;
    /**
     * Null when the two-argument newInstance was used, since Bundle.getString returns null for a
     * missing key.
     */
    private String mListTitle;

    /**
     * Created once per fragment instance, so it outlives view recreation and is attached to the
     * new RecyclerView in initUI.
     */
    private AssistantPagedListAddapter mPagedAdapter = new AssistantPagedListAddapter();
    /**
     * Replaced on each initDataObserver call, so observers of the previous instance must be
     * removed before a rebuild, as refreshContent does.
     */
    private LiveData<PagedList<BaseAssistantCardModel>> mPagedListLiveData;
    /**
     * Both factories are rebuilt together in initDataObserver and stay null unless the
     * active-session path in onActivityCreated ran.
     */
    private AssistantDataSourceFactory mSourceFactory;
    private BoundaryCallbackFactory mBoundaryCallbackFactory;

    /**
     * Shared by the data source factory and the boundary callback; onDestroyView clears it rather
     * than disposing it, so it still accepts subscriptions when the view is rebuilt.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Bound to the layout variable loadingNewData in initUI and flipped by the fetching callback's
     * loading().
     */
    private ObservableBoolean mLoading = new ObservableBoolean();
    private ObservableBoolean mEmptyState = new ObservableBoolean();
    /**
     * Read by the binding interceptor at bind time, so it must be assigned before observe delivers
     * the first list.
     */
    private ImpressionTracker mImpressionTracker;
    private ApplicationConstants.AssistantListType mListType;

    /**
     * Created in onCreate and set as the actionHandler variable on every bound card.
     */
    private AssistantUserActionsHandler mActionHandler;
    private boolean sendUiUpdateEvent = false;

    /**
     * Lets the paging classes report back to the screen: loading toggles, load errors with a retry
     * action, and whether a load returned data. The three default methods let implementers ignore
     * unviewed counts, the no-items case and header cards.
     */
    public interface DataFetchingCallback {
        void loading(boolean isLoading);
        void errorLoading(Action retryAction);
        void onDataLoaded(boolean hasData);

        default void setUnviewed(int count) {}
        default void noItemsAvailable() {}
        default void headerCardLoaded(BaseAssistantCardModel headerModel) {}
    }

    /**
     * Without a title, mListTitle ends up null, so the text-header list types get a
     * HeaderCardModel built from null.
     */
    public static AssistantServiceDetailsFragment newInstance(ApplicationConstants.AssistantListType assistantListType, String endpoint) {
        AssistantServiceDetailsFragment fragment = new AssistantServiceDetailsFragment();
        Bundle args = new Bundle();
        args.putString(AssistantTypesRedux.ENDPOINT, endpoint);
        args.putSerializable(AssistantTypesRedux.TYPE, assistantListType);
        fragment.setArguments(args);

        return fragment;
    }

    public static AssistantServiceDetailsFragment newInstance(ApplicationConstants.AssistantListType assistantListType, String endpoint, String title) {
        AssistantServiceDetailsFragment fragment = new AssistantServiceDetailsFragment();
        Bundle args = new Bundle();
        args.putString(AssistantTypesRedux.ENDPOINT, endpoint);
        args.putSerializable(AssistantTypesRedux.TYPE, assistantListType);
        args.putString(AssistantTypesRedux.SERVICE_DETAILS_TITLE, title);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionHandler = new AssistantUserActionsHandler(getActivity(), this);
        // With no arguments or no endpoint key, the fields stay null and onActivityCreated shows
        // the error state.
        if (getArguments() != null && getArguments().containsKey(AssistantTypesRedux.ENDPOINT)) {
            mDataEndpoint = getArguments().getString(AssistantTypesRedux.ENDPOINT);
            mListType = (ApplicationConstants.AssistantListType) getArguments().getSerializable(AssistantTypesRedux.TYPE);
            mListTitle = getArguments().getString(AssistantTypesRedux.SERVICE_DETAILS_TITLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        mViewBinder = DataBindingUtil.inflate(inflater, R.layout.assistant_details_fragment, container, false);
        // Runs here because it needs both the binding and mListType, which onCreate set.
        setupMotionScene();
        return mViewBinder.getRoot();
    }

    private void setupMotionScene() {
        // A user counts as registered only when the session is neither guest nor still
        // registering.
        boolean registrationCompleated = !SessionManager.isSessionGuest(getContext()) &&
                !SessionManager.isSessionRegistering(getContext());
        if (registrationCompleated) {
            mViewBinder.toolbarDetails.setTitle("");
            switch (mListType) {
                case SERVICE:
                case RESOURCES:
                    // transitionToStart places the scene at the first id given, so these lists
                    // open in the expanded resources state.
                    mViewBinder.container.setTransition(R.id.resources_expanded, R.id.resources_collapsed);
                    mViewBinder.container.transitionToStart();
                    break;
                case NOTIFICATIONS:
                case TODO:
                case ANSWERED_POLLS:
                case POLL:
                    // These types show the title as header data and use a transition whose start
                    // and end are the same state, so the header never moves.
                    mViewBinder.setHeaderData(new HeaderCardModel(mListTitle));
                    mViewBinder.container.setTransition(R.id.toolbar_and_text_state, R.id.toolbar_and_text_state);
                    mViewBinder.container.transitionToStart();
                    break;
                // Other list types keep the transition the layout declares.
                default:
                    break;
            }
        } else {
            // Guests and users still registering get the fixed toolbar-and-text state whatever the
            // list type.
            mViewBinder.container.setTransition(R.id.toolbar_and_text_state, R.id.toolbar_and_text_state);
            mViewBinder.container.transitionToEnd();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null && getArguments().containsKey(AssistantTypesRedux.ENDPOINT)) {
            if (SessionManager.isSessionActive(requireContext())) {
                // Order matters: initUI installs the adapter and interceptor, initDataObserver
                // builds the LiveData, the tracker is created, and only then does observe start
                // delivering lists that get bound.
                initUI();
                initDataObserver();
                this.mImpressionTracker = new ImpressionTracker<>(getActivity(), AssistantTypesRedux.SEARCH_CONTEXT_TYPE_ASSISTANT);
                observe();
            } else {
                // A guest gets the join-now label leading to LOGIN; anyone else with an inactive
                // session gets complete-registration leading to MY_FEED.
                UserUtils.displayCommonGuestState(mViewBinder.contentListMultistate,
                        R.string.assistant_guest_resources,
                        R.string.assistant_guest_resources_secondary,
                        R.drawable.assistant_resources_guest_mode,
                        SessionManager.isSessionGuest(requireContext()) ? requireContext().getString(R.string.join_now) :
                                requireContext().getString(R.string.complete_registration),
                        SessionManager.isSessionGuest(requireContext()) ? ApplicationConstants.LocationCode.LOGIN : ApplicationConstants.LocationCode.MY_FEED);
            }
        } else {
            setErrorState();
        }
    }

    @Override
    public ApplicationConstants.AssistantListType getType() {
        return mListType;
    }

    private void initUI() {
        LinearLayoutManager manager= new LinearLayoutManager(requireContext());
        this.mViewBinder.contentList.setLayoutManager(manager);
        this.mViewBinder.contentList.setAdapter(this.mPagedAdapter);
        // For each bound card the interceptor sets the shared action handler and reports an
        // impression with the card's adapter position through this fragment's tracker.
        this.mPagedAdapter.setBindingInterceptor(new BindingInterceptor<BaseAssistantCardModel>() {
            @Override
            public void intercept(androidx.databinding.ViewDataBinding binding, int position, BaseAssistantCardModel item) {
            binding.setVariable(BR.actionHandler, mActionHandler);
            AssistantAnalytics.trackImpression(item, binding.getRoot(), AssistantTypesRedux.SEARCH_CONTEXT_TYPE_ASSISTANT, position, AssistantServiceDetailsFragment.this.mImpressionTracker);
        }});

        mViewBinder.swipeContainer.setOnRefreshListener(() -> this.refreshContent());

        mViewBinder.setVariable(BR.loadingNewData, mLoading);
    }

    private void refreshContent() {
        // Switches the multistate view to state 3 before reloading; onDataLoaded later moves it to
        // 0 or 2.
        mViewBinder.contentListMultistate.setViewState(3);
        // When the factory reports that it invalidated its current source, only the boundary
        // callback is told; otherwise the whole pipeline is rebuilt and observed again.
        if (this.mSourceFactory.invalidateDataSource()) {
            this.mBoundaryCallbackFactory.onDataSourceInvalidated();
        } else {
            // The rebuild makes a new list, so the one observed before is let go.
            this.mPagedListLiveData.removeObservers(getViewLifecycleOwner());
            initDataObserver();
            observe();
        }
    }

    /**
     * Each call returns a new callback; initDataObserver hands the same one to both the source
     * factory and the boundary callback.
     */
    private AssistantDetailsFragment.DataFetchingCallback getDataFetchingCallback() {
        return new AssistantDetailsFragment.DataFetchingCallback() {
            @Override
            public void loading(boolean isLoading) {
                mLoading.set(isLoading);
            }

            @Override
            public void errorLoading(final Action retryAction) {
                // The error state replaces the list only when the adapter is empty, so cards
                // already shown stay visible and only the retry snack bar appears.
                if (!mPagedAdapter.hasItems()) {
                    setErrorState();
                }
                // The snack bar is shown only while the activity is not finishing and has a view
                // with id body to anchor it.
                if (getActivity() != null && !getActivity().isFinishing()) {
                    View rootView = getActivity().findViewById(R.id.body);
                    if (null != rootView)
                        SnackBarUtils.showRetrySnackBar(getActivity().findViewById(R.id.body), R.string.assistant_paging_error, retryAction);
                }
            }

            @Override
            public void onDataLoaded(boolean hasData) {
                // With data the list shows state 0 and scrolls back to the top, which also applies
                // after a refresh; otherwise it shows state 2.
                if (hasData) {
                    mViewBinder.contentListMultistate.setViewState(0);
                    mViewBinder.contentList.scrollToPosition(0);
                } else {
                    mViewBinder.contentListMultistate.setViewState(2);
                }
            }

            @Override
            public void noItemsAvailable() {
                // Leaves the screen by forwarding a back press to the activity.
                getActivity().onBackPressed();
            }

            @Override
            public void headerCardLoaded(BaseAssistantCardModel headerModel) {
                // Callers must pass a HeaderCardModel, or the cast throws ClassCastException.
                mViewBinder.setHeaderData((HeaderCardModel)headerModel);
            }

            @Override
            public void setUnviewed(int count) {}
        };
    }

    private void initDataObserver(){
        // One resource integer sizes the initial load, each page and, halved with integer
        // division, the prefetch distance: a value of 20 gives 20, 20 and 10, and 15 gives a
        // prefetch of 7.
        int numResources = WeldaTraApplication.getInstance().getResources().getInteger(R.integer.feed_per_page_size);
        PagedList.Config config = new PagedList.Config.Builder()
                .setEnablePlaceholders(true)
                .setInitialLoadSizeHint(numResources)
                .setPageSize(numResources)
                .setPrefetchDistance(numResources / 2)
                .build();

        AssistantDetailsFragment.DataFetchingCallback dataFetchingCallback = getDataFetchingCallback();
        // Each rebuild gives the factory a new empty map, so nothing in the old one carries over.
        this.mSourceFactory = new AssistantDataSourceFactory(mListType, this.mCompositeDisposable, this.mDataEndpoint,
                dataFetchingCallback, new HashMap<>());
        this.mBoundaryCallbackFactory = new BoundaryCallbackFactory(this.mCompositeDisposable, this.mDataEndpoint,
                dataFetchingCallback);
        // The boundary callback is picked by list type from the factory built just above.
        this.mPagedListLiveData = new LivePagedListBuilder<>(this.mSourceFactory, config)
                .setBoundaryCallback(this.mBoundaryCallbackFactory.create(mListType))
                .build();
    }

    private void observe() {
        this.mPagedListLiveData.removeObservers(this);
        // Observing with the view lifecycle owner stops delivery once the view is destroyed; each
        // new list replaces the adapter's and ends the swipe spinner.
        this.mPagedListLiveData.observe(this.getViewLifecycleOwner(), list -> {
            mPagedAdapter.submitList(list);
            mViewBinder.swipeContainer.setRefreshing(false);
        });
    }

    private void setErrorState() {
        // Used both for missing arguments and for load errors while the adapter is empty.
        mViewBinder.swipeContainer.setRefreshing(false);
        mViewBinder.contentListMultistate.setViewState(1);
    }

    @Override
    public void invalidateContent(String id) {
        this.mSourceFactory.invalidateContent(id);
        sendUiUpdateEvent = true;
    }

    @Override
    public void onDestroyView() {
        // The factory exists only if the active-session path ran.
        if (mSourceFactory != null) {
            mSourceFactory.cacheCleanup();
        }
        // Stops running requests; onActivityCreated rebuilds the pipeline for a new view.
        mCompositeDisposable.clear();
        // post an event to update right away the badge on assistant bar btn
        if (sendUiUpdateEvent && mListType == ApplicationConstants.AssistantListType.TODO) {
            EventBus.getDefault().post(new AssistantEvent<>(AssistantEvent.EventType.TODO, true));
        }
        super.onDestroyView();
    }

    @Nullable
    @Override
    public Toolbar getToolbar() {
        return mViewBinder != null ? mViewBinder.toolbarDetails : null;
    }
}
