/*
 * Holds a secondary title, an icon and a color tint for a content list update. Unlike most events
 * here, each value can be replaced after construction through a setter.
 */
package com.weldatra.advodroid.events;

public class ContentListUpdateEvent {

    private String mSecondaryTitle;
    /**
     * Icon and tint are plain ints stored exactly as given; nothing here checks their range or
     * validity.
     */
    private int mSecondaryIcon;
    private int mColorTint;

    public ContentListUpdateEvent(String secondaryTitle, int secondaryIcon, int colorTint) {
        mSecondaryTitle = secondaryTitle;
        mSecondaryIcon = secondaryIcon;
        mColorTint = colorTint;
    }

    public String getSecondaryTitle() {
        return mSecondaryTitle;
    }

    public void setSecondaryTitle(String mSecondaryTitle) {
        this.mSecondaryTitle = mSecondaryTitle;
    }

    public int getSecondaryIcon() {
        return mSecondaryIcon;
    }

    public void setmSecondaryIcon(int mSecondaryIcon) {
        this.mSecondaryIcon = mSecondaryIcon;
    }

    public int getColorTint() {
        return mColorTint;
    }

    public void setColorTint(int mColorTint) {
        this.mColorTint = mColorTint;
    }
}
