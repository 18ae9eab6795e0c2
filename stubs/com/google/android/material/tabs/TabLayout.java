package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Stand-in for Material's TabLayout: a row of text tabs, the selected one highlighted. Linked to a ViewPager,
 * it shows the adapter's page titles and keeps tab and page selection in step both ways.
 */
public class TabLayout extends LinearLayout {
    public static final int GRAVITY_FILL = 0;

    private int tabGravity;
    private ViewPager viewPager;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Tab newTab() {
        return new Tab(getContext());
    }

    public void addTab(Tab tab) {
        tab.view.setOnClickListener(view -> select(indexOfChild(view)));
        // GRAVITY_FILL fills the width with equal tabs.
        addView(tab.view, new LayoutParams(tabGravity == GRAVITY_FILL ? 0 : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, tabGravity == GRAVITY_FILL ? 1 : 0));
        if (getChildCount() == 1) {
            select(0);
        }
    }

    public void setTabGravity(int gravity) {
        tabGravity = gravity;
    }

    public void setupWithViewPager(ViewPager pager) {
        viewPager = null;
        removeAllViews();
        final FragmentPagerAdapter adapter = pager.getAdapter();
        for (int position = 0; position < adapter.getCount(); position++) {
            // Material also listens for later changes to the adapter and rebuilds the tabs. Here
            // the tabs are made only once.
            addTab(newTab().setText(adapter.getPageTitle(position)));
        }
        viewPager = pager;
        select(pager.getCurrentItem());
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            public void onPageScrollStateChanged(int state) {
            }

            public void onPageSelected(int position) {
                select(position);
            }
        });
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
            // Material takes tab colors from the theme and style. This stub paints a fixed
            // highlight color and white for the other tabs.
            getChildAt(i).setBackgroundColor(i == position ? 0xFFBBDEFB : 0xFFFFFFFF);
        }
        if (viewPager != null) {
            viewPager.setCurrentItem(position);
        }
    }

    /** A tab; its view is the text that the strip shows. */
    public static final class Tab {
        final TextView view;

        Tab(Context context) {
            view = new TextView(context);
            view.setGravity(Gravity.CENTER);
            view.setTextColor(0xFF000000);
        }

        public Tab setText(CharSequence text) {
            view.setText(text);
            return this;
        }
    }
}
