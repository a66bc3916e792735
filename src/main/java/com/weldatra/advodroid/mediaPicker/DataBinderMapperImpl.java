package com.weldatra.advodroid.mediaPicker;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.mediaPicker.databinding.StickerItemViewModelImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the media picker's bound layouts to their binding classes. The app mapper lists this one
 * among its dependencies, so DataBindingUtil reaches these layouts through it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_STICKERITEM = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sticker_item, LAYOUT_STICKERITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // 0 means the layout id is not one of this module's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_STICKERITEM: {
          if ("layout/sticker_item_0".equals(tag)) {
            return new StickerItemViewModelImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sticker_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here has more than one root view.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/sticker_item_0".equals(tag)) {
      return R.layout.sticker_item;
    }
    return 0;
  }

  /**
   * Returns null. The media picker's BR ids are the app's own ids, with the same names, and the
   * app mapper, which comes before this one, already names them.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
