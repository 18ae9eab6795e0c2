package app.chart.stats;

import com.github.mikephil.charting.data.BarEntry;
import com.jalravia.hackwa.room.Session;

import java.util.Calendar;
import java.util.List;

/**
 * Page 1: minutes online in each hour of the day, over all the contact's sessions.
 */
public final class HourlyChartFragment extends SessionChartFragment {

    @Override
    List<BarEntry> bars(List<Session> sessions) {
        return entries(minutesPer(sessions, Calendar.HOUR_OF_DAY, 24, Long.MIN_VALUE, Long.MAX_VALUE), 0);
    }

    @Override
    String label() {
        return "Minutes online per hour of day";
    }
}
