/*
 * Hosts the main screen: a bottom tab bar (tbMain) and a ViewPager2 (vpMain) of EmptyFragment
 * pages, kept in step both ways with swiping turned off. initBase builds the tab entries from the
 * title and icon arrays and installs a global RxJava error handler. It also stores the starting
 * tab in the static tab field, which isBlack reads to pick dark or light bar and navigation button
 * colours. Two back presses within three seconds kill the app's processes. A WebView is created on
 * the first window focus change and destroyed with the activity, and a denied permission request
 * leads to a dialog that opens the app's settings.
 */
package com.brirefen.zbthz.ui.main;

import android.app.ActivityManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.LogUtils;
import com.elvitec.sport.ui.main.VolumeEvent;
import com.brirefen.api.utils.NetWorkLog;
import com.brirefen.api.utils.ToastUtil;
import com.brirefen.base.listview.adapter.EmptyFragment;
import com.brirefen.base.listview.adapter.ViewPager2Adapter;
import com.brirefen.base.util.Utils;
import com.brirefen.zbthz.R;
import com.brirefen.zbthz.base.KQWLBaseActivityV;
import com.brirefen.zbthz.databinding.ActivityMain2Binding;
import com.brirefen.zbthz.widget.MyWebview;
import com.brirefen.zbthz.widget.tablayout.CustomiszeTabBean;
import com.brirefen.zbthz.widget.tablayout.CustomizeTabLayout;
import com.sdx.statusbar.statusbar.StatusBarUtil;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSizeCompat;

import org.greenrobot.eventbus.EventBus;

public class MainActivity2 extends KQWLBaseActivityV<ActivityMain2Binding, MainPresenterImpl> implements IMain {
    /**
     * Guards onWindowFocusChanged so the WebView is built only on the first focus change.
     */
    private boolean isFirstVisible =true;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Indexed by the MAIN_TAB_* constants; initBase fills four slots, and MAIN_TAB_MATCH keeps its
     * empty string.
     */
    private String[] mTitles = {"", "", "", "", ""};
    private ArrayList<CustomiszeTabBean> mTabEntities = new ArrayList<>();
    /**
     * Both icon arrays are indexed by the MAIN_TAB_* constants, so the entries at one index are
     * the same tab's unselected and selected icons.
     */
    private final int[] mIconUnselectIds = {
            R.mipmap.ic_tab_main_video_un, R.mipmap.ic_tab_main_expert_un,
            R.mipmap.ic_tab_main_match_un, R.mipmap.ic_tab_main_discover_un,
            R.mipmap.ic_tab_main_mine_un};
    private final int[] mIconSelectIds = {
            R.mipmap.ic_tab_main_video, R.mipmap.ic_tab_main_expert,
            R.mipmap.ic_tab_main_match, R.mipmap.ic_tab_main_discover,
            R.mipmap.ic_tab_main_mine};
    /**
     * Title colours for the selected and unselected states, handed to every tab entry.
     */
    private final int mSelectColor = 0xff2978ff;
    private final int mUnSelectColor = 0xffb4b4b4;
    /**
     * 首页视频Tab
     */
    public static final int MAIN_TAB_VIDEO = 0;

    /**
     * 首页高手Tab
     */
    public static final int MAIN_TAB_EXPERT = 1;

    /**
     * 首页比赛Tab
     */
    public static final int MAIN_TAB_MATCH = 2;

    /**
     * 首页发现Tab
     */
    public static final int MAIN_TAB_DISCOVER = 3;

    /**
     * 首页我的Tab
     */
    public static final int MAIN_TAB_MINE= 4;


    public static final boolean IS_MATCH = true;

    /**
     * Static, so it is shared by every instance; initBase sets it and isBlack reads it.
     */
    public static int tab=MAIN_TAB_VIDEO;
    private final String TAG = "MainActivity";
    /**
     * 编辑 请求
     */
    public static final int EDITOR_REQUEST_CODE_CHOOSE = 102;
    public static final int EDITOR_PERMISSION_REQUEST_CODE = 1001;
    public static final int PERMISSION_REQUEST_CODE = 1000;


