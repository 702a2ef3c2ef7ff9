/*
 * Drives SplashActivity and MainActivity under Robolectric. It advances the main looper by exact
 * amounts to check the splash's timed hand-off to MainActivity. It clicks the agreement dialog's
 * buttons through TestUtil and checks the first-open flag kept by SPUtils. It presses back twice
 * to check the exit hint. tearDown drops the default EventBus after each test so subscribers
 * registered by one test's activities do not get another test's events.
 */
package com.rallalio.delete;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.rallalio.mylibrary.util.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/**
 * Jobs 1 and 2: the splash, the first-launch agreement dialog and the double back press.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @After
    public void tearDown() throws Exception {
        TestUtil.resetEventBus();
    }

    @Test
    public void splashHidesLogoThenOpensMainAfterThreeSeconds() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(View.GONE, splash.findViewById(R.id.logoLayout).getVisibility());

        // At 2999 ms the delayed start must not have fired yet; the single extra millisecond below
        // reaches exactly 3000 ms, where it must.
        ShadowLooper.idleMainLooper(2999, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // A second splash, left by back and destroyed before its delay ends, must start nothing
        // even after a full three seconds have run.
        ActivityController<SplashActivity> left = Robolectric.buildActivity(SplashActivity.class).setup();
        left.get().onBackPressed();
        left.pause().stop().destroy();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull(shadowOf(left.get()).getNextStartedActivity());
    }

    @Test
    public void agreeClearsFirstOpenSoTheNextLaunchShowsNoDialog() {
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestUtil.clickInDialog(first.getSupportFragmentManager(), "dialog", R.id.tv_sure);

        // Agreeing stores that the first open is over, which is why the second MainActivity built
        // below shows no dialog under the tag.
        assertFalse(SPUtils.getIsFirstOpen(first));
        assertNull(first.getSupportFragmentManager().findFragmentByTag("dialog"));
        assertFalse(first.isFinishing());
        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(second.getSupportFragmentManager().findFragmentByTag("dialog"));
    }

    @Test
    public void cancelClosesMainAndKeepsFirstOpen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestUtil.clickInDialog(main.getSupportFragmentManager(), "dialog", R.id.tv_cancel);

        // Cancel finishes the activity but leaves the flag set, so the dialog would show again at
        // the next launch.
        assertTrue(main.isFinishing());
        assertTrue(SPUtils.getIsFirstOpen(main));
    }

    @Test
    public void oneBackShowsHintTwoWithinTwoSecondsExit() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onBackPressed();
        assertEquals(main.getString(R.string.exit_hint), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        // The second press follows at once, inside the two-second window named by the test, so it
        // finishes the activity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
