package com.weldatra.advodroid.customviews;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.assistantredux.BindingInterceptor;
import androidx.viewpager.widget.ViewPager;

import com.weldatra.advodroid.AssetManager;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.activity.SwipeDismissActivity;
import com.weldatra.advodroid.analytics.tracking.FeedAnalytics;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.api.model.feed.ReactionCounts;
import com.weldatra.advodroid.api.network.PlainConsumer;
import com.weldatra.advodroid.carouselcards.CarouselCardPagerAdapter;
import com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar;
import com.weldatra.advodroid.databinding.SliderImageViewBinding;
import com.weldatra.advodroid.datarepository.feeds.FeedDataRepository;
import com.weldatra.advodroid.deeplinking.util.DeeplinkBackstackManagment;
import com.weldatra.advodroid.events.AssistantEvent;
import com.weldatra.advodroid.util.Cache;
import com.weldatra.advodroid.util.ui.ToastUtil;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashSet;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@AndroidEntryPoint
public class SliderImageView extends Hilt_SliderImageView {

    private Feed mFeedItem;
    private int mPosition;
    public CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    @Inject FeedDataRepository mFeedRepository;

    private SliderImageViewBinding mViewBinding;
    /**
     * Indices of pages already shown; replaced by the feed's own set once the feed is found, and
     * compared by size against the image count.
     */
    private HashSet<Integer> numberViewedSet = new HashSet<>();

