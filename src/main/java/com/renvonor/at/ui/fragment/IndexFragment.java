/*
 * Builds a home screen: a refreshable list whose header holds a banner pager, a vertically rolling
 * line of titles, six shortcut buttons and a two-column grid. onCreateView first reads the stored
 * login record and the teacher's class rows, then builds the views, then sends two requests tagged
 * 1 and 2. afterBLExecuted sends result 1 to the banner and rolling titles and result 2 to the
 * list. Pull to refresh repeats both requests. A scroll listener shows the title bar with a color
 * once the list leaves the top, and hides it at the top.
 */
package com.renvonor.at.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.hitomi.cslibrary.CrazyShadow;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.renvonor.at.R;
import com.renvonor.at.application.App;
import com.renvonor.at.asynctask.IndexAsyncTask;
import com.renvonor.at.greendao.ClassesInfoDao;
import com.renvonor.at.model.BannerModel;
import com.renvonor.at.model.ClassesInfo;
import com.renvonor.at.model.IndexModel;
import com.renvonor.at.model.ListAuthProjectByTeacherId;
import com.renvonor.at.model.LoginModel;
import com.renvonor.at.model.TodayMessage;
import com.renvonor.at.model.ZixunModel;
import com.renvonor.at.ui.activity.HotTimuActivity;
import com.renvonor.at.ui.activity.MessageActivity;
import com.renvonor.at.ui.activity.NewsInfoActivity;
import com.renvonor.at.ui.activity.PaperExplainActivity;
import com.renvonor.at.ui.activity.PublishMessageActivity;
import com.renvonor.at.ui.activity.SchoolWorkCommentsActivity;
import com.renvonor.at.ui.activity.SpecialActivity;
import com.renvonor.at.ui.activity.StudentScoreActivity;
import com.renvonor.at.ui.activity.WebViewActivity;
import com.renvonor.at.ui.adapter.BlackBoardsAdapter;
import com.renvonor.at.ui.adapter.IndexAdapter;
import com.renvonor.at.ui.adapter.TodayMessageAdapter;
import com.renvonor.at.ui.adapter.ViewPagerAdapter;
import com.renvonor.at.util.DisplayUtil;
import com.renvonor.at.util.GreenDaoManager;
import com.renvonor.at.util.GsonUtil;
import com.renvonor.at.util.IntentUtil;
import com.renvonor.at.util.ParseJsonUtil;
import com.renvonor.at.util.StringUtil;
import com.renvonor.at.util.ToastUtil;
import com.renvonor.at.util.UiUtils;
import com.renvonor.at.widget.VerticalDividerItemDecoration;
import com.umeng.analytics.MobclickAgent;
import com.xiaosu.DataSetAdapter;
import com.xiaosu.VerticalRollingTextView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页
 */

