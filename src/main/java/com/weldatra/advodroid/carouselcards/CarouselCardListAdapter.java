/*
 * RecyclerView adapter that shows channel cards in a carousel, with an optional header card in
 * front and a footer card at the end when the shortlist type is FOLLOWING. swapFollowedList builds
 * the item list and hands it to the base adapter. getItemLayoutId picks a layout from each item's
 * class. bindItem adds the click handler to every bound row. The constructor stores its settings
 * and then injects the cache manager.
 */
package com.weldatra.advodroid.carouselcards;

import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.adapter.recycler.MultiTypeDataBoundAdapter;
import com.weldatra.advodroid.adapter.recycler.base.DataBoundViewHolder;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.carouselcards.cards.datamodels.CarouselFollowingSLFooterModel;
import com.weldatra.advodroid.carouselcards.cards.datamodels.CarouselHeaderCard;
import com.weldatra.advodroid.carouselcards.cards.datamodels.CarouselPromotedChannelCard;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;


public class CarouselCardListAdapter extends MultiTypeDataBoundAdapter {
    private ApplicationConstants.ShortListType mShortLisType;
    private boolean isProfileShortList;
    @Inject
    CacheManager mCacheManager;
    private String mProfileId;
    private String mChannelId;
    private String mLocation;
    private boolean isAddHeader;
    private BaseArticleCardClickHandler mCardClickHandler;

    public CarouselCardListAdapter(String profileId, String ChannelId, boolean isProfileShortList,
                                   boolean addHeader,
                                   ApplicationConstants.ShortListType shortListType,
                                   String location,
                                   BaseArticleCardClickHandler cardClickHandler) {
        this.isAddHeader = addHeader;
        this.isProfileShortList = isProfileShortList;
        this.mShortLisType = shortListType;
        this.mProfileId = profileId;
        this.mChannelId = ChannelId;
        this.mLocation = location;
        this.mCardClickHandler = cardClickHandler;

        // Runs last in the constructor, after every field is assigned. It fills the @Inject field
        // mCacheManager through the application's injector.
        WeldaTraApplication.injector().inject(this);
    }

    @Override
    public int getItemLayoutId(int position) {
        // A null item maps to the loading layout, so a placeholder row can stand in while data is
        // pending.
        Object item = getItem(position);
        if (item == null) {
            return R.layout.assistant_landing_loading;
        }
        if (item instanceof CarouselPromotedChannelCard) {
            return R.layout.promoted_channel_list_card;
        } else if (item instanceof CarouselHeaderCard) {
            return R.layout.carousel_header_card;
        } else if (item instanceof CarouselFollowingSLFooterModel) {
            return R.layout.carousel_following_footer_card;
        }

        // Any other item class gets layout id 0, which is not a valid layout resource.
        return 0;
    }


    @Override
    protected void bindItem(DataBoundViewHolder holder, int position, List payloads) {
        super.bindItem(holder, position, payloads);
        // BR.buttonHandler receives the click handler on every bind, after the base binding
        // runs. A layout that declares no such variable ignores it.
        holder.binding.setVariable(BR.buttonHandler, mCardClickHandler);
    }

    /**
     * Swap followed channel with carousel header and footer.
     * @param itemList with list of followed channel
     */
    public void swapFollowedList(List<CarouselPromotedChannelCard> itemList) {
        // Copies the input into a new list, so adding the header and footer leaves the caller's
        // list unchanged.
        List<Object> carouselListObects = new ArrayList<>(itemList);
        // Example: three channels with a header and the FOLLOWING type give five items: header,
        // the three channels, then footer.
        if (isAddHeader) {
            CarouselHeaderCard headerCard = new CarouselHeaderCard();
            carouselListObects.add(0, headerCard);
        }



        /**
         * setting carousel bottom card if shortlisttype is following
         */
        if (ApplicationConstants.ShortListType.FOLLOWING.equals(mShortLisType)) {
            CarouselFollowingSLFooterModel footerModel;
            footerModel = new CarouselFollowingSLFooterModel();
            carouselListObects.add(footerModel);
        }

        // Replaces the adapter's whole content with the assembled list.
        swapItems(carouselListObects);
    }

}
