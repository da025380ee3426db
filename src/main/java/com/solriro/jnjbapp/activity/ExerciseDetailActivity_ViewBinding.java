/*
 * Connects ExerciseDetailActivity to its layout by finding the five annotated views under the
 * source root and assigning them to the activity's fields. There are no click handlers. unbind
 * nulls the fields and may run only once.
 */
package com.solriro.jnjbapp.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solriro.jnjbapp.R;

public class ExerciseDetailActivity_ViewBinding implements Unbinder {
  private ExerciseDetailActivity target;

  public ExerciseDetailActivity_ViewBinding(ExerciseDetailActivity target) {
    // Searches from the window's decor view, so any view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ExerciseDetailActivity_ViewBinding(ExerciseDetailActivity target, View source) {
    this.target = target;

    target.deitName = Utils.findRequiredViewAsType(source, R.id.deit_name, "field 'deitName'", TextView.class);
    target.dietRy = Utils.findRequiredViewAsType(source, R.id.diet_ry, "field 'dietRy'", RecyclerView.class);
    target.addDietDayTv = Utils.findRequiredViewAsType(source, R.id.add_diet_day_tv, "field 'addDietDayTv'", TextView.class);
    target.addDegreesTv = Utils.findRequiredViewAsType(source, R.id.add_degrees_tv, "field 'addDegreesTv'", TextView.class);
    // add_diet_edit is bound as a plain TextView, which matches the field's declared type.
    target.addDietEdit = Utils.findRequiredViewAsType(source, R.id.add_diet_edit, "field 'addDietEdit'", TextView.class);
  }

  @Override
  public void unbind() {
    ExerciseDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deitName = null;
    target.dietRy = null;
    target.addDietDayTv = null;
    target.addDegreesTv = null;
    target.addDietEdit = null;
  }
}
