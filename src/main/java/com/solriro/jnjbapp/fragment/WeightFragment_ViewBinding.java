/*
 * Connects a WeightFragment to its inflated layout. The constructor looks up each id in source,
 * casts it and stores it in the matching WeightFragment field; a missing id or a wrong view type
 * makes the lookup throw. Six of the views also get a click listener that forwards to the
 * fragment's onclick(View). unbind undoes all of this and must be called exactly once per binding,
 * after which the fragment's bound fields are null.
 */
package com.solriro.jnjbapp.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solriro.jnjbapp.R;

/**
 * Connects WeightFragment's annotated fields to the views of fragment_weight and routes its six
 * clickable ids to onclick(View).
 */
public class WeightFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. Its nullness is how unbind detects a second
   * call.
   */
  private WeightFragment target;

  /**
   * These six fields keep the clickable views so unbind can remove their listeners. Two of them,
   * dq_line and mb_line, are stored nowhere else.
   */
  private View dqLineView;

  private View mbLineView;

  private View sportMoreTvView;

  private View tiweiMoreTvView;

  private View tiweiLine1View;

  private View weightLine1View;

  /**
   * target is final because every anonymous listener below captures it to call onclick.
   */
  public WeightFragment_ViewBinding(final WeightFragment target, View source) {
    this.target = target;

    View view;
    // The quoted description is what the thrown error names if this id is missing or its view has
    // another type, which points a maintainer at the field to check.
    target.homeTopName = Utils.findRequiredViewAsType(source, R.id.home_top_name, "field 'homeTopName'", TextView.class);
    target.homeTimeTv = Utils.findRequiredViewAsType(source, R.id.home_time_tv, "field 'homeTimeTv'", TextView.class);
    target.homeDayTv = Utils.findRequiredViewAsType(source, R.id.home_day_tv, "field 'homeDayTv'", TextView.class);
    target.mbTv = Utils.findRequiredViewAsType(source, R.id.mb_tv, "field 'mbTv'", TextView.class);
    target.dqKgTv = Utils.findRequiredViewAsType(source, R.id.dq_kg_tv, "field 'dqKgTv'", TextView.class);
    target.jlTv = Utils.findRequiredViewAsType(source, R.id.jl_tv, "field 'jlTv'", TextView.class);
    target.timeRy = Utils.findRequiredViewAsType(source, R.id.time_ry, "field 'timeRy'", RecyclerView.class);
    target.weightRy = Utils.findRequiredViewAsType(source, R.id.weight_ry, "field 'weightRy'", RecyclerView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.sportTimeTv = Utils.findRequiredViewAsType(source, R.id.sport_time_tv, "field 'sportTimeTv'", TextView.class);
    target.sportNameTv = Utils.findRequiredViewAsType(source, R.id.sport_name_tv, "field 'sportNameTv'", TextView.class);
    target.sportNormTv = Utils.findRequiredViewAsType(source, R.id.sport_norm_tv, "field 'sportNormTv'", TextView.class);
    target.sprotNumTv = Utils.findRequiredViewAsType(source, R.id.sprot_num_tv, "field 'sprotNumTv'", TextView.class);
    target.sportContentTv = Utils.findRequiredViewAsType(source, R.id.sport_content_tv, "field 'sportContentTv'", TextView.class);
    target.tiweiLine = Utils.findRequiredViewAsType(source, R.id.tiwei_line, "field 'tiweiLine'", LinearLayout.class);
    target.tiweiContentTv = Utils.findRequiredViewAsType(source, R.id.tiwei_content_tv, "field 'tiweiContentTv'", TextView.class);
    target.tiweiNumTv = Utils.findRequiredViewAsType(source, R.id.tiwei_num_tv, "field 'tiweiNumTv'", TextView.class);
    target.bodyroundTv = Utils.findRequiredViewAsType(source, R.id.bodyround_tv, "field 'bodyroundTv'", TextView.class);
    target.dqTv = Utils.findRequiredViewAsType(source, R.id.dq_tv, "field 'dqTv'", TextView.class);
    target.sprotSpecifTv = Utils.findRequiredViewAsType(source, R.id.sprot_specif_tv, "field 'sprotSpecifTv'", TextView.class);
    target.sprotSpecifLine = Utils.findRequiredViewAsType(source, R.id.sprot_specif_line, "field 'sprotSpecifLine'", LinearLayout.class);
    // dq_line and mb_line are bound for clicks only, so no field in the fragment receives them.
    // Only dqLineView and mbLineView keep a reference.
    view = Utils.findRequiredView(source, R.id.dq_line, "method 'onclick'");
    dqLineView = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable, posted to the main
    // thread, has run, so a quick double tap reaches onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views call the same onclick(View), so WeightFragment has to branch on
        // the clicked view's id.
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mb_line, "method 'onclick'");
    mbLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Here one view serves as both a field and a click target. It is found once, cast for the
    // field, and the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.sport_more_tv, "field 'sportMoreTv' and method 'onclick'");
    target.sportMoreTv = Utils.castView(view, R.id.sport_more_tv, "field 'sportMoreTv'", TextView.class);
    sportMoreTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tiwei_more_tv, "field 'tiweiMoreTv' and method 'onclick'");
    target.tiweiMoreTv = Utils.castView(view, R.id.tiwei_more_tv, "field 'tiweiMoreTv'", TextView.class);
    tiweiMoreTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tiwei_line1, "field 'tiweiLine1' and method 'onclick'");
    target.tiweiLine1 = Utils.castView(view, R.id.tiwei_line1, "field 'tiweiLine1'", LinearLayout.class);
    tiweiLine1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weight_line1, "field 'weightLine1' and method 'onclick'");
    target.weightLine1 = Utils.castView(view, R.id.weight_line1, "field 'weightLine1'", LinearLayout.class);
    weightLine1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and then cleared before any other step, so a second unbind
    // fails at the check instead of clearing twice.
    WeightFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block the fragment's bound views are null, so WeightFragment code must not touch
    // them once unbind has run.
    target.homeTopName = null;
    target.homeTimeTv = null;
    target.homeDayTv = null;
    target.mbTv = null;
    target.dqKgTv = null;
    target.jlTv = null;
    target.timeRy = null;
    target.weightRy = null;
    target.weightLine1 = null;
    target.timeTv = null;
    target.sportMoreTv = null;
    target.sportTimeTv = null;
    target.sportNameTv = null;
    target.sportNormTv = null;
    target.sprotNumTv = null;
    target.sportContentTv = null;
    target.tiweiLine = null;
    target.tiweiMoreTv = null;
    target.tiweiContentTv = null;
    target.tiweiNumTv = null;
    target.tiweiLine1 = null;
    target.bodyroundTv = null;
    target.dqTv = null;
    target.sprotSpecifTv = null;
    target.sprotSpecifLine = null;

    // Removing each listener drops the anonymous listener that captured target, so the views no
    // longer hold a path to the fragment.
    dqLineView.setOnClickListener(null);
    dqLineView = null;
    mbLineView.setOnClickListener(null);
    mbLineView = null;
    sportMoreTvView.setOnClickListener(null);
    sportMoreTvView = null;
    tiweiMoreTvView.setOnClickListener(null);
    tiweiMoreTvView = null;
    tiweiLine1View.setOnClickListener(null);
    tiweiLine1View = null;
    weightLine1View.setOnClickListener(null);
    weightLine1View = null;
  }
}
