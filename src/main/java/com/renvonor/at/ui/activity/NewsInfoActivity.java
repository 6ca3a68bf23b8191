/*
 * Shows one news article. onCreate binds the views itself and reads the "infoId" extra, and
 * netWork requests the article by that id. The callback takes the "result" string and passes it to
 * analyse. analyse parses that string as JSON, fills the title and time, and loads the content
 * into a WebView. Non-empty content is then loaded a second time, with every image resized through
 * Jsoup.
 */
package com.renvonor.at.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nostra13.universalimageloader.utils.L;
import com.renvonor.at.R;
import com.renvonor.at.common.IURL;
import com.renvonor.at.common.MyCallback;
import com.renvonor.at.util.CheckUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class NewsInfoActivity extends AppCompatActivity {

    @Bind(R.id.text_title_name)
    TextView textTitleName;
    @Bind(R.id.rl_back)
    RelativeLayout rlBack;
    @Bind(R.id.rl_share)
    RelativeLayout rlShare;
    @Bind(R.id.rl_bar)
    RelativeLayout rlBar;

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_look_num)
    TextView tvLookNum;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.webView)
    WebView webView;
    @Bind(R.id.activity_news_info)
    LinearLayout activityNewsInfo;
    @Bind(R.id.iv_back)
    ImageView ivBack;

    /**
     * Filled from the response in analyse.
     */
    private String link, summary, name;

    private String infoId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_info);
        ButterKnife.bind(this);
        // A missing extra gives null, which string concatenation puts at the end of the URL as the
        // text "null".
        infoId= getIntent().getStringExtra("infoId");
        netWork(infoId);
    }

    private void netWork(String newsId) {

        String url = " https://portal.example/app-middle-server-v4/publicity/todayKnowledge/" + newsId;
        MyCallback.Myback callback = new MyCallback.Myback() {
            @Override
            public void execute(JSONObject jsonObject) {
                L.i("jsonObject=" + jsonObject);
                if (jsonObject != null) {
                    try {
                        String result = jsonObject.getString("result");
                        analyse(result);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        };
        IURL.getInstance().GetData(this, url, new MyCallback(this, callback, false));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void analyse(String result) {

        if (result != null) {
            try {
                // Every getString key below is required. If link, createTime, summary, name or
                // content is missing, JSONException is caught below, and nothing after the failing
                // read is set.
                JSONObject object = new JSONObject(result);

                // The value is discarded, so an absent "thumbnail" gives "" and stops nothing.
                object.optString("thumbnail");
                link = object.getString("link");
                String createTime = object.getString("createTime");
                summary = object.getString("summary");
                name = object.getString("name");
                String content = object.getString("content");
                tvTitle.setText(name);
                // createTime is read as milliseconds since the epoch. For example, "60000" is one
                // minute after the epoch and prints as 1970-01-01 00:01 in UTC.
                tvTime.setText(timeStamp2Date(createTime,"yyyy-MM-dd HH:mm"));
                // The raw content is loaded first, so even empty content reaches the WebView and
                // sets its settings. Non-empty content is then reloaded in rewritten form below.
                initWebView(content);

                if (!CheckUtils.isEmpty(content)) {
                    Document document = Jsoup.parse(content);
                    Elements es = document.getElementsByTag("img");
                    for (Element element : es) {
                        // Each img gets width 80% and height auto so that pictures fit the screen.
                        // text-align is set as a tag attribute, not as CSS.
                        element.attr("width", "80%").attr("height", "auto");
                        element.attr("text-align", "center");
                    }
                    // document.toString() returns the whole document, so the html, head and body
                    // wrappers that Jsoup adds are loaded as well.
                    String htmlCode = document.toString();
                    initWebView(htmlCode);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
    public String timeStamp2Date(String seconds, String format) {
        // Null, empty or the literal text "null" give an empty string. Other non-numeric text
        // makes Long.valueOf throw NumberFormatException.
        if(seconds == null || seconds.isEmpty() || seconds.equals("null")){
            return "";
        }
        if(format == null || format.isEmpty()){
            format = "yyyy年MM月dd日";
        }
        // Formats in the device's default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(Long.valueOf(seconds)));
    }

    private void initWebView(String htmlCode) {

        // JavaScript stays off, so scripts inside the article do not run.
        webView.getSettings().setJavaScriptEnabled(false);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        // With a null base URL, relative links and image paths in the content have no site to
        // resolve against.
        webView.loadDataWithBaseURL(null, htmlCode, "text/html", "utf-8", null);
        webView.getSettings().setDisplayZoomControls(false);
        webView.setWebViewClient(new MyWebViewClient());
    }

    @OnClick({R.id.rl_back})
    public void onViewClicked(View view) {
        // Switches on the id so that more click targets can share this handler; rl_back is the
        // only id bound and it closes the screen.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;

            default:
                break;
        }
    }

    public class MyWebViewClient extends WebViewClient {

        public boolean shouldOverviewUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
}
