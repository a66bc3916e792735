package com.weldatra.advodroid.submitcontent;

import android.view.View;

import com.weldatra.advodroid.submitcontent.cards.UploadContentShortListCardDataModel;

/**
 * Clicks on the buttons of one row of the uploads card.
 */
public interface UploadVideoClickHandler {

    void onCancelUploadingClick(View v, UploadContentShortListCardDataModel item);

    void onRetryUploadingClick(View v, UploadContentShortListCardDataModel item);

    void onRemoveFromUplodingListClick(View v, UploadContentShortListCardDataModel item);
}
