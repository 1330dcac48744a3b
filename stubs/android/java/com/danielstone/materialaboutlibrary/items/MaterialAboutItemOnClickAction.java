// Stand-in for the about-screen library (com.danielstone.materialaboutlibrary) written for this app
// (only the members the app calls).
package com.danielstone.materialaboutlibrary.items;

/** Run when an action item is clicked. */
public interface MaterialAboutItemOnClickAction {
    void onClick();
}
