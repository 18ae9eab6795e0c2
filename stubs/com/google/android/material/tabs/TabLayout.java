package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import y.k.a.j0;

/**
 * Stand-in for Material's TabLayout: a row of text tabs, the selected one highlighted. Linked to a ViewPager,
 * it shows the adapter's page titles and keeps tab and page selection in step both ways.
 */
public class TabLayout extends LinearLayout {
    private int tabGravity;
    private ViewPager viewPager;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Tab d() {
        return new Tab(getContext());
    }

    public void a(Tab tab) {
        tab.setOnClickListener(view -> select(indexOfChild(view)));
        // Gravity 0 fills the width with equal tabs.
        addView(tab, new LayoutParams(tabGravity == 0 ? 0 : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, tabGravity == 0 ? 1 : 0));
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
        final j0 adapter = pager.getAdapter();
        for (int position = 0; position < adapter.a(); position++) {
            a(d().a(adapter.a(position)));
        }
        viewPager = pager;
        select(pager.getCurrentItem());
        pager.a(new ViewPager.OnPageChangeListener() {
            public void a(int position, float positionOffset, int positionOffsetPixels) {
            }

            public void a(int state) {
            }

            public void b(int position) {
                select(position);
            }
        });
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
            getChildAt(i).setBackgroundColor(i == position ? 0xFFBBDEFB : 0xFFFFFFFF);
        }
        if (viewPager != null) {
            viewPager.setCurrentItem(position);
        }
    }

    public static final class Tab extends TextView {
        Tab(Context context) {
            super(context);
            setGravity(Gravity.CENTER);
            setTextColor(0xFF000000);
        }

        public Tab a(CharSequence text) {
            setText(text);
            return this;
        }
    }
}
