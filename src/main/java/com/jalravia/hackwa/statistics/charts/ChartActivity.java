package com.jalravia.hackwa.statistics.charts;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.tabs.TabLayout;
import com.jalravia.hackwa.R;

import java.util.HashMap;

import app.chart.stats.MonthChartFragment;
import app.chart.stats.HourlyChartFragment;

/**
 * Shows two chart pages, daily totals and hourly usage, in a ViewPager linked to a TabLayout.
 */
public final class ChartActivity extends AppCompatActivity {
    public MonthChartFragment totalFragment;
    public HourlyChartFragment usageFragment;
    public HashMap _$_findViewCache;

    @Override
    public void onBackPressed() {
        getOnBackPressedDispatcher().onBackPressed();
        // Uses the custom enter and leave animations for the return transition.
        overridePendingTransition(R.anim.animation_enter, R.anim.animation_leave);
    }

    public final MonthChartFragment getTotalFragment() {
        return this.totalFragment;
    }

    public final HourlyChartFragment getUsageFragment() {
        return this.usageFragment;
    }

    @Override
    public void onCreate(Bundle  savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_chart);
        ((TabLayout)this._$_findCachedViewById(R.id.tab_layout)).addTab(((TabLayout)this._$_findCachedViewById(R.id.tab_layout)).newTab().setText("Total minutes online"));
        ((TabLayout)this._$_findCachedViewById(R.id.tab_layout)).addTab(((TabLayout)this._$_findCachedViewById(R.id.tab_layout)).newTab().setText("Usage stats at one hour intervals"));
        ((TabLayout)this._$_findCachedViewById(R.id.tab_layout)).setTabGravity(TabLayout.GRAVITY_FILL);
        final FragmentManager fragmentManager = this.getSupportFragmentManager();
        final ChartPagerAdapter adapter = new ChartPagerAdapter(fragmentManager);
        ((ViewPager)this._$_findCachedViewById(R.id.pager)).setAdapter(adapter);
        ((TabLayout)this._$_findCachedViewById(R.id.tab_layout)).setupWithViewPager((ViewPager)this._$_findCachedViewById(R.id.pager));
        ((TextView)this._$_findCachedViewById(R.id.chart_toolbar).findViewById(R.id.profileName_chart)).setText(this.getIntent().getStringExtra("name"));
        // One listener class serves both icons, told apart by its first argument.
        this._$_findCachedViewById(R.id.chart_toolbar).findViewById(R.id.activityClockBackIcon_chart).setOnClickListener(new ChartToolbarClickListener(0,
                this));
        ((ImageButton)this._$_findCachedViewById(R.id.helpIcon_chart)).setOnClickListener(new ChartToolbarClickListener(1, this));
        // The page listener reads these fragments through the getters, so they must be set before
        // any page change can fire.
        this.totalFragment = new MonthChartFragment();
        this.usageFragment = new HourlyChartFragment();
        // Redraw the chart of the page that was selected
        ((ViewPager)this._$_findCachedViewById(R.id.pager)).addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            public void onPageScrollStateChanged(int state) {
            }

            // Invalidates only the chart on the selected page so it redraws. Positions other than
            // 0 and 1 do nothing, and a page whose view or chart is not found is skipped.
            public void onPageSelected(int position) {
                final BarChart chart;
                if(position != 0) {
                    if(position == 1) {
                        final View view = ChartActivity.this.getUsageFragment().getView();
                        if(view != null) {
                            chart = (BarChart)view.findViewById(R.id.chart);
                            if(chart != null) {
                                chart.invalidate();
                            }
                        }
                    }
                } else {
                    final View view = ChartActivity.this.getTotalFragment().getView();
                    if(view != null) {
                        chart = (BarChart)view.findViewById(R.id.chart);
                        if(chart != null) {
                            chart.invalidate();
                        }
                    }
                }

            }
        });
    }

    /**
     * Lookups are cached by id. A null result is stored too, but it reads back as null, so that id
     * is looked up again on the next call.
     */
    public View _$_findCachedViewById(int id) {
        if(this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(id);
        if(view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    /**
     * Titles from this adapter label the tabs once setupWithViewPager has run. Any position other
     * than 0 or 1 has no title.
     */
    public final class ChartPagerAdapter extends FragmentPagerAdapter {
        public CharSequence getPageTitle(int position) {
            String title;
            switch(position) {
                case 0:
                    title = "Total time online per day";
                    break;
                case 1:
                    title = "Usage stats at one hour intervals";
                    break;
                default:
                    title = null;
            }

            return title;
        }

        /**
         * The page count must stay in step with the page listener, which handles only positions 0
         * and 1.
         */
        public int getCount() {
            return 2;
        }

        public Fragment getItem(int position) {
            return position == 0 ? ChartActivity.this.getTotalFragment() : ChartActivity.this.getUsageFragment();
        }

        public ChartPagerAdapter(FragmentManager fm) {
            super(fm);
        }
    }
}