    /**
     * Only the id and start index travel in the intent; onCreate reads the feed from Cache, so it
     * must already be cached under that id or the screen closes. The channel_id, location and
     * profile_id extras read in onCreate are not set here.
     */
    public static Intent createIntent(Context context, Feed feedItem, int position) {
        Intent intent = new Intent(context, SliderImageView.class);
        intent.putExtra("feed_id", feedItem.getAttributes().getId());
        intent.putExtra("image_position", position);
        return intent;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ReactionCounts reactionCounts;
        // Must run before the layout is bound, because the null checks below and the start page
        // depend on mFeedItem and mPosition.
        extractFeedItemFromIntentAndPosition(getIntent());

        mViewBinding = DataBindingUtil.setContentView(this,R.layout.slider_image_view);
        mViewBinding.backButton.setOnClickListener(v -> onBackPressed());
        if (mFeedItem!=null && mFeedItem.getAttributes()!=null && mFeedItem.getAttributes().getShareableImageUrls() !=null){
            // Indicator dots and page tracking are set up only for albums. Each selected page is
            // reported, and with acknowledgement enabled its index joins the set; e.g. with 4
            // images and {0,1,2} seen, selecting page 3 raises the size to 4 and enables the
            // button.
            if (mFeedItem.getAttributes().getShareableImageUrls().size()>1) {
                FeedAnalytics.trackAlbumViewing(mFeedItem,mPosition);
                numberViewedSet = mFeedItem.getViewedImagesSet();
                mViewBinding.sliderIndicator.setupWithViewPager(mViewBinding.viewPager, true);
                mViewBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                        FeedAnalytics.trackAlbumViewing(mFeedItem,position);
                        if(mFeedItem.enableAcknowledgeButton()){
                            numberViewedSet.add(position);
                            if(numberViewedSet.size()==mFeedItem.getAttributes().getShareableImageUrls().size()){
                                initAcknowledgeButton();
                            }
                        }

                    }
                });
            }
            final SCActionClickHandler actionClickHandler = new SCActionClickHandler(getIntent().getStringExtra("channel_id"),
                    getIntent().getStringExtra("location"), getIntent().getStringExtra("profile_id"), true, mCompositeDisposable);
            // Each page's binding gets a click handler that toggles full-screen mode for the
            // caption, bottom bar and divider; mFeedItem is read at tap time, so the acknowledge
            // flag reflects the latest live update.
            mViewBinding.viewPager.setAdapter(new CarouselCardPagerAdapter(mFeedItem, R.layout.carousel_full_screen_item, new BindingInterceptor() { public void intercept(ViewDataBinding binding) {
                binding.setVariable(BR.clickHandler, (PlainConsumer<Feed>)
                        feed -> actionClickHandler.toggleFullScreenMode(mViewBinding.captionView,mViewBinding.bottomactionbar.getRoot(),mViewBinding.divider,mFeedItem.showAcknowledgeButton()));
            }}));
            mViewBinding.setData(mFeedItem);
            // Set after the adapter so the pager has pages to move to; mPosition is already
            // clamped to a valid index.
            mViewBinding.viewPager.setCurrentItem(mPosition);

            final ScBottomActionBar bottomActionBarModel = new ScBottomActionBar();
            bottomActionBarModel.setFeedItem(mFeedItem);
            bottomActionBarModel.setPosition(-1);
            reactionCounts = mFeedItem.getReactionCounts();
            // A feed with no reaction counts shows 0 likes.
            bottomActionBarModel.setReactionCounts((reactionCounts != null) ? reactionCounts.getLikes() : 0);
            bottomActionBarModel.setIconColor(R.color.white);
            bottomActionBarModel.setIconMuteColor(R.color.white_30_fade);
            bottomActionBarModel.setHideTranslate(false);
            bottomActionBarModel.setShowAcknowledgeButton(mFeedItem!=null && mFeedItem.showAcknowledgeButton());
            bottomActionBarModel.setBackgroundColor(getResources().getColor(R.color.slider_image_viewer_bars_background));
            mViewBinding.setBottomBarData(bottomActionBarModel);
            mViewBinding.setBottomBarButtonHandler(actionClickHandler);
            // The bottom bar model is reused, so after swapping the new feed into it the binding
            // is set again to push the change; null emissions are ignored and the last feed stays
            // on screen.
            mFeedRepository.getFeedLiveData(mFeedItem.getFeedItemId()).observe(this, feed -> {
                if (feed != null){
                    mFeedItem = feed;
                    mViewBinding.setData(feed);
                    bottomActionBarModel.setFeedItem(mFeedItem);
                    mViewBinding.setBottomBarData(bottomActionBarModel);
                }
            });
            if(mFeedItem!=null && mFeedItem.enableAcknowledgeButton()) {
                EventBus.getDefault().register(this);
                // Nothing is left to view when there is a single image or the stored seen set
                // already matches the image count, so the button is enabled right away.
                if(mFeedItem.getAttributes().getShareableImageUrls().size()==1 || (mFeedItem.getAttributes().getShareableImageUrls().size() == mFeedItem.getViewedImagesSet().size()) ){
                    initAcknowledgeButton();
                }
            }
        } else {
            // Nothing can be shown without a cached feed and its image list.
            finish();
        }
    }

    private void extractFeedItemFromIntentAndPosition(Intent intent) {
        String feedId = intent.getStringExtra("feed_id");
        if (StringUtils.isNotBlank(feedId)) {
            mFeedItem = Cache.getInstance().getLru().get(feedId);
            if (mFeedItem != null){
                numberViewedSet = mFeedItem.getViewedImagesSet();
                // An empty set is seeded with page 0, so the first page counts as seen even before
                // any page change is reported.
                if (numberViewedSet.isEmpty()){
                    numberViewedSet.add(0);
                }
            }
        }
        mPosition = getValidSliderPosition(intent.getIntExtra("image_position", 0));
    }


    /**
     * Falls back to 0 unless the feed has display images and the index is below their count; e.g.
     * with 3 images, 2 is kept but 5 becomes 0, as does any index when the feed is missing.
     */
    private int getValidSliderPosition(int sentPosition) {
        int currentPosition = 0;
        if (mFeedItem!=null && mFeedItem.hasImagesForDisplay() && mFeedItem.getDisplayImageCount()>sentPosition){
            return sentPosition;
        }
        return currentPosition;
    }

    @Override protected void onPause() {
        EventBus.getDefault().unregister(this);
        // Writes the seen pages back to the feed item, where a later onCreate reads them through
        // getViewedImagesSet.
        mFeedItem.setViewedImagesSet(numberViewedSet);
        super.onPause();
    }

    @Override protected void onResume() {
        super.onResume();
        // onCreate may already have registered before the first onResume; the isRegistered check
        // avoids a second registration, which EventBus rejects.
        if (mFeedItem != null && mFeedItem.enableAcknowledgeButton() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onBackPressed() {
        close();
    }

    private void close() {
        // When this activity is the only one in its task there is nothing below it, so it finishes
        // and lets DeeplinkBackstackManagment handle the back stack; otherwise normal back runs
        // with a slide-down exit animation.
        if (isTaskRoot()) {
            finish();
            DeeplinkBackstackManagment.manageBackstack(this);
        } else {
            super.onBackPressed();
            overridePendingTransition(0, R.anim.slide_down);
        }
    }


    @Override public boolean enableSwipeToNavBack() {
        return true;
    }

    /**
     * Swipe-to-dismiss is enabled above and goes downward, matching the slide-down exit in close.
     */
    @Override protected SwipeDismissActivity.DismissDirectionEnum getDismissDirection() {
        return SwipeDismissActivity.DismissDirectionEnum.DOWN;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AssistantEvent<Boolean> event) {
        if (event.type == AssistantEvent.EventType.TODO) {
            if(!event.result){
                ToastUtil.showShort(R.string.api_404_error);
                mViewBinding.bottomactionbar.acknowledgeButton.setTextColor(getResources().getColor(R.color.white));
                initAcknowledgeButton();
            }
        }

    }
    private void initAcknowledgeButton(){
        Drawable background = mViewBinding.bottomactionbar.acknowledgeButton.getBackground();
        if (background != null) {
            // The accent color is multiplied over the existing background drawable rather than
            // replacing it.
            int color = AssetManager.getProgramAccentColor(this);
            background.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY));
            mViewBinding.bottomactionbar.acknowledgeButton.setBackground(background);
        }
        // The label comes from the current mFeedItem's acknowledgement attributes.
        mViewBinding.bottomactionbar.acknowledgeButton.setText(mFeedItem.getAttributes().getAcknowledgement().getLabel());
        mViewBinding.bottomactionbar.acknowledgeButton.setClickable(true);
        mViewBinding.bottomactionbar.acknowledgeButton.setEnabled(true);
    }
}
