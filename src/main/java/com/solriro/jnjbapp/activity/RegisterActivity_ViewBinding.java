/*
 * Binds RegisterActivity's six views from a root view. Clicks on the user_service and privacy
 * links go to the activity's onclick, and those two views are kept for unbind. The register button
 * is bound without a listener here, because the activity attaches one itself in initView. unbind
 * clears the fields and both listeners, and throws if run twice.
 */
package com.solriro.jnjbapp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solriro.jnjbapp.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View view2131231387;

  private View view2131231183;

  /**
   * Searches the whole window's decor view, so the activity's layout must already be set.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups: a missing or differently typed view throws with the quoted field
    // description. login_check is the same id the login screen binds, found here in this screen's
    // layout.
    target.registerUserNameEt = Utils.findRequiredViewAsType(source, R.id.register_user_name_et, "field 'registerUserNameEt'", EditText.class);
    target.registerPwdEt = Utils.findRequiredViewAsType(source, R.id.register_pwd_et, "field 'registerPwdEt'", EditText.class);
    target.registerBtn = Utils.findRequiredViewAsType(source, R.id.register_btn, "field 'registerBtn'", Button.class);
    target.loginCheck = Utils.findRequiredViewAsType(source, R.id.login_check, "field 'loginCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.user_service, "field 'userService' and method 'onclick'");
    target.userService = Utils.castView(view, R.id.user_service, "field 'userService'", TextView.class);
    view2131231387 = view;
    // The debouncing listener drops a click that lands while another from any debouncing listener
    // is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy, "field 'privacy' and method 'onclick'");
    target.privacy = Utils.castView(view, R.id.privacy, "field 'privacy'", TextView.class);
    view2131231183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // Clearing target first makes a repeated unbind throw rather than run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.registerUserNameEt = null;
    target.registerPwdEt = null;
    target.registerBtn = null;
    target.loginCheck = null;
    target.userService = null;
    target.privacy = null;

    // Only the two listeners attached in this class are removed. registerBtn's listener, set by
    // the activity, is left in place.
    view2131231387.setOnClickListener(null);
    view2131231387 = null;
    view2131231183.setOnClickListener(null);
    view2131231183 = null;
  }
}
