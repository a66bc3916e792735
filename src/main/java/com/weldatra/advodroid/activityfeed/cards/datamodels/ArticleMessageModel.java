/*
 * Article card drawn as a message bubble, with a binding adapter that gives the bubble's stroke
 * and its top bar one shared colour.
 */
package com.weldatra.advodroid.activityfeed.cards.datamodels;

import android.graphics.Color;
import android.view.View;

import androidx.databinding.BindingAdapter;

import com.daasuu.bl.BubbleLayout;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.util.ui.UtilColor;

import java.util.Random;

import org.apache.commons.lang3.StringUtils;

public class ArticleMessageModel extends ArticleCardModel {
    /**
     * Same as the inherited versions: id and type both come from mFeedItem, which must be set.
     */
    @Override
    public String getCardId() {
        return this.mFeedItem.getId();
    }

    @Override
    public String getCardType() {
        return this.mFeedItem.getType();
    }

    @BindingAdapter({"bubbleStrokeColor","topBar"})
    public static void initBubbleLayout(final BubbleLayout layout,ArticleMessageModel model,View topBar) {
        if(model.getFeedItem()!=null && model.getFeedItem().getAttributes()!=null &&
                StringUtils.isNotBlank(model.getFeedItem().getAttributes().getBorderColor())){
            // The border colour must be in a format Color.parseColor accepts, or a random
            // colour is used instead.
            int arrowBackgroundColor;
            try {
                // Color.parseColor takes forms such as #RRGGBB or #AARRGGBB, so "#FF0000" gives
                // opaque red.
                arrowBackgroundColor = Color.parseColor(model.getFeedItem().getAttributes().getBorderColor());
            } catch (IllegalArgumentException e) {
                arrowBackgroundColor = UtilColor.getRandomBackgroundColor(new Random(System.currentTimeMillis()), WeldaTraApplication.getInstance());
            }
            layout.setStrokeColor(arrowBackgroundColor);
            topBar.setBackgroundColor(arrowBackgroundColor);
        } else {
            Random colorRand = new Random(System.currentTimeMillis());
            int arrowBackgroundColor = UtilColor.getRandomBackgroundColor(colorRand, WeldaTraApplication.getInstance());
            layout.setStrokeColor(arrowBackgroundColor);
            topBar.setBackgroundColor(arrowBackgroundColor);
        }
    }
}
