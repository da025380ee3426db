/*
 * Connects the four TextView fields of TiweiDetailActivity to views found by id, and releases them
 * later. The one-argument constructor searches the activity window's decor view.
 * findRequiredViewAsType fails when an id is absent or has another type, naming the quoted field
 * in the error. unbind clears every field and the target reference.
 */
package com.solriro.jnjbapp.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solriro.jnjbapp.R;

public class TiweiDetailActivity_ViewBinding implements Unbinder {
  private TiweiDetailActivity target;

  @UiThread
  public TiweiDetailActivity_ViewBinding(TiweiDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TiweiDetailActivity_ViewBinding(TiweiDetailActivity target, View source) {
    this.target = target;

    target.addRoundTv = Utils.findRequiredViewAsType(source, R.id.add_round_tv, "field 'addRoundTv'", TextView.class);
    target.addRoundDayTv = Utils.findRequiredViewAsType(source, R.id.add_round_day_tv, "field 'addRoundDayTv'", TextView.class);
    target.addRoundEdit = Utils.findRequiredViewAsType(source, R.id.add_round_edit, "field 'addRoundEdit'", TextView.class);
    target.tiweiName = Utils.findRequiredViewAsType(source, R.id.tiwei_name, "field 'tiweiName'", TextView.class);
  }

  @Override
  public void unbind() {
    TiweiDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind call hits the guard above and
    // throws.
    this.target = null;

    target.addRoundTv = null;
    target.addRoundDayTv = null;
    target.addRoundEdit = null;
    target.tiweiName = null;
  }
}
