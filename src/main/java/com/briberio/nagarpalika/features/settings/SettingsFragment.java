/*
 * Builds the preference screen from the settings_pref XML resource. rootKey is ignored, so the
 * whole hierarchy is always loaded.
 */
package com.briberio.nagarpalika.features.settings;

import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;

import com.briberio.nagarpalika.R;

public class SettingsFragment extends PreferenceFragmentCompat {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.settings_pref);
    }
}
