// Stand-in for the about-screen library (com.danielstone.materialaboutlibrary) written for this app
// (only the members the app calls).
package com.danielstone.materialaboutlibrary.model;

import java.util.ArrayList;
import java.util.Arrays;

/** The cards of an about screen, in display order. */
public class MaterialAboutList {
    private final ArrayList<MaterialAboutCard> cards;

    public MaterialAboutList(MaterialAboutCard... cards) {
        this.cards = new ArrayList<>(Arrays.asList(cards));
    }

    public ArrayList<MaterialAboutCard> getCards() {
        return cards;
    }
}
