/*
 * Robolectric tests of the report tab. Each test logs in as the known teacher, opens MainActivity,
 * clicks the report button in the bottom bar, and takes the second fragment in the manager as the
 * ExaminationPapersFragment under test. Setup forces the spinner on, so each test can detect an
 * answer arriving by waiting for the fragment to switch it off. Toasts show each outcome.
 */
package com.renvonor.at;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.renvonor.at.asynctask.ExaminationPapersAsyncTask;
import com.renvonor.at.model.ReportInfo;
import com.renvonor.at.ui.activity.MainActivity;
import com.renvonor.at.ui.fragment.ExaminationPapersFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExaminationPapersFragmentTest {
    private ActivityController<MainActivity> controller;
    private ExaminationPapersFragment report;
    private SwipeRefreshLayout swipe;

    @Before
    public void openReportFromBottomBar() throws Exception {
        TestSupport.startServer();
        controller = Robolectric.buildActivity(MainActivity.class, TestSupport.login(TestSupport.TEACHER, TestSupport.PASSWORD)).setup();
        controller.get().findViewById(R.id.tv_report).performClick();
        report = (ExaminationPapersFragment) controller.get().getSupportFragmentManager().getFragments().get(1);
        swipe = report.getView().findViewById(R.id.swipeRefreshLayout);
        swipe.setRefreshing(true);
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    @Test
    public void showsFiveRowsAndTheServersMessage() throws Exception {
        assertTrue(report.isVisible());
        // Five rows show before any answer is awaited. The answer to the fragment's own first
        // request then carries the server's message, which is shown as a toast.
        assertEquals(5, ((RecyclerView) report.getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        TestSupport.await(() -> !swipe.isRefreshing());
        assertEquals("暂无该考试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void knownExamAnswersWithoutToast() throws Exception {
        // Waiting for the first toast keeps that earlier answer from being mistaken for the one
        // under test.
        TestSupport.await(() -> ShadowToast.shownToastCount() == 1);
        swipe.setRefreshing(true);
        // The server knows exam P2026-MID with subject MATH and 12, so the spinner stops and the
        // toast count stays at one.
        new ExaminationPapersAsyncTask(report).doInBackground(controller.get(), 1, ReportInfo.class, "P2026-MID", "MATH", "12");
        TestSupport.await(() -> !swipe.isRefreshing());
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void otherCodesShowGenericFailureAndNoAnswerNothing() throws Exception {
        TestSupport.await(() -> ShadowToast.shownToastCount() == 1);
        // Code 500 shows the fixed failure text, not the server's message x.
        report.afterBLExecuted(1, new Gson().fromJson("{\"code\":500,\"message\":\"x\"}", ReportInfo.class));
        assertEquals("访问失败！", ShadowToast.getTextOfLatestToast());

        swipe.setRefreshing(true);
        // A null answer, which VolleyUtil gives when a request fails, only stops the spinner. The
        // count of two is the first toast plus the toast for code 500.
        report.afterBLExecuted(1, null);
        assertFalse(swipe.isRefreshing());
        assertEquals(2, ShadowToast.shownToastCount());
    }
}
