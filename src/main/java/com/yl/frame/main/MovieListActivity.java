/*
 * Shows a paged list of movies of one category, fetched twenty at a time through a form-encoded
 * request, in one or two columns, and opens a web detail page when an item is tapped. The intent
 * supplies the category, main type, title and layout mode; the layout mode picks both the
 * adapter's row style and the grid span count. The page counter is shared by pull-to-refresh,
 * load-more and the response callback: each fetch increments it first, a response for page one
 * replaces the data, later pages append, and a failed fetch steps it back so the same page is
 * requested again. A feed ad is shown on resume and cancelled on pause by tag.
 */
package com.yl.frame.main;

import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.base.mclibrary.activity.WebActivity;
import com.base.mclibrary.port.InternetCallBack;
import com.base.mclibrary.utils.currency.Utils;
import com.base.mclibrary.utils.function.JsonPraise;
import com.base.mclibrary.utils.okHttp.InternetInterface;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.yl.frame.R;
import com.yl.frame.adapter.MovieOneAdapter;
import com.yl.frame.app.BaseActivity;
import com.yl.frame.bean.BaseModel;
import com.yl.frame.bean.assembly.MovieBean;
import com.yl.vlibrary.ad.Ad_Feed_Utils;
import com.yl.vlibrary.ad.Ad_Screen_Utils;
import com.yl.vlibrary.app.LConstant;
import com.yl.vlibrary.app.UrlCenter;
import com.yl.vlibrary.utils.ThemeUtils;

import okhttp3.FormBody;

public class MovieListActivity extends BaseActivity {

    SwipeRefreshLayout swipeRefreshLayout;
    RecyclerView recyData;
    MovieOneAdapter movieOneAdapter;
    TextView tvTitle;
    FrameLayout mBannerContainer;

    /**
     * Category sent as the type form field; read from the intent extra of the same name.
     */
    String type;
    int mainType = 0;
    String title;
    /**
     * Number of the page last requested; 0 means none yet, and getData raises it before each
     * request so the first call asks for page 1.
     */
    int page = 0;

    //5为2列，其他为1列
    int uiType = 5;  //默认2列

    @Override
    protected int intiLayout() {
        // Hides the base activity's title bar because this layout carries its own title text and
        // back icon.
        setShowTitleBar(false);
        return R.layout.activity_movie_list;
    }

    @Override
    public void initView() {
        swipeRefreshLayout = findViewById(R.id.swip_refresh);
        recyData = findViewById(R.id.recy_data);
        tvTitle = findViewById(R.id.tv_title);
        mBannerContainer = findViewById(R.id.banner_container);

        String readModel = getIntent().getStringExtra("readModel");

        type = getIntent().getStringExtra("type");
        mainType = getIntent().getIntExtra("mainType", 0);
        title = getIntent().getStringExtra("title");


        // An empty readModel extra gives uiType 0, a single column; any other value is parsed as a
        // number, so a non-numeric extra throws NumberFormatException here.
        if(TextUtils.isEmpty(readModel)){
            uiType = 0;
        }else{
            uiType = Integer.parseInt(readModel);
        }

        // The adapter starts with no data and receives uiType to choose its item layout; the first
        // getData response fills it.
        movieOneAdapter = new MovieOneAdapter(null, uiType);
    }

    @Override
    protected void initData() {
        ThemeUtils.RenderIcon(findViewById(R.id.iv_title_left), getResources().getColor(R.color.ylTitleBarTitleColor));

        // initView rebuilds the view references and a new adapter, so setListener must follow it
        // to bind that adapter, and setOthers comes last because it starts the first fetch.
        initView();
        setListener();
        setOthers();
    }

