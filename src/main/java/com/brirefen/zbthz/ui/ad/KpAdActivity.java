/*
 * Startup screen that colours the status bar and background white or black according to
 * ConfigUtil.isWhite. It then creates a KpControl on the binding's fl container and keeps it in
 * control. mForceGoMain becomes true once the activity stops.
 */
package com.brirefen.zbthz.ui.ad;

import com.brirefen.base.base.BaseActivityV;
import com.brirefen.zbthz.R;
import com.brirefen.zbthz.databinding.ActivityAdStartupBinding;
import com.brirefen.zbthz.util.ConfigUtil;
import com.sdx.statusbar.statusbar.StatusBarUtil;

/**
 * 开屏广告页面
 */
public class KpAdActivity extends BaseActivityV<ActivityAdStartupBinding> {
    private static final String TAG = "AdStartupActivity";
    private boolean mForceGoMain;
    private KpControl control;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mForceGoMain = true;
    }

    @Override
    public void setListener() {

    }

    @Override
    public void initBase() {
        // Each branch gives the status bar strip and the root view the same colour, white or
        // black, and sets the status bar UI to match.
        if (ConfigUtil.INSTANCE.isWhite()){
            StatusBarUtil.setCommonUI(this,true);
            binding.statusBar.setBackgroundColor(getColor(R.color.white));
            binding.getRoot().setBackgroundColor(getColor(R.color.white));
        }else {
            binding.statusBar.setBackgroundColor(getColor(R.color.black));
            binding.getRoot().setBackgroundColor(getColor(R.color.black));
            StatusBarUtil.setCommonUI(this,false);
        }
        // Applies the status bar UI once more with the same isWhite value the branch above used.
        StatusBarUtil.setCommonUI(this,ConfigUtil.INSTANCE.isWhite());
        // Created last, after the colours are set, with the activity context and the fl frame.
        control = new KpControl(mContext,binding.fl);
    }

    @Override
    protected ActivityAdStartupBinding setContentView() {
        return ActivityAdStartupBinding.inflate(getLayoutInflater());
    }

}
