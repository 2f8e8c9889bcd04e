/*
 * Runs the app's launch screen: it makes the window draw under the system bars, shows a
 * channel-specific background, and then decides where to go. setOthers records a launch, then,
 * when the network is up and ads are enabled, downloads the ad switches (and through adConfig
 * possibly the online ad configuration) before calling setOtherNext. setOtherNext shows the
 * one-time consent dialog until the user agrees, then openActivity either opens Activity_Main
 * directly or waits for the ad SDK and shows a splash ad. Every route ends in goNext or an
 * explicit exit, and the static Constant ad flags set here are shared with the rest of the app.
 */
package com.yl.frame.main;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.mclibrary.utils.currency.SPUtils;
import com.base.mclibrary.utils.currency.Utils;
import com.google.gson.Gson;
import com.yl.frame.R;
import com.yl.frame.app.Constant;
import com.yl.frame.app.MyApplication;
import com.yl.frame.base.BaseActivity;
import com.yl.frame.main.setting.Activity_Teamwork;
import com.yl.frame.main.setting.Activity_WebView;
import com.yl.vlibrary.ad.AdSplashManager;
import com.yl.vlibrary.ad.Ad_Feed_Utils;
import com.yl.vlibrary.ad.CacheADManager;
import com.yl.vlibrary.ad.LoopAd;
import com.yl.vlibrary.ad.inter.ConfigOnLineBean;
import com.yl.vlibrary.ad.inter.UserInfo;
import com.yl.vlibrary.ad.inter.bean.BeanAd;
import com.yl.vlibrary.ad.manager.TTAdManagerHolder;
import com.yl.vlibrary.app.LApp;
import com.yl.vlibrary.app.LConstant;
import com.yl.vlibrary.utils.AppUtil;
import com.yl.vlibrary.utils.ResultCallBack;
import com.yl.vlibrary.utils.SpManager;

import java.util.List;

public class SplashActivity extends BaseActivity {

    /**
     * Container the splash ad is rendered into by AdSplashManager.
     */
    FrameLayout llSplash;
    /**
     * Full-screen background image chosen per channel in initView.
     */
    ImageView ivBg;
    /**
     * Guard that lets only the first loadFailed callback call goNext; reset to true each time
     * initAd starts.
     */
    boolean next = true;
    /**
     * True when the screen is re-entered from inside the app; then goNext only finishes instead of
     * opening Activity_Main again, and feed ads are not preloaded.
     */
    boolean backMain;

    @Override
    public void initView() {
        hideStatusBarNavigationBar();
        setContentView(R.layout.activity_splash);
        llSplash = (FrameLayout) findView(R.id.splash_container);
        ivBg = (ImageView) findView(R.id.iv_kaipin);
        // The drawable name is built from the channel, e.g. channel "abc" gives "a_abc_kaipin"; if
        // no such drawable exists getIdentifier returns 0 and setBackgroundResource(0) just clears
        // the background.
        String icon = "a_" + LApp.getChannel() + "_kaipin";
        int id = getResources().getIdentifier(icon, "drawable", getPackageName());
        ivBg.setBackgroundResource(id);

        backMain = getIntent().getBooleanExtra("backMain", false);
    }

