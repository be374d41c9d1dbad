package com.calrevex.one.player;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.calrevex.one.player.ui.activity.LoginActivity;

import backend.StandInBackend;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Drives the app as a user does, for the job tests: starts the backend stand-in and MainActivity, agrees to the
 * privacy prompt, finds and clicks what is shown, follows the screens the app starts, and signs in through the
 * app's own password page.
 */
public final class AppDriver {
    public final StandInBackend backend;
    public final MainActivity main;
    private final List<ActivityController<?>> opened = new ArrayList<>();

    private AppDriver(StandInBackend backend) {
        this.backend = backend;
        this.main = (MainActivity) open(Robolectric.buildActivity(MainActivity.class));
    }

    /** Starts the backend and the app from its launcher, and agrees to the first-start privacy prompt. */
    public static AppDriver start() throws Exception {
        AppDriver app = launch();
        app.waitForText(app.main, "同意");
        app.click(app.main, "同意");
        idle();
        return app;
    }

    /** Starts the backend and the app from its launcher, leaving the first-start prompts to the caller. */
    public static AppDriver launch() throws Exception {
        return new AppDriver(StandIn.start());
    }

    public void close() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            try {
                opened.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished by the app
            }
        }
        backend.stop();
    }

    /** Signs in as the seed account through LoginActivity's password page, as a user does; returns with the session stored. */
    public void signIn() throws Exception {
        signIn("13800000001", "test1234");
    }

    /** Signs in as the account of the phone through LoginActivity's password page; returns with the session stored. */
    public void signIn(String phone, String password) throws Exception {
        LoginActivity.startLoginActivity(main);
        Activity login = follow(LoginActivity.class);
        click(login, "密码登录");
        type(login, R.id.edit_phone, phone);
        type(login, R.id.edit_pwd, password);
        click(login, "登录");
        assertTrue("not signed in: " + ShadowToast.getTextOfLatestToast(),
                waitFor(() -> !com.blankj.utilcode.util.SPUtils.getInstance("user_config_sp").getString("login_cookie").isEmpty()));
        idle();
    }

    public Activity open(ActivityController<? extends Activity> controller) {
        opened.add(controller);
        return controller.setup().get();
    }

    /** Opens the next screen the app started of the given class (skipping others); fails when none was started. */
    public Activity follow(Class<? extends Activity> type) throws InterruptedException {
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        assertNotNull(type.getSimpleName() + " was not started", found[0]);
        return open(Robolectric.buildActivity(type, found[0]));
    }

    /** Closes a screen opened over the main one, as the back key does, and the main screen comes to the front again. */
    public void backToMain(Activity screen) throws InterruptedException {
        screen.finish();
        opened.get(0).pause().resume();
        idle();
    }

    /** Runs the main looper while background work answers, for at most ten seconds; true once done. */
    public static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    /** Lets pending requests answer and the main looper run their results. */
    public static void idle() throws InterruptedException {
        for (int i = 0; i < 6; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
    }

    /** Waits until the screen shows the text; fails with what it shows instead. */
    public List<String> waitForText(Activity activity, String wanted) throws InterruptedException {
        boolean shown = waitFor(() -> texts(activity).contains(wanted));
        List<String> texts = texts(activity);
        assertTrue("'" + wanted + "' not shown in " + texts, shown);
        return texts;
    }

    /** The texts of the visible views of the screen, popups included. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        for (View root : roots(activity)) {
            texts.addAll(textsIn(root));
        }
        return texts;
    }

    /** Clicks the visible view that shows the text, or its nearest clickable parent (after what is pending, as a tap comes). */
    public void click(Activity activity, String text) throws InterruptedException {
        ShadowLooper.idleMainLooper();
        TextView view = find(activity, TextView.class, text);
        assertNotNull("'" + text + "' not shown in " + texts(activity), view);
        clickShown(view);
    }

    /** Clicks the visible view with the id, for views that show no text (icons, image buttons). */
    public void clickId(Activity activity, int id) throws InterruptedException {
        ShadowLooper.idleMainLooper();
        View view = findById(activity, id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
        view.performClick();
        idle();
    }

    /** Clicks the text shown nearest to another text, such as a row's button beside the row's name. */
    public void clickNear(Activity activity, String anchor, String text) throws InterruptedException {
        ShadowLooper.idleMainLooper();
        View row = find(activity, TextView.class, anchor);
        assertNotNull("'" + anchor + "' not shown in " + texts(activity), row);
        TextView view = null;
        while (view == null && row.getParent() instanceof View) {
            row = (View) row.getParent();
            view = find(row, TextView.class, text);
        }
        assertNotNull("'" + text + "' not shown near '" + anchor + "' in " + texts(activity), view);
        clickShown(view);
    }

    /** Types into the visible text field with the id. */
    public void type(Activity activity, int id, String text) {
        EditText field = findById(activity, id);
        assertNotNull("no field " + activity.getResources().getResourceEntryName(id), field);
        field.setText(text);
        ShadowLooper.idleMainLooper();
    }

    /** The first visible view of the type (showing the text, when one is given), popups included. */
    public static <T extends View> T find(Activity activity, Class<T> type, String text) {
        List<View> roots = roots(activity);
        for (int i = roots.size() - 1; i >= 0; i--) {
            T found = find(roots.get(i), type, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Clicks the shown text's nearest clickable parent (or the text itself), and lets the click's work run. */
    private static void clickShown(View view) throws InterruptedException {
        View target = view;
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        (target.hasOnClickListeners() ? target : view).performClick();
        idle();
    }

    private static <T extends View> T findById(Activity activity, int id) {
        for (View root : roots(activity)) {
            T found = findById(root, id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static List<View> roots(Activity activity) {
        List<View> roots = new ArrayList<>();
        roots.add(activity.getWindow().getDecorView());
        for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null) {
                roots.add(dialog.getWindow().getDecorView());
            }
        }
        return roots;
    }

    private static <T extends View> T find(View view, Class<T> type, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (type.isInstance(view) && (text == null
                || (view instanceof TextView && text.equals(((TextView) view).getText().toString())))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first visible view with the id below the view. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findById(View view, int id) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view.getId() == id) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = findById(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of the visible views below the view. */
    public static List<String> textsIn(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(textsIn(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