    public void setListener() {
        // Mode 5 gives a two-column grid and any other value one column; e.g. readModel "5" gives
        // 2 spans, an empty extra gives 1.
        recyData.setLayoutManager(new GridLayoutManager(this, uiType == 5 ? 2 : 1));
        recyData.setAdapter(movieOneAdapter);

        findViewById(R.id.iv_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        recyData.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, int itemPosition, @NonNull RecyclerView parent) {
                super.getItemOffsets(outRect, itemPosition, parent);

                // In two columns the outer edges get 15dp and the inner edges 5dp each, giving a
                // 10dp gap between columns; 5dp top and bottom give 10dp between rows.
                if(uiType == 5){
                    outRect.bottom = Utils.dp2Px(MovieListActivity.this, 5);
                    outRect.top = Utils.dp2Px(MovieListActivity.this, 5);

                    //偶数(0,2,4,6)在左侧，奇数(1,3,5)在右侧
                    if(itemPosition%2 == 0){
                        // Even positions are placed in the left column, which holds while every
                        // item takes one span and nothing precedes the first item.
                        outRect.left = Utils.dp2Px(MovieListActivity.this, 15);
                        outRect.right = Utils.dp2Px(MovieListActivity.this, 5);
                    }else{
                        outRect.left = Utils.dp2Px(MovieListActivity.this, 5);
                        outRect.right = Utils.dp2Px(MovieListActivity.this, 15);
                    }
                }else{
                    outRect.bottom = Utils.dp2Px(MovieListActivity.this, 5);
                    outRect.top = Utils.dp2Px(MovieListActivity.this, 5);

                    // Single column: 10dp on both sides and, with 5dp above and below, 10dp
                    // between rows.
                    outRect.left = Utils.dp2Px(MovieListActivity.this, 10);
                    outRect.right = Utils.dp2Px(MovieListActivity.this, 10);
                }
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reset to 0 so getData's increment requests page 1, whose response replaces the
                // list instead of appending to it.
                page = 0;
                getData();
            }
        });

        movieOneAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(MovieListActivity.this, WebActivity.class);
                intent.putExtra("title", "详情");
                // The detail URL is the base detail address followed by the tapped item's id.
                intent.putExtra("url", UrlCenter.videoDetailsUrl + movieOneAdapter.getItem(position).id);
                startActivity(intent);
            }
        });

        // Fires when the list reaches its end; getData then requests the next page and the
        // response is appended.
        movieOneAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getData();
            }
        }, recyData);

    }

    public void setOthers() {
        tvTitle.setText(title);

        page = 0;

        getData();

        // Initialises the screen ad helper for this activity after the first fetch has been
        // started.
        new Ad_Screen_Utils().init(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The tag "movielist" pairs this request with the cancelTag call in onPause.
        new Ad_Feed_Utils().show_ad(this, mBannerContainer, "movielist");
    }

    @Override
    protected void onPause() {
        super.onPause();

        Ad_Feed_Utils.cancelTag("movielist");
    }

    private void getData(){
        // Incrementing before the request leaves page holding the page being loaded while the
        // callback runs, which uses it to choose between replacing and appending.
        page++;

        FormBody.Builder build = new FormBody.Builder();
        build.add("type", type);
        build.add("pageNum", page + "");
        build.add("pageSize", "20");
        build.add("appid", LConstant.APPID);
        build.add("mainType", mainType + "");

        // The form carries the category, the page number, a fixed page size of 20, the app id and
        // the main type.
        InternetInterface.request(this, UrlCenter.videoUrl, build, 1, new InternetCallBack() {
            @Override
            public void onGetting(Boolean ifGetSucceed, String result, int access) {
                // The spinner is stopped on every response, success or failure, so a refresh never
                // stays showing.
                swipeRefreshLayout.setRefreshing(false);
                if(ifGetSucceed){
                    BaseModel<MovieBean> baseModel = JsonPraise.jsonToObj(result, new TypeToken<BaseModel<MovieBean>>() {});
                    // Only code 0 counts as success; any other code falls through to the failure
                    // path below.
                    if(baseModel.code == 0){
                        if(page == 1){
                            movieOneAdapter.setNewData(baseModel.rows);
                        }else{
                            movieOneAdapter.addData(baseModel.rows);
                        }

                        // Load-more stops once the adapter holds at least total items; e.g. with
                        // total 45 it ends after the third page (20+20+5), while 40 of 45 still
                        // allows another request.
                        if(movieOneAdapter.getData().size() >= baseModel.total){
                            movieOneAdapter.loadMoreEnd();
                        }else{
                            movieOneAdapter.loadMoreComplete();
                        }
                        return;
                    }
                }
                //请求失败：这一页下次重新请求
                page--;
                // Stepping page back first means a retry asks for the same page: if page 3 fails,
                // page returns to 2 and the next load-more requests 3 again; a failed refresh
                // returns it to 0.
                movieOneAdapter.loadMoreFail();
            }
        });
    }

}
