/*
 * Fragment base that builds its whole view in onCreate rather than onCreateView. The view is a
 * vertical LinearLayout holding an optional status-bar spacer and the inflated getLayoutId layout,
 * which onCreateView then returns. init and setListener run at the end of onCreate, so subclasses
 * can already reach views through findView there. The class also offers throttled click streams
 * bound to the destroy event, one reusable loading dialog, and opt-in EventBus registration that
 * onDestroy undoes.
 */
package com.zalrelio.base.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jakewharton.rxbinding.view.RxView;
import com.brirefen.base.R;
import com.brirefen.base.base.StatusBarCompat;
import com.brirefen.base.base.StatusBarValue;
import com.brirefen.base.listview.loading.ProgressDialog;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.trello.rxlifecycle.components.support.RxFragment;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

public abstract class BaseFragment extends RxFragment implements IBasePage {
    private LinearLayout superView;
    private View view;
    private ProgressDialog progressDialog;
    private boolean isEventBus;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any view is built, so arguments read here are available to getLayoutId, init
        // and setListener.
        getExtra();
        superView = new LinearLayout(getActivity());
        superView.setOrientation(LinearLayout.VERTICAL);
        superView.setLayoutParams(
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // 计算状态栏高度，并添加一个 View 占据状态栏的位置
        if (getStatusBar().isStatusBarOccupying) {
            View statusBarView = new View(getActivity());
            // statusBarColor is a color resource id resolved here, and the spacer's height is the
            // status bar height from StatusBarCompat.
            statusBarView.setBackgroundColor(getResources().getColor(getStatusBar().statusBarColor));
            ViewGroup.LayoutParams params =
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            StatusBarCompat.getStatusBarHeight(requireActivity()));
            // Index 0 keeps the spacer above the page content.
            superView.addView(statusBarView, 0, params);
        }
        // Inflated with no parent, so the layout root's own layout params are dropped; the
        // LinearLayout params below make it fill the remaining space.
        view = LayoutInflater.from(getActivity()).inflate(getLayoutId(), null);
        superView.addView(view, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        init();
        setListener();
    }


    public StatusBarValue getStatusBar() {
        // Default: no spacer. Subclasses override this to reserve status bar space in a given
        // color.
        return new StatusBarValue(false, R.color.base_white);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returns the view built in onCreate; no inflation happens here.
        return superView;
    }

    protected <T extends View> T findView(int id) {
        return view.findViewById(id);
    }

    /**
     * 点击事件过滤
     */
    public Observable<Void> clickView(View view) {
        // throttleFirst passes the first click and drops the others within the next 500 ms, and
        // the stream ends at the DESTROY event.
        return RxView.clicks(view)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY));
    }

    public void showLoadingDialog() {
        showLoadingDialog(getString(R.string.load_loading), false);
    }

    /**
     * 等待动画
     */
    public void showLoadingDialog(final String msg) {
        // This overload lets a touch cancel the dialog, unlike the no-argument one.
        showLoadingDialog(msg, true);
    }

    public void showLoadingDialog(String message, boolean touchCanceled) {
        // The dialog is created once, with the first message and cancel setting; later calls only
        // show it again, so a different message or setting is not applied.
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(getActivity(), message, touchCanceled);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void closeLoadingDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * 获取Fragment内部传递的参数
     */
    public void getExtra() {
    }

    /**
     * 注册eventBus
     */
    public void registerEventBus() {
        isEventBus = true;
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        closeLoadingDialog();
        super.onDestroy();
        // The flag limits unregistering to fragments that called registerEventBus.
        if (isEventBus) {
            EventBus.getDefault().unregister(this);
        }
    }
}
