package com.weldatra.advodroid.assistantredux;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.assistantredux.adapter.AssistantLandingAdapter;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantLandingCardModel;
import com.weldatra.advodroid.bottomnav.BottomNavigationTab;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.databinding.AssistantFragmentViewModelRedux;
import com.weldatra.advodroid.deeplinking.DeeplinkHandler;
import com.weldatra.advodroid.deeplinking.router.Route;
import com.weldatra.advodroid.deeplinking.router.RouteHelper;
import com.weldatra.advodroid.events.AssistantEvent;
import com.weldatra.advodroid.events.BottomNavCounterUpdateEvent;
import com.weldatra.advodroid.events.ConnectivityChangeEvent;
import com.weldatra.advodroid.events.SwitchProgramUpdateUIEvent;
import com.weldatra.advodroid.userprofile.SessionManager;
import com.weldatra.advodroid.util.UserUtils;
import com.weldatra.advodroid.util.ui.ToastUtil;
import com.weldatra.advodroid.util.ui.UIUtil;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AssistantLandingFragmentRedux extends Fragment implements
    BottomNavigationTab,
    LandingCardInitListener {
  @Inject
  CacheManager mCacheManager;

  private AssistantFragmentViewModelRedux mViewBinder;
  private AssistantLandingAdapter<BaseAssistantLandingCardModel> mAdapter = new AssistantLandingAdapter<>();
  private AssistantDataFetcherHelper mDataFetcherHelper;
  private AssistantUserActionsHandler mActionHandler;
  private SharedPreferences.OnSharedPreferenceChangeListener mSharedPreferenceListener;

  private ObservableBoolean mShowSearchBar = new ObservableBoolean(false);
  private Observable.OnPropertyChangedCallback mShowSearchBarCallback;

  private int unreadNotifications = 0;
  private int unreadTodos = 0;

  @Subscribe
  public void onEvent(ConnectivityChangeEvent connectivityChangeEvent) {
    if (connectivityChangeEvent.isReconnected()) {
      if (mDataFetcherHelper != null) {
        mDataFetcherHelper.fetchAssistantBootStrapData();
      }
    }
  }

  @Subscribe
  public void onEvent(SwitchProgramUpdateUIEvent colorAccentChangedEvent) {
    initContentState();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(AssistantEvent<Boolean> assistantEvent) {
    int index = -1;
    if (assistantEvent.type == AssistantEvent.EventType.NOTIFICATION_DISMISS) {
      if (!assistantEvent.result) {
        ToastUtil.showShort(R.string.api_404_error);
      }
      index =
          mCacheManager.getAssistantDatacacheManager().getBootstrapModelPosition(AssistantTypesRedux.BootstrapTypesEnum.NOTIFICATIONS.getType());
    } else if (assistantEvent.type == AssistantEvent.EventType.TODO){
      if (!assistantEvent.result) {
        ToastUtil.showShort(R.string.api_404_error);
      }

      index =
          mCacheManager.getAssistantDatacacheManager().getBootstrapModelPosition(AssistantTypesRedux.BootstrapTypesEnum.TODOS.getType());

    }
    if (index == -1) {
      mDataFetcherHelper.initCardsItems(mAdapter.getAllItems());
    } else {
      mDataFetcherHelper.initCardItems(mAdapter.getItem(index));
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    WeldaTraApplication.getInstance().component().inject(this);
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    initContentState();
  }

  @Override
  public void onPause() {
    super.onPause();
    StateManager.unRegisterSharedPreferenceListener(getActivity(), mSharedPreferenceListener);
  }

  @Override
  public void onResume() {
    super.onResume();
    registerSharePrefsListener();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    EventBus.getDefault().register(this);
    mViewBinder = DataBindingUtil.inflate(inflater, R.layout.assistant_landing_fragment_redux, container, false);
    initUI();
    return mViewBinder.getRoot();
  }

  @Override
  public void onDestroyView() {
    EventBus.getDefault().unregister(this);
    mShowSearchBar.removeOnPropertyChangedCallback(mShowSearchBarCallback);
    super.onDestroyView();
  }

  @Override
  public void onSelectionChanged(int bottomNavAction) {
    if (bottomNavAction == 0) {
      if (mDataFetcherHelper != null){
        mDataFetcherHelper.fetchAssistantBootStrapData();
      }
    }
  }

  @Override
  public Fragment getFragment() {
    return this;
  }


  private void initUI() {
    int statusBarHeight = UIUtil.getStatusBarHeight(requireContext());
    mViewBinder.toolbarLandingRedux.getLayoutParams().height = statusBarHeight;
    mViewBinder.toolbarLandingRedux.setTitle(R.string.tab_assistant);
    mViewBinder.toolbarLandingRedux.setTitleTextColor(Color.WHITE);
    ConstraintSet set = mViewBinder.container.getConstraintSet(R.id.collapsed);
    ConstraintSet.Constraint constraint = set.getParameters(R.id.appbar_stub);
    constraint.layout.topMargin = statusBarHeight;
    set = mViewBinder.container.getConstraintSet(R.id.expanded);
    constraint = set.getParameters(R.id.appbar_stub);
    constraint.layout.topMargin = statusBarHeight;

    showSearchBar(false);
    mShowSearchBarCallback = new Observable.OnPropertyChangedCallback() {
      @Override
      public void onPropertyChanged(Observable sender, int propertyId) {
        showSearchBar(mShowSearchBar.get());
      }
    };

    mShowSearchBar.addOnPropertyChangedCallback(mShowSearchBarCallback);
  }

  private void initSearchBar() {
    mViewBinder.toolbarLandingRedux.inflateMenu(R.menu.menu_assistant_landing_fragment);
    MenuItem item = mViewBinder.toolbarLandingRedux.getMenu().findItem(R.id.menu_assistant_landing_search);
    Drawable icon = item.getIcon();
    UIUtil.tintDrawable(icon, getResources().getColor(R.color.white));
    mViewBinder.toolbarLandingRedux.setOnMenuItemClickListener(menuItem -> {
      if (menuItem.getItemId() == R.id.menu_assistant_landing_search) {
        launchAssistantSearch();
      }
      return true;
    });
    mViewBinder.searchCard.setOnClickListener((view) -> {
      launchAssistantSearch();
    });
  }

  private void initContentState() {
    if (!SessionManager.isSessionActive(requireContext())) {
      UserUtils.displayCommonGuestState(mViewBinder.multiState,
              R.string.assistant_guest_langing,
              R.string.assistant_guest_langing_secondary,
              R.drawable.assistant_landing_guestmode,
              SessionManager.isSessionGuest(requireContext()) ? getString(R.string.join_now) : getString(R.string.complete_registration),
              SessionManager.isSessionGuest(requireContext()) ? ApplicationConstants.LocationCode.LOGIN: ApplicationConstants.LocationCode.MY_FEED);
      mShowSearchBar.set(false);
      if (mDataFetcherHelper != null) {
        mDataFetcherHelper.onDestroy();
        mDataFetcherHelper = null;
      }
      if (mActionHandler != null) {
        mActionHandler = null;
      }
    } else {
      initAssistantBootStrap();
    }
  }

  private void launchAssistantSearch() {
    if (StringUtils.isNotBlank(mCacheManager.getAssistantDatacacheManager().getActionEndpoint(AssistantTypesRedux.BootstrapActionTypesEnum.SEARCH.getType()))) {
      Intent intent = DeeplinkHandler.createIntent(requireActivity());
      Map<String, String> map = new HashMap<>();
      map.put("category", "assistant");
      intent.setData(Uri.parse(RouteHelper.getScRouteFor(Route.RouteType.SEARCH, map)));
      this.startActivity(intent);
      BehaviorAnalytics.trackEvent("ADV:Search:tap");
    }
  }
  private void initAssistantBootStrap() {
    mShowSearchBar.set(false);
    mDataFetcherHelper = new AssistantDataFetcherHelper(this);
    mActionHandler = new AssistantUserActionsHandler(getActivity());
    mViewBinder.assistantFeed.setLayoutManager(new LinearLayoutManager(requireContext()));
    mViewBinder.assistantFeed.setAdapter(mAdapter);
    DividerItemDecoration divider = new DividerItemDecoration(requireContext(),
            DividerItemDecoration.VERTICAL);
    divider.setDrawable(ContextCompat.getDrawable(
            requireContext(), R.drawable.assistant_landing_divider));
    mViewBinder.assistantFeed.addItemDecoration(divider);
    mDataFetcherHelper.landingCardLiveData.observe(AssistantLandingFragmentRedux.this, landingCardModels -> {
      // 0: content state
      mViewBinder.multiState.setViewState(0);
      unreadNotifications = 0;
      unreadTodos = 0;
      mAdapter.update(landingCardModels);
      mDataFetcherHelper.initCardsItems(landingCardModels);
      int serviceCardIndex = mCacheManager.getAssistantDatacacheManager().getBootstrapModelPosition(AssistantTypesRedux.BootstrapTypesEnum.SERVICES.getType());
      if (serviceCardIndex == -1) {
        mShowSearchBar.set(false);
      }
      mViewBinder.swipeContainer.setRefreshing(false);
    });
    mViewBinder.swipeContainer.setOnRefreshListener(() -> {
      mDataFetcherHelper.fetchAssistantBootStrapData();
    });
  }

  @Override
  public void onCardInit(@NonNull BaseAssistantLandingCardModel landingCardModel) {
    switch (landingCardModel.type) {
      case SERVICES:
        if (landingCardModel.items.isEmpty()) {
          mAdapter.removeItem(landingCardModel);
          mShowSearchBar.set(false);
        } else {
          mShowSearchBar.set(true);
        }
        break;
      case TODO:
        unreadTodos = landingCardModel.totalItemCount.get();
        break;
      case NOTIFICATION:
        unreadNotifications = landingCardModel.totalItemCount.get();
        break;
    }
  }

  @Override
  public void onCardInitError(BaseAssistantLandingCardModel landingCardModel) {

  }

  @Override
  public void showEmpty() {
    // 1: empty state
    mViewBinder.multiState.setViewState(1);
  }

  private void registerSharePrefsListener() {
    mSharedPreferenceListener = (sharedPreferences, key) -> {
      if (StringUtils.equals(key, "program_membership_status")) {
        initAssistantBootStrap();
      }
    };
    StateManager.registerSharedPreferenceListener(getActivity(), mSharedPreferenceListener);
  }

  private void updateBottomCounter(int unreadCount) {
    EventBus.getDefault().post(new BottomNavCounterUpdateEvent("assistant", unreadCount));
  }

  @Override
  public void showSearchBar(boolean showSearchBar) {
    mViewBinder.searchCard.setVisibility(showSearchBar ? View.VISIBLE : View.GONE);
    if (!showSearchBar) {
      mViewBinder.toolbarLandingRedux.getMenu().clear();
    } else {
      if (mViewBinder.toolbarLandingRedux.getMenu().size() == 0) {
        initSearchBar();
      }
    }
  }

  @Override
  public void updateUnreadCounter(int unreadCount) {
    updateBottomCounter(unreadCount);
  }
}
