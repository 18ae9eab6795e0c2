package y.k.a;

import android.app.Activity;
import android.view.ViewGroup;

/** Stand-in for AndroidX's shrunk FragmentManager: hosts a fragment's view in a container of its activity. */
public final class FragmentManager {
    private final Activity activity;

    public FragmentManager(Activity activity) {
        this.activity = activity;
    }

    public void add(ViewGroup container, Fragment fragment) {
        fragment.activity = activity;
        fragment.J = fragment.onCreateView(activity.getLayoutInflater(), container, null);
        if (fragment.J != null) {
            container.addView(fragment.J);
        }
    }
}
