package com.briberio.nagarpalika.features.settings;

import android.os.Bundle;

import b.b.k.l;

import com.briberio.nagarpalika.R;

/**
 * Hosts the preference screen declared in the layout and keeps no state of its own.
 */
public class SettingsActivity extends l {

    @Override
    public void onBackPressed() {
        e.a();
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        b.b.k.a_2 actionBar = l();
        // Unlike the list screens, this one tolerates a missing action bar and sets the title on
        // the bar.
        if (actionBar != null) {
            actionBar.c(true);
            actionBar.a(R.string.setting_title);
        }
    }

    @Override
    public boolean p() {
        finish();
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
        return true;
    }
}
