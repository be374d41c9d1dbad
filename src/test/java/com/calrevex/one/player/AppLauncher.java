/*
 * Runs the app against the test backend and dumps what MainActivity shows, without asserting
 * anything. It lets startup requests answer, prints the visible view tree with resource names and
 * texts, and tries to render the screen into target/screen.png. A failed render is printed rather
 * than failing the run.
 */
package com.calrevex.one.player;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.StandInBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/** The program's start under Robolectric: `mvn -B -q test -Dtest=AppLauncher` (see README). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    @Test
    public void launch() throws Exception {
        // The backend must be started first, because StandIn.start also points HttpConfig's URLs
        // at it before the activity sends its startup requests.
        StandInBackend backend = StandIn.start();
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // This gives about five seconds (50 rounds of 100 ms) for background requests to answer
        // and for their results to run on the main looper.
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        View root = activity.getWindow().getDecorView();
        print(root, "");
        // Any failure is only printed, including createBitmap's IllegalArgumentException when the
        // decor view was never laid out and has zero width or height.
        try {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new android.graphics.Canvas(bitmap));
            File png = new File("target/screen.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screen saved to " + png.getAbsolutePath());
        } catch (Throwable e) {
            System.out.println("no screenshot: " + e);
        }
        backend.stop();
    }

    /**
     * Depth first, with two more spaces of indent per level; a view that is not VISIBLE is skipped
     * with its whole subtree.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Ids of zero and below, such as View.NO_ID (-1), get no name.
        String id = view.getId() > 0 ? safeName(view) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    /**
     * getResourceEntryName throws Resources.NotFoundException, a RuntimeException, for ids that
     * are not resources, such as ones made by View.generateViewId; those views are printed without
     * a name.
     */
    private static String safeName(View view) {
        try {
            return " #" + view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }
}
