package androidx.appcompat.app;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

/** Stand-in for AndroidX's AppCompatActivity on the platform Activity: its fragment manager and its back dispatcher. */
public class AppCompatActivity extends Activity {
    private final FragmentManager fragmentManager = new FragmentManager(this);
    private final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher();

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }

    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    public final class OnBackPressedDispatcher {
        /** Runs the platform's own back handling, which finishes the activity. */
        public void onBackPressed() {
            AppCompatActivity.super.onBackPressed();
        }
    }
}