public class IndexFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * These four fields are bound in onCreateView and nulled in onDestroyView. Callbacks that can
     * arrive later must check them for null first.
     */
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;

    private RollPagerView pagerView;//轮播
    private IndexAdapter indexAdapter;
    private VerticalRollingTextView marqueeView;//跑马灯
    private TodayMessageAdapter todayMessageAdapter;
    /**
     * The header is built once per adapter in getHeaderView. Its child views (pager, marquee,
     * grid) are found inside it, not in the fragment's own layout.
     */
    private View headerView;
    /**
     * Both are set from the JSON array in result 1 and read by updateBannerUI and updateZixunUI
     * right after parsing.
     */
    private BannerModel bannerModel;
    private ZixunModel zixunModel;
    /**
     * Running sum of every vertical scroll delta. It is above zero only while the list is scrolled
     * away from its first position.
     */
    private int overallYScroll = 0;
    private List<IndexModel> projectList = new ArrayList<>();
    private LoginModel loginModel;
    /**
     * Sent as strings with request 2. Nothing here changes them, so every refresh asks for the
     * same page.
     */
    private String pageIndex = "0";
    private String pageSize = "4";
    private ListAuthProjectByTeacherId listAuthProjectByTeacherId;

    /**
     * These lists are filled in one loop, anew on each update. Index i in each one refers to the
     * same news item, but linkList starts with the fixed first title's empty link, so that its
     * index follows titleList and the marquee's positions.
     */
    private List<ZixunModel.ResultBean.DataBean.ListBean.ContentBean> textList = new ArrayList<>();
    private List<String> cotentList = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();
    private List<String> timeList = new ArrayList<>();
    private List<String> linkList = new ArrayList<>();
    /**
     * Class rows stored for the logged-in teacher. getLoginInfo fills this list, and three header
     * buttons read it before they open their screens.
     */
    private List<ClassesInfo> info;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_index, container, false);
        ButterKnife.bind(this, view);
        // Runs before initView so that info is loaded before any header button can be tapped.
        getLoginInfo();
        initView();
        netWork();
        return view;
    }

    private void initView() {
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light,
                android.R.color.holo_orange_light, android.R.color.holo_green_light);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is positive when content moves up. For example, 40 down and then 40 back
                // gives 0, which hides the title again.
                overallYScroll = overallYScroll + dy;
                if (overallYScroll <= 0) {
                    tvTitle.setVisibility(View.GONE);
                    // "#00000000" has zero alpha, so the bar is fully transparent at the top. The
                    // other branch uses an opaque color.
                    rlTitle.setBackgroundColor(Color.parseColor("#00000000"));
                } else {
                    tvTitle.setVisibility(View.VISIBLE);
                    rlTitle.setBackgroundColor(Color.parseColor("#9915FF"));
                }
            }
        });
        initAdapter();
    }

    private void netWork() {
        IndexAsyncTask asyncTask = new IndexAsyncTask(this);
        // The second argument is the business code that afterBLExecuted switches on. Request 2
        // also carries the paging strings.
        asyncTask.doInBackground(activity, 1);
        asyncTask.doInBackground(activity, 2, pageIndex, pageSize);
    }

    private void initAdapter() {
        // Starts empty; setNewData fills it when result 2 arrives.
        todayMessageAdapter = new TodayMessageAdapter(R.layout.layout_today_message, new ArrayList<>());
        todayMessageAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // The header is attached before the adapter is set, so it appears above the first row on
        // the first layout.
        todayMessageAdapter.addHeaderView(getHeaderView());
        recyclerView.setAdapter(todayMessageAdapter);
        recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Reads the id from the adapter's current data at the reported position and passes
                // it as the "infoId" extra.
                String infoId = todayMessageAdapter.getData().get(i).getId();
                Intent intent = new Intent(getActivity(), NewsInfoActivity.class);
                intent.putExtra("infoId", infoId);
                startActivity(intent);
            }
        });
    }

    private View getHeaderView() {
        // Inflated with no parent and kept in a field, and each init method below looks up its own
        // views inside it.
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_index_header, null);
        /**
         * 首页第一模块轮播图
         */
        initBanner(headerView);
        /**
         * 首页第二模块
         */
        initMarquee(headerView);

        /**
         * 首页第三模块:消息 - 发布通知 - 考试报告 - 试卷讲解 - 学生成绩 - 学业点评
         */
        fourButton(headerView);

        /**
         * 首页第四模块黑板报
         */
        initBlack(headerView);

        return headerView;
    }

    private void initBlack(View headerView) {
        // Builds two grid entries, giving each a drawable picked by its index.
        for (int i = 0; i < 2; i++) {
            IndexModel project = new IndexModel();
            if (i == 0) {
                project.setImgUrl(R.drawable.ics);
            }
            if (i == 1) {
                project.setImgUrl(R.drawable.ic_index_2);
            }
            if (i == 2) {
                project.setImgUrl(R.drawable.ic_index_3);
            }
            projectList.add(project);
        }
        RecyclerView blackRecyclerView = headerView.findViewById(R.id.blackRecyclerView);
        // The adapter is given projectList itself, so the grid shows whatever that list holds.
        BlackBoardsAdapter blackBoardAdapter = new BlackBoardsAdapter(R.layout.layout_black_board_item, projectList);
        blackRecyclerView.addItemDecoration(new VerticalDividerItemDecoration.Builder(getActivity())
                .size(DisplayUtil.dip2px(getActivity(), 15))
                .colorResId(R.color.transparent)
                .build());
        // With two columns, the two entries fill a single row.
        blackRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        blackRecyclerView.setAdapter(blackBoardAdapter);
        blackRecyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Positions map to fixed destinations: 0 and 1 open screens, and 2 opens the web
                // view with a url extra.
                if (i == 0){
                    IntentUtil.startActivity(HotTimuActivity.class);
                }
                if (i == 1){
                    IntentUtil.startActivity(SpecialActivity.class);
                }
                if (i == 2){
                    Intent intent = new Intent()
                            .putExtra("url","https://app.edu-portal.example/app-middle-resources/html/share_page.html?id=73da727b-3bed-4e29-9719-eed6af7805ed&method=QueryTodayKnowledgeById");
                    IntentUtil.startActivity(WebViewActivity.class,intent);
                }
            }
        });
    }

    private void initBanner(View headerView) {
        pagerView = headerView.findViewById(R.id.pagerView);
        pagerView.setFocusable(true);
        pagerView.setFocusableInTouchMode(true);
        // The pager asks for focus as soon as the header is built.
        pagerView.requestFocus();
        // The hint dots for pages use the two colors given here.
        pagerView.setHintView(new ColorPointHintView(getActivity(), Color.parseColor("#FF1B4B"), Color.parseColor("#ffffff")));
    }

    private void initMarquee(View headerView) {
        RelativeLayout rlMarqueeView = headerView.findViewById(R.id.rl_marqueeView);
        // Draws a background on the marquee container with a 5dp corner and a zero shadow radius.
        new CrazyShadow.Builder()
                .setContext(getActivity())
                .setDirection(4096)
                .setShadowRadius(UiUtils.dipToPx(getActivity(), 0))
                .setCorner(UiUtils.dipToPx(getActivity(), 5))
                .setBackground(Color.parseColor("#ffffff"))
                .setImpl("drawer")
                .action(rlMarqueeView);
        // Kept in a field because updateZixunUI fills it later, once result 1 arrives.
        marqueeView = headerView.findViewById(R.id.marqueeView);
    }

    private void fourButton(View headerView) {
        RelativeLayout rlMessage = headerView.findViewById(R.id.rl_message);
        RelativeLayout rlPublish = headerView.findViewById(R.id.rl_publish);
        RelativeLayout rlbaogao = headerView.findViewById(R.id.rl_baogao);
        RelativeLayout rljiangjie = headerView.findViewById(R.id.rl_jiangjie);
        RelativeLayout rlchengji = headerView.findViewById(R.id.rl_chengji);
        RelativeLayout rldianping = headerView.findViewById(R.id.rl_dianping);

        // This button does not start a screen. It posts the string "openReportFragment" on the
        // default EventBus, and the receiver acts on it.
        rlbaogao.setOnClickListener(v -> {
            MobclickAgent.onEvent(getActivity(),"kaoshibaogao");
            EventBus.getDefault().post("openReportFragment");
        });

        rlPublish.setOnClickListener(v -> {
            MobclickAgent.onEvent(getActivity(),"fabutongzhi");
            IntentUtil.startActivity(PublishMessageActivity.class);
        });

        // Unlike the other buttons, this one sends no analytics event.
        rlMessage.setOnClickListener(v -> IntentUtil.startActivity(MessageActivity.class));

        rljiangjie.setOnClickListener(v -> {
            // When the teacher has no class rows, a toast is shown and nothing else happens.
            if (info.size() == 0 || info == null){
                ToastUtil.show("暂无试卷讲解");
                return;
            }
            MobclickAgent.onEvent(activity,"shijuanjiangjie");
            IntentUtil.startActivity(PaperExplainActivity.class);
        });

        rlchengji.setOnClickListener(v -> {
            if (info.size() == 0 || info == null){
                ToastUtil.show("暂无学生成绩");
                return;
            }
            MobclickAgent.onEvent(getActivity(),"xueshengchengji");
            IntentUtil.startActivity(StudentScoreActivity.class);
        });

        rldianping.setOnClickListener(v -> {
            if (info.size() == 0 || info == null){
                ToastUtil.show("暂无学业点评");
                return;
            }
            MobclickAgent.onEvent(getActivity(),"xueyedianping");
            IntentUtil.startActivity(SchoolWorkCommentsActivity.class);
        });
    }

    private void getLoginInfo() {
        // The login record is stored as JSON under the config key "loginInfo". Its teacher id
        // selects the ClassesInfo rows whose UserId matches.
        loginModel = ParseJsonUtil.parseJsonToClass(App.getInstance().getConfig("loginInfo"), LoginModel.class);
        info = getClassesInfoDao().queryBuilder().where(ClassesInfoDao.Properties.UserId.eq(loginModel.getData().getTeacherId())).build().list();
    }

    private ClassesInfoDao getClassesInfoDao() {
        return GreenDaoManager.getInstance().getSession().getClassesInfoDao();
    }


    /**
     * The business codes match those sent in netWork: 1 carries the banner and title data, and 2
     * carries the list data.
     */
    @Override
    public void afterBLExecuted(int business, Object result) {
        switch (business) {
            case 1:
                /**
                 * 首页上方banner和消息切换
                 */
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                String indexInfo = (String) result;
                if (indexInfo != null) {
                    try {
                        // The result has to be a JSON array with the banner object at index 0 and
                        // the title groups at index 1. A missing element makes get throw
                        // JSONException, which is caught and logged, and then neither part
                        // updates.
                        JSONArray jsonArray = new JSONArray(indexInfo);
                        bannerModel = GsonUtil.fromJson(jsonArray.get(0).toString(), BannerModel.class);
                        zixunModel = GsonUtil.fromJson(jsonArray.get(1).toString(), ZixunModel.class);
                        if (bannerModel != null) {
                            updateBannerUI();
                        }
                        if (zixunModel != null) {
                            updateZixunUI();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 2:
                /**
                 * 首页底部消息列表
                 */
                try {
                    // The list data is read from the "result" member. If that member is missing,
                    // getString throws JSONException and the list stays as it was.
                    JSONObject todayMessageObject = new JSONObject((String) result);
                    TodayMessage todayMessage = ParseJsonUtil.parseJsonToClass(todayMessageObject.getString("result"), TodayMessage.class);
                    // setNewData replaces all rows; it does not append to them.
                    todayMessageAdapter.setNewData(todayMessage.getList());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * 更新首页banner的UI
     */
    private void updateBannerUI() {
        List<BannerModel.ResultBean.DataBean.ListBean> contentModels;
        // Nothing changes on the pager unless the result code is 0.
        if (bannerModel.getResult().getCode() == 0) {
            contentModels = bannerModel.getResult().getData().getList();

            BannerModel.ResultBean.DataBean.ListBean model = new BannerModel.ResultBean.DataBean.ListBean();
            model.setImg("https://cdn.edu-portal.example/appBanner/2017/0823/150347800409192.png");
            model.setLink("https://app.edu-portal.example/app-middle-resources/subjects/good-books/html/goodBooks.html#/");
            // contentModels is replaced by a one-item list, so the pager always shows that single
            // page.
            contentModels = new ArrayList<>();
            contentModels.add(model);
            ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(pagerView, contentModels);
            pagerView.setAdapter(viewPagerAdapter);
            pagerView.setOnItemClickListener(position -> {
                Intent intent = new Intent().putExtra("url", "https://app.edu-portal.example/app-middle-resources/subjects/good-books/html/goodBooks.html#/");
                // The web view title is the app's name string followed by a fixed suffix, and
                // every position opens the same url.
                String name = getActivity().getString(R.string.name);
                IntentUtil.startActivity(WebViewActivity.class, intent.putExtra("title", name + "资讯"));
            });

        }
    }

    /**
     * 更新资讯的UI
     */
    private void updateZixunUI() {

        // titleList is a new list each time, so the marquee adapter below gets the fresh object.
        // The other lists are cleared in place.
        titleList = new ArrayList<>();
        titleList.add("快乐教学1.01正式上线拉");
        textList.clear();
        cotentList.clear();
        timeList.clear();
        linkList.clear();
        linkList.add("");
        marqueeView.setDataSetAdapter(new DataSetAdapter<String>(titleList) {
            @Override
            protected String text(String item) {
                return item;
            }
        });

        // With any other code, the marquee holds only the fixed first title, has no click listener
        // and is not started.
        if (zixunModel.getResult().getCode() == 0) {
            int groupCount = zixunModel.getResult().getData().getList().size();
            for (int i = 0; i < groupCount; i++) {
                // Flattens every group's content into one list. For example, groups of 2 and 3
                // items give 5 entries, so titleList and linkList each end with 6.
                textList.addAll(zixunModel.getResult().getData().getList().get(i).getContent());
            }

            for (int i = 0; i < textList.size(); i++) {
                cotentList.add(textList.get(i).getContent());
                titleList.add(textList.get(i).getTitle());
                linkList.add(textList.get(i).getLink());
                // Appending "" turns the create time into a string.
                timeList.add(textList.get(i).getCreateTime() + "");
            }
            marqueeView.setOnItemClickListener((view, position) -> {
                MobclickAgent.onEvent(getActivity(),"zixun");
                // Position 0 maps to the empty first link, so tapping the fixed title does
                // nothing. Tapping position 3 opens linkList.get(3), the third news item.
                if (StringUtil.isNotEmpty(linkList.get(position))) {
                    IntentUtil.startActivity(WebViewActivity.class,
                            new Intent()
                                    .putExtra("url", linkList.get(position))
                                    .putExtra("title", "教学资讯"));
                }
            });
            // Started only after every list is filled, so each position has its link ready.
            marqueeView.run();
        }
    }

    @Override
    public void onRefresh() {
        // Sends both requests again. The spinner is cleared when result 1 comes back.
        netWork();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing here and resuming in onResume keeps the banner from cycling while the fragment
        // is not in the foreground.
        pagerView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        pagerView.resume();
    }

    @Override
    public void onStart() {
        super.onStart();
        pagerView.isPlaying();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This sets the four bound fields to null. Of them, only swipeRefreshLayout is
        // null-checked in afterBLExecuted.
        ButterKnife.unbind(this);
    }
}
