package com.brirefen.zbthz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brirefen.zbthz.R;
import com.brirefen.zbthz.widget.TitleBarLayout;
import com.brirefen.zbthz.widget.VerifyCodeTextView;
import com.brirefen.zbthz.widget.WithClearEditText;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot(), which returns it with its ConstraintLayout
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnOLogin;

  /**
   * A second ConstraintLayout nested inside the root, found by the id con_normal; snake_case ids
   * map to camelCase fields.
   */
  @NonNull
  public final ConstraintLayout conNormal;

  /**
   * WithClearEditText is a custom widget type, so the lookup returns it directly with no cast in
   * calling code.
   */
  @NonNull
  public final WithClearEditText etSmsCode;

  @NonNull
  public final WithClearEditText etUserName;

  @NonNull
  public final ImageView ivLAgree;

  @NonNull
  public final ImageView ivOLogo;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llOLAgree;

  @NonNull
  public final LinearLayout llOLMobile;

  @NonNull
  public final RelativeLayout rlLAgree;

  @NonNull
  public final TitleBarLayout tblTitle;

  @NonNull
  public final TextView tvCoutryCode;

  @NonNull
  public final TextView tvForgetPassword;

  /**
   * Typed as VerifyCodeTextView, so layout must declare that exact class or a subclass under this
   * id.
   */
  @NonNull
  public final VerifyCodeTextView tvGetAuthCode;

  @NonNull
  public final TextView tvOLOther;

  @NonNull
  public final TextView tvPrivatePro;

  @NonNull
  public final TextView tvUserPro;

  /**
   * Private, so bind is the only way to create an instance, and it passes views only after all of
   * them have been found.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnOLogin,
      @NonNull ConstraintLayout conNormal, @NonNull WithClearEditText etSmsCode,
      @NonNull WithClearEditText etUserName, @NonNull ImageView ivLAgree,
      @NonNull ImageView ivOLogo, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout llOLAgree, @NonNull LinearLayout llOLMobile,
      @NonNull RelativeLayout rlLAgree, @NonNull TitleBarLayout tblTitle,
      @NonNull TextView tvCoutryCode, @NonNull TextView tvForgetPassword,
      @NonNull VerifyCodeTextView tvGetAuthCode, @NonNull TextView tvOLOther,
      @NonNull TextView tvPrivatePro, @NonNull TextView tvUserPro) {
    this.rootView = rootView;
    this.btnOLogin = btnOLogin;
    this.conNormal = conNormal;
    this.etSmsCode = etSmsCode;
    this.etUserName = etUserName;
    this.ivLAgree = ivLAgree;
    this.ivOLogo = ivOLogo;
    this.linearLayout2 = linearLayout2;
    this.llOLAgree = llOLAgree;
    this.llOLMobile = llOLMobile;
    this.rlLAgree = rlLAgree;
    this.tblTitle = tblTitle;
    this.tvCoutryCode = tvCoutryCode;
    this.tvForgetPassword = tvForgetPassword;
    this.tvGetAuthCode = tvGetAuthCode;
    this.tvOLOther = tvOLOther;
    this.tvPrivatePro = tvPrivatePro;
    this.tvUserPro = tvUserPro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root on every call; the binding never replaces it.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a root that is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is not attached here; attaching happens only in the step below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When attachToParent is true the root is added as parent's last child; parent must then be
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so any break leaves id naming the view that failed.
    missingId: {
      // btnOLogin is checked first, so its absence is reported even when later views are also
      // absent.
      id = R.id.btnOLogin;
      TextView btnOLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnOLogin == null) {
        break missingId;
      }

      // Example: if con_normal is missing, btnOLogin succeeds, id becomes R.id.con_normal, the
      // break skips the rest, and the exception names con_normal.
      id = R.id.con_normal;
      ConstraintLayout conNormal = ViewBindings.findChildViewById(rootView, id);
      if (conNormal == null) {
        break missingId;
      }

      id = R.id.etSmsCode;
      WithClearEditText etSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (etSmsCode == null) {
        break missingId;
      }

      id = R.id.etUserName;
      WithClearEditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.ivLAgree;
      ImageView ivLAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivLAgree == null) {
        break missingId;
      }

      id = R.id.ivOLogo;
      ImageView ivOLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivOLogo == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.llOLAgree;
      LinearLayout llOLAgree = ViewBindings.findChildViewById(rootView, id);
      if (llOLAgree == null) {
        break missingId;
      }

      id = R.id.llOLMobile;
      LinearLayout llOLMobile = ViewBindings.findChildViewById(rootView, id);
      if (llOLMobile == null) {
        break missingId;
      }

      id = R.id.rlLAgree;
      RelativeLayout rlLAgree = ViewBindings.findChildViewById(rootView, id);
      if (rlLAgree == null) {
        break missingId;
      }

      // Uses the id tbl_title, the same id name the about layout uses for its title bar.
      id = R.id.tbl_title;
      TitleBarLayout tblTitle = ViewBindings.findChildViewById(rootView, id);
      if (tblTitle == null) {
        break missingId;
      }

      // The id and field keep the spelling tvCoutryCode; renaming one without the other breaks
      // this lookup.
      id = R.id.tvCoutryCode;
      TextView tvCoutryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCoutryCode == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tvGetAuthCode;
      VerifyCodeTextView tvGetAuthCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetAuthCode == null) {
        break missingId;
      }

      id = R.id.tvOLOther;
      TextView tvOLOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOLOther == null) {
        break missingId;
      }

      id = R.id.tv_private_pro;
      TextView tvPrivatePro = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivatePro == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means all seventeen views were found.
      id = R.id.tv_user_pro;
      TextView tvUserPro = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPro == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, since several parameters
      // share the TextView or LinearLayout type and a swap would still compile.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnOLogin, conNormal,
          etSmsCode, etUserName, ivLAgree, ivOLogo, linearLayout2, llOLAgree, llOLMobile, rlLAgree,
          tblTitle, tvCoutryCode, tvForgetPassword, tvGetAuthCode, tvOLOther, tvPrivatePro,
          tvUserPro);
    }
    // Example: if etSmsCode is absent, the lookups for btnOLogin and conNormal succeed, id becomes
    // R.id.etSmsCode, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
