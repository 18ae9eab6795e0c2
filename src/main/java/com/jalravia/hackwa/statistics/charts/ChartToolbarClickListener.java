package com.jalravia.hackwa.statistics.charts;

import android.app.AlertDialog;
import android.view.View;

import com.jalravia.hackwa.R;

/**
 * The click listener of the chart screen's toolbar icons: 0 is the back icon, which leaves the screen as
 * the back key does, and 1 the help icon, which explains the two charts.
 */
public final class ChartToolbarClickListener implements View.OnClickListener {
    public final int icon;
    public final ChartActivity activity;

    public ChartToolbarClickListener(int icon, ChartActivity activity) {
        this.icon = icon;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (icon == 0) {
            activity.onBackPressed();
        } else if (icon == 1) {
            new AlertDialog.Builder(activity).setMessage(R.string.chart_help).setPositiveButton(android.R.string.ok, null).show();
        }
    }
}
