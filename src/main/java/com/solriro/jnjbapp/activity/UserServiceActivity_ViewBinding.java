/*
 * Finds the WebView with id user_webview in the activity's decor view, or in a given source view,
 * and stores it in userWebview. The lookup fails when the view is missing or of another type.
 * unbind clears the field and the target, and calling it twice throws IllegalStateException.
 */
package com.solriro.jnjbapp.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solriro.jnjbapp.R;

public class UserServiceActivity_ViewBinding implements Unbinder {
  private UserServiceActivity target;

  @UiThread
  public UserServiceActivity_ViewBinding(UserServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserServiceActivity_ViewBinding(UserServiceActivity target, View source) {
    this.target = target;

    target.userWebview = Utils.findRequiredViewAsType(source, R.id.user_webview, "field 'userWebview'", WebView.class);
  }

  @Override
  public void unbind() {
    UserServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userWebview = null;
  }
}
