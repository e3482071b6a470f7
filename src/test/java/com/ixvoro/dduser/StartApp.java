/*
 * Runs the app as a JUnit test that can be started from main. It builds the activity that the
 * manifest names as the launcher and follows one hand-off to the activity the launcher starts. It
 * then prints the on-screen texts of the final screen and saves a PNG of it. The server and looper
 * handling come from AppTestBase.
 */
package com.ixvoro.dduser;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (README): starts the app under Robolectric at the manifest's launcher with the stand-in server
 * running, prints the visible texts of the screen it shows and writes a PNG of it.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppTestBase {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(StartApp.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        // The exit code is 0 only when the test passed, and any failure traces are printed first.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        idle();
        // The launcher hands on to the screen it chooses (the guide on a first start).
        Intent next = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        // Only one hand-off is followed; a screen that itself starts another screen is not
        // followed further.
        if (next != null) {
            activity = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            idle();
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getName());
        for (String text : texts(root)) {
            View shown = withText(root, text);
            // getGlobalVisibleRect is false for a view clipped or scrolled fully out of the
            // window, so only texts actually on screen are printed; with duplicate texts the first
            // matching view decides for all of them.
            if (shown == null || shown.getGlobalVisibleRect(new Rect())) {
                System.out.println("  " + text);
            }
        }
        // Native graphics mode makes draw render real pixels; the bitmap takes the decor view's
        // laid-out size under the configured 360x640 dp xhdpi screen.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The system property start.png overrides the output path.
        File png = new File(System.getProperty("start.png", "target/start-screen.png"));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("PNG: " + png.getAbsolutePath());
    }
}
