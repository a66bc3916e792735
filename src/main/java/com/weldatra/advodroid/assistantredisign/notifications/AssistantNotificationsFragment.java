/*
 * Shows a paged list of assistant notification cards loaded from the endpoint passed in the
 * fragment arguments, inside a parent that may implement AssistantLandingUpdate.
 * LivePagedListBuilder pulls pages through an AssistantDataSourceFactory and a boundary callback,
 * and both report into one fetch callback that drives the loading flag, the multistate view, the
 * retry snackbar and the unviewed count sent to the parent. onCreate reads the arguments and the
 * parent, then onActivityCreated builds the list before observe subscribes to it. The unviewed
 * count is shared by the fetch callback, dismissal, selection and two EventBus handlers, which are
 * registered in onActivityCreated and unregistered in onDestroyView.
 */
package com.weldatra.advodroid.assistantredisign.notifications;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.analytics.tracking.AssistantAnalytics;
import com.weldatra.advodroid.assistant.AssistantPagedListAddapter;
import com.weldatra.advodroid.assistantredisign.landing.AssistantLandingUpdate;
import com.weldatra.advodroid.assistantredux.AssistantDetailsFragment;
import com.weldatra.advodroid.assistantredux.AssistantTypesRedux;
import com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler;
import com.weldatra.advodroid.assistantredux.BindingInterceptor;
import com.weldatra.advodroid.assistantredux.ImpressionTracker;
import com.weldatra.advodroid.assistantredux.data.AssistantDataSourceFactory;
import com.weldatra.advodroid.assistantredux.data.BoundaryCallbackFactory;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantCardModel;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.databinding.AssistantNotificationsFragmentBinding;
import com.weldatra.advodroid.events.AssistantEvent;
import com.weldatra.advodroid.events.NotificationCounterUpdateEvent;
import com.weldatra.advodroid.fragment.OnFragmentSelectionInterface;
import com.weldatra.advodroid.util.ui.SnackBarUtils;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;

import java.util.HashMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@AndroidEntryPoint
public class AssistantNotificationsFragment extends Hilt_AssistantNotificationsFragment implements AssistantUserActionsHandler.ContentAction, OnFragmentSelectionInterface {

    private AssistantNotificationsFragmentBinding mViewBinder;
    /**
     * Created with the fragment rather than with the view, so initUI attaches this same adapter
     * again each time the view is rebuilt.
     */
    private AssistantPagedListAddapter mPagedAdapter = new AssistantPagedListAddapter();
    private LiveData<PagedList<BaseAssistantCardModel>> mPagedListLiveData;
    private AssistantDataSourceFactory mSourceFactory;
    private BoundaryCallbackFactory mBoundaryCallbackFactory;

    /**
     * Shared by every data source factory and boundary callback this fragment builds, including
     * the ones rebuilt on refresh.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Bound to the layout's loadingNewData variable and set only by the fetch callback's
     * loading().
     */
    private ObservableBoolean mLoading = new ObservableBoolean();
    private String mDataEndpoint;
    private AssistantUserActionsHandler mActionHandler;
    private ApplicationConstants.AssistantListType mListType;
    private ImpressionTracker mImpressionTracker;
    private AssistantLandingUpdate mAssistantLandingUpdate;
    @Inject
    CacheManager mCacheManager;
    /**
     * number of unviewed items.
     */
    private int mUnviewedItemsCount = 0;

    private boolean isCurrentlySelected = false;

    /**
     * Stores the endpoint under the key "endpoint", the same key onCreate checks before reading
     * it.
     */
    public static AssistantNotificationsFragment newInstance(String contentEndpoint) {
        AssistantNotificationsFragment assistantNotificationsFragment = new AssistantNotificationsFragment();
        Bundle args = new Bundle();
        args.putString("endpoint", contentEndpoint);
        assistantNotificationsFragment.setArguments(args);
        return assistantNotificationsFragment;
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The parent is kept only if it implements AssistantLandingUpdate; otherwise every state
        // and unviewed-count report to it is skipped.
        if (getParentFragment() instanceof AssistantLandingUpdate) {
            mAssistantLandingUpdate = (AssistantLandingUpdate) getParentFragment();
        }
        mActionHandler = new AssistantUserActionsHandler(getActivity(), this);

        // Without this argument mDataEndpoint stays null and is passed as it is to both factories.
        if (getArguments() != null && getArguments().containsKey("endpoint")) {
            mDataEndpoint = getArguments().getString("endpoint");
        }

        mListType = ApplicationConstants.AssistantListType.NOTIFICATIONS;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mViewBinder = DataBindingUtil.inflate(inflater, R.layout.assistant_notifications_fragment, container, false);
        return mViewBinder.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initUI();
        initDataObserver();
        // The tracker must exist before observe delivers the first list, because the binding
        // interceptor reads mImpressionTracker whenever a card is bound.
        mImpressionTracker = new ImpressionTracker<>(getActivity(), "assistant");
        observe();
        // Register to EventBus
        EventBus.getDefault().register(this);
    }

