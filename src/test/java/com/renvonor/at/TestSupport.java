package com.renvonor.at;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.renvonor.at.ui.activity.LoginActivity;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stub.StubServer;

/**
 * What the tests share: the stand-in server, waiting for answers, logging in and tapping rows.
 */
public class TestSupport {
    public static final String TEACHER = "wanglaoshi", PASSWORD = "wang123";
    public static final String TEACHER_WITHOUT_CLASSES = "lilaoshi", PASSWORD_WITHOUT_CLASSES = "li456";

    /**
     * Call from @Before: started inside Robolectric's sandbox, the server takes the same TLS
     * provider as the app's connections.
     */
    public static void startServer() throws Exception {
        StubServer.start();
    }

    /** Runs the main looper until the condition holds (answers arrive there), for 20 s at most. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Logs in on the login screen as a user would and returns the screen it opened. */
    public static Intent login(String account, String password) throws InterruptedException {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_account)).setText(account);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        activity.findViewById(R.id.btn_login).performClick();
        await(activity::isFinishing);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The class name of the screen that was opened last, or null. */
    public static String nextScreen() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * A click, then the main looper run: ButterKnife's listeners take no click until a posted
     * task has run.
     */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap in the middle of view, a row of recyclerView or a view inside a row. */
    public static void tap(RecyclerView recyclerView, View view) {
        int[] list = new int[2], target = new int[2];
        recyclerView.getLocationInWindow(list);
        view.getLocationInWindow(target);
        float x = target[0] - list[0] + view.getWidth() / 2f, y = target[1] - list[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
