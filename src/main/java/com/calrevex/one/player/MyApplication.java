/*
 * Application entry point that starts the app's libraries at launch. A static block sets default
 * header and footer factories for SmartRefreshLayout. onCreate resets the ox sdk flag in SPUtils,
 * stores the singleton, and then initialises toasts, LitePal, analytics, logging, the
 * customer-service SDK (set up by options()), push and the ox sdk. getProxy creates the video
 * cache proxy on first use.
 */
package com.calrevex.one.player;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.multidex.MultiDex;

import com.blankj.utilcode.util.SPUtils;
import com.danikula.videocache.HttpProxyCacheServer;
import com.hjq.toast.ToastUtils;
import com.igexin.sdk.PushManager;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.calrevex.one.basesdk.BaseApp;
import com.calrevex.one.basesdk.utils.KLog;
import com.calrevex.one.player.entity.DownloadInfo;
import com.calrevex.one.player.oxsdk.OxSdkManager;
import com.calrevex.one.player.utils.GlideImageLoader;
import com.calrevex.one.player.utils.QiyuUtils;
import com.player.gamestation.umeng.UmengClient;
import com.qiyukf.unicorn.api.OnBotEventListener;
import com.qiyukf.unicorn.api.OnMessageItemClickListener;
import com.qiyukf.unicorn.api.QuickEntry;
import com.qiyukf.unicorn.api.QuickEntryListener;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.autosize.AutoSizeConfig;

import org.litepal.LitePal;

public class MyApplication extends BaseApp {

    /**
     * Assigned in onCreate, so it is null before the application is created.
     */
    private static MyApplication mInstance;

    public Map<String, DownloadInfo> mCacheFile = new HashMap<>();

    /**
     * 得到application
     */
    public static MyApplication getInstance() {
        return mInstance;
    }

    /**
     * Holds nothing until the first getProxy call creates it.
     */
    private HttpProxyCacheServer proxy;

    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            // Sets a transparent primary colour and a grey accent colour for every refresh header.
            layout.setPrimaryColorsId(R.color.picture_color_transparent, R.color.public_666666);
            return new ClassicsHeader(context);
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer
                return new ClassicsFooter(context).setFinishDuration(0).setDrawableSize(20);
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Written as false at each launch so a true value from an earlier run is not kept. Only
        // the success callback sets it to true, so on API 23 it stays false.
        SPUtils.getInstance().put("oxSdkInitSuccess", false);
        mInstance = this;
        ToastUtils.init(this);
        LitePal.initialize(this);

        UmengClient.init(this);
        KLog.init(false);
        // options() runs before init and also fills the QiyuUtils statics.
        Unicorn.init(this, QiyuUtils.ysfAppId(), options(), new GlideImageLoader(this));//七鱼客服SDK
        PushManager.getInstance().initialize(MyApplication.this);
        //API 23 上不初始化 ox sdk
        if (Build.VERSION.SDK_INT != 23) {
            OxSdkManager.init(this, new OxSdkManager.OxSdkInitListener() { //ox sdk初始化
                @Override
                public void onOxSdkInitSuccess() {
                    KLog.i("====OxSdkInitSuccess====");
                    // Other code can read this flag to check that the ox sdk is ready.
                    SPUtils.getInstance().put("oxSdkInitSuccess", true);

                }

                @Override
                public void onOxSdkInitFail(String code, String errMsg) {
                    SPUtils.getInstance().put("oxSdkInitSuccess", false);
                    KLog.e("====OxSdkInitFail === code-->" + code + "  errMsg-->" + errMsg + "====");
                }
            });
        }
        // Makes AutoSize ignore the system font scale when it sizes text.
        AutoSizeConfig.getInstance().setExcludeFontScale(true);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs the secondary dex files during attach, before onCreate runs and loads classes
        // from them.
        MultiDex.install(this);
    }

    public static HttpProxyCacheServer getProxy(Context context) {
        // Throws ClassCastException if the application context is not a MyApplication.
        MyApplication app = (MyApplication) context.getApplicationContext();
        HttpProxyCacheServer proxy;
        // The first call creates the proxy and stores it on the application. Later calls return
        // the stored proxy.
        return app.proxy = (proxy = app.proxy) == null ? app.newProxy() : proxy;
    }

    private HttpProxyCacheServer newProxy() {
        return new HttpProxyCacheServer(this);
    }

    private YSFOptions options() {
        YSFOptions options = new YSFOptions();
        options.statusBarNotificationConfig = new StatusBarNotificationConfig();
        //消息通知栏图标
        options.statusBarNotificationConfig.notificationSmallIconId = R.mipmap.ic_launcher;
        // Tapping a service notification opens MainActivity.
        options.statusBarNotificationConfig.notificationEntrance = MainActivity.class;
        options.onBotEventListener = new OnBotEventListener() {
            @Override
            public boolean onUrlClick(Context context, String url) {
                // Opens the bot link in an external viewer and returns true to mark the click as
                // handled.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                return true;
            }
        };
        options.onMessageItemClickListener = new OnMessageItemClickListener() {
            @Override
            public void onURLClicked(Context context, String url) {
                // Uses the application instance as the toast context, so the URL is only shown and
                // not opened.
                Toast.makeText(mInstance, url, Toast.LENGTH_SHORT).show();
            }
        };
        options.quickEntryListener = new QuickEntryListener() {
            @Override
            public void onClick(Context context, String s, QuickEntry quickEntry) {

            }
        };

        options.uiCustomization = new UICustomization();

        // Kept in static fields so QiyuUtils can change the options and UI later.
        QiyuUtils.mUiCustomization = options.uiCustomization;
        QiyuUtils.mYsfOptions = options;
        // The avatar URL comes from the "user_config_sp" preferences and is empty if no URL has
        // been saved.
        String iconUrl = SPUtils.getInstance("user_config_sp").getString("user_head_icon");//头像链接
        QiyuUtils.INSTANCE.setUserHeadIcon(iconUrl);
        // Called after the statics above are set, so the user info goes into these options.
        QiyuUtils.INSTANCE.setUserInfo();
        return options;
    }

}
