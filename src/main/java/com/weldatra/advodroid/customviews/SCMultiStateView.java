/*
 * Keeps four slots of views, indexed by the VIEW_STATE constants, and makes only the slot of the
 * current state visible. Views from layout attributes or setViewForState fill the error, empty and
 * loading slots; addView treats any other child as the content. setViewState switches the state,
 * updates visibility and tells the listener.
 */
package com.weldatra.advodroid.customviews;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.weldatra.advodroid.R;

/**
 * Shows one of four views: the content (the child declared in the layout), an error, an empty or
 * a loading view. The last three come from the msv_errorView, msv_emptyView and msv_loadingView
 * layouts or from setViewForState. Only the view of the current state is visible.
 */
public class SCMultiStateView extends FrameLayout {

    /**
     * These values are indexes into mStateViews, so any state outside 0 to 3 fails on array
     * access.
     */
    public static final int VIEW_STATE_CONTENT = 0;
    public static final int VIEW_STATE_ERROR = 1;
    public static final int VIEW_STATE_EMPTY = 2;
    public static final int VIEW_STATE_LOADING = 3;

    public interface StateChangedListener {
        void onStateChanged(int viewState);
    }

    /**
     * Slots may stay null; a null slot is skipped when visibility is updated.
     */
    private final View[] mStateViews = new View[4];
    /**
     * Read from msv_viewState before any state view is added, so addView can set each child's
     * visibility right away.
     */
    private int mViewState;
    private StateChangedListener mStateChangedListener;

    public SCMultiStateView(Context context) {
        this(context, null);
    }

    public SCMultiStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SCMultiStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SCMultiStateView);
        int errorLayout = a.getResourceId(R.styleable.SCMultiStateView_msv_errorView, 0);
        int emptyLayout = a.getResourceId(R.styleable.SCMultiStateView_msv_emptyView, 0);
        int loadingLayout = a.getResourceId(R.styleable.SCMultiStateView_msv_loadingView, 0);
        mViewState = a.getInt(R.styleable.SCMultiStateView_msv_viewState, VIEW_STATE_CONTENT);
        a.recycle();
        // A resource id of 0 means the attribute was not given, so that slot stays empty.
        if (errorLayout != 0) setViewForState(errorLayout, VIEW_STATE_ERROR);
        if (emptyLayout != 0) setViewForState(emptyLayout, VIEW_STATE_EMPTY);
        if (loadingLayout != 0) setViewForState(loadingLayout, VIEW_STATE_LOADING);
    }

    /**
     * Any child that is not a state view becomes the content view.
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // setViewForState fills the slot before it calls addView, so its views are known here and
        // are not taken as content; with several other children, the last one added becomes the
        // content.
        if (indexOfState(child) < 0) {
            mStateViews[VIEW_STATE_CONTENT] = child;
        }
        super.addView(child, index, params);
        // A content child added while the state is loading, for example, starts hidden.
        child.setVisibility(child == mStateViews[mViewState] ? VISIBLE : GONE);
    }

    public int getViewState() {
        return mViewState;
    }

    public void setViewState(int state) {
        // Setting the same state again does nothing and the listener is not called.
        if (state == mViewState) {
            return;
        }
        mViewState = state;
        updateVisibility();
        if (mStateChangedListener != null) {
            mStateChangedListener.onStateChanged(state);
        }
    }

    @Nullable
    public View getView(int state) {
        // Null for a slot that has no view.
        return mStateViews[state];
    }

    public void setViewForState(View view, int state) {
        setViewForState(view, state, false);
    }

    /**
     * Replaces the view of the state. switchToState also makes that state the current one.
     */
    public void setViewForState(View view, int state, boolean switchToState) {
        View old = mStateViews[state];
        // The old view is removed from this layout only when a different view replaces it.
        if (old != null && old != view) {
            removeView(old);
        }
        // Stored before addView so that addView sees it as a state view.
        mStateViews[state] = view;
        // A view already in this layout is not added twice; one held by another parent is taken
        // out of it first.
        if (view.getParent() != this) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            // Adds it with default layout params; addView then sets its visibility from the
            // current state.
            addView(view);
        }
        if (switchToState) {
            setViewState(state);
        } else {
            // Without a switch, the new view still gets the visibility of the current state.
            updateVisibility();
        }
    }

    public void setViewForState(@LayoutRes int layoutRes, int state) {
        // Inflated with this as parent only for its layout params, and not attached, so
        // setViewForState can add it.
        setViewForState(LayoutInflater.from(getContext()).inflate(layoutRes, this, false), state);
    }

    public void setStateChangedListener(StateChangedListener listener) {
        mStateChangedListener = listener;
    }

    public void removeStateChangedListener() {
        mStateChangedListener = null;
    }

    /** Like android:animateLayoutChanges: state switches animate only while this is on. */
    public void setAnimateLayoutChanges(boolean animate) {
        // A LayoutTransition animates the visibility changes that updateVisibility makes.
        setLayoutTransition(animate ? new LayoutTransition() : null);
    }

    private int indexOfState(View view) {
        for (int i = 0; i < mStateViews.length; i++) {
            // The content slot is skipped, so re-adding the content view keeps it as content.
            if (i != VIEW_STATE_CONTENT && mStateViews[i] == view) {
                return i;
            }
        }
        return -1;
    }

    private void updateVisibility() {
        for (int i = 0; i < mStateViews.length; i++) {
            if (mStateViews[i] != null) {
                // Exactly one filled slot, the current state's, stays visible; if that slot is
                // empty, all state views are hidden.
                mStateViews[i].setVisibility(i == mViewState ? VISIBLE : GONE);
            }
        }
    }
}
