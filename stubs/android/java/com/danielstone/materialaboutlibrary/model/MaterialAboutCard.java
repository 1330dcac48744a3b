// Stand-in for the about-screen library (com.danielstone.materialaboutlibrary) written for this app
// (only the members the app calls).
package com.danielstone.materialaboutlibrary.model;

import com.danielstone.materialaboutlibrary.items.MaterialAboutItem;

import java.util.ArrayList;

/** A card on the about screen: an optional title, an optional background colour and its rows. */
public class MaterialAboutCard {
    private final CharSequence title;
    private final int titleRes;
    private final int cardColor;
    private final ArrayList<MaterialAboutItem> items;

    private MaterialAboutCard(Builder builder) {
        title = builder.title;
        titleRes = builder.titleRes;
        cardColor = builder.cardColor;
        items = new ArrayList<>(builder.items);
    }

    public CharSequence getTitle() {
        return title;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getCardColor() {
        return cardColor;
    }

    public ArrayList<MaterialAboutItem> getItems() {
        return items;
    }

    public static class Builder {
        public CharSequence title;
        public int titleRes;
        public int cardColor;
        public ArrayList<MaterialAboutItem> items = new ArrayList<>();

        public MaterialAboutCard build() {
            return new MaterialAboutCard(this);
        }
    }
}
