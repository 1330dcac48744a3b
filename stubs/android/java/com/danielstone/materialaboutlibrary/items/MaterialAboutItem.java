// Stand-in for the about-screen library (com.danielstone.materialaboutlibrary) written for this app
// (only the members the app calls).
package com.danielstone.materialaboutlibrary.items;

/** Base of the rows that make up a MaterialAboutCard. */
public abstract class MaterialAboutItem {
    protected MaterialAboutItem() {
    }
}
