/*
 * Robolectric tests of the news detail screen, which is opened with an infoId extra and filled
 * from the server that TestSupport starts. The tests also check the rules of its timeStamp2Date
 * helper. Setup sets the default time zone to UTC before each test, so the times shown do not
 * depend on the machine.
 */
package com.renvonor.at;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.renvonor.at.ui.activity.NewsInfoActivity;

import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class NewsInfoActivityTest {

    @Before
    public void server() throws Exception {
        TestSupport.startServer();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    }

    private static NewsInfoActivity open(String infoId) {
        return Robolectric.buildActivity(NewsInfoActivity.class, new Intent().putExtra("infoId", infoId)).setup().get();
    }

    @Test
    public void showsTheItemWithFittedImagesAndCloses() throws Exception {
        NewsInfoActivity activity = open("K1");
        TextView title = activity.findViewById(R.id.tv_title);
        // The title appearing marks that the answer has been applied.
        TestSupport.await(() -> title.getText().length() > 0);

        assertEquals("勾股定理的由来", title.getText().toString());
        assertEquals("2025-12-16 16:00", ((TextView) activity.findViewById(R.id.tv_time)).getText().toString());
        String html = shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
        // The loaded HTML holds the article text, with images set to 80% width and automatic
        // height.
        assertTrue(html, html.contains("勾股定理") && html.contains("width=\"80%\"") && html.contains("height=\"auto\""));

        TestSupport.click(activity.findViewById(R.id.rl_back));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unknownItemLeavesScreenUnfilled() throws Exception {
        NewsInfoActivity activity = open("K404");
        // Waits for a log line under the ImageLoader tag before checking that nothing was filled
        // in.
        TestSupport.await(() -> !ShadowLog.getLogsForTag("ImageLoader").isEmpty());
        assertEquals("", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(null, shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadDataWithBaseURL());
    }

    @Test
    public void timeStamp2DateRules() {
        // The activity is built but never created, so the helper runs without any request being
        // made.
        NewsInfoActivity activity = Robolectric.buildActivity(NewsInfoActivity.class).get();
        assertEquals("", activity.timeStamp2Date(null, "yyyy"));
        assertEquals("", activity.timeStamp2Date("", "yyyy"));
        assertEquals("", activity.timeStamp2Date("null", "yyyy"));
        // A null or empty format falls back to a year-month-day form using 年, 月 and 日.
        assertEquals("2025年12月16日", activity.timeStamp2Date("1765900800000", null));
        assertEquals("2025年12月16日", activity.timeStamp2Date("1765900800000", ""));
        // Time 0 in UTC is midnight, which the 12-hour hh field shows as 12.
        assertEquals("1970-01-01 12:00", activity.timeStamp2Date("0", "yyyy-MM-dd hh:mm"));
    }
}
