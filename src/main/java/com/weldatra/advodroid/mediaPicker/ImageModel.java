package com.weldatra.advodroid.mediaPicker;

import com.weldatra.advodroid.mediaPicker.internal.entity.Item;

import java.io.Serializable;

/**
 * A picked image on its way to a post: the picked item, the public url once uploaded, and the
 * identifiers of the stickers placed on it.
 */
public class ImageModel implements Serializable {

    private Item item;
    private String url;
    private String stickerIds;

    public ImageModel(Item item) {
        this.item = item;
    }

    public Item getItem() {
        return item;
    }

    public void setItem(Item item) {
        this.item = item;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getStickerIds() {
        return stickerIds;
    }

    @Override
    public String toString() {
        return "ImageModel{item=" + (item == null ? null : item.getContentUri()) + ", url='" + url + "', stickerIds='" + stickerIds + "'}";
    }
}
