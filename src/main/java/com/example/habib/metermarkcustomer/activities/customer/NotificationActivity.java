/*
 * Shows a notification screen: onCreate inflates the layout, sets up a toolbar with an up button,
 * and fills a ViewPager with two InfoNotificationFragment pages, labelled info and feedback,
 * linked to a TabLayout. When the activity is launched with the int extra "intentType" equal to 1,
 * it also passes the "title" and "body" string extras to AppUtils.showAlertBox. Leaving by the
 * back button or the toolbar up arrow finishes with slide animations.
 */
package com.example.habib.metermarkcustomer.activities.customer;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.example.habib.metermarkcustomer.R;
import com.example.habib.metermarkcustomer.adapters.TabAdapter;
import com.example.habib.metermarkcustomer.appUtils.AppUtils;
import com.example.habib.metermarkcustomer.fragments.InfoNotificationFragment;
import com.google.android.material.tabs.TabLayout;

public class NotificationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);

        initToolbar();
        setTabs();
        System.out.println("intentType:::: "+getIntent().getIntExtra("intentType",-1));
    // A missing extra reads as -1, so only an explicit 1 opens the alert; title or body extras
    // that are absent are passed on as null.
    if(getIntent().getIntExtra("intentType",-1)==1){
     AppUtils.showAlertBox(this,getIntent().getStringExtra("title"),getIntent().getStringExtra("body"));
    }
    }

    public void initToolbar() {
        Toolbar toolbar = findViewById(com.velvilix.pathari.R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.notification));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    public void setTabs() {
        ViewPager viewPager = findViewById(com.velvilix.pathari.R.id.viewPagerAbout);
        TabLayout tabLayout = findViewById(com.velvilix.pathari.R.id.tabLayoutAbout);
        // Pages are added in tab order, so position 0 gets newInstance(0) and position 1 gets
        // newInstance(1).
        TabAdapter adapter = new TabAdapter(getSupportFragmentManager());

        adapter.addFragment(InfoNotificationFragment.newInstance(0), getString(R.string.info));
        adapter.addFragment(InfoNotificationFragment.newInstance(1), getString(R.string.feedback));

        viewPager.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // This runs after setAdapter so the tabs are built from the adapter once it is attached.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // This is called after super so the slide animation applies to this activity's finishing
        // transition.
        overridePendingTransition(R.anim.slide_out_right, R.anim.slide_in_right);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow goes through onBackPressed to get the same animation, and the event still
        // falls through to super.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
