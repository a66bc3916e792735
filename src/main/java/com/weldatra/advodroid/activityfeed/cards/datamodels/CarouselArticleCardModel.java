/*
 * Carousel article card that pages through several background images in a ViewPager with a
 * TabLayout indicator and keeps the shown page in an observable 1-based counter. setSliderData
 * builds or refreshes the pager adapter and swaps in a new page listener. That listener updates
 * currentPage and records on the feed item each page the user has viewed. setBackGroundImage loads
 * one page's image by index. The static PAGE_LISTENERS map is shared by every instance and ties
 * each pager view to the listener last attached to it.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodels;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableInt;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.api.model.feed.ImageUrl;
import com.weldatra.advodroid.carouselcards.CarouselCardPagerAdapter;
import com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar;
import com.weldatra.advodroid.imageloading.BaseRequestListener;
import com.weldatra.advodroid.imageloading.GlideLoader;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class CarouselArticleCardModel extends ArticleCardSquareModel {

    /**
     * 1-based page number for display, so page index 0 shows as 1.
     */
    @Bindable
    public ObservableInt currentPage = new ObservableInt(1);

    // Page change listener most recently attached by setSliderData to each pager view.
    private static final Map<ViewPager, ViewPager.OnPageChangeListener> PAGE_LISTENERS = new WeakHashMap<>();

    @BindingAdapter(value = {"sliderData", "clickHandler", "tabLayout","carouselData"})
    public static void setSliderData(ViewPager viewPager, CarouselArticleCardModel multicardsData, BaseArticleCardClickHandler clickHandler, TabLayout tabLayout, ScBottomActionBar data) {
        // An item with no images to display hides both the pager and its tabs and gets no
        // listener.
        if (!multicardsData.mFeedItem.hasImagesForDisplay()) {
            viewPager.setVisibility(View.GONE);
            tabLayout.setVisibility(View.GONE);
        } else {

            multicardsData.currentPage.set(1);

            // A pager without an adapter is being set up for the first time. Page 0 is marked
            // viewed here because ViewPager does not call onPageSelected for the initial page. The
            // tabs are linked with autoRefresh true, so they follow later adapter changes.
            if (viewPager.getAdapter() == null) {
                multicardsData.mFeedItem.addViewedImagesPosition(0);
                viewPager.setVisibility(View.VISIBLE);
                tabLayout.setupWithViewPager(viewPager, true);
                viewPager.setAdapter(new CarouselCardPagerAdapter(data.getFeedItem(),
                        R.layout.carousel_article_card_item, clickHandler));
            } else {
                // An existing adapter is replaced only when isItemsWereChanged reports different
                // items; otherwise it is updated in place. The items come from the data argument's
                // feed item, not from multicardsData.
                if (((CarouselCardPagerAdapter) viewPager.getAdapter()).isItemsWereChanged(data.getFeedItem())) {
                    viewPager.setAdapter(new CarouselCardPagerAdapter(data.getFeedItem(),
                            R.layout.carousel_article_card_item, clickHandler));
                } else {
                    ((CarouselCardPagerAdapter) viewPager.getAdapter()).updateItems(data.getFeedItem());
                }
            }

            // Removing the listener kept from the previous binding stops listeners from piling up
            // on a reused pager and writing to a model it no longer shows. The WeakHashMap lets a
            // discarded pager and its listener be garbage-collected.
            ViewPager.OnPageChangeListener previousListener = PAGE_LISTENERS.get(viewPager);
            if (previousListener != null) {
                viewPager.removeOnPageChangeListener(previousListener);
            }
            ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // Converts the 0-based position to the 1-based counter, so position 2 sets
                    // currentPage to 3.
                    multicardsData.currentPage.set(position + 1);
                    multicardsData.mFeedItem.addViewedImagesPosition(position);
                }
            };
            PAGE_LISTENERS.put(viewPager, pageListener);
            viewPager.addOnPageChangeListener(pageListener);
        }
    }

    @BindingAdapter(value = {"backgroundImage", "loader","pos"})
    public static void setBackGroundImage(final ImageView backGroundImageView, final ProgressBar progressBar, List<ImageUrl> imageUrls, int pos) {
        Context context = backGroundImageView.getContext();

        //Clear any previous Glide request on this view
        Glide.with(backGroundImageView).clear(backGroundImageView);

        progressBar.setVisibility(View.VISIBLE);
        backGroundImageView.setVisibility(View.VISIBLE);

            RequestOptions options = new RequestOptions()
                    .placeholder(R.color.carousel_article_card_bg)
                    .fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .fallback(R.color.article_card_overlay);

            GlideLoader.load(context, options, imageUrls.get(pos).getUrl(), backGroundImageView, new BaseRequestListener<Drawable>() {
                @Override
                public void onResult() {
                    progressBar.setVisibility(View.GONE);
                }
                @Override
                public void onLoadFailed() {
                    backGroundImageView.setVisibility(View.GONE);
                }
            });
    }

    /**
     * Number of background image URLs, or 0 when the item, its attributes or the URL list is null.
     */
    public int getItemCount(){
        return (mFeedItem != null
                && mFeedItem.getAttributes() != null
                && mFeedItem.getAttributes().getBackgroundImageUrls() != null) ? mFeedItem.getAttributes().getBackgroundImageUrls().size() : 0;
    }


}
