/*
 * Main screen built from a bottom bar of three fragments in main_content (step count, records,
 * statistics), a sliding pane with an account and info menu, and a bottom popup offering three
 * add-entry screens. Fragments are created on first selection and are afterwards only hidden and
 * shown. Each tab switch runs clear, hideFragments, the tab selection and getFragment, in that
 * order. Login state read from SPUtil decides whether the statistics tab and the add popup open or
 * redirect to LoginActivity, and what the menu shows. EventBus beans with code 1 return to the
 * step tab, and beans with code 3 refresh the menu for a logged-in user.
 */
package com.solriro.jnjbapp.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.codingending.popuplayout.PopupLayout;
import com.solriro.jnjbapp.R;
import com.solriro.jnjbapp.base.BaseActivity;
import com.solriro.jnjbapp.base.BaseEventBean;
import com.solriro.jnjbapp.fragment.ChartFragment;
import com.solriro.jnjbapp.fragment.StepCountFragment;
import com.solriro.jnjbapp.fragment.WeightFragment;
import com.solriro.jnjbapp.utils.SPUtil;
import com.solriro.jnjbapp.utils.ToastUtils;
import com.solriro.jnjbapp.utils.Tools;
import com.solriro.jnjbapp.view.PagerEnabledSlidingPaneLayout;

import org.greenrobot.eventbus.EventBus;

public class HomePageActivity extends BaseActivity {

