/*
 * Robolectric tests, run against the server that TestSupport starts, of the navigation helpers in
 * AllIntentUntil, of ReportAsyncTask1 handing its answer to an IBaseUI, and of Logger writing
 * through android.util.Log. Host is a bare activity that stands in as the caller. It records every
 * afterBLExecuted call as a pair of UI code and result, so the tests can count and inspect the
 * answers afterwards.
 */
package com.renvonor.at;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.galnoto.winning.ReportAsyncTask1;
import com.galnoto.winning.qianggeng.Logger;
import com.hq.adsdk.main.AllIntentUntil;
import com.renvonor.at.asynctask.IBaseUI;
import com.renvonor.at.commom.NetWork;
import com.renvonor.at.model.ReportInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AllIntentUntilAndReportTaskTest {

    /** An activity that records the answers handed to it. */
    public static class Host extends Activity implements IBaseUI {
        /**
         * Each entry is {currentUI, result}, kept in arrival order.
         */
        final List<Object[]> answers = new ArrayList<>();

        @Override
        public void afterBLExecuted(int currentUI, Object result) {
            answers.add(new Object[]{currentUI, result});
        }
    }

    private Host host;

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        host = Robolectric.buildActivity(Host.class).setup().get();
    }

    @Test
    public void goMethodsOpenTheirNamedScreens() {
        AllIntentUntil.goMainActivity(host);
        // The screen expected from goMainActivity is LoginActivity.
        assertEquals("com.renvonor.at.ui.activity.LoginActivity", TestSupport.nextScreen());
        AllIntentUntil.goLoginActivity(host);
        assertEquals("com.hq.adsdk.main.HqLoginWebActivity", TestSupport.nextScreen());
        AllIntentUntil.goRegisterActivity(host);
        assertEquals("com.hq.adsdk.main.HqRegisterWebActivity", TestSupport.nextScreen());
        AllIntentUntil.goHqMWeb(host, "https://portal.example/ad");
        // This intent is read from the host's shadow, which also lets its url extra be checked.
        Intent web = shadowOf(host).getNextStartedActivity();
        assertEquals("com.hq.adsdk.main.HqMWeb", web.getComponent().getClassName());
        assertEquals("https://portal.example/ad", web.getStringExtra("url"));
    }

    @Test
    public void reportTaskAsksOnlyForUiOne() throws Exception {
        new ReportAsyncTask1(host).doInBackground(host, 2, ReportInfo.class, NetWork.PAPER);
        new ReportAsyncTask1(host).doInBackground(host, 1, ReportInfo.class, NetWork.PAPER);
        TestSupport.await(() -> !host.answers.isEmpty());
        // After the first answer, the pause and the second wait give any answer for UI 2 time to
        // arrive, so the count of one below shows that UI 2 got none.
        Thread.sleep(300);
        TestSupport.await(() -> true);

        assertEquals(1, host.answers.size());
        assertEquals(1, host.answers.get(0)[0]);
        // The single answer is a ReportInfo parsed from the server's reply, with code -1.
        assertEquals(-1, ((ReportInfo) host.answers.get(0)[1]).getCode());
    }

    @Test
    public void loggerWritesThroughLog() {
        Logger.e("ReportTask", "no answer");
        assertEquals("no answer", ShadowLog.getLogsForTag("ReportTask").get(0).msg);
    }
}
