/*
 * Shows one charter passed in the launching Intent under the "charterItem" extra by binding it
 * into a data-bound layout. Leaving by Back or by the up arrow plays a left-to-right slide.
 */
package com.briberio.nagarpalika.features.charters.details;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding.CharterBaseBinding;

import com.briberio.nagarpalika.R;
import com.briberio.nagarpalika.data.network.response.CharterResponse;

public class CharterDetailActivity extends AppCompatActivity {
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.activity_charter_detail);
        CharterBaseBinding charterBaseBinding = DataBindingUtil.setContentView(this, R.layout.activity_charter_detail);

        // The key must match the one CharterActivity uses with putExtra. When the extra is absent,
        // the charter variable of the binding is never set.
        CharterResponse charterResponse = (CharterResponse) getIntent().getSerializableExtra("charterItem");
        if (null != charterResponse) {
            charterBaseBinding.setCharter(charterResponse);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        // Called right after finish so that this slide replaces the default exit animation.
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
        return true;
    }
}
