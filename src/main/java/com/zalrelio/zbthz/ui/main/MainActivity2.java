/*
 * Hosts the main screen: a custom bottom tab bar linked to a ViewPager2 of placeholder fragments,
 * kept in sync both ways. Swiping is off, so only tab taps change pages. initBase builds the tab
 * entries and pages, installs a process-wide RxJava error handler and picks the static starting
 * tab. The activity also exits on a double back press by killing the app's processes. It creates a
 * MyWebview on first window focus and destroys it in onDestroy, and it offers a settings dialog
 * when requested permissions are denied.
 */
package com.zalrelio.zbthz.ui.main;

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
import com.brirefen.zbthz.ui.main.IMain;
import com.brirefen.zbthz.ui.main.MainPresenterImpl;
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

public class MainActivity2 extends KQWLBaseActivityV<ActivityMain2Binding, MainPresenterImpl>
        implements IMain {

    private boolean isFirstVisible = true;

    private ArrayList<Fragment> mFragments = new ArrayList<>();

    /**
     * Indexed by the MAIN_TAB_* constants. initBase fills every slot except MAIN_TAB_MATCH, which
     * stays empty.
     */
    private String[] mTitles = {"", "", "",
            "", ""};

    private ArrayList<CustomiszeTabBean> mTabEntities = new ArrayList<>();

    /**
     * Static, so every instance shares it and it survives activity recreation. initBase writes it
     * and isBlack reads it.
     */
    public static int tab = 0;

    private final int[] mIconUnselectIds = {R.mipmap.ic_tab_main_video_un, R.mipmap.ic_tab_main_expert_un
            , R.mipmap.ic_tab_main_match_un, R.mipmap.ic_tab_main_discover_un
            , R.mipmap.ic_tab_main_mine_un};
    private final int[] mIconSelectIds = {R.mipmap.ic_tab_main_video, R.mipmap.ic_tab_main_expert
            , R.mipmap.ic_tab_main_match, R.mipmap.ic_tab_main_discover
            , R.mipmap.ic_tab_main_mine};

    private final int mSelectColor = 0xFF2978FF;
    private final int mUnSelectColor = 0xFFB4B4B4;

    private final String TAG = "MainActivity";

    /**
     * Time in milliseconds of the previous back press, compared against the 3000 ms window in
     * onKeyDown.
     */
    private Long lastTime = 0L;

    public static final int PERMISSION_REQUEST_CODE = 1000;

    public static final int EDITOR_PERMISSION_REQUEST_CODE = 1001;

    public static final int EDITOR_REQUEST_CODE_CHOOSE = 102;

    public static final boolean IS_MATCH = true;

    /**
     * 是否已加载当前专家
     */
    private boolean isLoadExpert = false;
    public static final int MAIN_TAB_VIDEO = 0;
    public static final int MAIN_TAB_EXPERT = 1;
    public static final int MAIN_TAB_MATCH = 2;
    public static final int MAIN_TAB_DISCOVER = 3;
    public static final int MAIN_TAB_MINE = 4;

    private boolean isLoadMatch = false;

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
        /*只在初始化时调用一次*/
        if (isFirstVisible) {
            isFirstVisible = false;
            WeakReference<Context> weakReference = new WeakReference<Context>(mContext);
            // Runs only on the first focus change. onDestroy later pauses, destroys and clears
            // this view.
            webview = new MyWebview(weakReference.get());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NetWorkLog.INSTANCE.d(TAG, "keyCode=" + keyCode + ",event=" + event.getKeyCode());
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            // Volume keys are only announced on the EventBus; they fall through to super, so the
            // normal volume change still happens.
            EventBus.getDefault().post(new VolumeEvent(true));
        }
        //返回键 实现连按两次退出程序
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Example: a press at 10000 with lastTime 0 shows the toast; a press at 11500 is 1500
            // ms later, under 3000, so the app is killed.
            if (System.currentTimeMillis() - lastTime < 3000) {
                killAppProcess();
            } else {
                ToastUtil.showToast("再按一次退出应用");
            }
            // Updated on every back press, so each toast opens a fresh 3000 ms window. Returning
            // true stops the default back handling from finishing the activity.
            lastTime = System.currentTimeMillis();
            return true; //返回键被处理
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 杀掉当前app进程
     */
    public void killAppProcess() {
        ActivityManager mActivityManager = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> mList = mActivityManager.getRunningAppProcesses();
        // Kills every listed process except this one, then this process, followed by System.exit.
        for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : mList) {
            if (runningAppProcessInfo.pid != android.os.Process.myPid()) {
                android.os.Process.killProcess(runningAppProcessInfo.pid);
            }
        }
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The webview exists only after the first window focus, so it may still be null here.
        if (webview != null) {
            webview.onPause();
            webview.destroy();
            webview = null;
        }
    }

    @Override
    public void setListener() {
    }


    @Override
    public void initBase() {
        mTitles[MAIN_TAB_VIDEO] = getString(R.string.tab_one);
        mTitles[MAIN_TAB_DISCOVER] = getString(R.string.tab_two);
        mTitles[MAIN_TAB_EXPERT] = getString(R.string.tab_three);
        mTitles[MAIN_TAB_MINE] = getString(R.string.tab_four);
        mFragments.clear();
        // Starting at 1 skips the video slot and gives four entries: tab_three, an empty title
        // from the match slot, tab_two, and tab_four. Each uses the icons at the same index.
        for (int i = 1; i < mTitles.length; i++) {
            mTabEntities.add(new CustomiszeTabBean(mTitles[i], mSelectColor, mUnSelectColor, mIconSelectIds[i], mIconUnselectIds[i]));
        }
        // Four placeholder pages, one for each of the four tab entries built above.
        mFragments.add(EmptyFragment.newInstance());
        mFragments.add(EmptyFragment.newInstance());
        mFragments.add(EmptyFragment.newInstance());
        mFragments.add(EmptyFragment.newInstance());
        binding.tbMain.setTabDate(mTabEntities);
        binding.vpMain.setOffscreenPageLimit(mTitles.length);
        binding.vpMain.setUserInputEnabled(false);
        binding.vpMain.setAdapter(new ViewPager2Adapter(this, mFragments));

        // Tab taps jump the pager without smooth scrolling, and page changes update the tab bar,
        // so the two stay in step.
        binding.tbMain.setListener(new CustomizeTabLayout.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                //viewpager2 关闭滑动viewPage2.setUserInputEnabled(false)后可以使用此方法切换
                binding.vpMain.setCurrentItem(position, false);
            }
            @Override
            public void onTabReselect(int position) { }
            @Override
            public void onCenterTabClick() { }
        });

        binding.vpMain.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                binding.tbMain.setCurrentTab(position);
            }
        });
        //设置全局错误拦截器,拦截RxJava切换线程后，在B线程中发生的异常
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // Global to the process and replaces any handler set before. A throwable with no
                // message is logged as an empty string.
                LogUtils.e(TAG, throwable.getMessage() != null ? throwable.getMessage() : "");
            }
        });
        StatusBarUtil.setCommonUI(this, false);

        // With the loop above producing four entries, tab becomes MAIN_TAB_EXPERT (1). Any other
        // count falls back to MAIN_TAB_VIDEO.
        if (mTabEntities.size() == 4) {
            tab = MAIN_TAB_EXPERT;
        } else {
            tab = MAIN_TAB_VIDEO;
        }
    }

    private MyWebview webview;

    @Override
    protected MainPresenterImpl getPresenter() {
        return new MainPresenterImpl(this);
    }

    private boolean isRequestSystemUser = false;

    @Override
    protected ActivityMain2Binding setContentView() {
        return ActivityMain2Binding.inflate(getLayoutInflater());
    }

    AlertDialog openAppDetDialog = null;

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1000 is checked. The first denied entry shows the dialog and stops the
        // scan; an empty result array shows nothing.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            for (int i : grantResults) {
                if (i != PackageManager.PERMISSION_GRANTED) {
                    showPermissionDialog();
                    return;
                }
            }
        }
    }

    private void showPermissionDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage("发布内容需要访问 \"相册\"、\"摄像头\" 和 \"外部存储器\",否则会影响绝大部分功能使用, 请到 \"应用信息 -> 权限\" 中设置！");
        builder.setPositiveButton("去设置", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                //拒绝，跳转到应用详情
                Intent intent = new Intent();
                // Opens this app's details page in system settings, in a new task that is kept out
                // of history and recents.
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + mContext.getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                startActivity(intent);
            }
        });
        // Not cancelable, so the user must pick a button. The negative button only closes the
        // dialog.
        builder.setCancelable(false);
        builder.setNegativeButton("暂不设置", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        // Built once and reused on later calls; the isShowing check keeps it from being shown
        // twice at once.
        if (null == openAppDetDialog) {
            openAppDetDialog = builder.create();
        }
        if (!openAppDetDialog.isShowing()) {
            openAppDetDialog.show();
        }
    }


    private Boolean isBlack() {
        // True only for MAIN_TAB_VIDEO (0), which selects the dark bottom-bar colours.
        return tab == MAIN_TAB_VIDEO;
    }

    private void setBottomColor() {
        boolean isBlack = isBlack();
        // Dark mode uses color_161616 for both the bar and the divider. Otherwise the bar is white
        // and the divider is color_f4f4f4.
        binding.tbMain.setBackgroundColor(getColor(isBlack ? R.color.color_161616 : R.color.white));
        binding.viewLine.setBackgroundColor(getColor(isBlack ? R.color.color_161616 : R.color.color_f4f4f4));
        setNavigationBarColor();
    }

    private void setNavigationBarColor() {
        // Passes true when the current tab is not the dark video tab.
        Utils.setNavigationBarBtnColor(mContext, !isBlack());
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // Every resources lookup reapplies AndroidAutoSize scaling against a 375 dp design width,
        // measured on width, so densities stay consistent after anything resets them.
        AutoSizeCompat.autoConvertDensity(res, 375f, true);
        return res;
    }

    @Override
    public void updateToken() {
        // A token refresh here only reapplies the navigation bar button colour.
        setNavigationBarColor();
    }

    @Override
    public void loadLayout(View version) {
    }

    @Override
    public void onError() {
    }

    @Override
    public void onInitSystemUserSuccess(boolean isSuccess) {
    }
}
