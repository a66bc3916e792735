/*
 * Builds a data-bound fragment view whose toolbar sits under the status bar and shows either a
 * remote program logo or the program name as text. Subclasses supply the layout id, the toolbar
 * binding and the view whose top margin follows the app bar. onCreateView inflates the layout into
 * mViewBinder. onActivityCreated then offsets the toolbar, hooks the collapse listener and fills
 * the toolbar. The same fill step runs again for each ToolbarUpdateEvent, and it also switches the
 * status bar icons between light and dark to match the toolbar background.
 */
package com.weldatra.advodroid.activityfeed.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.appbar.AppBarLayout;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.databinding.BaseFragmentToolbarBinding;
import com.weldatra.advodroid.events.ToolbarUpdateEvent;
import com.weldatra.advodroid.imageloading.GlideLoader;
import com.weldatra.advodroid.util.ui.UIUtil;
import com.weldatra.advodroid.util.ui.UtilColor;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseToolbarFragment<B extends ViewDataBinding> extends Fragment {

    /**
     * Binding for the subclass layout; it is set in onCreateView and is null before that, so
     * subclasses should read it only after the view exists.
     */
    protected B mViewBinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment machinery adds the returned root to the
        // container itself.
        mViewBinder = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return mViewBinder.getRoot();
    }

    protected abstract int getLayoutId();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the toolbar binding and top view supplied by the subclass
        // already exist.
        initToolbar();
    }

    protected void initToolbar() {
        final int statusBarHeight = UIUtil.getStatusBarHeight(requireContext());
        // Pushes the toolbar down by exactly the status bar height.
        UIUtil.setMarginTop(getToolbarBinding().toolbarBase, statusBarHeight);
        // Shrink the top view's margin proportionally as the app bar collapses
        getToolbarBinding().appBarLayout.addOnOffsetChangedListener(
                (AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
                    final int targetHeight = getToolbarBinding().toolbarBase.getHeight() + statusBarHeight;
                    final int difference = Math.max(targetHeight - Math.abs(verticalOffset), 0);
                    // The margin is statusBarHeight scaled by the share of targetHeight already
                    // scrolled away. E.g. a toolbar of 56 and a status bar of 24 give targetHeight
                    // 80: offset -40 gives difference 40 and (100 - 50) / 100 * 24 = 12, offset 0
                    // gives 0, and offset -80 or beyond gives the full 24.
                    final int offset = (int) (((100f - ((float) difference / (float) targetHeight) * 100f) / 100f) * statusBarHeight);
                    UIUtil.setMarginTop(getTopView(), offset);
                    // requestLayout applies the new margin while the app bar is still moving.
                    getTopView().requestLayout();
                });
        updateToolbarUi();
    }

    protected abstract @NonNull BaseFragmentToolbarBinding getToolbarBinding();

    protected abstract @NonNull View getTopView();

    private void updateToolbarUi() {
        String programHeaderImageUrl = StateManager.getProgramHeaderImageUrl(getActivity());
        // A null or blank URL falls through to the text title in the else branch.
        if (StringUtils.isNotBlank(programHeaderImageUrl)) {
            getToolbarBinding().toolbarTitle.setText(null);
            getToolbarBinding().toolbarTitle.setVisibility(View.GONE);
            getToolbarBinding().programLogo.setVisibility(View.VISIBLE);

            // The logo's current drawable becomes the placeholder, so a reload cross-fades from
            // the old logo instead of showing an empty view.
            Drawable placeHolder = getToolbarBinding().programLogo.getDrawable();

            final DrawableCrossFadeFactory factory = new DrawableCrossFadeFactory.Builder()
                    .setCrossFadeEnabled(true)
                    .build();

            GlideLoader.load(getContext(), programHeaderImageUrl)
                    .skipMemoryCache(true)
                    .placeholder(placeHolder)
                    .fitCenter()
                    .transition(DrawableTransitionOptions.withCrossFade(factory))
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onLoadStarted(@Nullable Drawable placeholder) {
                            super.onLoadStarted(placeholder);

                            if (placeholder != null) {
                                getToolbarBinding().programLogo.setImageDrawable(placeholder);
                            }
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            // On failure the logo is hidden and the program name is shown instead,
                            // like the blank-URL case but without setting the title colour.
                            getToolbarBinding().programLogo.setVisibility(View.GONE);
                            getToolbarBinding().toolbarTitle.setVisibility(View.VISIBLE);
                            getToolbarBinding().toolbarTitle.setText(StateManager.getProgramName(getContext()));
                        }

                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            getToolbarBinding().programLogo.setImageDrawable(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            if (placeholder != null) {
                                getToolbarBinding().programLogo.setImageDrawable(placeholder);
                            }
                        }
                    });

            // With a logo, the stored toolbar flag decides: a dark toolbar clears light-status-bar
            // mode, a light one sets it.
            if (StateManager.getToolbarIsDark()) {
                UIUtil.clearLightStatusBar(getActivity());
            } else {
                UIUtil.setLightStatusBar(getActivity());
            }
        } else {
            getToolbarBinding().programLogo.setVisibility(View.GONE);
            getToolbarBinding().toolbarTitle.setVisibility(View.VISIBLE);
            getToolbarBinding().toolbarTitle.setTextColor(StateManager.getToolbarTitleColor(requireContext()));
            getToolbarBinding().toolbarTitle.setText(StateManager.getProgramName(getContext()));
            // Without a logo, the theme colour string decides, with R.color.grey passed as the
            // fallback colour.
            final int color = UtilColor.getColorFromString(StateManager.getThemeColor(), R.color.grey, requireContext());
            if (UtilColor.isColorDark(color)) {
                UIUtil.clearLightStatusBar(getActivity());
            } else {
                UIUtil.setLightStatusBar(getActivity());
            }
        }
    }

    /**
     * Delivered on the main thread, which the view updates below need, whenever a
     * ToolbarUpdateEvent reaches a bus this fragment is registered on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ToolbarUpdateEvent event) {
        updateToolbarUi();
    }

}
