/*
 * Binds AddExerciseActivity's annotated fields to views. The constructor looks up five views under
 * the source view, assigns them to the target's fields, and sends clicks on the three text labels
 * through DebouncingOnClickListener to its single onclick method, which switches on the view id.
 * The three clickable views are kept so that unbind can detach their listeners. unbind nulls all
 * five fields and throws if bindings were already cleared.
 */
package com.solriro.jnjbapp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solriro.jnjbapp.R;

public class AddExerciseActivity_ViewBinding implements Unbinder {
    private AddExerciseActivity target;

    private View viewAddSportTv;
    private View viewAddSportDayTv;
    private View viewAddSportTimeTv;


    public AddExerciseActivity_ViewBinding(AddExerciseActivity target) {
        // By default, lookups start at the activity window's decor view, so setContentView must
        // already have run.
        this(target, target.getWindow().getDecorView());
    }

    public AddExerciseActivity_ViewBinding(final AddExerciseActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing; the string names the field and method
        // for that error message.
        view = Utils.findRequiredView(source, R.id.add_sport_tv, "field 'addSportTv' and method 'onclick'");
        target.addSportTv = Utils.castView(view, R.id.add_sport_tv, "field 'addSportTv'", TextView.class);
        viewAddSportTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_sport_day_tv, "field 'addSportDayTv' and method 'onclick'");
        target.addSportDayTv = Utils.castView(view, R.id.add_sport_day_tv, "field 'addSportDayTv'", TextView.class);
        viewAddSportDayTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_sport_time_tv, "field 'addSportTimeTv' and method 'onclick'");
        target.addSportTimeTv = Utils.castView(view, R.id.add_sport_time_tv, "field 'addSportTimeTv'", TextView.class);
        viewAddSportTimeTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        // These two views only get field assignment, with no click handler, and
        // findRequiredViewAsType also checks their type.
        target.addSportEdit = Utils.findRequiredViewAsType(source, R.id.add_sport_edit, "field 'addSportEdit'", EditText.class);
        target.sportRy = Utils.findRequiredViewAsType(source, R.id.sport_ry, "field 'sportRy'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AddExerciseActivity target = this.target;
        // A null target marks an earlier unbind, so a second call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.addSportTv = null;
        target.addSportDayTv = null;
        target.addSportTimeTv = null;
        target.addSportEdit = null;
        target.sportRy = null;

        // Clearing the listeners stops the views from holding the activity through the anonymous
        // click handlers after unbinding.
        viewAddSportTv.setOnClickListener(null);
        viewAddSportTv = null;
        viewAddSportDayTv.setOnClickListener(null);
        viewAddSportDayTv = null;
        viewAddSportTimeTv.setOnClickListener(null);
        viewAddSportTimeTv = null;
    }
}
