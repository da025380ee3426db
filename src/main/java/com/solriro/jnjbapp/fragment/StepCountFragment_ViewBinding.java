/*
 * Wires the fragment's view fields to the inflated layout and sends step-button clicks to its
 * onclick method. The constructor looks up each id in source and casts it to the field's type; the
 * required lookups throw if an id is missing or has the wrong type. unbind nulls the same fields
 * and detaches the click listener, so it must run at most once per binding.
 */
package com.solriro.jnjbapp.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solriro.jnjbapp.R;
import com.solriro.jnjbapp.view.StepView;

public class StepCountFragment_ViewBinding implements Unbinder {
  private StepCountFragment target;

  /**
   * Kept only so that unbind can remove the click listener.
   */
  private View stepBtnView;

  public StepCountFragment_ViewBinding(final StepCountFragment target, View source) {
    this.target = target;

    View view;
    target.stepView = Utils.findRequiredViewAsType(source, R.id.step_view, "field 'stepView'", StepView.class);
    target.stepTv = Utils.findRequiredViewAsType(source, R.id.step_tv, "field 'stepTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.step_btn, "field 'stepBtn' and method 'onclick'");
    target.stepBtn = Utils.castView(view, R.id.step_btn, "field 'stepBtn'", TextView.class);
    stepBtnView = view;
    // The debouncing listener drops rapid repeat taps, so only one goal dialog opens at a time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
    target.stepNum = Utils.findRequiredViewAsType(source, R.id.step_num, "field 'stepNum'", TextView.class);
    target.targetNum = Utils.findRequiredViewAsType(source, R.id.target_num, "field 'targetNum'", TextView.class);
    target.stepLine = Utils.findRequiredViewAsType(source, R.id.step_line, "field 'stepLine'", LinearLayout.class);
    target.poorNum = Utils.findRequiredViewAsType(source, R.id.poor_num, "field 'poorNum'", TextView.class);
    target.heatTv = Utils.findRequiredViewAsType(source, R.id.heat_tv, "field 'heatTv'", TextView.class);
    target.walkTv = Utils.findRequiredViewAsType(source, R.id.walk_tv, "field 'walkTv'", TextView.class);
    target.distanceTv = Utils.findRequiredViewAsType(source, R.id.distance_tv, "field 'distanceTv'", TextView.class);
  }

  @Override
  public void unbind() {
    StepCountFragment target = this.target;
    // A second unbind call throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stepView = null;
    target.stepTv = null;
    target.stepBtn = null;
    target.stepNum = null;
    target.targetNum = null;
    target.stepLine = null;
    target.poorNum = null;
    target.heatTv = null;
    target.walkTv = null;
    target.distanceTv = null;

    // Removing the listener keeps the button from calling back into a fragment whose views are
    // gone.
    stepBtnView.setOnClickListener(null);
    stepBtnView = null;
  }
}
