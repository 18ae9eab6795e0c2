package app.core;

import com.jalravia.hackwa.R;

/**
 * The app's view ids.
 */
public final class ViewIds {
    public static final int tab_layout = R.id.tab_layout;
    public static final int pager = R.id.pager;
    public static final int chart_toolbar = R.id.chart_toolbar;
    public static final int profileName_chart = R.id.profileName_chart;
    public static final int activityClockBackIcon_chart = R.id.activityClockBackIcon_chart;
    public static final int helpIcon_chart = R.id.helpIcon_chart;
}
