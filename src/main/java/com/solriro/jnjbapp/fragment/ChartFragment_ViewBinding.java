/*
 * Connects ChartFragment's view fields to the views of its inflated layout and clears them again.
 * The constructor looks up each view by id and casts it to the field's type. It also attaches a
 * debounced click listener to the login prompt that calls onclick. unbind nulls every field,
 * detaches that listener and can run only once.
 */
package com.solriro.jnjbapp.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solriro.jnjbapp.R;
import com.solriro.jnjbapp.view.LineChartInViewPager;

public class ChartFragment_ViewBinding implements Unbinder {
  private ChartFragment target;

  /**
   * Kept so that unbind can detach the click listener set in the constructor.
   */
  private View noLoginView;

  public ChartFragment_ViewBinding(final ChartFragment target, View source) {
    this.target = target;

    View view;
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChartInViewPager.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.dayTv = Utils.findRequiredViewAsType(source, R.id.day_tv, "field 'dayTv'", TextView.class);
    target.mbTv = Utils.findRequiredViewAsType(source, R.id.mb_tv, "field 'mbTv'", TextView.class);
    target.zgTv = Utils.findRequiredViewAsType(source, R.id.zg_tv, "field 'zgTv'", TextView.class);
    target.zdTv = Utils.findRequiredViewAsType(source, R.id.zd_tv, "field 'zdTv'", TextView.class);
    target.pjTv = Utils.findRequiredViewAsType(source, R.id.pj_tv, "field 'pjTv'", TextView.class);
    target.charLine = Utils.findRequiredViewAsType(source, R.id.char_line, "field 'charLine'", LinearLayout.class);
    // The prompt is both a field and the click source, so it is looked up untyped once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.no_login_tv, "field 'noLoginTv' and method 'onclick'");
    target.noLoginTv = Utils.castView(view, R.id.no_login_tv, "field 'noLoginTv'", TextView.class);
    noLoginView = view;
    // DebouncingOnClickListener filters rapid repeat taps before doClick forwards them to the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick();
      }
    });
    target.stepLineChart = Utils.findRequiredViewAsType(source, R.id.step_lineChart, "field 'stepLineChart'", LineChartInViewPager.class);
    target.heatTv = Utils.findRequiredViewAsType(source, R.id.heat_tv, "field 'heatTv'", TextView.class);
    target.walkTv = Utils.findRequiredViewAsType(source, R.id.walk_tv, "field 'walkTv'", TextView.class);
    target.distanceTv = Utils.findRequiredViewAsType(source, R.id.distance_tv, "field 'distanceTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ChartFragment target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineChart = null;
    target.timeTv = null;
    target.dayTv = null;
    target.mbTv = null;
    target.zgTv = null;
    target.zdTv = null;
    target.pjTv = null;
    target.charLine = null;
    target.noLoginTv = null;
    target.stepLineChart = null;
    target.heatTv = null;
    target.walkTv = null;
    target.distanceTv = null;

    // Removing the listener drops its reference to the fragment.
    noLoginView.setOnClickListener(null);
    noLoginView = null;
  }
}
