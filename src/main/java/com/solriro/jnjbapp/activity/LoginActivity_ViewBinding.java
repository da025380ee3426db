/*
 * Binds LoginActivity's six form views from a root view. Clicks on the login button and the two
 * text links go to the activity's onclick, and those three views are kept so unbind can remove
 * their listeners. The two EditTexts and the checkbox are only stored. onclick and the handler
 * read them later.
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

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view2131231061;

  private View view2131231387;

  private View view2131231183;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required and throws IllegalStateException with the quoted field description
    // if its id is absent from the layout.
    target.userNameEt = Utils.findRequiredViewAsType(source, R.id.user_name_et, "field 'userNameEt'", EditText.class);
    target.pwdEt = Utils.findRequiredViewAsType(source, R.id.pwd_et, "field 'pwdEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onclick'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", Button.class);
    view2131231061 = view;
    // The debouncing listener drops a click that lands while another from any debouncing listener
    // is still pending. The login button shares one onclick with the two links.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.loginCheck = Utils.findRequiredViewAsType(source, R.id.login_check, "field 'loginCheck'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.user_service, "field 'userService' and method 'onclick'");
    target.userService = Utils.castView(view, R.id.user_service, "field 'userService'", TextView.class);
    view2131231387 = view;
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
    LoginActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userNameEt = null;
    target.pwdEt = null;
    target.loginBtn = null;
    target.loginCheck = null;
    target.userService = null;
    target.privacy = null;

    // Listeners are removed through the kept views, since target's fields are already null. Each
    // listener captured target.
    view2131231061.setOnClickListener(null);
    view2131231061 = null;
    view2131231387.setOnClickListener(null);
    view2131231387 = null;
    view2131231183.setOnClickListener(null);
    view2131231183 = null;
  }
}
