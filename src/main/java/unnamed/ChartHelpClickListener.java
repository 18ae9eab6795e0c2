package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.jalravia.hackwa.R;
import com.jalravia.hackwa.statistics.charts.ChartActivity;

/**
 * The click listener of the chart screen's toolbar icons: 0 is the back icon, which leaves the screen as
 * the back key does, and 1 the help icon, which explains the two charts.
 */
public final class ChartHelpClickListener implements View.OnClickListener {
    public final int a;
    public final ChartActivity b;

    public ChartHelpClickListener(int a, ChartActivity b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final void onClick(View view) {
        if (a == 0) {
            b.onBackPressed();
        } else if (a == 1) {
            new AlertDialog.Builder(b).setMessage(R.string.chart_help).setPositiveButton(android.R.string.ok, null).show();
        }
    }
}
