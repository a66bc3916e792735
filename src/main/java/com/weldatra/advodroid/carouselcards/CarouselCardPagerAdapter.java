/*
 * ViewPager adapter that shows one feed's shareable images as pages. Each page inflates the same
 * layout, bound to the whole feed plus its page index. The page count is the size of the feed's
 * image URL list. Each constructor sets either a click handler or a binding interceptor and leaves
 * the other null, so a page gets click handling or interception, but not both.
 */
package com.weldatra.advodroid.carouselcards;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;

import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.assistantredux.BindingInterceptor;
import com.weldatra.advodroid.customviews.AspectRatioImageView;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;

public class CarouselCardPagerAdapter extends PagerAdapter {
    private BindingInterceptor mBindingInterceptor;
    private   Feed mFeed;
    private final  int  mItemResourceId;
    private BaseArticleCardClickHandler clickHandler;

    public CarouselCardPagerAdapter(Feed item, int mItemResourceId,
                                                       BaseArticleCardClickHandler clickHandler) {

        this.mFeed = item;
        this.mItemResourceId = mItemResourceId;
        this.clickHandler = clickHandler;
    }

    public CarouselCardPagerAdapter(Feed item, int mItemResourceId,
                                    BindingInterceptor bindingInterceptor) {

        this.mFeed = item;
        this.mItemResourceId = mItemResourceId;
        this.mBindingInterceptor = bindingInterceptor;

    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflates with the application context and does not attach to the container. The root is
        // added explicitly below, once binding and listener setup are done.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(WeldaTraApplication.getInstance()),
                mItemResourceId, container, false);

        // Every page receives the same feed. The position variable is what lets the layout pick
        // which image to show.
        binding.setVariable(BR.data, mFeed);
        binding.setVariable(BR.position, position);

        // The interceptor runs after data and position are set, so it can read or override those
        // bindings.
        if (mBindingInterceptor!=null){
            mBindingInterceptor.intercept(binding);
        }

        //Set onitemclick clicklisterner to the carousel card
        if (clickHandler != null) {
            // The lambda reads mFeed at click time, not at creation. After updateItems, a click on
            // an existing page reports the new feed, while its binding still shows the old one. If
            // the layout has no background view, imageView is null.
            binding.getRoot().setOnClickListener(v -> {
                AspectRatioImageView imageView = v.findViewById(R.id.background);
                clickHandler.onCardClicked(imageView, mFeed, position);
            });
        }

        // The root view is both the child added to the container and the key object returned.
        // isViewFromObject and destroyItem rely on that identity.
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    /**
     * Replaces the feed shown by this adapter.
     */
    public void updateItems(Feed item){
        // Only the field changes. Pages already instantiated keep the feed they were bound with,
        // and getCount reads the new feed from now on.
        this.mFeed = item;
    }

    /**
     * Compares the two image URL lists with equals and returns true when they differ. Other
     * attribute changes are ignored.
     */
    public boolean isItemsWereChanged(Feed item){
        if (!mFeed.getAttributes().getShareableImageUrls().equals(item.getAttributes().getShareableImageUrls())){
            return true;
        }
        return false;
    }


    @Override
    public int getCount() {
        // Example: a feed with four shareable image URLs yields four pages, at positions 0 to 3.
        return mFeed.getAttributes().getShareableImageUrls().size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Returns PagerAdapter's default, POSITION_UNCHANGED, so a data set change does not
        // recreate pages that already exist.
        return super.getItemPosition(object);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view that instantiateItem added and returned for this position.
        container.removeView((View)object);
    }
}