    @BindView(R.id.main_content)
    FrameLayout mainContent;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.tv_diet)
    TextView tvDiet;
    @BindView(R.id.tv_person)
    TextView tvPerson;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.btnLeft)
    ImageButton btnLeft;
    @BindView(R.id.btn_add)
    ImageView btnAdd;
    @BindView(R.id.person_name)
    TextView personName;
    @BindView(R.id.person_line)
    LinearLayout personLine;
    @BindView(R.id.about_tv)
    TextView aboutTv;
    @BindView(R.id.privacy_tv)
    TextView privacyTv;
    @BindView(R.id.user_tv)
    TextView userTv;
    @BindView(R.id.feed_tv)
    TextView feedTv;
    @BindView(R.id.exit_btn)
    Button exitBtn;
    @BindView(R.id.logout_tv)
    TextView logoutTv;
    @BindView(R.id.home_line)
    LinearLayout homeLine;
    @BindView(R.id.menu)
    LinearLayout menu;
    @BindView(R.id.superSlidingPaneLayout)
    PagerEnabledSlidingPaneLayout superSlidingPaneLayout;
    /**
     * Each fragment field doubles as an "already added" marker for getFragment and hideFragments.
     */
    private FragmentManager fragmentManager;
    private StepCountFragment stepCountFragment;
    private WeightFragment weightFragment;
    private ChartFragment chartFragment;
    private LinearLayout sport_rela;
    private LinearLayout ruler_rela;
    private LinearLayout weight_rela;
    /**
     * Built once in initView from the add layout; each of its three rows opens an add screen and
     * then dismisses it.
     */
    private PopupLayout popupLayout;
    private ImageView close_iv;


    @Override

    public boolean onEventBus(BaseEventBean bean) {
        // Code 1 repeats the step-tab switch from onclick. Code 3 shows the account actions and
        // the user's name, as initView does when the app starts logged in. Any other code changes
        // nothing.
        if (bean.code == 1) {
            btnAdd.setVisibility(View.GONE);
            tvTitle.setText("计步");
            clear();
            hideFragments();
            tvHome.setSelected(true);
            getFragment(0);
        } else if (bean.code == 3) {
            exitBtn.setVisibility(View.VISIBLE);
            logoutTv.setVisibility(View.VISIBLE);
            // getUserInfo is used without a null check, so a code 3 event needs user info to be
            // stored already.
            personName.setText(Tools.mobileEncrypt(SPUtil.getUserInfo().getUsername()));
        }
        return false;
    }


    @Override
    protected void initView() {
        //绑定
        ButterKnife.bind(this);
        // initUI and initFragment must run before getFragment, which uses fragmentManager.
        initUI();
        initFragment();
        tvHome.setSelected(true);
        // The step tab is the starting tab; btnAdd keeps whatever visibility the layout gives it.
        getFragment(0);
        View popView = View.inflate(this, R.layout.add, null);
        // PopupLayout wraps popView, so the lookups below search popView rather than the activity
        // layout.
        popupLayout = PopupLayout.init(this, popView);//初始化

        sport_rela = popView.findViewById(R.id.sport_rela);
        ruler_rela = popView.findViewById(R.id.ruler_rela);
        weight_rela = popView.findViewById(R.id.weight_rela);
        close_iv = popView.findViewById(R.id.close_iv);
        sport_rela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(AddExerciseActivity.class);
                // Dismissed after starting the activity, so the popup is gone when the user comes
                // back.
                popupLayout.dismiss();
            }
        });
        ruler_rela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(AddCircumferenceActivity.class);
                popupLayout.dismiss();
            }
        });
        weight_rela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(AddWeightActivity.class);
                popupLayout.dismiss();
            }
        });
        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupLayout.dismiss();
            }
        });
        // The start-up menu state mirrors the logout handler: when logged out, a login prompt
        // appears and the exit and account-removal entries are hidden.
        if (SPUtil.getInstance().isLogin()) {
            personName.setText(Tools.mobileEncrypt(SPUtil.getUserInfo().getUsername()));
            exitBtn.setVisibility(View.VISIBLE);
            logoutTv.setVisibility(View.VISIBLE);
        } else {
            personName.setText("请登录");
            exitBtn.setVisibility(View.GONE);
            logoutTv.setVisibility(View.GONE);
        }

    }

    /**
     * 初始化界面
     */
    private void initUI() {
        ViewGroup.LayoutParams params = menu.getLayoutParams();
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        // The menu takes 85% of the screen width; for example, a 1080 px screen gives (int) 918.0
        // = 918 px.
        params.width = (int) (screenWidth * 0.85F);
        menu.setLayoutParams(params);
    }

    /**
     * 初始化Fragment
     */
    private void initFragment() {
        fragmentManager = getSupportFragmentManager();
    }

    /**
     * Indexes 0, 1 and 2 select step, record and statistics; any other index commits an empty
     * transaction. A new fragment is added to main_content and an existing one is shown, which
     * relies on hideFragments having hidden the others first.
     */
    private void getFragment(int index) {
        // 获取事务
        FragmentTransaction ft = fragmentManager.beginTransaction();
        switch (index) {
            case 0:
                if (stepCountFragment == null) {
                    stepCountFragment = new StepCountFragment();
                    ft.add(R.id.main_content, stepCountFragment);
                } else {
                    ft.show(stepCountFragment);
                }
                break;

            case 1:
                if (weightFragment == null) {
                    weightFragment = new WeightFragment();
                    ft.add(R.id.main_content, weightFragment);
                } else {
                    ft.show(weightFragment);
                }
                break;

            case 2:
                if (chartFragment == null) {
                    chartFragment = new ChartFragment();
                    ft.add(R.id.main_content, chartFragment);
                } else {
                    ft.show(chartFragment);
                }
                break;

            default:
                break;
        }

        // 提交事务
        ft.commitAllowingStateLoss();
    }

    /**
     * 隐藏所有Fragment
     */
    private void hideFragments() {
        // Hides every fragment that exists, in a separate transaction committed before
        // getFragment's, so only the chosen fragment ends up visible.
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (stepCountFragment != null) {
            ft.hide(stepCountFragment);
        }
        if (weightFragment != null) {
            ft.hide(weightFragment);
        }
        if (chartFragment != null) {
            ft.hide(chartFragment);
        }
        // commitAllowingStateLoss lets the switch go through even after state has been saved, at
        // the cost of losing the change if the activity is restored.
        ft.commitAllowingStateLoss();
    }

    /**
     * Resets only the selected state of the tab labels; the caller then selects the chosen one.
     */
    private void clear() {
        tvHome.setSelected(false);
        tvDiet.setSelected(false);
        tvPerson.setSelected(false);
    }

    /**
     * Only the ids in this list reach onclick, so each case below needs its id here too.
     */
    @OnClick({R.id.tv_home, R.id.tv_person, R.id.tv_diet, R.id.btn_add, R.id.btnLeft, R.id.person_line, R.id.privacy_tv, R.id.user_tv, R.id.feed_tv, R.id.exit_btn, R.id.logout_tv, R.id.about_tv})
    public void onclick(View v) {
        switch (v.getId()) {
            // 计步
            case R.id.tv_home:
                btnAdd.setVisibility(View.GONE);
                tvTitle.setText("计步");
                clear();
                hideFragments();
                tvHome.setSelected(true);
                getFragment(0);
                break;

            // 记录
            case R.id.tv_diet:
                // The record tab is the only one that shows the add button.
                btnAdd.setVisibility(View.VISIBLE);
                tvTitle.setText("记录");
                clear();
                hideFragments();
                tvDiet.setSelected(true);
                getFragment(1);
                break;

            // 统计
            case R.id.tv_person:
                // When logged out, this opens login and leaves the current tab and title
                // untouched; the add button below follows the same rule.
                if (!SPUtil.getInstance().isLogin()) {
                    openActivity(LoginActivity.class);
                    return;
                }
                btnAdd.setVisibility(View.GONE);
                tvTitle.setText("统计");
                clear();
                hideFragments();
                tvPerson.setSelected(true);
                getFragment(2);
                break;

            // 菜单
            case R.id.btnLeft:
                superSlidingPaneLayout.openPane();
                break;
            //添加
            case R.id.btn_add:
                if (!SPUtil.getInstance().isLogin()) {
                    openActivity(LoginActivity.class);
                    return;
                }
                popupLayout.show(PopupLayout.POSITION_BOTTOM);
                break;
            //登录
            case R.id.person_line:
                if (!SPUtil.getInstance().isLogin()) {
                    openActivity(LoginActivity.class);
                    return;
                }
                // When already logged in, tapping the name row does nothing.
                break;
            //关于我们
            case R.id.about_tv:
                openActivity(UsAboutActivity.class);
                break;
            //隐私政策
            case R.id.privacy_tv:
                // A variable declared in one case is in scope for the rest of the switch, so
                // user_tv reuses bundle. It must still assign it, because this initializer does
                // not run on that path.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1); // 隐私政策
                openActivity(UserServiceActivity.class, bundle);
                break;

            //用户须知
            case R.id.user_tv:
                bundle = new Bundle();
                bundle.putInt("type", 0); // 用户须知
                openActivity(UserServiceActivity.class, bundle);
                break;
            //意见反馈
            case R.id.feed_tv:
                openActivity(FeedBackActivity.class);
                break;
            //退出登录
            case R.id.exit_btn:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("提示");
                builder.setMessage("是否退出登录");
                // A null listener means cancel only dismisses the dialog.
                builder.setNegativeButton("取消", null);
                builder.setPositiveButton(Html.fromHtml("<font color='#86C4FF'>确定</font>"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Clears the login flag and the stored user info before resetting the
                        // menu, then posts codes 1, 6 and 7. Code 1 is the one onEventBus here
                        // turns into a return to the step tab, which leaves the login-only
                        // statistics tab; codes 6 and 7 are not handled in this class.
                        SPUtil.getInstance().setLogin(false);
                        SPUtil.putUserInfo(null);
                        personName.setText("请登录");
                        exitBtn.setVisibility(View.GONE);
                        logoutTv.setVisibility(View.GONE);
                        superSlidingPaneLayout.closePane();
                        ToastUtils.showToast("退出成功");
                        EventBus.getDefault().post(new BaseEventBean(1));
                        EventBus.getDefault().post(new BaseEventBean(6));
                        EventBus.getDefault().post(new BaseEventBean(7));
                    }
                });
                builder.show();
                break;
            //注销账号
            case R.id.logout_tv:
                AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
                builder2.setTitle("提示");
                builder2.setMessage("是否注销账号");
                builder2.setNegativeButton("取消", null);
                builder2.setPositiveButton(Html.fromHtml("<font color='#86C4FF'>确定</font>"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Confirming only shows this toast; the login flag and the stored user
                        // info stay as they were.
                        ToastUtils.showToast("注销成功！我们将在七个工作日内为你处理注销事宜");
                    }
                });
                builder2.show();
                break;

        }
    }

    @Override
    protected int initContentView() {
        return R.layout.activity_home;
    }

    @Override
    protected String titleName() {
        return "";
    }

    /**
     * 不显示标题栏
     */
    @Override
    public boolean isShowTitle() {
        return false;
    }

    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

            }
            super.handleMessage(msg);
        }
    };
}
