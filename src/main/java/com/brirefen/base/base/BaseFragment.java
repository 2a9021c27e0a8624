/*
 * Base fragment that builds its whole view tree in onCreate: a vertical LinearLayout holding an
 * optional status-bar-height strip and then the inflated getLayoutId layout. onCreateView just
 * returns that prebuilt root. getExtra runs before the tree is built; initBase and setListener run
 * after it, still inside onCreate. It also offers a reused loading dialog, EventBus pairing and
 * throttled click streams bound to DESTROY.
 */
package com.brirefen.base.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.jakewharton.rxbinding.view.RxView;
import com.brirefen.base.R;
import com.brirefen.base.listview.loading.ProgressDialog;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.trello.rxlifecycle.components.support.RxFragment;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;

public abstract class BaseFragment extends RxFragment implements IBasePage {
    private boolean isEventBus;
    private View view;
    private ProgressDialog progressDialog;
    /**
     * Root returned by onCreateView; it holds the optional status bar strip followed by the
     * inflated layout.
     */
    private LinearLayout superView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getExtra();
        // initBase and setListener also run here in onCreate, before onCreateView, so the views
        // they find are not yet attached to the activity.
        superView = new LinearLayout(getActivity());
        superView.setOrientation(LinearLayout.VERTICAL);
        superView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        //是否占用状态栏
        if (getStatusBar().isStatusBarOccupying) {
            View statusBarView = new View(getActivity());
            statusBarView.setBackgroundColor(getResources().getColor(getStatusBar().statusBarColor));
            ViewGroup.LayoutParams statusBarParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, StatusBarCompat.getStatusBarHeight(requireActivity()));
            superView.addView(statusBarView, 0, statusBarParams);
        }

        view = LayoutInflater.from(getActivity()).inflate(getLayoutId(), null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        superView.addView(view, params);
        initBase();
        setListener();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return superView;
    }

    /**
     * 设置状态栏,默认不占用状态栏,白色底.
     */
    public StatusBarValue getStatusBar() {
        return new StatusBarValue(false, R.color.base_white);
    }

    protected <T extends View> T findView(int id) {
        // Searches the inflated layout, not superView, so the status bar strip is never returned.
        return view.findViewById(id);
    }

    public Observable<Void> clickView(View view) {
        return RxView.clicks(view).throttleFirst(500L, TimeUnit.MILLISECONDS).compose(bindUntilEvent(FragmentEvent.DESTROY));
    }

    public void showLoadingDialog() {
        showLoadingDialog(getString(R.string.load_loading), false);
    }

    public void showLoadingDialog(String label) {
        // This overload makes the dialog cancelable, unlike the no-argument one.
        showLoadingDialog(label, true);
    }

    public void showLoadingDialog(String label, boolean cancelable) {
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(getActivity(), label, cancelable);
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


    public void registerEventBus() {
        isEventBus = true;
        EventBus.getDefault().register(this);
    }

    public void getExtra() {

    }

    @Override
    public void onDestroy() {
        closeLoadingDialog();
        super.onDestroy();
        if (isEventBus) {
            EventBus.getDefault().unregister(this);
        }
    }

}
