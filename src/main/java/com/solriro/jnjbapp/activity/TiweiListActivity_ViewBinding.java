/*
 * Finds the RecyclerView with id tiwei_ry in the activity's decor view, or in a given source view,
 * and assigns it to tiweiRy. The lookup fails when the view is missing or is not a RecyclerView.
 * unbind nulls the field and the target, and a second call throws IllegalStateException.
 */
package com.solriro.jnjbapp.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solriro.jnjbapp.R;

public class TiweiListActivity_ViewBinding implements Unbinder {
  private TiweiListActivity target;

  @UiThread
  public TiweiListActivity_ViewBinding(TiweiListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TiweiListActivity_ViewBinding(TiweiListActivity target, View source) {
    this.target = target;

    target.tiweiRy = Utils.findRequiredViewAsType(source, R.id.tiwei_ry, "field 'tiweiRy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TiweiListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tiweiRy = null;
  }
}
