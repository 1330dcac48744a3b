package com.briberio.nagarpalika.features.settings;

import android.os.Bundle;

import b.t.g_2;

import com.briberio.nagarpalika.R;

public class SettingsFragment extends g_2 {

    /**
     * Loads settings_pref in full. rootKey is not used.
     */
    @Override
    public void a(Bundle savedInstanceState, String rootKey) {
        a(R.xml.settings_pref);
    }
}
