/*
 * Robolectric tests of the home tab, fragment 0 of MainActivity, against the server that
 * TestSupport starts. They cover the banner and knowledge list and where each leads, refresh and
 * the rolling marquee of notices, the title bar that appears on scrolling, the shortcut buttons
 * and blackboard, and the hints shown to a teacher with no classes. openHome logs in, builds
 * MainActivity and waits until both home requests have landed before any test acts. close tears
 * the activity down after each test.
 */
package com.renvonor.at;

import static com.renvonor.at.TestSupport.nextScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvonor.at.ui.activity.HotTimuActivity;
import com.renvonor.at.ui.activity.MainActivity;
import com.renvonor.at.ui.activity.MessageActivity;
import com.renvonor.at.ui.activity.NewsInfoActivity;
import com.renvonor.at.ui.activity.PaperExplainActivity;
import com.renvonor.at.ui.activity.PublishMessageActivity;
import com.renvonor.at.ui.activity.SchoolWorkCommentsActivity;
import com.renvonor.at.ui.activity.SpecialActivity;
import com.renvonor.at.ui.activity.StudentScoreActivity;
import com.renvonor.at.ui.activity.WebViewActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IndexFragmentTest {
    private ActivityController<MainActivity> controller;
    private View home;
    private RecyclerView list;
    private TextView marquee;

    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    /**
     * Fragments come back in the order MainActivity added them: 0 is home and 1 is the report tab.
     */
    private Fragment fragment(int index) {
        return controller.get().getSupportFragmentManager().getFragments().get(index);
    }

    /** Logs in and waits for the home screen's news and its first page of 4 knowledge rows. */
    private void openHome(String account, String password) throws Exception {
        TestSupport.startServer();
        controller = Robolectric.buildActivity(MainActivity.class, TestSupport.login(account, password)).setup();
        home = fragment(0).getView();
        list = home.findViewById(R.id.recyclerView);
        marquee = home.findViewById(R.id.marqueeView);
        // Five adapter items for the four knowledge rows, together with a clickable marquee, mark
        // that both the list answer and the news answer have been applied.
        TestSupport.await(() -> list.getAdapter().getItemCount() == 5 && marquee.isClickable());
    }

    @Test
    public void homeShowsBannerAndKnowledgeAndOpensThem() throws Exception {
        openHome(TestSupport.TEACHER, TestSupport.PASSWORD);
        // The banner's pager is the first child of pagerView, and one page means one banner came
        // back.
        ViewPager pager = (ViewPager) ((ViewGroup) home.findViewById(R.id.pagerView)).getChildAt(0);
        assertEquals(1, pager.getAdapter().getCount());
        pager.getChildAt(0).performClick();
        Intent banner = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), banner.getComponent().getClassName());
        assertEquals("快乐教学资讯", banner.getStringExtra("title"));

        // The scroll brings lower rows into place. Idling the main looper lets the pending layout
        // run before holders are looked up.
        list.scrollBy(0, 2000);
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("文言文虚词用法", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        TestSupport.tap(list, row);
        Intent news = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewsInfoActivity.class.getName(), news.getComponent().getClassName());
        // The row at adapter position 2 carries id K2, and the detail screen receives it as
        // infoId.
        assertEquals("K2", news.getStringExtra("infoId"));
    }

    @Test
    public void refreshStopsSpinnerAndMarqueeRollsEachTitleOnce() throws Exception {
        openHome(TestSupport.TEACHER, TestSupport.PASSWORD);
        SwipeRefreshLayout swipe = home.findViewById(R.id.swipeRefreshLayout);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) fragment(0)).onRefresh();
        // The wait ends when the fragment turns the spinner off after reloading.
        TestSupport.await(() -> !swipe.isRefreshing());

        // Four titles and then the first one again, because the marquee wraps round after the
        // last.
        String[] titles = {"快乐教学1.01正式上线拉", "期中考试安排已发布", "教研活动周四举行", "寒假作业布置指南", "快乐教学1.01正式上线拉"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], marquee.getText().toString());
            // Only titles with a link open a page; the fixed first title has none.
            marquee.performClick();
            // Even steps open nothing and odd steps open WebViewActivity: at i=1 the second title
            // opens a page, and at i=2 the third title does not.
            assertEquals(i % 2 == 0 ? null : WebViewActivity.class.getName(), nextScreen());
            // Three idle seconds move the marquee on to the title that the next step checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        }
    }

    @Test
    public void scrollingDownShowsTitleBarAndBackHidesIt() throws Exception {
        openHome(TestSupport.TEACHER, TestSupport.PASSWORD);
        // Scrolling down 30 pixels shows the title bar. Scrolling back to the top hides it with
        // GONE, not INVISIBLE.
        list.scrollBy(0, 30);
        assertEquals(View.VISIBLE, home.findViewById(R.id.tv_title).getVisibility());
        list.scrollBy(0, -30);
        assertEquals(View.GONE, home.findViewById(R.id.tv_title).getVisibility());
    }

    @Test
    public void buttonsAndBlackboardOpenTheirScreens() throws Exception {
        openHome(TestSupport.TEACHER, TestSupport.PASSWORD);
        // Buttons and screens pair up by index, so both arrays must keep the same order.
        int[] buttons = {R.id.rl_message, R.id.rl_publish, R.id.rl_jiangjie, R.id.rl_chengji, R.id.rl_dianping};
        Class<?>[] screens = {MessageActivity.class, PublishMessageActivity.class, PaperExplainActivity.class,
                StudentScoreActivity.class, SchoolWorkCommentsActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), nextScreen());
        }
        RecyclerView blackboard = home.findViewById(R.id.blackRecyclerView);
        // Tapping blackboard item 0 and then item 1 must start HotTimuActivity and then
        // SpecialActivity.
        TestSupport.tap(blackboard, blackboard.getChildAt(0));
        assertEquals(HotTimuActivity.class.getName(), nextScreen());
        TestSupport.tap(blackboard, blackboard.getChildAt(1));
        assertEquals(SpecialActivity.class.getName(), nextScreen());

        // The report shortcut switches MainActivity to fragment 1 in place. Idling lets that
        // change take effect before visibility is read.
        home.findViewById(R.id.rl_baogao).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragment(1).isVisible());
        assertFalse(fragment(0).isVisible());
    }

    @Test
    public void teacherWithoutClassesGetsHintsInstead() throws Exception {
        // This teacher has no classes, so each of the three class-dependent buttons must show a
        // hint toast instead of opening a screen.
        openHome(TestSupport.TEACHER_WITHOUT_CLASSES, TestSupport.PASSWORD_WITHOUT_CLASSES);
        int[] buttons = {R.id.rl_jiangjie, R.id.rl_chengji, R.id.rl_dianping};
        String[] hints = {"暂无试卷讲解", "暂无学生成绩", "暂无学业点评"};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            assertEquals(hints[i], ShadowToast.getTextOfLatestToast());
            // Null here means the click started no screen.
            assertEquals(null, nextScreen());
        }
    }
}
