/*
 * Callbacks for the three actions on an uploading-content card: cancel, remove and retry, each
 * given that card's data model.
 */
package com.weldatra.advodroid.submitcontent;

import com.weldatra.advodroid.submitcontent.cards.UploadContentShortListCardDataModel;

public interface UploadingContentCardClickHandler {
    void onCancelUploading(UploadContentShortListCardDataModel model);
    void onRemoveFromUploadingList(UploadContentShortListCardDataModel model);
    void onRetryUploading(UploadContentShortListCardDataModel model);
}