    private void initUI() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        mViewBinder.contentList.setLayoutManager(layoutManager);
        mViewBinder.contentList.setAdapter(mPagedAdapter);
        // Runs for each bound card: it gives the binding the shared action handler and records an
        // impression with the card's adapter position.
        mPagedAdapter.setBindingInterceptor(new BindingInterceptor<BaseAssistantCardModel>() {
            @Override
            public void intercept(ViewDataBinding binding, int index, BaseAssistantCardModel assistantCardModel) {
                binding.setVariable(BR.actionHandler, mActionHandler);
                AssistantAnalytics.trackImpression(assistantCardModel, binding.getRoot(), "assistant", index, mImpressionTracker);
            }
        });
        mViewBinder.swipeContainer.setOnRefreshListener(() -> refreshContent());
        mViewBinder.setVariable(BR.loadingNewData, mLoading);
        // Every multistate change goes to the parent together with this fragment, so the parent
        // can tell which child became empty or filled.
        mViewBinder.contentListMultistate.setStateChangedListener(newState -> {
            if(mAssistantLandingUpdate != null) {
                mAssistantLandingUpdate.setFragmentStateEmpty(newState, this);
            }
        });
    }

    private void refreshContent() {
        // State 3 stays shown until onDataLoaded sets 0 or 2, or setErrorState sets 1.
        mViewBinder.contentListMultistate.setViewState(3);
        // If the factory invalidated its current data source, the existing LiveData reloads by
        // itself and only the boundary callback is reset; otherwise the factories, the LiveData
        // and its observer are all rebuilt.
        if (mSourceFactory.invalidateDataSource()) {
            mBoundaryCallbackFactory.onDataSourceInvalidated();
        } else {
            // The rebuild makes a new list, so the one observed before is let go.
            mPagedListLiveData.removeObservers(getViewLifecycleOwner());
            initDataObserver();
            observe();
        }

        BehaviorAnalytics.trackEvent("ADV:NotificationsHistory:refresh");
    }

    private void initDataObserver() {
        // Constants for LivePagedListBuilder
        final int PAGE_SIZE = WeldaTraApplication.getInstance().getResources().getInteger(R.integer.feed_per_page_size);
        PagedList.Config config = new PagedList.Config.Builder()
                .setEnablePlaceholders(true)
                .setInitialLoadSizeHint(PAGE_SIZE)
                .setPageSize(PAGE_SIZE)
                .setPrefetchDistance(PAGE_SIZE / 2)
                .build();

        // One callback instance goes to both factories, so initial loads and boundary loads update
        // the same UI state.
        AssistantDetailsFragment.DataFetchingCallback fetchCallback = new AssistantDetailsFragment.DataFetchingCallback() {
            @Override
            public void noItemsAvailable() {
            }

            @Override
            public void loading(boolean isLoading) {
                mLoading.set(isLoading);
            }

            @Override
            public void errorLoading(Action callback) {
                // The error view replaces the list only when nothing is shown yet; a failure while
                // paging later keeps the cards and shows just the snackbar with its retry action.
                if (!mPagedAdapter.hasItems()) {
                    setErrorState();
                }

                SnackBarUtils.showRetrySnackBar(getActivity().findViewById(R.id.body), R.string.assistant_paging_error, callback);
            }

            @Override
            public void headerCardLoaded(BaseAssistantCardModel<?> headerCard) {
            }

            @Override
            public void onDataLoaded(boolean hasData) {
                // With data the list returns to its first card, so a refreshed list starts at the
                // top.
                if (hasData) {
                    mViewBinder.contentListMultistate.setViewState(0);
                    mViewBinder.contentList.scrollToPosition(0);
                } else {
                    mViewBinder.contentListMultistate.setViewState(2);
                }
            }

            @Override
            public void setUnviewed(int unviewedItems) {
                // The count is stored only when a parent exists, so without one
                // onCurrentSelectedFragment never sees a positive count to dismiss.
                if(mAssistantLandingUpdate != null) {
                    mUnviewedItemsCount = unviewedItems;
                    mAssistantLandingUpdate.updateUnviewedCount(mUnviewedItemsCount, AssistantNotificationsFragment.this);
                }
            }
        };

        // Each call builds new factories around the same disposable container and callback, with a
        // new empty map.
        mSourceFactory = new AssistantDataSourceFactory(mListType,
                mCompositeDisposable, mDataEndpoint, fetchCallback, new HashMap<>());

        mBoundaryCallbackFactory = new BoundaryCallbackFactory(
                mCompositeDisposable, mDataEndpoint, fetchCallback);

        mPagedListLiveData = new LivePagedListBuilder<>(mSourceFactory, config)
                .setBoundaryCallback(mBoundaryCallbackFactory.create(mListType))
                .build();
    }

    private void observe() {
        mPagedListLiveData.removeObservers(this);
        // The observer is tied to the view lifecycle, so updates stop when the view is destroyed;
        // each new list goes to the adapter and ends the swipe-refresh spinner.
        mPagedListLiveData.observe(getViewLifecycleOwner(), pagedList -> {
            mPagedAdapter.submitList(pagedList);
            mViewBinder.swipeContainer.setRefreshing(false);
        });
    }

    @Override
    public void invalidateContent(String identifier) {
        // Forwards the identifier to the current factory; after a rebuild that is the newest one.
        mSourceFactory.invalidateContent(identifier);
    }

    /**
     * Called when this fragment becomes selected or unselected.
     */
    @Override
    public void onCurrentSelectedFragment(boolean isSelected) {
        isCurrentlySelected = isSelected;
        // A selection that arrives while the fragment is not resumed only records the flag and
        // triggers no refresh; dismissal happens only while the count is above zero.
        if (isSelected && isResumed()) {
            refreshContent();
            if (mUnviewedItemsCount > 0) dismissNotifications();
        }
    }


    private void setErrorState() {
        // The spinner is stopped here because the observer that normally stops it runs only when a
        // new list arrives.
        mViewBinder.swipeContainer.setRefreshing(false);
        mViewBinder.contentListMultistate.setViewState(1);
    }

    @Override
    public void onDestroyView() {
        // mSourceFactory is assigned only in initDataObserver, so it is still null if the view is
        // destroyed before onActivityCreated ran.
        if (mSourceFactory != null) mSourceFactory.cacheCleanup();
        if (mCompositeDisposable != null &&
                !mCompositeDisposable.isDisposed()) {
            // clear() rather than dispose() keeps the container usable, since this instance is
            // created with the fragment and reused when the view is rebuilt.
            mCompositeDisposable.clear();
        }
        // Unregister to EventBus
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * To Dismiss the notifications.
     */
    public void dismissNotifications() {
        // The acknowledge-all endpoint is looked up by action type in the cached assistant data,
        // and the count is reset at once without waiting for the NOTIFICATION_DISMISS event.
        mActionHandler.dismissNotifications(mCacheManager.getAssistantDatacacheManager().getActionEndpoint
                (AssistantTypesRedux.BootstrapActionTypesEnum.
                        ACK_ALL_NOTIFICATION.getType()), "ADV:NotificationCard:clearall");
        mUnviewedItemsCount = 0;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final AssistantEvent<Boolean> event) {
        // Only a successful dismiss event, with result true, zeroes the count and tells the
        // parent.
        if (event.type == AssistantEvent.EventType.NOTIFICATION_DISMISS && event.result) {
            mUnviewedItemsCount = 0;
            if (mAssistantLandingUpdate != null) mAssistantLandingUpdate.updateUnviewedCount(mUnviewedItemsCount, this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final NotificationCounterUpdateEvent event) {
        // The pushed value replaces the count outright: a count of 2 followed by an event carrying
        // 5 becomes 5.
        mUnviewedItemsCount = event.counterValue;
        if (mAssistantLandingUpdate != null) mAssistantLandingUpdate.updateUnviewedCount(mUnviewedItemsCount, this);
    }
}
