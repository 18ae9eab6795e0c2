package y.b.k;

import android.app.Activity;

import y.k.a.FragmentManager;

/** Stand-in for AndroidX's shrunk AppCompatActivity on the platform Activity: g() its fragment manager, h_2 its back dispatcher. */
public class AppCompatActivity extends Activity {
    private final FragmentManager fragmentManager = new FragmentManager(this);
    public final OnBackPressedDispatcher h_2 = new OnBackPressedDispatcher();

    public FragmentManager g() {
        return fragmentManager;
    }

    public final class OnBackPressedDispatcher {
        /** Runs the platform's own back handling, which finishes the activity. */
        public void a() {
            AppCompatActivity.super.onBackPressed();
        }
    }
}
