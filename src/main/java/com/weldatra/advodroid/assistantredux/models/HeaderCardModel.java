/*
 * Header card at the top of an assistant screen, showing a banner, title, description and icon.
 */
package com.weldatra.advodroid.assistantredux.models;

import com.weldatra.advodroid.R;

public class HeaderCardModel extends BaseAssistantCardModel {
    public String headerImageUrl;
    /**
     * Default overlay colour, kept by the URL and title-only constructors; the resource-id
     * constructor replaces it.
     */
    public int headerImageResource = R.color.article_card_overlay;
    public String endpoint;
    public String imageUrl;
    public String description;
    public String attribution;

    public HeaderCardModel(int headerImageResId, String title,
                           String description, String imageUrl) {
        this.headerImageResource = headerImageResId;
        this.title.set(title);
        this.description = description;
        this.imageUrl = imageUrl;
        layoutResId = R.layout.assistant_sevices_intro_layout;
        // Both full constructors give the header the intro layout and the id "0".
        id = String.valueOf(0);
    }

    public HeaderCardModel(String headerImageUrl, String title,
                           String description, String imageUrl) {
        this.headerImageUrl = headerImageUrl;
        this.title.set(title);
        this.description = description;
        this.imageUrl = imageUrl;
        layoutResId = R.layout.assistant_sevices_intro_layout;
        id = String.valueOf(0);
    }

    /**
     * Sets only the title, leaving layoutResId 0 and id null.
     */
    public HeaderCardModel(String title) {
        this.title.set(title);
    }
}
