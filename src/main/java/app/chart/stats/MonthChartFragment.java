package app.chart.stats;

import com.github.mikephil.charting.data.BarEntry;
import com.jalravia.hackwa.room.Session;

import java.util.Calendar;
import java.util.List;

/**
 * Page 0: minutes online on each day of the current month.
 */
public final class MonthChartFragment extends SessionChartFragment {

    @Override
    List<BarEntry> bars(List<Session> sessions) {
        final Calendar month = Calendar.getInstance();
        month.set(month.get(Calendar.YEAR), month.get(Calendar.MONTH), 1, 0, 0, 0);
        month.set(Calendar.MILLISECOND, 0);
        final long from = month.getTimeInMillis();
        final int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        month.add(Calendar.MONTH, 1);
        return entries(minutesPer(sessions, Calendar.DAY_OF_MONTH, days, from, month.getTimeInMillis()), 1);
    }

    @Override
    String label() {
        return "Minutes online per day";
    }
}
