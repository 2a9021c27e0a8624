/*
 * Shows the ad startup screen. initBase paints the status bar and root view white or black
 * depending on ConfigUtil, sets the status bar style, and creates a KpControl from the activity
 * context and the binding's container. onStop sets mForceGoMain so later code can tell that the
 * screen has gone into the background.
 */
package com.zalrelio.zbthz.ui.ad;

import com.brirefen.base.base.BaseActivityV;
import com.brirefen.zbthz.R;
import com.brirefen.zbthz.databinding.ActivityAdStartupBinding;
import com.zalrelio.zbthz.util.ConfigUtil;
import com.sdx.statusbar.statusbar.StatusBarUtil;

public class AdStartupActivity extends BaseActivityV<ActivityAdStartupBinding> {
    private static final String TAG = "AdStartupActivity";
    private KpControl control;
    private boolean mForceGoMain;



    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Set on every stop and never reset in this class, so it stays true once the activity has
        // left the foreground.
        mForceGoMain = true;
    }

    @Override
    public void setListener() {
    }

    @Override
    public void initBase() {
        // The white and black branches differ only in colours. The call after the if/else then
        // applies the non-white status bar style in both cases.
        if (ConfigUtil.INSTANCE.isWhite()) {
            StatusBarUtil.setCommonUI(this, true);
            binding.statusBar.setBackgroundColor(getColor(R.color.white));
            binding.getRoot().setBackgroundColor(getColor(R.color.white));
        } else {
            binding.statusBar.setBackgroundColor(getColor(R.color.black));
            binding.getRoot().setBackgroundColor(getColor(R.color.black));
            StatusBarUtil.setCommonUI(this, false);
        }
        StatusBarUtil.setCommonUI(this, false);
        // Built last, after the background colours are in place. The instance is kept in control
        // for the activity's lifetime.
        control = new KpControl(mContext,binding.fl);

    }

    @Override
    protected ActivityAdStartupBinding setContentView() {
        return ActivityAdStartupBinding.inflate(getLayoutInflater());
    }
}
