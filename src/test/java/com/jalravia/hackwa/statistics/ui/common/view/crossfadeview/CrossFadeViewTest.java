package com.jalravia.hackwa.statistics.ui.common.view.crossfadeview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CrossFadeViewTest {

    @Test
    public void crossFadeShowsTheBackChildThenTheFrontOneAgain() {
        CrossFadeView view = new CrossFadeView(RuntimeEnvironment.getApplication());
        View front = new View(view.getContext());
        View back = new View(view.getContext());
        view.addView(front);
        view.addView(back);

        view.crossFade(300);
        // The fade starts from the child that is showing.
        assertEquals(1f, front.getAlpha(), 0f);
        assertEquals(0f, back.getAlpha(), 0f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(View.VISIBLE, back.getVisibility());
        assertEquals(1f, back.getAlpha(), 0f);
        assertEquals(View.GONE, front.getVisibility());

        view.crossFade(300);
        assertEquals(View.VISIBLE, front.getVisibility());
        assertEquals(0f, front.getAlpha(), 0f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(View.VISIBLE, front.getVisibility());
        assertEquals(1f, front.getAlpha(), 0f);
        assertEquals(View.GONE, back.getVisibility());
    }
}
