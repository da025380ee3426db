/*
 * Looks up the home screen's views inside a root view and stores them into the fields of a
 * HomePageActivity. Clicks on twelve of those views go to that activity's single onclick method,
 * which must tell them apart by view id. Each clickable view is also kept in a private field of
 * this class so that unbind can detach its listener later. Binding happens once, in the
 * constructor. unbind undoes it once, and a second call throws.
 */
package com.solriro.jnjbapp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solriro.jnjbapp.R;
import com.solriro.jnjbapp.view.PagerEnabledSlidingPaneLayout;

public class HomePageActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the bindings. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private HomePageActivity target;

  /**
   * This and the eleven fields below each keep one clickable view after binding. unbind can then
   * clear that view's listener without going through the activity's fields, which it nulls first.
   */
  private View view2131231370;

  private View view2131231367;

  private View view2131231372;

  private View view2131231174;

  private View view2131231185;

  private View view2131230983;

  private View view2131230757;

  private View view2131231065;

  private View view2131230977;

  private View view2131231388;

  private View view2131230861;

  private View view2131230862;

  /**
   * Binds against the activity's window decor view, so every id below is searched in the whole
   * window. The activity's content view must already be set, or the first required lookup throws.
   */
  public HomePageActivity_ViewBinding(HomePageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required. A missing id throws IllegalStateException carrying the quoted
   * field description, and a view of the wrong class fails in the cast. A layout change that drops
   * or retypes one of these views therefore stops binding at that view.
   */
  public HomePageActivity_ViewBinding(final HomePageActivity target, View source) {
    this.target = target;

    View view;
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", FrameLayout.class);
    // The view is found once, then both cast into the activity field and given a listener. The
    // field and the click handler therefore always refer to the same view object.
    view = Utils.findRequiredView(source, R.id.tv_home, "field 'tvHome' and method 'onclick'");
    target.tvHome = Utils.castView(view, R.id.tv_home, "field 'tvHome'", TextView.class);
    view2131231370 = view;
    // DebouncingOnClickListener drops a click that lands while another one from any debouncing
    // listener is still pending. Each clickable view passes itself as the argument to onclick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_diet, "field 'tvDiet' and method 'onclick'");
    target.tvDiet = Utils.castView(view, R.id.tv_diet, "field 'tvDiet'", TextView.class);
    view2131231367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_person, "field 'tvPerson' and method 'onclick'");
    target.tvPerson = Utils.castView(view, R.id.tv_person, "field 'tvPerson'", TextView.class);
    view2131231372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // superSlidingPaneLayout, menu and personName are stored without listeners, so clicks on them
    // never reach onclick.
    target.superSlidingPaneLayout = Utils.findRequiredViewAsType(source, R.id.superSlidingPaneLayout, "field 'superSlidingPaneLayout'", PagerEnabledSlidingPaneLayout.class);
    target.menu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'menu'", LinearLayout.class);
    target.personName = Utils.findRequiredViewAsType(source, R.id.person_name, "field 'personName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.person_line, "field 'personLine' and method 'onclick'");
    target.personLine = Utils.castView(view, R.id.person_line, "field 'personLine'", LinearLayout.class);
    view2131231174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_tv, "field 'privacyTv' and method 'onclick'");
    target.privacyTv = Utils.castView(view, R.id.privacy_tv, "field 'privacyTv'", TextView.class);
    view2131231185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_tv, "field 'userTv' and method 'onclick'");
    target.userTv = Utils.castView(view, R.id.user_tv, "field 'userTv'", TextView.class);
    view2131231388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feed_tv, "field 'feedTv' and method 'onclick'");
    target.feedTv = Utils.castView(view, R.id.feed_tv, "field 'feedTv'", TextView.class);
    view2131230983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_tv, "field 'aboutTv' and method 'onclick'");
    target.aboutTv = Utils.castView(view, R.id.about_tv, "field 'aboutTv'", TextView.class);
    view2131230757 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logout_tv, "field 'logoutTv' and method 'onclick'");
    target.logoutTv = Utils.castView(view, R.id.logout_tv, "field 'logoutTv'", TextView.class);
    view2131231065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exit_btn, "field 'exitBtn' and method 'onclick'");
    target.exitBtn = Utils.castView(view, R.id.exit_btn, "field 'exitBtn'", Button.class);
    view2131230977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // tvTitle gets no listener, unlike btnLeft and btnAdd bound right after it.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnLeft, "field 'btnLeft' and method 'onclick'");
    target.btnLeft = Utils.castView(view, R.id.btnLeft, "field 'btnLeft'", ImageButton.class);
    view2131230861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onclick'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", ImageView.class);
    view2131230862 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // homeLine is the last required view. If it is missing, the constructor throws after all the
    // listeners above are already attached.
    target.homeLine = Utils.findRequiredViewAsType(source, R.id.home_line, "field 'homeLine'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field before anything else makes a second call
    // fail with the exception rather than run again.
    HomePageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, any activity code that reads these view fields sees null.
    target.mainContent = null;
    target.tvHome = null;
    target.tvDiet = null;
    target.tvPerson = null;
    target.superSlidingPaneLayout = null;
    target.menu = null;
    target.personName = null;
    target.personLine = null;
    target.privacyTv = null;
    target.userTv = null;
    target.feedTv = null;
    target.aboutTv = null;
    target.logoutTv = null;
    target.exitBtn = null;
    target.tvTitle = null;
    target.btnLeft = null;
    target.btnAdd = null;
    target.homeLine = null;

    // Listeners are cleared through the kept views rather than through target's fields, which were
    // nulled just above. Each anonymous listener captured target, so clearing it removes that
    // view's path back to the activity.
    view2131231370.setOnClickListener(null);
    view2131231370 = null;
    view2131231367.setOnClickListener(null);
    view2131231367 = null;
    view2131231372.setOnClickListener(null);
    view2131231372 = null;
    view2131231174.setOnClickListener(null);
    view2131231174 = null;
    view2131231185.setOnClickListener(null);
    view2131231185 = null;
    view2131231388.setOnClickListener(null);
    view2131231388 = null;
    view2131230983.setOnClickListener(null);
    view2131230983 = null;
    view2131230757.setOnClickListener(null);
    view2131230757 = null;
    view2131231065.setOnClickListener(null);
    view2131231065 = null;
    view2131230977.setOnClickListener(null);
    view2131230977 = null;
    view2131230861.setOnClickListener(null);
    view2131230861 = null;
    view2131230862.setOnClickListener(null);
    view2131230862 = null;
  }
}
