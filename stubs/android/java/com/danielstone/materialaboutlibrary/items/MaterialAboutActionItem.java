// Stand-in for the about-screen library (com.danielstone.materialaboutlibrary) written for this app
// (only the members the app calls).
package com.danielstone.materialaboutlibrary.items;

import android.graphics.drawable.Drawable;

/** A row with an icon, a text, an optional sub-text and an optional click action. */
public class MaterialAboutActionItem extends MaterialAboutItem {
    private final MaterialAboutItemOnClickAction onClickAction;
    private final CharSequence text;
    private final int textRes;
    private final CharSequence subText;
    private final int subTextRes;
    private final Drawable icon;
    private final int iconRes;

    private MaterialAboutActionItem(Builder builder) {
        onClickAction = builder.onClickAction;
        text = builder.text;
        textRes = builder.textRes;
        subText = builder.subText;
        subTextRes = builder.subTextRes;
        icon = builder.icon;
        iconRes = builder.iconRes;
    }

    public MaterialAboutItemOnClickAction getOnClickAction() {
        return onClickAction;
    }

    public CharSequence getText() {
        return text;
    }

    public int getTextRes() {
        return textRes;
    }

    public CharSequence getSubText() {
        return subText;
    }

    public int getSubTextRes() {
        return subTextRes;
    }

    public Drawable getIcon() {
        return icon;
    }

    public int getIconRes() {
        return iconRes;
    }

    public static class Builder {
        public MaterialAboutItemOnClickAction onClickAction;
        public CharSequence text;
        public int textRes;
        public CharSequence subText;
        public int subTextRes;
        public Drawable icon;
        public int iconRes;

        public Builder text(int textRes) {
            this.textRes = textRes;
            this.text = null;
            return this;
        }

        public Builder subText(CharSequence subText) {
            this.subText = subText;
            this.subTextRes = 0;
            return this;
        }

        public MaterialAboutActionItem build() {
            return new MaterialAboutActionItem(this);
        }
    }
}
