/*
 * Binds ExerciseiListActivity's single RecyclerView field from the source root and clears it in
 * unbind, which throws on a second call.
 */
package com.solriro.jnjbapp.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solriro.jnjbapp.R;

public class ExerciseiListActivity_ViewBinding implements Unbinder {
  private ExerciseiListActivity target;

  public ExerciseiListActivity_ViewBinding(ExerciseiListActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public ExerciseiListActivity_ViewBinding(ExerciseiListActivity target, View source) {
    this.target = target;

    target.tiweiRy = Utils.findRequiredViewAsType(source, R.id.tiwei_ry, "field 'tiweiRy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ExerciseiListActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tiweiRy = null;
  }
}