    private MyWebview webview;

    /**
     * Time of the last back press in milliseconds; because it starts at 0, the first press always
     * shows the toast.
     */
    private Long lastTime = 0l;


    private boolean isLoadExpert = false;
    private boolean isLoadMatch = false;
    private boolean isRequestSystemUser = false;

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
            if (isFirstVisible) {
                isFirstVisible = false;
                // Runs on the first call whether focus was gained or lost, since only
                // isFirstVisible is checked.
                WeakReference<Context> weakReference = new WeakReference(mContext);
                webview = new MyWebview(weakReference.get());
            }


    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Logs every key; keys other than back still reach the default handling below.
        NetWorkLog.INSTANCE.d(TAG, "keyCode=" + keyCode + ",event=" + event.getKeyCode());
        // Volume keys are announced on the EventBus but not consumed here; they fall through to
        // super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN)
            EventBus.getDefault().post(new VolumeEvent(true));
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Example: presses at 10,000 ms and 12,000 ms differ by 2,000, which is under 3,000,
            // so the second one exits; presses 4,000 ms apart only show the toast again.
            if (System.currentTimeMillis() - lastTime < 3000) {
                killAppProcess();
            } else {
                ToastUtil.showToast("再按一次退出应用");
            }
            // Updated on every back press, whether it exits or not, so each press restarts the
            // three-second window.
            lastTime = System.currentTimeMillis();
            // Back is always consumed, so the default back handling never finishes this activity.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    public void killAppProcess() {
        //注意：不能先杀掉主进程，否则逻辑代码无法继续执行，需先杀掉相关进程最后杀掉主进程
        ActivityManager mActivityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> mList = mActivityManager.getRunningAppProcesses();
        // Every listed process except the current one is killed here.
        for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : mList) {
            if (runningAppProcessInfo.pid != android.os.Process.myPid()) {
                android.os.Process.killProcess(runningAppProcessInfo.pid);
            }
        }
        android.os.Process.killProcess(android.os.Process.myPid());
        // Reached only if the process is still alive after killProcess; it ends the JVM with
        // status 0.
        System.exit(0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pauses and destroys the WebView, then drops the reference; the field is null if no focus
        // change ever happened.
        if (webview != null) {
            webview.onPause();
            webview.destroy();
            webview = null;
        }
    }

    @Override
    public void initBase() {
        // The titles are set before the loop below reads them.
        mTitles[MainActivity2.MAIN_TAB_VIDEO] = getString(R.string.tab_one);
        mTitles[MainActivity2.MAIN_TAB_DISCOVER] =  getString(R.string.tab_two);
        // 是否包含高手
        mTitles[MainActivity2.MAIN_TAB_EXPERT] = getString(R.string.tab_three);

        mTitles[MainActivity2.MAIN_TAB_MINE] = getString(R.string.tab_four);
        mFragments.clear();
        // Starting at 1 skips MAIN_TAB_VIDEO, so the bar gets four entries in this order: expert,
        // match (empty title), discover and mine.
        for (int i = 1; i < mTitles.length; i++) {
            mTabEntities.add(new CustomiszeTabBean(mTitles[i], mSelectColor, mUnSelectColor, mIconSelectIds[i], mIconUnselectIds[i]));
        }
        // Four pages, one per tab entry, so tab position n maps to pager page n.
        mFragments.add(EmptyFragment.newInstance());
        mFragments.add(EmptyFragment.newInstance());
        mFragments.add(EmptyFragment.newInstance());
        mFragments.add(EmptyFragment.newInstance());
        binding.tbMain.setTabDate(mTabEntities);
        // The limit of 5 (mTitles.length) covers all four pages, so none is dropped while off
        // screen.
        binding.vpMain.setOffscreenPageLimit(mTitles.length);
        // Swiping is off, so pages change only through code such as the tab listener below.
        binding.vpMain.setUserInputEnabled(false);



        binding.vpMain.setAdapter(new ViewPager2Adapter(this, mFragments));
        binding.tbMain.setListener(new CustomizeTabLayout.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Passing false switches pages without the smooth-scroll animation.
                binding.vpMain.setCurrentItem(position, false);

            }

            @Override
            public void onCenterTabClick() {

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Keeps the tab bar in step whenever the page changes.
        binding.vpMain.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                binding.tbMain.setCurrentTab(position);
            }
        });

        // Process-wide RxJava 3 hook: errors that cannot be delivered to a subscriber are logged
        // with their message, or an empty string, instead of reaching the thread's
        // uncaught-exception handler.
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                LogUtils.e(TAG, throwable.getMessage() != null ? throwable.getMessage() : "");
            }
        });

        StatusBarUtil.setCommonUI(this,false);
        // After one initBase call the loop has added four entries, so tab becomes MAIN_TAB_EXPERT;
        // any other count falls back to MAIN_TAB_VIDEO.
        if (mTabEntities.size() == 4) {
            tab = MainActivity2.MAIN_TAB_EXPERT;
        } else {
            tab = MainActivity2.MAIN_TAB_VIDEO;
        }
    }

    @Override
    public void setListener() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //加入权限请求失败的回调处理
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // The first denied result opens the dialog and stops the scan; an empty result array
            // shows nothing.
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    showPermissionDialog();
                    return;
                }
            }
        }
    }

    /**
     * Built once on first need and reused, so repeated denials never stack dialogs.
     */
    AlertDialog openAppDetDialog = null;

    private void showPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage("发布内容需要访问 \"相册\"、\"摄像头\" 和 \"外部存储器\",否则会影响绝大部分功能使用, 请到 \"应用信息 -> 权限\" 中设置！");
        builder.setPositiveButton("去设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                // Targets this app's own details page through a package: URI.
                intent.setData(Uri.parse("package:" + mContext.getPackageName()));
                // These flags start settings as a new task that leaves no history entry and stays
                // out of recents.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                startActivity(intent);

            }
        });
        // Not cancelable, so the user must pick one of the two buttons.
        builder.setCancelable(false);

        // The negative button only dismisses the dialog.
        builder.setNegativeButton("暂不设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        // The builder is rebuilt on each call, but only the first one is turned into the dialog.
        if (openAppDetDialog == null) {
            openAppDetDialog = builder.create();
        }
        // Calling again while the dialog is open does nothing.
        if (!openAppDetDialog.isShowing()) {
            openAppDetDialog.show();
        }
    }

    /**
     * Dark styling applies only on MAIN_TAB_VIDEO; with tab set to MAIN_TAB_EXPERT by initBase,
     * this returns false.
     */
    private Boolean isBlack() {
        return tab == MAIN_TAB_VIDEO;
    }

    private void setBottomColor() {
        boolean isBlack = isBlack();
        // The video tab gets a dark tab bar and divider; other tabs get a white bar and a light
        // divider, and the navigation buttons follow.
        binding.tbMain.setBackgroundColor(getColor(isBlack ? R.color.color_161616 : R.color.white));
        binding.viewLine.setBackgroundColor(getColor(isBlack ? R.color.color_161616 : R.color.color_f4f4f4));
        setNavigationBarColor();
    }


    private void setNavigationBarColor() {
        // Passes true when the current tab is not the video tab.
        Utils.setNavigationBarBtnColor(mContext, !isBlack());
    }

    @Override
    public void updateToken() {
        // Here a refreshed token only re-applies the navigation button colour.
        setNavigationBarColor();
    }

    @Override
    protected MainPresenterImpl getPresenter() {
        return new MainPresenterImpl(this);
    }

    @Override
    protected ActivityMain2Binding setContentView() {
        return ActivityMain2Binding.inflate(getLayoutInflater());
    }

    @Override
    public void onInitSystemUserSuccess(boolean isExpireData) {

    }

    @Override
    public void loadLayout(View view) {

    }

    @Override
    public void onError() {

    }

    /**
     * 适配设备尺寸
     * @return Resources
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // Rescales density on every getResources call so that layouts treat the screen width as
        // 375 design units.
        AutoSizeCompat.autoConvertDensity(resources, 375f, true);
        return resources;
    }


}
