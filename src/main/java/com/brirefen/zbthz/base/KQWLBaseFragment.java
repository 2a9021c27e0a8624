/*
 * Gives presenter-backed fragments a goLogin that signs the user out, opens LoginActivity from the
 * host activity and finishes that host.
 */
package com.brirefen.zbthz.base;

import com.brirefen.api.manager.UserManager;
import com.brirefen.base.base.BaseFuncFragment;
import com.brirefen.base.base.presenter.BFragmentPresenterImpl;
import com.brirefen.zbthz.ui.account.LoginActivity;
import com.brirefen.zbthz.util.LaunchUtil;

/**
 * presenter注入基类fragment
 */
public abstract class KQWLBaseFragment<T extends BFragmentPresenterImpl<?>> extends BaseFuncFragment<T> {

    @Override
    public void goLogin() {
        // A fragment with no host activity does nothing here, and the stored user is kept.
        if(getActivity()!=null){
            UserManager.getInstance().clearUser();
            LaunchUtil.launchActivity(getActivity(), LoginActivity.class);
            getActivity().finish();
        }
    }
}
