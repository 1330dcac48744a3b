// Stand-in for the about-screen library (com.danielstone.materialaboutlibrary) written for this app
// (only the members the app calls).
package com.danielstone.materialaboutlibrary.items;

import android.graphics.drawable.Drawable;

/** The heading row of a card: a larger icon, a bold text and a description. */
public class MaterialAboutTitleItem extends MaterialAboutItem {
    private final CharSequence text;
    private final int textRes;
    private final CharSequence desc;
    private final int descRes;
    private final Drawable icon;
    private final int iconRes;

    private MaterialAboutTitleItem(Builder builder) {
        text = builder.text;
        textRes = builder.textRes;
        desc = builder.desc;
        descRes = builder.descRes;
        icon = builder.icon;
        iconRes = builder.iconRes;
    }

    public CharSequence getText() {
        return text;
    }

    public int getTextRes() {
        return textRes;
    }

    public CharSequence getDesc() {
        return desc;
    }

    public int getDescRes() {
        return descRes;
    }

    public Drawable getIcon() {
        return icon;
    }

    public int getIconRes() {
        return iconRes;
    }

    public static class Builder {
        public CharSequence text;
        public int textRes;
        public CharSequence desc;
        public int descRes;
        public Drawable icon;
        public int iconRes;

        public MaterialAboutTitleItem build() {
            return new MaterialAboutTitleItem(this);
        }
    }
}
