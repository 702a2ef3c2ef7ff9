/*
 * Runs the app the way a launch would under Robolectric. It uses a local ApiServer on a free port
 * and sends the launcher intent into SplashActivity. After three seconds of main-looper time, it
 * builds MainActivity from the intent the splash started. Each stage is captured by drawing the
 * decor view into a bitmap, which relies on the native graphics mode and the fixed screen
 * qualifiers on the class.
 */
package com.rallalio.delete;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


import com.rallalio.delete.net.HttpEngine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import apiserver.ApiServer;

/**
 * The README's start command: launches the app from its launcher entry with the API server
 * replacement on loopback, follows the splash into MainActivity, shows Home then Mine, and writes
 * target/screens/{splash,home,mine}.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        ApiServer server = ApiServer.start(0);
        HttpEngine.setBaseUrl(server.baseUrl());
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.rallalio.delete");
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        screenshot(splash, "splash");
        // Three seconds of main-looper time let the splash finish and start the next screen.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(splash.isFinishing());

        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TestUtil.until(() -> true);
        screenshot(main, "home");

        main.findViewById(R.id.navigation_notifications).performClick();
        // The Mine screenshot waits for both the customer-service text and the avatar image, which
        // arrive separately.
        TestUtil.until(() -> ((TextView) main.findViewById(R.id.tvCustomerService)).length() > 0
                && ((ImageView) main.findViewById(R.id.imgUserIcon)).getDrawable() != null);
        screenshot(main, "mine");
        server.stop();
    }

    private static void screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Sized from the decor view as setup laid it out under the class's 360 by 720 dp
        // qualifiers.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        // mkdirs does nothing when the folder already exists, and the path is relative to the
        // working directory.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("wrote target/screens/" + name + ".png");
    }
}
