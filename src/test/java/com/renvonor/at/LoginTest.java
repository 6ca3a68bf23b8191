/*
 * Robolectric tests of logging in, against the server that TestSupport starts. The known teacher
 * reaches MainActivity with a teacherId saved and their classes stored through greenDAO. A wrong
 * password keeps the login screen open and shows a toast. An IURL POST whose answer lacks an
 * errcode hands its callback null.
 */
package com.renvonor.at;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.renvonor.at.application.App;
import com.renvonor.at.common.IURL;
import com.renvonor.at.greendao.ClassesInfoDao;
import com.renvonor.at.model.ClassesInfo;
import com.renvonor.at.ui.activity.LoginActivity;
import com.renvonor.at.ui.activity.MainActivity;
import com.renvonor.at.util.GreenDaoManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void server() throws Exception {
        TestSupport.startServer();
    }

    @Test
    public void knownTeacherReachesHomeScreenWithClassesSaved() throws Exception {
        // The intent that TestSupport.login returns names the screen started after sign-in.
        Intent next = TestSupport.login(TestSupport.TEACHER, TestSupport.PASSWORD);

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("T1001", App.getInstance().getConfig("teacherId"));
        // Classes are stored under the teacher's user id, so querying by T1001 reads only this
        // teacher's rows.
        List<ClassesInfo> classes = GreenDaoManager.getInstance().getSession().getClassesInfoDao().queryBuilder()
                .where(ClassesInfoDao.Properties.UserId.eq("T1001")).list();
        assertEquals(2, classes.size());
        assertEquals("初二(1)班", classes.get(0).getClazzName());

        // A second login replaces the rows rather than adding to them.
        TestSupport.login(TestSupport.TEACHER, TestSupport.PASSWORD);
        // count() applies the same filter without loading rows, and there are still two rows after
        // the second login.
        assertEquals(2, GreenDaoManager.getInstance().getSession().getClassesInfoDao().queryBuilder()
                .where(ClassesInfoDao.Properties.UserId.eq("T1001")).count());
    }

    @Test
    public void wrongPasswordShowsToastAndStays() throws Exception {
        // Here the login runs through the screen itself: both fields are filled and the button is
        // clicked.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_account)).setText(TestSupport.TEACHER);
        ((EditText) activity.findViewById(R.id.et_password)).setText("wrong");
        activity.findViewById(R.id.btn_login).performClick();

        // The wait ends as soon as any toast appears, and its text must be the wrong-credentials
        // message.
        TestSupport.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        // A failed login does not finish this screen, start another one or save loginInfo.
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertNull(App.getInstance().getConfig("loginInfo"));
    }

    @Test
    public void postAnswerWithoutErrcodeReachesCallbackAsNull() throws Exception {
        List<Object> answers = new ArrayList<>();
        // The /unknown path answers without an errcode. answers::add records whatever the callback
        // receives, including null.
        IURL.getInstance().POSTData(RuntimeEnvironment.getApplication(), IURL.URL + "/unknown", new HashMap<>(), answers::add);
        TestSupport.await(() -> !answers.isEmpty());
        assertEquals(null, answers.get(0));
    }
}
