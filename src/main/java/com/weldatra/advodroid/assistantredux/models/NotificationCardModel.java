/*
 * Landing card that lists notification items. Its constructor injects a cache manager, then sets a
 * fixed view state, item count, layouts and icons, and stores the acknowledge-all-notifications
 * endpoint from the cache as the clear-all endpoint.
 */
package com.weldatra.advodroid.assistantredux.models;

import androidx.databinding.ObservableField;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.assistantredux.AssistantTypesRedux;
import com.weldatra.advodroid.cache.CacheManager;

import java.util.Objects;

import javax.inject.Inject;

public class NotificationCardModel extends BaseAssistantLandingCardModel<NotificationCardItemModel> {

    @Inject
    CacheManager mCacheManager;
    public final ObservableField<String> clearAllEndpoint = new ObservableField<>();

    public NotificationCardModel(String assistantDataUrl, String title) {
        // Injection comes first because the clear-all lookup at the end reads mCacheManager.
        WeldaTraApplication.injector().inject(this);
        viewState.set(3);
        this.type = AssistantTypesRedux.AssistantModelType.NOTIFICATION;
        this.assistantDataUrl = assistantDataUrl;
        // Three items by default; the bootstrap mapper raises this to 5 when the notifications
        // card is the only card.
        this.itemsCount.set(3);
        this.title.set(title);
        this.layoutResId = R.layout.assistant_landing_card_notifications;
        this.itemLayoutResId = R.layout.assistant_landing_item_notification;
        this.iconResId.set(R.drawable.ic_assistant_card_notifications_redux);
        this.seeAllResId.set(R.drawable.ic_assistant_card_right_chevron);
        clearAllEndpoint.set(mCacheManager.getAssistantDatacacheManager().getActionEndpoint(AssistantTypesRedux.BootstrapActionTypesEnum.ACK_ALL_NOTIFICATION.getType()));
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        NotificationCardModel that = (NotificationCardModel) obj;
        // Equality uses the title text, icon resource, data URL and clear-all endpoint; item
        // count, view state and items are not compared.
        return Objects.equals(title.get(), that.title.get()) &&
                iconResId.get() == that.iconResId.get() &&
                Objects.equals(assistantDataUrl, that.assistantDataUrl) &&
                Objects.equals(clearAllEndpoint.get(), that.clearAllEndpoint.get());
    }
}