    /**
     * On API 21+ the bars become transparent and content is laid out behind them; on API 19–20
     * only the translucent flags are available; below 19 the window is left unchanged.
     */
    private void hideStatusBarNavigationBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            //先清除透明状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            //让应用的主体内容占用系统状态栏和导航栏的空间
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            //由窗口绘制系统栏背景
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            //设置状态栏/底部导航栏透明
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }

    /**
     * Preloads feed ads while the splash ad is showing so they are ready on the next screen.
     */
    private void preLoadAd() {
        if (!backMain)//返回进来的就不预加载信息流广告
            new Ad_Feed_Utils().preAD(this);
    }

    private void initAd() {// 三方广告开屏
        next = true;
        // The splash ad is only requested when the server switch GMSplashAd is on and the network
        // is available; otherwise the screen stays for 1000 ms and then moves on.
        if (Constant.GMSplashAd && checkNetworkAvailable()) {
            AdSplashManager.loadSplashAd(this, LoopAd.getCurrentSplashID(), llSplash, new AdSplashManager.OnSplashAdCallBack() {

                @Override
                public void loadFailed() {
                    if (next) {
                        next = false;
                        goNext();
                    }
                }

                @Override
                public void loadSuccess() {
                    preLoadAd();
                }

                @Override
                public void loadDismiss() {
                    // Dismissal calls goNext directly, without the next guard used by loadFailed.
                    goNext();
                }
            });

        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    goNext();
                }
            }, 1 * 1000);
        }
    }

    /**
     * Entry point of the launch decision. Without network, or with ad_open off in resources, it
     * goes straight to setOtherNext; the ad-off path also sets REQUEST_AD_SWITCH.
     */
    @Override
    public void setOthers() {
        /***流量统计***/
        new UserInfo().recordData(this, 0);

        if (Utils.checkNetworkAvailable(this)) {
            if (getResources().getBoolean(R.bool.ad_open)) {
                new UserInfo().getAdvertising("id", new UserInfo.Success() {
                    @Override
                    public void Success(String result, String msg) {
                        try {
                            // Gson returns null for an empty body and a response without data
                            // makes getData() null; either way the following calls throw, and the
                            // catch below still continues to setOtherNext.
                            final BeanAd entity = new Gson().fromJson(result, BeanAd.class);
                            adConfig(entity.getData().getAdOnline(), new ResultCallBack() {
                                @Override
                                public void next() {
                                    // Runs after adConfig; if neither a cached nor a freshly
                                    // downloaded configuration was saved, the bundled
                                    // configuration is stored so the ad SDK always has one.
                                    if (TextUtils.isEmpty(SPUtils.getString(SplashActivity.this, "csjConfig", "")))
                                        loadLocalConfig();
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Constant.REQUEST_AD_SWITCH = true;
                                            // Switches are only applied when the response is
                                            // successful and lists at least one position;
                                            // otherwise Chinese-SDK ads are turned off and startup
                                            // continues.
                                            if (entity.getCode() == 0 && entity.getData() != null && entity.getData().getPosStatus() != null && entity.getData().getPosStatus().size() > 0) {
                                                List<BeanAd.Data.PosStatus> posStatus = entity.getData().getPosStatus();
                                                for (int i = 0; i < posStatus.size(); i++) {
                                                    // Status 0 means enabled; e.g. an entry {positionKey
                                                    // "GMBannerAd", status 1} sets Constant.GMBannerAd
                                                    // to false. Keys not listed here are ignored, and
                                                    // flags without an entry keep their previous values.
                                                    switch (posStatus.get(i).getPositionKey()) {
                                                        case "GMSplashAd":
                                                            if (posStatus.get(i).getStatus() == 0) Constant.GMSplashAd = true;
                                                            else Constant.GMSplashAd = false;
                                                            break;
                                                        case "GMBannerAd":
                                                            if (posStatus.get(i).getStatus() == 0) Constant.GMBannerAd = true;
                                                            else Constant.GMBannerAd = false;
                                                            break;
                                                        case "GMNativeAd":
                                                            if (posStatus.get(i).getStatus() == 0) Constant.GMNativeAd = true;
                                                            else Constant.GMNativeAd = false;
                                                            break;
                                                        case "GMInterstitialFullAd":
                                                            if (posStatus.get(i).getStatus() == 0)
                                                                Constant.GMInterstitialFullAd = true;
                                                            else Constant.GMInterstitialFullAd = false;
                                                            break;
                                                        case "GMRewardAd":
                                                            if (posStatus.get(i).getStatus() == 0) Constant.GMRewardAd = true;
                                                            else Constant.GMRewardAd = false;
                                                            break;
                                                        case "GMFullVideoAd":
                                                            if (posStatus.get(i).getStatus() == 0) Constant.GMFullVideoAd = true;
                                                            else Constant.GMFullVideoAd = false;
                                                            break;
                                                        case "GMDrawAd":
                                                            if (posStatus.get(i).getStatus() == 0) Constant.GMDrawAd = true;
                                                            else Constant.GMDrawAd = false;
                                                            break;
                                                    }
                                                }
                                                // A non-zero overall status blocks the app: instead
                                                // of continuing, a dialog with
                                                // LConstant.app_stop_info and an exit button is
                                                // shown.
                                                if (entity.getData().getStatus() == 0) {
                                                    setOtherNext();
                                                } else {
                                                    String app_stop_info = LConstant.app_stop_info;
                                                    AppUtil.securitySD(SplashActivity.this, "温馨提示", app_stop_info, "确定并退出");
                                                }
                                            } else {
                                                Constant.ADVERTISING_CSJ = false;
                                                setOtherNext();
                                            }
                                        }
                                    });

                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Parsing or setup failures must not leave the user stuck on the
                            // splash, so startup continues with whatever flags are already set.
                            setOtherNext();
                        }
                    }

                    @Override
                    public void fail(int error_code, String msg) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    setOtherNext();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                });
            } else {
                Constant.REQUEST_AD_SWITCH = true;
                setOtherNext();
            }
        } else {
            setOtherNext();
        }
    }

    /**
     * Downloads the online ad configuration only when ads are enabled, nothing is cached under
     * "csjConfig", and the server's onLine value is 1. In each branch resultCallBack.next() is
     * called exactly once, so setOthers always proceeds.
     */
    private void adConfig(int onLine, ResultCallBack resultCallBack) {// 从服务器上拉取广告的配置
        String csjConfig = SPUtils.getString(this, "csjConfig", "");
        if (getResources().getBoolean(R.bool.ad_open) && TextUtils.isEmpty(csjConfig) && onLine == 1)
            new UserInfo().getOnLineConfig(new UserInfo.Success() {
                @Override
                public void Success(String result, String msg) {
                    try {
                        ConfigOnLineBean bean = new Gson().fromJson(result, ConfigOnLineBean.class);
                        if (bean != null && bean.getCode() == 0) {
                            // The three values are cached so later launches skip this download
                            // (the empty-check above), and CSJ_ID is updated in memory for this
                            // run.
                            SPUtils.saveString("csjConfig", bean.getData().getConfig());
                            SPUtils.saveString("adList", bean.getData().getAdList());
                            SPUtils.saveString("csjId", bean.getData().getCsjId());
                            LConstant.CSJ_ID = bean.getData().getCsjId();
                            // Clearing the cached list and re-running LoopAd and CacheADManager
                            // init makes them rebuild from the values just saved.
                            LApp.getInstance().adList = null;
                            LoopAd.init();
                            CacheADManager.init();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    resultCallBack.next();
                }

                @Override
                public void fail(int error_code, String msg) {
                    resultCallBack.next();
                }
            });
        else {
            resultCallBack.next();
        }
    }

    /**
     * The asset name combines "site_config_" with the current CSJ_ID, so the bundled file must
     * exist for that id.
     */
    private void loadLocalConfig() {// 加载本地的 site_config_ 配置和广告列表
        SPUtils.saveString("csjConfig", TTAdManagerHolder.getJson("site_config_" + LConstant.CSJ_ID, this));
        SPUtils.saveString("adList", getResources().getString(R.string.adList));
        SPUtils.saveString("csjId", LConstant.CSJ_ID);
    }

    /**
     * "open_no_first" stays false until the user accepts the consent dialog, so first launches
     * always see it before anything else.
     */
    private void setOtherNext() {
        SharedPreferences sp1 = SpManager.startRead(SplashActivity.this, Constant.SP_NAME);
        boolean open_no_first = sp1.getBoolean("open_no_first", false);
        if (open_no_first) {
            openActivity();
        } else {
            startSecurity();
        }
    }

    private void openActivity() {
        // When the intent carries "permission" = true, ads are skipped and Activity_Main opens
        // immediately.
        if (getIntent().getBooleanExtra("permission", false)) {
            startActivity(new Intent(this, Activity_Main.class));
            finish();
        } else {
            if (getResources().getBoolean(R.bool.ad_open)) {
                // The callback may arrive off the main thread, so both outcomes are posted back
                // with runOnUiThread before touching views or starting activities.
                TTAdManagerHolder.setInitCallBack(new TTAdManagerHolder.InitCallBack() {
                    @Override
                    public void success() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                initAd();
                            }
                        });
                    }

                    @Override
                    public void error() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                goNext();
                            }
                        });
                    }
                });
            } else {
                goNext();
            }
        }
    }

    /**
     * Single exit of the normal path; with backMain set it only finishes, returning to whatever
     * screen launched it.
     */
    private void goNext() {
        if (!backMain)//返回进来的不再重复打开主页
            startActivity(new Intent(this, Activity_Main.class));
        finish();
    }

    /**
     * Builds the non-cancellable consent dialog, so back presses and outside taps cannot dismiss
     * it and the user must agree or disagree.
     */
    private void startSecurity() {
        final Dialog dialog = new Dialog(SplashActivity.this, R.style.CustomDialog);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        View inflate = View.inflate(SplashActivity.this, R.layout.dialog_activity_sercurity, null);
        TextView tv_sercurity = inflate.findViewById(R.id.tv_sercurity);
        TextView tv_agree = inflate.findViewById(R.id.tv_agree);
        TextView tv_disagree = inflate.findViewById(R.id.tv_disagree);
        SpannableStringBuilder style = new SpannableStringBuilder(tv_sercurity.getText());
        // Offsets 65–71 and 72–78 are character ranges inside the dialog text resource; if that
        // text changes, these ranges must be updated, or the spans cover other characters or
        // setSpan throws when a range passes the end of the text.
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#FF60BAFF")), 65, 71, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#FF60BAFF")), 72, 78, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView does not forward taps to ClickableSpans, so the
        // two links would not react.
        tv_sercurity.setMovementMethod(LinkMovementMethod.getInstance());//重点注意！！
        TextClick textClick = new TextClick();
        style.setSpan(textClick, 65, 71, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); // 设置部分文字点击事件
        TextClick2 t2 = new TextClick2();
        style.setSpan(t2, 72, 78, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); // 设置部分文字点击事件
        tv_sercurity.setText(style);
        // Fully transparent highlight hides the colored box normally drawn over a pressed link.
        tv_sercurity.setHighlightColor(Color.parseColor("#00ffffff"));
        tv_disagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
                // Disagreeing ends the whole process, not just this screen.
                System.exit(0);
            }
        });
        tv_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Agreeing records the second statistics event and runs the application's deferred
                // initialization before the flag is stored.
                new UserInfo().recordData(SplashActivity.this, 1);//流量统计
                MyApplication.getInstances().initSecond();
                dialog.dismiss();
                SharedPreferences.Editor editor = SpManager.startWrite(SplashActivity.this, Constant.SP_NAME);
                editor.putBoolean("open_no_first", true);
                // commit() writes synchronously, so the flag is already true when setOtherNext
                // reads it on the next line and proceeds to openActivity.
                editor.commit();
                setOtherNext();
            }
        });
        dialog.setContentView(inflate);
        dialog.show();
    }


    @Override
    public void setListener() {

    }

    /**
     * Clickable span for the first range; it opens Activity_Teamwork.
     */
    private class TextClick extends ClickableSpan {
        @Override
        public void onClick(View view) {
            //点击事件
            Intent intent = new Intent(SplashActivity.this, Activity_Teamwork.class);
            startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            //点击文字的颜色
            ds.setColor(Color.parseColor("#0C7CD8"));//设置你想要的颜色，不用父类的
        }
    }

    /**
     * Clickable span for the second range; it opens Activity_WebView with the title "隐私协议" and
     * type "assets".
     */
    private class TextClick2 extends ClickableSpan {
        @Override
        public void onClick(View view) {
            //点击事件
            Intent intent = new Intent(SplashActivity.this, Activity_WebView.class).putExtra("title", "隐私协议").putExtra("type", "assets");
            startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            //点击文字的颜色
            ds.setColor(Color.parseColor("#0C7CD8"));//设置你想要的颜色，不用父类的
        }
    }
}
