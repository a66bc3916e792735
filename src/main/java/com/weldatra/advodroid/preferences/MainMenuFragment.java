/*
 * Hosts the main menu tab as a toolbar fragment whose container shows a PrimarySettingsFragment,
 * placed there once the activity is created. It registers with the default EventBus in
 * onActivityCreated and unregisters in onDestroy. While registered, it rebuilds its toolbar on the
 * main thread whenever a SwitchProgramUpdateUIEvent is posted, so the toolbar follows a change of
 * program.
 */
package com.weldatra.advodroid.preferences;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.activityfeed.fragments.BaseToolbarFragment;
import com.weldatra.advodroid.bottomnav.BottomNavigationTab;
import com.weldatra.advodroid.databinding.BaseFragmentToolbarBinding;
import com.weldatra.advodroid.databinding.MainMenuFragmentBinding;
import com.weldatra.advodroid.events.SwitchProgramUpdateUIEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainMenuFragment extends BaseToolbarFragment<MainMenuFragmentBinding> implements BottomNavigationTab {
    public static MainMenuFragment newInstance(){
        return new MainMenuFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_menu;
    }

    @Override
    protected BaseFragmentToolbarBinding getToolbarBinding() {
        return mViewBinder.toolbarMenu;
    }

    @Override
    protected View getTopView(){
        return mViewBinder.container;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Zero elevation removes the toolbar's shadow, so it sits flat against the menu list below
        // it.
        getToolbarBinding().toolbarBase.setElevation(0);
        // The isRegistered check matters because onActivityCreated can run more than once for one
        // instance, and EventBus throws if a subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // commitAllowingStateLoss still applies the replace if state was already saved, at the
        // cost that the change may be missing after a restore.
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.container, PrimarySettingsFragment.newInstance())
                .commitAllowingStateLoss();
    }

    @Override
    public void onSelectionChanged(int oldPosition) {

    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SwitchProgramUpdateUIEvent event) {
        initToolbar();
    }
}
