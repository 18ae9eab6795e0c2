package com.jalravia.hackwa.statistics.charts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.google.android.material.tabs.TabLayout;
import com.jalravia.hackwa.R;
import com.jalravia.hackwa.room.AppDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

@RunWith(RobolectricTestRunner.class)
public class ChartActivityTest {

    private static long at(int monthsAgo, int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -monthsAgo);
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), day, hour, minute, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    @Before
    public void seed() {
        AppDatabase.instance = null;
        SQLiteDatabase db = ((FrameworkSQLiteDatabase) AppDatabase.companion.getDatabase(RuntimeEnvironment.getApplication())
                .getOpenHelper().getWritableDatabase()).delegate;
        db.execSQL("INSERT INTO subscriptionphone (id, phone_num, name, notifications_on) VALUES (?, ?, ?, ?)", new Object[]{1, 100, "Ann", 1});
        db.execSQL("INSERT INTO subscriptionphone (id, phone_num, name, notifications_on) VALUES (?, ?, ?, ?)", new Object[]{2, 200, "Bo", 1});
        long[][] sessions = {
                {1, at(0, 2, 10, 0), at(0, 2, 10, 45)},
                {1, at(0, 2, 11, 50), at(0, 2, 12, 30)}, // crosses an hour
                {1, at(0, 2, 23, 50), at(0, 3, 0, 20)}, // crosses midnight
                {1, at(1, 5, 10, 0), at(1, 5, 10, 30)}, // last month: hours only
                {2, at(0, 2, 10, 1), at(0, 2, 10, 31)}, // another contact
        };
        for (long[] session : sessions) {
            db.execSQL("INSERT INTO session (phone_id, start, finish) VALUES (?, ?, ?)", new Object[]{session[0], session[1], session[2]});
        }
    }

    private static ChartActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChartActivity.class).putExtra("name", "Ann");
        return Robolectric.buildActivity(ChartActivity.class, intent).setup().get();
    }

    private static float[] minutes(View page, int count) {
        BarDataSet bars = ((BarChart) page.findViewById(R.id.chart)).getData().getDataSetByIndex(0);
        assertEquals(count, bars.getEntryCount());
        float[] minutes = new float[count];
        for (int i = 0; i < count; i++) {
            minutes[i] = bars.getEntryForIndex(i).getY();
        }
        return minutes;
    }

    @Test
    public void theScreenShowsTheNameTheTabsAndBothChartsOfThatContact() {
        ChartActivity activity = start();
        assertEquals("Ann", ((TextView) activity.findViewById(R.id.profileName_chart)).getText().toString());
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getChildCount());
        assertEquals("Total time online per day", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("Usage stats at one hour intervals", ((TextView) tabs.getChildAt(1)).getText().toString());
        assertTrue(tabs.getChildAt(0).isSelected());

        float[] days = new float[Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH)];
        days[1] = 45 + 40 + 10;
        days[2] = 20;
        assertEquals(View.VISIBLE, activity.getTotalFragment().getView().getVisibility());
        assertEquals(1f, ((BarChart) activity.getTotalFragment().getView().findViewById(R.id.chart)).getData().getDataSetByIndex(0).getEntryForIndex(0).getX(), 0f);
        assertTrue(Arrays.equals(days, minutes(activity.getTotalFragment().getView(), days.length)));

        float[] hours = new float[24];
        hours[0] = 20;
        hours[10] = 45 + 30;
        hours[11] = 10;
        hours[12] = 30;
        hours[23] = 10;
        assertTrue(Arrays.equals(hours, minutes(activity.getUsageFragment().getView(), 24)));
    }

    @Test
    public void choosingTheSecondTabSelectsTheSecondPageAndTellsTheListener() {
        ChartActivity activity = start();
        ViewPager pager = activity.findViewById(R.id.pager);
        List<Integer> selected = new ArrayList<>();
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            public void onPageScrollStateChanged(int state) {
            }

            public void onPageSelected(int position) {
                selected.add(position);
            }
        });
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        tabs.getChildAt(1).performClick();

        assertEquals(1, pager.getCurrentItem());
        assertEquals(List.of(1), selected);
        assertTrue(tabs.getChildAt(1).isSelected());
        assertEquals(View.VISIBLE, activity.getUsageFragment().getView().getVisibility());
        assertEquals(View.GONE, activity.getTotalFragment().getView().getVisibility());
    }

    @Test
    public void theBackIconLeavesWithTheCustomAnimationAndTheHelpIconExplains() {
        ChartActivity activity = start();
        activity.findViewById(R.id.helpIcon_chart).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.chart_help), shadowOf(dialog).getMessage().toString());

        activity.findViewById(R.id.activityClockBackIcon_chart).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(R.anim.animation_enter, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.animation_leave, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
    }
}
