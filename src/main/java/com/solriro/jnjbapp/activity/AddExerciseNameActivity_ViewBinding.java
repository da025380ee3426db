/*
 * Connects AddExerciseNameActivity to its layout: the constructor finds each view under the source
 * root, casts it into the activity's annotated fields and attaches debounced click listeners that
 * forward to onclick. unbind reverses this and may run once.
 */
package com.solriro.jnjbapp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solriro.jnjbapp.R;

public class AddExerciseNameActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null here marks the bindings as already cleared.
   */
  private AddExerciseNameActivity target;

  /**
   * Kept only so unbind can detach the click listener later.
   */
  private View sportDwTvView;

  private View deleteTvView;

  public AddExerciseNameActivity_ViewBinding(AddExerciseNameActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public AddExerciseNameActivity_ViewBinding(final AddExerciseNameActivity target, View source) {
    this.target = target;

    View view;
    target.sportNameEt = Utils.findRequiredViewAsType(source, R.id.sport_name_et, "field 'sportNameEt'", EditText.class);
    // One lookup serves both the field and the click handler for sport_dw_tv.
    view = Utils.findRequiredView(source, R.id.sport_dw_tv, "field 'sportDwTv' and method 'onclick'");
    target.sportDwTv = Utils.castView(view, R.id.sport_dw_tv, "field 'sportDwTv'", TextView.class);
    sportDwTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // delete_tv has no field on the activity; only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.delete_tv, "method 'onclick'");
    deleteTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddExerciseNameActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sportNameEt = null;
    target.sportDwTv = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    sportDwTvView.setOnClickListener(null);
    sportDwTvView = null;
    deleteTvView.setOnClickListener(null);
    deleteTvView = null;
  }
}
