// The start of the app here: starts the stand-in server, opens the manifest's launcher activity
// under Robolectric (the app's host on this machine) and prints the first screen's visible views.
package stub;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

public class Launcher {

    public static void main(String[] args) throws Exception {
        // Robolectric's Android environment exists only inside its test runner, so the screen is
        // opened from a JUnit test; the exit code is 0 only if that test passed.
        Result result = JUnitCore.runClasses(Start.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Start {
        @Test
        public void start() throws Exception {
            // Started inside Robolectric's sandbox, so that it takes the app's TLS provider.
            StubServer.start();
            Application app = RuntimeEnvironment.getApplication();
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
            System.out.println("Launcher activity: " + launcher.getName());
            print(activity.getWindow().getDecorView());
        }

        private static void print(View view) {
            if (!view.isShown()) {
                return;
            }
            String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
            if (view instanceof TextView) {
                TextView text = (TextView) view;
                System.out.println(view.getClass().getSimpleName() + " " + id + " \"" + text.getText() + "\""
                        + (text.getHint() == null ? "" : " hint \"" + text.getHint() + "\""));
            } else if (!id.isEmpty()) {
                System.out.println(view.getClass().getSimpleName() + " " + id);
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    print(((ViewGroup) view).getChildAt(i));
                }
            }
        }
    }
}
