/*
 * Inflates every layout listed in R.layout on a plain Activity, and inflates it again through
 * DataBindingUtil when the generated binder mapper knows it. Failures are collected instead of
 * thrown, so a single run reports every broken layout together, each with its deepest cause and
 * first frames. Merge-rooted layouts are detected first, because they need a different inflate
 * call.
 */
package com.calrevex.one.player;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.res.XmlResourceParser;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParser;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {
    @Test
    public void everyLayoutInflatesAndEveryBoundLayoutGivesItsBinding() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        List<String> failures = new ArrayList<>();
        int layouts = 0;
        int bound = 0;
        // Every public static int field of R.layout is one layout; getInt(null) reads its static
        // value.
        for (Field field : R.layout.class.getFields()) {
            String name = field.getName();
            int id = field.getInt(null);
            layouts++;
            // A merge root cannot stand alone, so it must be attached to the FrameLayout; for any
            // other root, attaching is off.
            boolean merge = isMerge(activity, id);
            try {
                // A fresh FrameLayout per call means no views are left over from an earlier
                // layout.
                inflater.inflate(id, new FrameLayout(activity), merge);
            } catch (Throwable e) {
                failures.add(name + ": " + describe(e));
                continue;
            }
            // The mapper resolves the tag layout/<name>_0 only for layouts that have a binding, so
            // the id match tells data-bound layouts from plain ones.
            if (mapper.getLayoutId("layout/" + name + "_0") == id) {
                bound++;
                try {
                    ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, new FrameLayout(activity), merge);
                    if (binding == null || binding.getRoot() == null) {
                        failures.add(name + ": DataBindingUtil.inflate gave no binding");
                    }
                } catch (Throwable e) {
                    failures.add(name + " (binding): " + describe(e));
                }
            }
        }
        // If both counts are zero, the reflection or the mapper found nothing and the test would
        // otherwise pass vacuously.
        assertTrue("no layouts found", layouts > 0 && bound > 0);
        assertTrue(failures.size() + " of " + layouts + " layouts fail:\n" + String.join("\n", failures),
                failures.isEmpty());
    }

    /**
     * It skips the start of the document and anything else up to the first start tag, then reports
     * whether that root element is merge.
     */
    private static boolean isMerge(Activity activity, int id) throws Exception {
        try (XmlResourceParser parser = activity.getResources().getLayout(id)) {
            int type;
            while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
            }
            return type == XmlPullParser.START_TAG && "merge".equals(parser.getName());
        }
    }

    /** The deepest cause with its message and first frames, so the failing view or attribute shows. */
    private static String describe(Throwable e) {
        StringBuilder text = new StringBuilder(e.toString());
        Throwable cause = e;
        // The second test stops the walk on an exception that names itself as its cause.
        while (cause.getCause() != null && cause.getCause() != cause) {
            cause = cause.getCause();
        }
        if (cause != e) {
            text.append("\n    caused by ").append(cause);
        }
        StackTraceElement[] frames = cause.getStackTrace();
        // At most four frames of the deepest cause are added; fewer if its trace is shorter.
        for (int i = 0; i < Math.min(4, frames.length); i++) {
            text.append("\n      at ").append(frames[i]);
        }
        return text.toString();
    }
}
