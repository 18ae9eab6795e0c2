package com.jalravia.hackwa.statistics.charts;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.jalravia.hackwa.R;
import com.jalravia.hackwa.room.AppDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.nio.file.Files;
import java.nio.file.Paths;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

/**
 * Starts the chart screen under Robolectric and prints what it shows; not part of the test run:
 * mvn -q test -Dtest=ChartScreenLauncher -Dseed=FILE -Dname=NAME
 * FILE holds SQL statements, one a line, run on the app's database before the screen starts.
 */
@RunWith(RobolectricTestRunner.class)
public class ChartScreenLauncher {

    @Test
    public void show() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SQLiteDatabase db = ((FrameworkSQLiteDatabase) AppDatabase.companion.getDatabase(context).getOpenHelper().getWritableDatabase()).delegate;
        for (String statement : Files.readAllLines(Paths.get(System.getProperty("seed")))) {
            if (!statement.isBlank()) {
                db.execSQL(statement);
            }
        }
        Intent intent = new Intent(context, ChartActivity.class).putExtra("name", System.getProperty("name"));
        ChartActivity activity = Robolectric.buildActivity(ChartActivity.class, intent).setup().get();

        System.out.println("Toolbar: " + ((TextView) activity.findViewById(R.id.profileName_chart)).getText());
        ViewPager pager = activity.findViewById(R.id.pager);
        printTabs(activity.findViewById(R.id.tab_layout), pager);
        for (View page : new View[]{activity.getTotalFragment().getView(), activity.getUsageFragment().getView()}) {
            BarDataSet bars = ((BarChart) page.findViewById(R.id.chart)).getData().getDataSetByIndex(0);
            StringBuilder line = new StringBuilder(bars.getLabel() + ":");
            for (int i = 0; i < bars.getEntryCount(); i++) {
                line.append(String.format(" %.0f=%.0f", bars.getEntryForIndex(i).getX(), bars.getEntryForIndex(i).getY()));
            }
            System.out.println(line);
        }

        System.out.println("Clicking the second tab");
        ((ViewGroup) activity.findViewById(R.id.tab_layout)).getChildAt(1).performClick();
        printTabs(activity.findViewById(R.id.tab_layout), pager);
        System.out.println("Clicking the help icon");
        activity.findViewById(R.id.helpIcon_chart).performClick();
        System.out.println("Dialog: " + shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        System.out.println("Clicking the back icon");
        activity.findViewById(R.id.activityClockBackIcon_chart).performClick();
        System.out.println("Finished: " + activity.isFinishing());
    }

    private static void printTabs(ViewGroup tabs, ViewPager pager) {
        StringBuilder line = new StringBuilder("Tabs:");
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView tab = (TextView) tabs.getChildAt(i);
            line.append(tab.isSelected() ? " [" + tab.getText() + "]" : " " + tab.getText());
        }
        System.out.println(line + "\nSelected page: " + pager.getCurrentItem());
    }
}
