/*
 * One notification entry on the notifications landing card, built by the landing-cards mapper. The
 * constructor injects a cache manager and uses it to look up the acknowledge-notification action
 * endpoint, which it stores as the dismiss endpoint.
 */
package com.weldatra.advodroid.assistantredux.models;

import androidx.databinding.ObservableField;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.iaction.Action;
import com.weldatra.advodroid.assistantredux.AssistantTypesRedux;
import com.weldatra.advodroid.cache.CacheManager;

import java.util.Objects;

import javax.inject.Inject;

public class NotificationCardItemModel extends BaseAssistantLandingCardItemModel{

    public final Action action;


    @Inject
    CacheManager mCacheManager;

    public final ObservableField<String> dismissEndpoint = new ObservableField<>();
    public NotificationCardItemModel(String id, Action action, String attribution , String title, String imageUrl, String imageBackground, String deeplinkUrl) {
        // Injection must run first, because the last line of the constructor reads mCacheManager.
        WeldaTraApplication.injector().inject(this);
        this.attribution = attribution;
        this.title = title;
        this.imageUrl = imageUrl;
        this.imageBackground = imageBackground;
        this.deeplinkUrl = deeplinkUrl;
        this.id = id;
        this.action = action;
        dismissEndpoint.set(mCacheManager.getAssistantDatacacheManager().getActionEndpoint(AssistantTypesRedux.BootstrapActionTypesEnum.ACK_NOTIFICATION.getType()));
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        NotificationCardItemModel that = (NotificationCardItemModel) obj;
        // Two notifications are equal when title, image URL and background match; id, attribution,
        // action and deeplink are not compared.
        return Objects.equals(title, that.title) &&
                Objects.equals(imageUrl, that.imageUrl) &&
                Objects.equals(imageBackground, that.imageBackground);
    }
}
