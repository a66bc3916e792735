/*
 * Concrete binding for the trim layout, which declares no variables. The constructor maps the
 * three views, and the dirty-flag methods only track whether a rebind is pending. executeBindings
 * clears the flags and sets nothing, so once it has run, hasPendingBindings reports false until
 * invalidateAll is called again.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.videotrimmer.K4LVideoTrimmer;

public class VideoTrimViewModelImpl extends VideoTrimViewModel {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views without a binding tag are looked up by id. Each value is the view's slot in the
    // bindings array, and slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.video_trimmer, 1);
    sViewsWithIds.put(R.id.progress, 2);
  }

  public VideoTrimViewModelImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 is the root, 1 the trimmer, 2 the progress bar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private VideoTrimViewModelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CoordinatorLayout) bindings[0]
        , (ProgressBar) bindings[2]
        , (K4LVideoTrimmer) bindings[1]
        );
    // Clears the tag the layout used to locate the root, leaving it free for other use.
    this.content.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, so the all-ones starting value becomes the single bit 0x1
        // for the rebind to clear.
        mDirtyFlags = 0x1L;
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The layout has no variables, so there is nothing to bind.
  }

  /**
   * Starts with every bit set until the constructor's invalidateAll narrows it to 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
