/*
 * Connects AddWeightActivity to its layout: it finds the four annotated views under the source
 * root, assigns them to the activity's fields and forwards debounced clicks on the date label to
 * onclick. unbind clears the fields and the listener, and may run only once.
 */
package com.solriro.jnjbapp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solriro.jnjbapp.R;

public class AddWeightActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null here marks the bindings as already cleared.
   */
  private AddWeightActivity target;

  /**
   * Kept only so unbind can detach the click listener later.
   */
  private View addRoundDayTvView;

  public AddWeightActivity_ViewBinding(AddWeightActivity target) {
    // Searches from the window's decor view, so any view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  public AddWeightActivity_ViewBinding(final AddWeightActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler for add_round_day_tv.
    view = Utils.findRequiredView(source, R.id.add_round_day_tv, "field 'addRoundDayTv' and method 'onclick'");
    target.addRoundDayTv = Utils.castView(view, R.id.add_round_day_tv, "field 'addRoundDayTv'", TextView.class);
    addRoundDayTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.weightEdit = Utils.findRequiredViewAsType(source, R.id.weight_edit, "field 'weightEdit'", EditText.class);
    target.addRoundTv = Utils.findRequiredViewAsType(source, R.id.add_round_tv, "field 'addRoundTv'", TextView.class);
    target.addWeightEdit = Utils.findRequiredViewAsType(source, R.id.add_weight_edit, "field 'addWeightEdit'", EditText.class);
  }

  @Override
  public void unbind() {
    AddWeightActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addRoundDayTv = null;
    target.weightEdit = null;
    target.addRoundTv = null;
    target.addWeightEdit = null;

    // Only the date label had a listener, so it is the only view that needs detaching.
    addRoundDayTvView.setOnClickListener(null);
    addRoundDayTvView = null;
  }
}
