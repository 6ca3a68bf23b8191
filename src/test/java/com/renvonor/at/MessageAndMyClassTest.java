/*
 * Robolectric tests of the message list and the my-classes screen, against the server that
 * TestSupport starts. A message row opens its page in WebViewActivity. The classes screen is
 * checked for a teacher with two classes, a teacher with none, and an unknown teacher id that gets
 * an error code back. myClasses prepares the teacher id, then opens the screen and waits for its
 * list to fill.
 */
package com.renvonor.at;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.renvonor.at.application.App;
import com.renvonor.at.ui.activity.MessageActivity;
import com.renvonor.at.ui.activity.MyClassActivity;
import com.renvonor.at.ui.activity.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MessageAndMyClassTest {

    @Before
    public void server() throws Exception {
        TestSupport.startServer();
    }

    @Test
    public void messageRowOpensItsPageAndBackCloses() {
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // One message row is expected from the server's list.
        assertEquals(1, list.getAdapter().getItemCount());

        TestSupport.tap(list, list.getChildAt(0));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        // The page url is built for this message's query method, QueryTodayKnowledgeById.
        assertTrue(next.getStringExtra("url").contains("method=QueryTodayKnowledgeById"));

        TestSupport.click(activity.findViewById(R.id.iv_back));
        assertTrue(activity.isFinishing());
    }

    /** Opens my classes after the given login, or for the given teacher id, and waits for the answer. */
    private static MyClassActivity myClasses(String account, String password, String teacherId) throws Exception {
        // A null account skips login and sets only teacherId, so a test can use an id that no
        // account has.
        if (account != null) {
            TestSupport.login(account, password);
        } else {
            App.getInstance().setConfig("teacherId", teacherId);
        }
        MyClassActivity activity = Robolectric.buildActivity(MyClassActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Waits for at least one item. The empty case still ends, because the no-data text is
        // itself one item.
        TestSupport.await(() -> list.getAdapter().getItemCount() > 0);
        return activity;
    }

    @Test
    public void listsTheTeachersClassesAndBackCloses() throws Exception {
        MyClassActivity activity = myClasses(TestSupport.TEACHER, TestSupport.PASSWORD, null);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 1 is the second class, 初二(3)班, and its student count is shown with 人 appended, here
        // 39.
        assertEquals("初二(3)班", ((TextView) list.getChildAt(1).findViewById(R.id.tv_clazz_name)).getText().toString());
        assertEquals("39人", ((TextView) list.getChildAt(1).findViewById(R.id.tv_student_count)).getText().toString());

        TestSupport.click(activity.findViewById(R.id.iv_back));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void teacherWithoutClassesSeesNoData() throws Exception {
        MyClassActivity activity = myClasses(TestSupport.TEACHER_WITHOUT_CLASSES, TestSupport.PASSWORD_WITHOUT_CLASSES, null);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        // With no classes, the single item is a plain TextView holding the no-data text, and no
        // toast appears.
        assertEquals("暂无数据", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void errorCodeShowsToastAndNoData() throws Exception {
        MyClassActivity activity = myClasses(null, null, "T404");
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // For T404 the server answers with an error code, so both its toast and the no-data row
        // show.
        assertEquals("请稍后再试", ShadowToast.getTextOfLatestToast());
        assertEquals("暂无数据", ((TextView) list.getChildAt(0)).getText().toString());

        // A failed request (no answer) changes nothing.
        activity.afterBLExecuted(1, null);
        // A null answer for UI code 1 leaves the single no-data item in place.
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
