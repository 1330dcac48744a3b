/*
 * Shows documents in tabs. A DocumentPagerAdapter built from this activity and the support
 * fragment manager backs a ViewPager, and the TabLayout is linked to it so that each adapter page
 * becomes a tab. Back and up both leave with the left-to-right slide.
 */
package com.briberio.nagarpalika.features.documents;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.document.DocumentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.briberio.nagarpalika.R;

public class DocumentActivity extends AppCompatActivity {
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public DocumentPagerAdapter adapter;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.activity_document);
        tabLayout = findViewById(R.id.tab_document_activity);
        viewPager = findViewById(R.id.viewpager_document_activity);
        adapter = new DocumentPagerAdapter(this, getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // Must follow setAdapter, because the TabLayout builds its tabs from the pager's current
        // adapter and its page titles.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
        return true;
    }
}
