/*
 * Binds the bottom action bar of a feed item: it fills the bar's views from a ScBottomActionBar
 * model and sends their clicks to an SCActionClickHandler. The two variable setters and observable
 * field changes on the model set bits in mDirtyFlags. Each bit then triggers requestRebind.
 * executeBindings later takes a snapshot of those bits and reruns only the sections whose masks
 * they hit. Eight click listeners, made once in the constructor, all lead to
 * _internalCallbackOnClick. It reads the current model and handler at tap time, so clicks always
 * see the latest values even before a pending rebind runs.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.api.model.feed.Attributes;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.customviews.LikeButton;
import com.weldatra.advodroid.customviews.SCActionClickHandler;
import com.weldatra.advodroid.customviews.autodecode.AutoDecodeButton;
import com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView;
import com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar;
import com.weldatra.advodroid.generated.callback.OnClickListener;
import com.weldatra.advodroid.util.BindingAdapters;

import org.apache.commons.lang3.StringUtils;

/**
 * Acts as its own OnClickListener.Listener, so every wrapped click listener below calls back into
 * this object with a fixed source id.
 */
public class ScActionLayoutBindingImpl extends ScActionLayoutBinding implements OnClickListener.Listener {

    /**
     * No included sub-layouts, so mapBindings gets null here and looks for nothing nested.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression, so mapBindings still puts them into
     * the bindings array; the guideline ends up at index 13.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 13 is the last of the 14 slots passed to mapBindings in the public constructor, so
        // the array runs from 0 to 13.
        sViewsWithIds.put(R.id.guideline_sc_action, 13);
    }
    /**
     * Indices 0, 2 and 6 of the bindings array are kept in these private fields because the
     * superclass constructor gets no parameter for them.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AutoDecodeTextView mboundView2;
    @NonNull
    private final LinearLayout mboundView6;
    // listeners
    private final View.OnClickListener mCallback87;
    /**
     * Each listener wraps this object with a source id from 1 to 8; the id, not the field name,
     * picks the case in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback86;
    private final View.OnClickListener mCallback90;
    private final View.OnClickListener mCallback88;
    private final View.OnClickListener mCallback83;
    private final View.OnClickListener mCallback89;
    private final View.OnClickListener mCallback84;
    private final View.OnClickListener mCallback85;

    /**
     * Inflated roots come through here; mapBindings walks the view tree once and returns the views
     * indexed by their binding slots.
     */
    public ScActionLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 must match the highest slot index plus one, or views at the top indices
        // would be lost.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The bindings array must come from mapBindings with the same slot layout, since every cast
     * below assumes a fixed type at each index.
     */
    private ScActionLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding tracks; setBottomBarData registers
        // the model in slot 0, the only one.
        super(bindingComponent, root, 1
            , (AutoDecodeButton) bindings[1]
            , (ImageView) bindings[11]
            , (TextView) bindings[8]
            , (ImageView) bindings[7]
            , (Guideline) bindings[13]
            , (TextView) bindings[5]
            , (LikeButton) bindings[4]
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[12]
            , (ImageView) bindings[10]
            , (ImageView) bindings[9]
            );
        // Tags are cleared so the binding markers left on views by the layout don't stay on the
        // live views.
        this.acknowledgeButton.setTag(null);
        this.bookmarkIcon.setTag(null);
        this.commentCount.setTag(null);
        this.commentIcon.setTag(null);
        this.likeCount.setTag(null);
        this.likeIcon.setTag(null);
        this.ltLike.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AutoDecodeTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.overflowIcon.setTag(null);
        this.shareIcon.setTag(null);
        this.translate.setTag(null);
        // Ties the root view to this binding object so it can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback87 = new OnClickListener(this, 5);
        mCallback86 = new OnClickListener(this, 4);
        mCallback90 = new OnClickListener(this, 8);
        mCallback88 = new OnClickListener(this, 6);
        mCallback83 = new OnClickListener(this, 1);
        mCallback89 = new OnClickListener(this, 7);
        mCallback84 = new OnClickListener(this, 2);
        mCallback85 = new OnClickListener(this, 3);
        // Schedules the first bind; until it runs, no listeners or values are set on the views.
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs, any pending bits; the all-ones starting value of mDirtyFlags is
     * narrowed here because field initialisers run before the constructor body.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // flag 0x200 forces a full rebind, including the click listeners
                mDirtyFlags = 0x200L;
        }
        // Called outside the lock so the rebind request does not hold this object's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No child bindings exist, so pending work is just a nonzero dirty mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for unknown ids so the caller can tell the variable is not part of this
        // layout.
        boolean variableSet = true;
        // Ids 18 and 17 match the ids these setters pass to notifyPropertyChanged.
        if (18 == variableId) {
            setBottomBarData((ScBottomActionBar) variable);
        }
        else if (17 == variableId) {
            setBottomBarButtonHandler((SCActionClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBottomBarData(@Nullable ScBottomActionBar BottomBarData) {
        // Stops listening to the previous model and starts observing this one in slot 0; a null
        // model just clears the registration.
        updateRegistration(0, BottomBarData);
        this.mBottomBarData = BottomBarData;
        synchronized(this) {
            // Bit 0x1 is in every mask that reads the model, so swapping it reruns each
            // model-dependent section.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 18 changed.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setBottomBarButtonHandler(@Nullable SCActionClickHandler BottomBarButtonHandler) {
        this.mBottomBarButtonHandler = BottomBarButtonHandler;
        // Bit 0x2 appears in none of the masks in executeBindings, so a new handler updates no
        // view; clicks read mBottomBarButtonHandler at tap time instead.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other slot is reported as unhandled and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomBarData((ScBottomActionBar) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomBarData(ScBottomActionBar BottomBarData, int fieldId) {
        // Id 0 means the whole object changed, which sets bit 0x1 and reruns every model section
        // just like a new model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 164) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 94) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 151) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 92) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 95) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // Unknown property ids return false, so changes to other model properties cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen together under the lock; a change made while binding sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean feedItemShowAcknowledgeButton = false;
        int iconColor = 0;
        int bottomBarDataBackgroundColor = 0;
        boolean showTranslate = false;
        int iconMuteColor = 0;
        ScBottomActionBar bottomBarData = mBottomBarData;
        boolean feedItemCommentable = false;
        SCActionClickHandler bottomBarButtonHandler = mBottomBarButtonHandler;
        boolean feedItemPublished = false;
        int bottomBarDataIconColor = 0;
        int commentsVisibility = 0;
        String likeCountDescription = null;
        int pendingStatusVisibility = 0;
        boolean feedItemNotNull = false;
        int likeCountVisibility = 0;
        boolean translateVisible = false;
        boolean feedItemTranslatable = false;
        int acknowledgeButtonVisibility = 0;
        String feedItemAttributesPublicationState = null;
        int bottomBarDataIconMuteColor = 0;
        int bottomBarDataReactionCounts = 0;
        boolean bottomBarDataHideTranslate = false;
        boolean notPublished = false;
        boolean bottomBarDataShowAcknowledgeButton = false;
        Attributes feedItemAttributes = null;
        String reactionCountsText = null;
        Feed bottomBarDataFeedItem = null;
        boolean published = false;

        // 0x3fd covers every model bit plus the full-rebind bit 0x200, leaving out only the
        // handler bit 0x2.
        if ((dirtyFlags & 0x3fdL) != 0) {
                // Reads only the background colour; if the model is null the colour stays 0.
                if ((dirtyFlags & 0x205L) != 0) {
                        if (bottomBarData != null) {
                            bottomBarDataBackgroundColor = bottomBarData.getBackgroundColor();
                        }
                }
                // Triggered by the model, the 0x8 bit, the icon-colour bit 0x20, the mute-colour
                // bit 0x100, or a full rebind.
                if ((dirtyFlags & 0x329L) != 0) {
                        if (bottomBarData != null) {
                            bottomBarDataIconColor = bottomBarData.getIconColor();
                            bottomBarDataIconMuteColor = bottomBarData.getIconMuteColor();
                            bottomBarDataFeedItem = bottomBarData.getFeedItem();
                        }
                        // The model's colour values are resource ids, so they are resolved to
                        // actual colours against the root view's context.
                        iconColor = ContextCompat.getColor(getRoot().getContext(), bottomBarDataIconColor);
                        iconMuteColor = ContextCompat.getColor(getRoot().getContext(), bottomBarDataIconMuteColor);

                    // Commentable and null-ness of the feed item are computed only for the
                    // narrower 0x209 mask, a subset of the enclosing one.
                    if ((dirtyFlags & 0x209L) != 0) {
                            if (bottomBarDataFeedItem != null) {
                                feedItemCommentable = bottomBarDataFeedItem.getCommentable();
                            }
                        if((dirtyFlags & 0x209L) != 0) {
                                    if(feedItemCommentable) {
                                            dirtyFlags |= 0x20000L;
                                    }
                                    else {
                                            dirtyFlags |= 0x10000L;
                                    }
                        }
                        // Setting 0x2000 and 0x8000 here is what later makes the 0xa000 branch
                        // read the publication state; with a null feed item neither is set and the
                        // state stays null.
                        feedItemNotNull = (bottomBarDataFeedItem) != (null);
                        if((dirtyFlags & 0x209L) != 0) {
                                    if(feedItemNotNull) {
                                            dirtyFlags |= 0x2000L;
                                            dirtyFlags |= 0x8000L;
                                    }
                                    else {
                                            dirtyFlags |= 0x1000L;
                                            dirtyFlags |= 0x4000L;
                                    }
                        }
                        commentsVisibility = feedItemCommentable ? View.VISIBLE : View.GONE;
                    }
                }
                // For example, 3 reactions give the text "3", a plural description for 3 and
                // VISIBLE; 0 gives "0" and GONE.
                if ((dirtyFlags & 0x241L) != 0) {
                        if (bottomBarData != null) {
                            bottomBarDataReactionCounts = bottomBarData.getReactionCounts();
                        }
                        // The count is both the plural selector and the format argument of the
                        // quantity string.
                        likeCountDescription = likeCount.getResources().getQuantityString(R.plurals.like_text,
                                bottomBarDataReactionCounts, Integer.valueOf(bottomBarDataReactionCounts));
                        boolean hasReactions = bottomBarDataReactionCounts != 0;
                        reactionCountsText = Integer.toString(bottomBarDataReactionCounts);
                    if ((dirtyFlags & 0x241L) != 0) {
                                    if(hasReactions) {
                                            dirtyFlags |= 0x200000L;
                                    }
                                    else {
                                            dirtyFlags |= 0x100000L;
                                    }
                    }
                    likeCountVisibility = hasReactions ? View.VISIBLE : View.GONE;
                }
                // The translate button is shown only when the model does not hide it and the feed
                // item says it is translatable.
                if ((dirtyFlags & 0x289L) != 0) {
                    if (bottomBarData != null) {
                        bottomBarDataHideTranslate = bottomBarData.getHideTranslate();
                    }
                        // When true, bit 0x800000 is set on the local snapshot so the feed item
                        // section below reads isTranslatable.
                        showTranslate = !(bottomBarDataHideTranslate);
                    if ((dirtyFlags & 0x289L) != 0) {
                                    if(showTranslate) {
                                            dirtyFlags |= 0x800000L;
                                    }
                                    else {
                                            dirtyFlags |= 0x400000L;
                                    }
                    }
                }
                // Sets 0x800 only when the model asks for the acknowledge button, which makes the
                // next block read the feed item's own flag.
                if ((dirtyFlags & 0x219L) != 0) {
                        if (bottomBarData != null) {
                            bottomBarDataShowAcknowledgeButton = bottomBarData.getShowAcknowledgeButton();
                        }
                    if ((dirtyFlags & 0x219L) != 0) {
                                    if(bottomBarDataShowAcknowledgeButton) {
                                            dirtyFlags |= 0x800L;
                                    }
                                    else {
                                            dirtyFlags |= 0x400L;
                                    }
                    }
                }
        }

        // Runs when any of the branch bits 0x800, 0x2000, 0x8000 or 0x800000 was set above; these
        // exist only in the local snapshot.
        if ((dirtyFlags & 0x80a800L) != 0) {
                // The feed item is read again because this block can run when 0x329 was clean; for
                // example, a change that sets only 0x10 still needs the item for the acknowledge
                // check.
                if (bottomBarData != null) {
                    bottomBarDataFeedItem = bottomBarData.getFeedItem();
                }

                    // The feed item's own acknowledge flag is read only when the model's flag is
                    // already true, since the result is ANDed below.
                    if((dirtyFlags & 0x800L) != 0) {
                            if (bottomBarDataFeedItem != null) {
                                feedItemShowAcknowledgeButton = bottomBarDataFeedItem.showAcknowledgeButton();
                            }
                    }
                    if((dirtyFlags & 0x800000L) != 0) {
                            if (bottomBarDataFeedItem != null) {
                                feedItemTranslatable = bottomBarDataFeedItem.isTranslatable();
                            }
                    }
                    // Runs when the feed item was non-null in the 0x209 section.
                    if((dirtyFlags & 0xa000L) != 0) {
                            if (bottomBarDataFeedItem != null) {
                                feedItemAttributes = bottomBarDataFeedItem.getAttributes();
                            }
                            if (feedItemAttributes != null) {
                                feedItemAttributesPublicationState = feedItemAttributes.getPublicationState();
                            }
                            // StringUtils.equals is null-safe, so a missing attributes object or
                            // state simply counts as not published.
                            published = StringUtils.equals("published", feedItemAttributesPublicationState);
                            if((dirtyFlags & 0x2000L) != 0) {
                                    notPublished = !(published);
                            }
                    }
        }

        // For example, model flag true and feed item flag false give GONE; only both true give
        // VISIBLE.
        if ((dirtyFlags & 0x219L) != 0) {
                boolean acknowledgeVisible;
                if(bottomBarDataShowAcknowledgeButton) {
                        acknowledgeVisible = feedItemShowAcknowledgeButton;
                }
                else {
                        acknowledgeVisible = false;
                }
                if((dirtyFlags & 0x219L) != 0) {
                                if(acknowledgeVisible) {
                                        dirtyFlags |= 0x2000000L;
                                }
                                else {
                                        dirtyFlags |= 0x1000000L;
                                }
                }
                acknowledgeButtonVisibility = acknowledgeVisible ? View.VISIBLE : View.GONE;
        }

        // With a null feed item, both the pending state and the published state are false, so the
        // pending view is GONE.
        if ((dirtyFlags & 0x209L) != 0) {
                // For example, a non-null item with state "draft" gives published false, so the
                // pending view turns VISIBLE and ltLike is passed false.
                boolean feedItemNotPublished = feedItemNotNull ? notPublished : false;
                feedItemPublished = feedItemNotNull ? published : false;
                if((dirtyFlags & 0x209L) != 0) {
                                if(feedItemNotPublished) {
                                        dirtyFlags |= 0x80000L;
                                }
                                else {
                                        dirtyFlags |= 0x40000L;
                                }
                }
                pendingStatusVisibility = feedItemNotPublished ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x289L) != 0) {
                // False whenever the model hides translate; otherwise it follows the feed item's
                // translatable flag, which stays false for a null item.
                translateVisible = showTranslate ? feedItemTranslatable : false;
        }

        // Listeners are attached only on a full rebind; they never need reattaching because they
        // read the current model and handler when clicked.
        if ((dirtyFlags & 0x200L) != 0) {
            this.acknowledgeButton.setOnClickListener(mCallback83);
            this.bookmarkIcon.setOnClickListener(mCallback89);
            this.commentIcon.setOnClickListener(mCallback86);
            this.likeCount.setOnClickListener(mCallback85);
            this.likeIcon.setOnClickListener(mCallback84);
            this.overflowIcon.setOnClickListener(mCallback90);
            this.shareIcon.setOnClickListener(mCallback88);
            this.translate.setOnClickListener(mCallback87);
        }
        // Content bound directly from the feed item is updated when the model, bit 0x8, or a full
        // rebind changes; a null item is passed through as is.
        if ((dirtyFlags & 0x209L) != 0) {
            BindingAdapters.bindAcknowledgeText(this.acknowledgeButton, bottomBarDataFeedItem);
            ScBottomActionBar.initLikeButton(this.likeIcon, bottomBarDataFeedItem);
            // Receives the published result computed above, which is false for a null feed item.
            BindingAdapters.setVisibility(this.ltLike, feedItemPublished);
            this.mboundView2.setVisibility(pendingStatusVisibility);
            ScBottomActionBar.feedStatus(this.mboundView2, bottomBarDataFeedItem);
            this.mboundView6.setVisibility(commentsVisibility);
        }
        // Applies the visibility computed from both acknowledge flags.
        if ((dirtyFlags & 0x219L) != 0) {
            this.acknowledgeButton.setVisibility(acknowledgeButtonVisibility);
        }
        // These views take both the feed item and the resolved icon colour, so bit 0x20 also
        // updates them.
        if ((dirtyFlags & 0x229L) != 0) {
            ScBottomActionBar.initBookmarkButton(this.bookmarkIcon, bottomBarDataFeedItem, iconColor);
            ScBottomActionBar.initCommentCounter(this.commentCount, bottomBarDataFeedItem, iconColor);
            ScBottomActionBar.initReactionCounter(this.likeCount, bottomBarDataFeedItem, iconColor);
            ScBottomActionBar.initOverFlowButton(this.overflowIcon, bottomBarDataFeedItem, iconColor);
            ScBottomActionBar.initTranslateButton(this.translate, bottomBarDataFeedItem, iconColor);
        }
        // Only the colour matters here, so bits 0x1, 0x20 and 0x200 are enough.
        if ((dirtyFlags & 0x221L) != 0) {
            ScBottomActionBar.colorizeCommentButton(this.commentIcon, iconColor);
            this.likeIcon.setLikeResourceColor(iconColor);
            ScBottomActionBar.colorizePendingTextView(this.mboundView2, iconColor);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            // setContentDescription is available from API level 4, hence the SDK check.
            if(getBuildSdkInt() >= 4) {
                this.likeCount.setContentDescription(likeCountDescription);
            }
            TextViewBindingAdapter.setText(this.likeCount, reactionCountsText);
            ScBottomActionBar.setVisibility(this.likeCount, likeCountVisibility);
        }
        // Bit 0x4 leads only here.
        if ((dirtyFlags & 0x205L) != 0) {
            this.mboundView0.setBackgroundColor(bottomBarDataBackgroundColor);
        }
        // The share button is the only view using the mute colour, so bit 0x100 reaches this call
        // alone.
        if ((dirtyFlags & 0x329L) != 0) {
            ScBottomActionBar.initSharedButton(this.shareIcon, bottomBarDataFeedItem, iconColor, iconMuteColor);
        }
        // Applies the result of the translate check, which was computed only under the same mask.
        if ((dirtyFlags & 0x289L) != 0) {
            BindingAdapters.setVisibility(this.translate, translateVisible);
        }
    }

    /**
     * The wrapped listeners call this method; sourceId is the id fixed when each listener was made
     * in the constructor.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Ids follow the listener fields: 1 acknowledge, 2 like icon, 3 like count, 4 comment
        // icon, 5 translate, 6 share, 7 bookmark, 8 overflow.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ScBottomActionBar bottomBarData = mBottomBarData;
                SCActionClickHandler bottomBarButtonHandler = mBottomBarButtonHandler;

                // A click is ignored when either the handler or the model is null, so taps before
                // both setters run do nothing.
                boolean bottomBarButtonHandlerJavaLangObjectNull = (bottomBarButtonHandler) != (null);
                if (bottomBarButtonHandlerJavaLangObjectNull) {
                    boolean bottomBarDataJavaLangObjectNull = (bottomBarData) != (null);
                    if (bottomBarDataJavaLangObjectNull) {
                        Feed bottomBarDataFeedItem = bottomBarData.getFeedItem();
                        bottomBarButtonHandler.onAcknowledgeClicked((AppCompatButton)callbackArg_0, bottomBarDataFeedItem);
                    }
                }
                break;
            }
            // The like icon gets the whole model plus its position rather than just the feed item.
            case 2: {
                // localize variables for thread safety
                ScBottomActionBar bottomBarData = mBottomBarData;
                SCActionClickHandler bottomBarButtonHandler = mBottomBarButtonHandler;

                boolean bottomBarButtonHandlerJavaLangObjectNull = (bottomBarButtonHandler) != (null);
                if (bottomBarButtonHandlerJavaLangObjectNull) {
                    boolean bottomBarDataJavaLangObjectNull = (bottomBarData) != (null);
                    if (bottomBarDataJavaLangObjectNull) {
                        int bottomBarDataPosition = bottomBarData.getPosition();
                        bottomBarButtonHandler.onLikeButtonClicked(callbackArg_0, bottomBarData, bottomBarDataPosition);
                    }
                }
                break;
            }
            // The like-count tap passes the feed item only, with no position.
            case 3: {
                // localize variables for thread safety
                ScBottomActionBar bottomBarData = mBottomBarData;
                SCActionClickHandler bottomBarButtonHandler = mBottomBarButtonHandler;

                boolean bottomBarButtonHandlerJavaLangObjectNull = (bottomBarButtonHandler) != (null);
                if (bottomBarButtonHandlerJavaLangObjectNull) {
                    boolean bottomBarDataJavaLangObjectNull = (bottomBarData) != (null);
                    if (bottomBarDataJavaLangObjectNull) {
                        Feed bottomBarDataFeedItem = bottomBarData.getFeedItem();
                        bottomBarButtonHandler.onLikesCountClicked(callbackArg_0, bottomBarDataFeedItem);
                    }
                }
                break;
            }
            // The comment tap passes both the feed item and the model's position.
            case 4: {
                // localize variables for thread safety
                ScBottomActionBar bottomBarData = mBottomBarData;
                SCActionClickHandler bottomBarButtonHandler = mBottomBarButtonHandler;

                boolean bottomBarButtonHandlerJavaLangObjectNull = (bottomBarButtonHandler) != (null);
                if (bottomBarButtonHandlerJavaLangObjectNull) {
                    boolean bottomBarDataJavaLangObjectNull = (bottomBarData) != (null);
                    if (bottomBarDataJavaLangObjectNull) {
                        Feed bottomBarDataFeedItem = bottomBarData.getFeedItem();
                        int bottomBarDataPosition = bottomBarData.getPosition();
                        bottomBarButtonHandler.onCommentsClicked(callbackArg_0, bottomBarDataFeedItem, bottomBarDataPosition);
                    }
                }
                break;
            }
            // The icon colour is resolved again at tap time from the model's resource id, not
            // taken from the last bind.
            case 5: {
                // localize variables for thread safety
                ScBottomActionBar bottomBarData = mBottomBarData;
                SCActionClickHandler bottomBarButtonHandler = mBottomBarButtonHandler;

                boolean bottomBarButtonHandlerJavaLangObjectNull = (bottomBarButtonHandler) != (null);
                if (bottomBarButtonHandlerJavaLangObjectNull) {
                    boolean bottomBarDataJavaLangObjectNull = (bottomBarData) != (null);
                    if (bottomBarDataJavaLangObjectNull) {
                        Feed bottomBarDataFeedItem = bottomBarData.getFeedItem();
                        int bottomBarDataIconColor = bottomBarData.getIconColor();
                        // Uses the same resource lookup as executeBindings, so a colour change not
                        // yet rebound is already used here.
                        int iconColor = ContextCompat.getColor(getRoot().getContext(), bottomBarDataIconColor);
                        bottomBarButtonHandler.onTranslateClicked((ImageView)callbackArg_0, bottomBarDataFeedItem, iconColor);
                    }
                }
                break;
            }
            // Share passes the ltLike view along with the feed item and position.
            case 6: {
                // localize variables for thread safety
                ScBottomActionBar bottomBarData = mBottomBarData;
                SCActionClickHandler bottomBarButtonHandler = mBottomBarButtonHandler;

                boolean bottomBarButtonHandlerJavaLangObjectNull = (bottomBarButtonHandler) != (null);
                if (bottomBarButtonHandlerJavaLangObjectNull) {
                    boolean bottomBarDataJavaLangObjectNull = (bottomBarData) != (null);
                    if (bottomBarDataJavaLangObjectNull) {
                        Feed bottomBarDataFeedItem = bottomBarData.getFeedItem();
                        int bottomBarDataPosition = bottomBarData.getPosition();
                        // ltLike is read from the bound field when the click happens.
                        bottomBarButtonHandler.onShareClicked(callbackArg_0, bottomBarDataFeedItem, ltLike, bottomBarDataPosition);
                    }
                }
                break;
            }
            // Bookmark, like translate, resolves the icon colour at tap time and also passes the
            // position.
            case 7: {
                // localize variables for thread safety
                ScBottomActionBar bottomBarData = mBottomBarData;
                SCActionClickHandler bottomBarButtonHandler = mBottomBarButtonHandler;

                boolean bottomBarButtonHandlerJavaLangObjectNull = (bottomBarButtonHandler) != (null);
                if (bottomBarButtonHandlerJavaLangObjectNull) {
                    boolean bottomBarDataJavaLangObjectNull = (bottomBarData) != (null);
                    if (bottomBarDataJavaLangObjectNull) {
                        Feed bottomBarDataFeedItem = bottomBarData.getFeedItem();
                        int bottomBarDataIconColor = bottomBarData.getIconColor();
                        int iconColor = ContextCompat.getColor(getRoot().getContext(), bottomBarDataIconColor);
                        int bottomBarDataPosition = bottomBarData.getPosition();
                        bottomBarButtonHandler.onBookmarkClicked(callbackArg_0, bottomBarDataFeedItem, iconColor, bottomBarDataPosition);
                    }
                }
                break;
            }
            // Overflow passes the same arguments as share, but to the overflow menu method.
            case 8: {
                // localize variables for thread safety
                ScBottomActionBar bottomBarData = mBottomBarData;
                SCActionClickHandler bottomBarButtonHandler = mBottomBarButtonHandler;

                boolean bottomBarButtonHandlerJavaLangObjectNull = (bottomBarButtonHandler) != (null);
                if (bottomBarButtonHandlerJavaLangObjectNull) {
                    boolean bottomBarDataJavaLangObjectNull = (bottomBarData) != (null);
                    if (bottomBarDataJavaLangObjectNull) {
                        Feed bottomBarDataFeedItem = bottomBarData.getFeedItem();
                        int bottomBarDataPosition = bottomBarData.getPosition();
                        bottomBarButtonHandler.onOverFlowMenuClicked(callbackArg_0, bottomBarDataFeedItem, ltLike, bottomBarDataPosition);
                    }
                }
                break;
            }
            // Any other id falls through without effect; only ids 1 to 8 are ever created.
            default:
                break;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
