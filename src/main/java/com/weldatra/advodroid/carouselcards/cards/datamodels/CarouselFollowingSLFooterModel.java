/*
 * A BaseObservable whose openExplore method starts ExploreActivity using the context of the view
 * it is given.
 */
package com.weldatra.advodroid.carouselcards.cards.datamodels;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.databinding.BaseObservable;

import com.weldatra.advodroid.explore.ExploreActivity;

public class CarouselFollowingSLFooterModel extends BaseObservable {

    public void openExplore(View view){
        Context context = view.getContext();
        context.startActivity(new Intent(context, ExploreActivity.class));
    }

}
