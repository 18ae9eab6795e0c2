package androidx.fragment.app;

import android.app.Activity;
import android.view.ViewGroup;

/** Stand-in for AndroidX's FragmentManager: hosts a fragment's view in a container of its activity. */
public final class FragmentManager {
    private final Activity activity;

    public FragmentManager(Activity activity) {
        this.activity = activity;
    }

    public void add(ViewGroup container, Fragment fragment) {
        fragment.activity = activity;
        fragment.view = fragment.onCreateView(activity.getLayoutInflater(), container, null);
        if (fragment.view != null) {
            container.addView(fragment.view);
        }
    }
}
