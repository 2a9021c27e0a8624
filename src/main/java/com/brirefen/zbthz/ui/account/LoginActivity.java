/*
 * Runs the phone login screen: it prefills the last saved phone number, requires the agreement
 * toggle before logging in, and sends either a password login or an SMS-code login through
 * LoginImpl. A successful login comes back as loginSuc, which asks the presenter for the online
 * user and stores the typed phone. That user then arrives in loginUser, which closes the screen
 * and posts a LoginEvent on the default EventBus. A code request goes through getSmsCode, and on
 * success sendSmsSuc starts a 60-second countdown on the code button. The click handlers read
 * isChecked and isPwdLogin as their shared state.
 */
package com.brirefen.zbthz.ui.account;

import com.elvitec.sport.ui.account.ILogin;
import com.elvitec.sport.ui.account.LoginEvent;
import com.elvitec.sport.util.ValidateUtil;
import com.brirefen.api.model.User;
import com.brirefen.api.utils.SPHelp;
import com.brirefen.base.util.ToastUtil;
import com.brirefen.zbthz.R;
import com.brirefen.zbthz.base.KQWLBaseActivityV;
import com.brirefen.zbthz.databinding.ActivityLoginBinding;
import com.brirefen.zbthz.util.ProtocolUtil;
import com.brirefen.zbthz.widget.WebviewUrlActivity;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;

/**
 * 登录
 */

public class LoginActivity extends KQWLBaseActivityV<ActivityLoginBinding, LoginImpl> implements ILogin {
    /**
     * Whether the agreement toggle is on; it starts false, so login is refused until the user taps
     * rlLAgree once.
     */
    private boolean isChecked;
    /**
     * Released in onDestroy when it is non-null.
     */
    Subscription mSubscription;
    /**
     * Chooses the login path in the login click handler: true sends login(1, …) and false sends
     * loginBySms(2, "86", …); when true it also lifts the agreement check on the code button.
     */
    private boolean isPwdLogin;
    private boolean isFast = false;
    private String verifyId;
    private String token;

    @Override
    protected LoginImpl getPresenter() {
        return new LoginImpl(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected ActivityLoginBinding setContentView() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initBase() {
        // The saved phone defaults to an empty string, so a first launch leaves the field blank.
        String phone = (String) SPHelp.Companion.getAppParam(SPHelp.APP_KEY_PHONE, "");
        if (!phone.isEmpty()) {
            binding.etUserName.setText(phone);
            // Moves the cursor after the prefilled number so typing continues at the end; an
            // 11-digit number puts the selection at index 11.
            if (binding.etUserName.getText() != null && binding.etUserName.getText().length() > 0) {
                binding.etUserName.setSelection(binding.etUserName.getText().length());
            }

        }
        initNetwork();
    }


    private void initNetwork() {

        isFast = true;

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
    }

    @Override
    public void setListener() {
        clickView(binding.tvGetAuthCode).subscribe(unit -> {
            // In code-login mode the agreement must be on before a code is requested; otherwise a
            // toast is shown and nothing is sent.
            if (!isPwdLogin && !isChecked) {
                ToastUtil.showToast(getString(R.string.please_read_privacy));
                return;
            }
            // The trimmed text is validated and sent only if it passes, so spaces around the
            // number never reach getSmsCode.
            if (
                    ValidateUtil.INSTANCE.validatePhone(this, Objects.requireNonNull(
                            binding.etUserName.getText().toString().trim()))
            ) {
                mPresenter.getSmsCode(binding.etUserName.getText().toString().trim());
            } else ToastUtil.showToast(getString(R.string.error_phone));
        });
        //隐私政策
        clickView(binding.tvPrivatePro).subscribe(unit -> WebviewUrlActivity.startProtocolWebView(mContext, ProtocolUtil.PROTOCOL_PRIVACY_PROTOCOL));
        //用户协议
        clickView(binding.tvUserPro).subscribe(unit -> WebviewUrlActivity.startProtocolWebView(mContext, ProtocolUtil.PROTOCOL_SERVICE_PROTOCOL));
        //同意协议
        clickView(findViewById(R.id.rlLAgree)).subscribe(unit -> {
            // Each tap flips the agreement flag and swaps the icon between the filled oval
            // (agreed) and the ring (not agreed).
            if (!isChecked) {
                isChecked = true;
                binding.ivLAgree.setImageResource(R.drawable.shape_oval);
            } else {
                isChecked = false;
                binding.ivLAgree.setImageResource(R.drawable.shape_ring);
            }
        });
        //登录
        clickView(findViewById(R.id.btnOLogin)).subscribe(unit -> {
            // Unlike the code button, login always requires agreement, in both modes.
            if (!isChecked) {
                ToastUtil.showToast(getString(R.string.please_read_privacy));
                return;
            }
            if (isPwdLogin) {
                // The password path reads its password from the same etSmsCode field the code path
                // uses.
                mPresenter.login(1, binding.etUserName.getText().toString().trim(),
                        binding.etSmsCode.getText().toString().trim());
            } else {
                // The SMS path fixes the country code at "86".
                mPresenter.loginBySms(2, "86", binding.etUserName.getText().toString().trim(),
                        binding.etSmsCode.getText().toString().trim());
            }
        });
    }

    @Override
    public void loginSuc(User userInfo) {
        // Starts the second request; the screen stays open until loginUser is called with its
        // result.
        mPresenter.getLoginUser(userInfo);
        // The number is saved only when the field is not empty; initBase reads it back on the next
        // launch.
        if (binding.etUserName.getText() != null && !binding.etUserName.getText().toString().isEmpty()) {
            SPHelp.Companion.setAppParam(SPHelp.APP_KEY_PHONE, binding.etUserName.getText().toString().trim());
        }

    }

    @Override
    public void loginUser(User userInfo) {
        finish();
        // Posted after finish so that subscribers receive the user fetched by getLoginUser.
        EventBus.getDefault().post(new LoginEvent(true, userInfo));
    }

    @Override
    public void onError() {

    }

    @Override
    public void sendSmsSuc() {
        // Starts the code button's countdown from 60 once the code request has succeeded.
        binding.tvGetAuthCode.startTimer(60);
    }
}
