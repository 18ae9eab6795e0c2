package app.chart.stats;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.jalravia.hackwa.R;
import com.jalravia.hackwa.room.AppDatabase;
import com.jalravia.hackwa.room.Session;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * A chart page: a bar chart of the minutes that the contact named by the activity's "name" extra was
 * online, one bar for each day or hour that the subclass chooses.
 */
abstract class SessionChartFragment extends Fragment {

    /** The bars for these sessions, earliest start first. */
    abstract List<BarEntry> bars(List<Session> sessions);

    abstract String label();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.chart_page, container, false);
        final List<Session> sessions = AppDatabase.companion.getDatabase(getActivity()).sessionDao()
                .getSessionsByName(getActivity().getIntent().getStringExtra("name"));
        ((BarChart) view.findViewById(R.id.chart)).setData(new BarData(new BarDataSet(bars(sessions), label())));
        return view;
    }

    /**
     * Minutes online in each value of the calendar field (DAY_OF_MONTH or HOUR_OF_DAY), counted from the
     * field's least value, within [from, to). A session is split where the field's value changes, in the
     * local time zone.
     */
    static float[] minutesPer(List<Session> sessions, int field, int count, long from, long to) {
        final float[] minutes = new float[count];
        final Calendar calendar = Calendar.getInstance();
        for (Session session : sessions) {
            long time = Math.max(session.start, from);
            final long end = Math.min(session.finish, to);
            while (time < end) {
                calendar.setTimeInMillis(time);
                final int bucket = calendar.get(field) - calendar.getActualMinimum(field);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                if (field == Calendar.DAY_OF_MONTH) {
                    calendar.set(Calendar.HOUR_OF_DAY, 0);
                }
                calendar.add(field, 1);
                final long next = Math.min(calendar.getTimeInMillis(), end);
                minutes[bucket] += (next - time) / 60000f;
                time = next;
            }
        }
        return minutes;
    }

    /** One bar for each count, its x the count's place plus first. */
    static List<BarEntry> entries(float[] minutes, int first) {
        final List<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < minutes.length; i++) {
            entries.add(new BarEntry(i + first, minutes[i]));
        }
        return entries;
    }
}
