/*
 * Binds AddCircumferenceActivity's annotated fields to views. The constructor finds three views
 * under the source view and routes clicks on two of them through DebouncingOnClickListener to
 * onclick. unbind clears those fields and listeners, and throws if it is called a second time.
 */
package com.solriro.jnjbapp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solriro.jnjbapp.R;

public class AddCircumferenceActivity_ViewBinding implements Unbinder {
    private AddCircumferenceActivity target;

    private View viewAddRoundTv;
    private View viewAddRoundDayTv;

    public AddCircumferenceActivity_ViewBinding(AddCircumferenceActivity target) {
        // Without an explicit source, views are searched under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }


    public AddCircumferenceActivity_ViewBinding(final AddCircumferenceActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the description string is used in its
        // error message.
        view = Utils.findRequiredView(source, R.id.add_round_tv, "field 'addRoundTv' and method 'onclick'");
        target.addRoundTv = Utils.castView(view, R.id.add_round_tv, "field 'addRoundTv'", TextView.class);
        viewAddRoundTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_round_day_tv, "field 'addRoundDayTv' and method 'onclick'");
        target.addRoundDayTv = Utils.castView(view, R.id.add_round_day_tv, "field 'addRoundDayTv'", TextView.class);
        viewAddRoundDayTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        target.addRoundEdit = Utils.findRequiredViewAsType(source, R.id.add_round_edit, "field 'addRoundEdit'", EditText.class);
    }

    @Override
    public void unbind() {
        AddCircumferenceActivity target = this.target;
        // A null target means unbind already ran, so a repeat call fails loudly instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.addRoundTv = null;
        target.addRoundDayTv = null;
        target.addRoundEdit = null;

        // Removing the listeners drops the views' references to the activity through the anonymous
        // click handlers.
        viewAddRoundTv.setOnClickListener(null);
        viewAddRoundTv = null;
        viewAddRoundDayTv.setOnClickListener(null);
        viewAddRoundDayTv = null;
    }
}
