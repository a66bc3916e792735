/*
 * Implements the explore screen binding, which has no expressions: it locates nine views once,
 * hands them to the base class, and then has nothing to recompute. The dirty flag only lets the
 * binding lifecycle see a pending pass, which executeBindings clears without touching any view.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.customviews.SCMultiStateView;

public class ExploreActivityBindingImpl extends ExploreActivityBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Every exposed view except the root is found by id and stored at the listed index; index 0 is
    // the root motion container.
    sViewsWithIds.put(R.id.search_card_view, 1);
    sViewsWithIds.put(R.id.appbar_stub, 2);
    sViewsWithIds.put(R.id.toolbar_explore, 3);
    sViewsWithIds.put(R.id.appbar_title, 4);
    sViewsWithIds.put(R.id.search_icon, 5);
    sViewsWithIds.put(R.id.multi_state, 6);
    sViewsWithIds.put(R.id.swipe_container, 7);
    sViewsWithIds.put(R.id.explore_feed, 8);
  }

  // state field.
  private long mDirtyFlags = -1L;

  public ExploreActivityBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots hold the root plus the eight id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ExploreActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (View) bindings[2]
      , (TextView) bindings[4]
      , (MotionLayout) bindings[0]
      , (RecyclerView) bindings[8]
      , (SCMultiStateView) bindings[6]
      , (View) bindings[1]
      , (ImageView) bindings[5]
      , (SwipeRefreshLayout) bindings[7]
      , (Toolbar) bindings[3]
      );
    // The root's tag is cleared and then set by setRootTag, which links the view back to this
    // binding.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Clearing the flags makes hasPendingBindings return false after the first pass; no view is
   * changed.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
