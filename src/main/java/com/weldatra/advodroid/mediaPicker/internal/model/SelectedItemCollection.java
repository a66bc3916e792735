package com.weldatra.advodroid.mediaPicker.internal.model;

import android.content.Context;
import android.os.Bundle;

import com.weldatra.advodroid.mediaPicker.ImageModel;
import com.weldatra.advodroid.mediaPicker.MimeType;
import com.weldatra.advodroid.mediaPicker.internal.entity.Item;
import com.weldatra.advodroid.mediaPicker.internal.entity.SelectionSpec;
import com.weldatra.advodroid.mediaPicker.internal.utils.PathUtils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The items the user has picked, in picking order, without duplicates. The limit is the
 * SelectionSpec's maxSelectable; the collection type records whether images or videos were picked.
 */
public class SelectedItemCollection {

    public static final String STATE_SELECTION = "state_selection";
    public static final String STATE_COLLECTION_TYPE = "state_collection_type";
    public static final String STATE_NEED_EFFECTS = "state_need_effects";

    public static final int COLLECTION_UNDEFINED = 0x00;
    public static final int COLLECTION_IMAGE = 0x01;
    public static final int COLLECTION_VIDEO = 0x01 << 1;
    public static final int COLLECTION_MIXED = COLLECTION_IMAGE | COLLECTION_VIDEO;

    /** checkedNumOf result for an item that is not selected. */
    public static final int ITEM_UNCHECKED = Integer.MIN_VALUE;

    private final Context mContext;
    private Set<Item> mItems = new LinkedHashSet<>();
    private int mCollectionType = COLLECTION_UNDEFINED;
    private boolean mNeedEffects;

    public SelectedItemCollection(Context context) {
        mContext = context;
    }

    /** A null bundle empties the selection; otherwise the selection saved in it is restored. */
    public void onCreate(Bundle bundle) {
        if (bundle == null) {
            mItems = new LinkedHashSet<>();
            mCollectionType = COLLECTION_UNDEFINED;
        } else {
            List<Item> saved = bundle.getParcelableArrayList(STATE_SELECTION);
            mItems = saved == null ? new LinkedHashSet<>() : new LinkedHashSet<>(saved);
            mCollectionType = bundle.getInt(STATE_COLLECTION_TYPE, COLLECTION_UNDEFINED);
            mNeedEffects = bundle.getBoolean(STATE_NEED_EFFECTS, mNeedEffects);
        }
    }

    public Bundle getDataWithBundle() {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(STATE_SELECTION, new ArrayList<>(mItems));
        bundle.putInt(STATE_COLLECTION_TYPE, mCollectionType);
        bundle.putBoolean(STATE_NEED_EFFECTS, mNeedEffects);
        return bundle;
    }

    public void setNeedEffects(boolean needEffects) {
        mNeedEffects = needEffects;
    }

    public boolean add(Item item) {
        boolean added = mItems.add(item);
        if (added) {
            if (item.isImage()) {
                mCollectionType |= COLLECTION_IMAGE;
            } else if (item.isVideo()) {
                mCollectionType |= COLLECTION_VIDEO;
            }
        }
        return added;
    }

    public boolean remove(Item item) {
        boolean removed = mItems.remove(item);
        if (removed) {
            mCollectionType = COLLECTION_UNDEFINED;
            for (Item remaining : mItems) {
                if (remaining.isImage()) {
                    mCollectionType |= COLLECTION_IMAGE;
                } else if (remaining.isVideo()) {
                    mCollectionType |= COLLECTION_VIDEO;
                }
            }
        }
        return removed;
    }

    public void overwrite(ArrayList<Item> items, int collectionType) {
        mCollectionType = items.isEmpty() ? COLLECTION_UNDEFINED : collectionType;
        mItems.clear();
        mItems.addAll(items);
    }

    public int getCollectionType() {
        return mCollectionType;
    }

    public List<Item> asList() {
        return new ArrayList<>(mItems);
    }

    /** File paths of the picked items; an item whose path cannot be resolved is left out. */
    public List<String> asListOfString() {
        List<String> paths = new ArrayList<>();
        for (Item item : mItems) {
            String path = PathUtils.getPath(mContext, item.getContentUri());
            if (path != null) {
                paths.add(path);
            }
        }
        return paths;
    }

    public List<ImageModel> asListOfImageModels() {
        List<ImageModel> models = new ArrayList<>();
        for (Item item : mItems) {
            models.add(new ImageModel(item));
        }
        return models;
    }

    public boolean isEmpty() {
        return mItems.isEmpty();
    }

    public boolean isSelected(Item item) {
        return mItems.contains(item);
    }

    public int count() {
        return mItems.size();
    }

    public int currentMaxSelectable() {
        return SelectionSpec.getInstance().maxSelectable;
    }

    public boolean maxSelectableReached() {
        return mItems.size() >= currentMaxSelectable();
    }

    /** Whether the item's type is one of the types the picker was asked to show. */
    public boolean isAcceptable(Item item) {
        Set<MimeType> types = SelectionSpec.getInstance().mimeTypeSet;
        if (types == null || types.isEmpty()) {
            return item.isImage() || item.isVideo();
        }
        for (MimeType type : types) {
            if (type.getMimeTypeName().equals(item.mimeType)) {
                return true;
            }
        }
        return false;
    }

    /** 1-based position of the item in picking order, or ITEM_UNCHECKED. */
    public int checkedNumOf(Item item) {
        int index = new ArrayList<>(mItems).indexOf(item);
        return index == -1 ? ITEM_UNCHECKED : index + 1;
    }
}
