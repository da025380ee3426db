/*
 * Shows today's step count from the device's step sensors, next to a goal, an estimated distance
 * and calories. initView binds the views and asks for activity-recognition permission. Once it is
 * granted, a loading dialog shows, and handler message 1, sent 1.5 s later, registers one listener
 * on both the step-counter and step-detector sensors. Each counter event works out today's steps
 * from the stored count for the previous day, saves them, refreshes the views and queues message 2
 * to update the notification. The step button lets a logged-in user set a goal, which is saved and
 * compared with the text in stepNum; stepCount and that text are the state every path shares.
 */
package com.solriro.jnjbapp.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solriro.jnjbapp.R;
import com.solriro.jnjbapp.activity.LoginActivity;
import com.solriro.jnjbapp.base.BaseEventBean;
import com.solriro.jnjbapp.base.BaseFragment;
import com.solriro.jnjbapp.bean.StepBean;
import com.solriro.jnjbapp.utils.LoadingDialog;
import com.solriro.jnjbapp.utils.NotificationUtils;
import com.solriro.jnjbapp.utils.SPUtil;
import com.solriro.jnjbapp.utils.ToastUtils;
import com.solriro.jnjbapp.utils.Tools;
import com.solriro.jnjbapp.view.StepView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.text.DecimalFormat;
import java.util.List;

public class StepCountFragment extends BaseFragment {

    @BindView(R.id.step_view)
    StepView stepView;
    @BindView(R.id.step_tv)
    TextView stepTv;
    @BindView(R.id.step_btn)
    TextView stepBtn;
    @BindView(R.id.step_num)
    TextView stepNum;
    @BindView(R.id.target_num)
    TextView targetNum;
    @BindView(R.id.step_line)
    LinearLayout stepLine;
    @BindView(R.id.poor_num)
    TextView poorNum;
    @BindView(R.id.heat_tv)
    TextView heatTv;
    @BindView(R.id.walk_tv)
    TextView walkTv;
    @BindView(R.id.distance_tv)
    TextView distanceTv;

    private NotificationCompat.Builder builder;

    /**
     * 当前步数
     */
    private int stepCount = 0;
    /**
     * 步行距离、卡路里的格式化格式
     */
    private DecimalFormat distanceFormat = new DecimalFormat("0.00");
    /**
     * Calories are shown as whole numbers, while distanceFormat keeps two decimals.
     */
    private DecimalFormat heatFormat = new DecimalFormat("0");
    /**
     * 计步传感器类型 TYPE_STEP_COUNTER
     */
    private static final int stepCounterType = Sensor.TYPE_STEP_COUNTER;

    /**
     * 计步传感器类型 Sensor.TYPE_STEP_DETECTOR
     */
    private static final int stepDetectorType = Sensor.TYPE_STEP_DETECTOR;

    /**
     * Created only when permission is granted, and that is the only place message 1 is sent, so
     * case 1 never dismisses a null dialog.
     */
    public LoadingDialog loadingDialog;

    @Override
    protected int initContentView() {
        return R.layout.fragment_step_count;
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
        // Runs each time the view is created, so the permission request and sensor registration
        // repeat after every view recreation; onDestroyView undoes the registration.
        getPermission();
    }

    @OnClick({R.id.step_btn})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.step_btn:
                // A user who is not logged in is sent to login instead of getting the goal dialog.
                if (!SPUtil.getInstance().isLogin()) {
                    openActivity(LoginActivity.class);
                } else {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext(), R.style.AlertDialog);
                    alertDialog.setTitle("目标步数");
                    final EditText editText = new EditText(getContext());
                    editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                    // Nine digits at most, so Integer.valueOf below can read any target typed.
                    editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
                    alertDialog.setView(editText);
                    alertDialog.setNegativeButton(Html.fromHtml("<font color='#cccccc'>取消</font>"), null);
                    alertDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (!TextUtils.isEmpty(editText.getText().toString())) {
                                // Example: typing 8000 while stepNum reads 6500 shows 1500 steps
                                // still to go, and typing 6500 shows the goal reached.
                                targetNum.setText("/" + editText.getText().toString() + "步");

                                // The target counts as reached once the current count equals it.
                                // stepNum must hold a plain integer.
                                if (Integer.valueOf(editText.getText().toString()) <= Integer.valueOf(stepNum.getText().toString()))
                                    poorNum.setText("今日已达成目标！");
                                else
                                    poorNum.setText("还差" + (Integer.valueOf(editText.getText().toString()) - Integer.valueOf(stepNum.getText().toString()))
                                            + "步达成目标");

                                // Saves the goal that onDenied and every counter event read back
                                // for logged-in users; empty input keeps the old goal and only
                                // shows a toast.
                                SPUtil.getInstance().setTargetStepCount(Integer.valueOf(editText.getText().toString()));
                            } else
                                ToastUtils.showToast("请输入目标步数");
                        }
                    });
                    alertDialog.show();
                }
                break;
        }
    }

    private List<StepBean> stepBeans;

    /**
     * The no-argument Handler uses the looper of the thread that builds the fragment, so both
     * messages run there and can touch the views.
     */
    final Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    loadingDialog.dismiss();
                    // getContext() is read 1.5 s after the permission result; onDestroyView removes
                    // this message, so the fragment is still attached by then.
                    final SensorManager mSensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
                    Sensor countSensor = mSensorManager.getDefaultSensor(stepCounterType);//获取传感器实例
                    Sensor detectorSensor = mSensorManager.getDefaultSensor(stepDetectorType);

                    // Both sensors share one listener, which tells their events apart by sensor
                    // type.
                    mSensorManager.registerListener(sensorEventListener, countSensor, SensorManager.SENSOR_DELAY_FASTEST);
                    mSensorManager.registerListener(sensorEventListener, detectorSensor, SensorManager.SENSOR_DELAY_FASTEST);

                    // Resets the view to zero steps before any sensor event arrives, with the same
                    // first argument every call uses.
                    stepView.setCurrentCount(400000, 0);
                    break;
                case 2:
                    /**
                     * 更新通知栏中的步数
                     */
                    NotificationUtils.updateNotification(stepCount);
                    break;
            }

            super.handleMessage(msg);
        }
    };

    public void getPermission() {
        XXPermissions.with(this)
                // 申请单个权限
                .permission(Manifest.permission.ACTIVITY_RECOGNITION)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Without a full grant the sensors are never registered, and the screen
                        // keeps whatever the layout shows.
                        if (!all) {
                            ToastUtils.showToast("部分权限未正常授予，请前往设置-应用管理-权限中手动开启");
                            return;
                        }
                        loadingDialog = new LoadingDialog(getContext());
                        loadingDialog.show();
                        Message message = handler.obtainMessage(1);
                        // Keeps the loading dialog on screen for 1.5 s before the sensors start.
                        handler.sendMessageDelayed(message, 1500);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Only a permanent denial fills the screen with a zero state; a plain
                        // denial only shows a toast.
                        if (never) {
                            stepNum.setText(String.valueOf(0));

                            stepView.setCurrentCount(400000, 0);

                            if (!SPUtil.getInstance().isLogin()) {
                                // Without login the goal is fixed at 5000, so with zero steps the
                                // screen shows 5000 still to go.
                                targetNum.setText("/5000步");

                                if (5000 <= Integer.valueOf(stepNum.getText().toString()))
                                    poorNum.setText("今日已达成目标！");
                                else
                                    poorNum.setText("还差" + (5000 - Integer.valueOf(stepNum.getText().toString()))
                                            + "步达成目标");
                            } else {
                                // Logged-in users get the goal saved from the dialog.
                                targetNum.setText("/" + SPUtil.getInstance().getTargetStepCount() + "步");

                                if (SPUtil.getInstance().getTargetStepCount() <= Integer.valueOf(stepNum.getText().toString()))
                                    poorNum.setText("今日已达成目标！");
                                else
                                    poorNum.setText("还差" + (SPUtil.getInstance().getTargetStepCount()
                                            - Integer.valueOf(stepNum.getText().toString()))
                                            + "步达成目标");
                            }

                            heatTv.setText("0千卡");

                            walkTv.setText("0步");

                            distanceTv.setText("0公里");

                            ToastUtils.showToast("部分权限未正常授予，请前往设置-应用管理-权限中手动开启");
                        } else {
                            ToastUtils.showToast("获取传感器权限失败");
                        }
                    }
                });
    }

    /**
     * mDetector accumulates detector steps for this fragment, each also added to today's count;
     * mCounter keeps the last raw counter value.
     */
    public float mDetector;
    public float mCounter;

    SensorEventListener sensorEventListener = new SensorEventListener() {
        @SuppressLint("SetTextI18n")
        @Override
        public void onSensorChanged(SensorEvent event) {
            // A detector event adds one step to stepCount and redraws the view, but it updates
            // neither stepNum nor stored data; the next counter event overwrites stepCount with
            // its own result.
            if (event.sensor.getType() == stepDetectorType) {
                // 每检测到一步累加一次
                if (event.values[0] == 1.0) {
                    mDetector++;
                    stepCount++;
                    stepView.setCurrentCount(400000, stepCount);
                }
            } else if (event.sensor.getType() == stepCounterType) {
                //获取开机以来的总步数
                mCounter = event.values[0];
                stepCount = (int) mCounter;

                // The raw total is stored before the baseline is taken away, and the baseline read
                // below is the value stored for the previous day.
                SPUtil.getInstance().setStepCount(stepCount);

                StepBean bean = new StepBean();

                //以前一天记录的总步数为基准计算今日步数
                if (SPUtil.getInstance().getStepCount(Tools.getBeforeDay()) <= stepCount) {
                    // Example: a stored previous-day total of 12000 and a counter reading of 15200
                    // give 3200 steps today.
                    stepCount = stepCount - SPUtil.getInstance().getStepCount(Tools.getBeforeDay());

                    SPUtil.getInstance().setDayStepCount(stepCount);

                    stepView.setCurrentCount(400000, stepCount);
                    stepNum.setText(String.valueOf(stepCount));

                    bean.setCount(stepCount);
                    bean.setTime(Tools.getDay());

                    SPUtil.putStepCountList(bean);
                } else {
                    // A baseline above the reading, for example 12000 stored while the counter has
                    // restarted from 800 after a reboot, makes the raw 800 count as today's steps.
                    SPUtil.getInstance().setDayStepCount(stepCount);

                    stepView.setCurrentCount(400000, stepCount);

                    stepNum.setText(String.valueOf(stepCount));

                    bean.setCount(stepCount);
                    bean.setTime(Tools.getDay());

                    SPUtil.putStepCountList(bean);
                }

                // Same goal check as the dialog, reading back the stepNum text that was just set.
                if (!SPUtil.getInstance().isLogin()) {
                    targetNum.setText("/5000步");

                    if (5000 <= Integer.valueOf(stepNum.getText().toString()))
                        poorNum.setText("今日已达成目标！");
                    else
                        poorNum.setText("还差" + (5000 - Integer.valueOf(stepNum.getText().toString()))
                                + "步达成目标");
                } else {
                    targetNum.setText("/" + SPUtil.getInstance().getTargetStepCount() + "步");

                    if (SPUtil.getInstance().getTargetStepCount() <= Integer.valueOf(stepNum.getText().toString()))
                        poorNum.setText("今日已达成目标！");
                    else
                        poorNum.setText("还差" + (SPUtil.getInstance().getTargetStepCount()
                                - Integer.valueOf(stepNum.getText().toString()))
                                + "步达成目标");
                }

                // Distance is steps × 0.60 / 1000 km, and calories are that distance × 55.5. For
                // example, 3200 steps give 1.92 km and 106.56, shown as 107 kcal.
                heatTv.setText(heatFormat.format((stepCount * 0.60 / 1000) * 55.5) + "千卡");

                walkTv.setText(stepCount + "步");

                distanceTv.setText(distanceFormat.format(stepCount * 0.60 / 1000) + "公里");

                Message message = handler.obtainMessage(2);
                // Each counter event queues one more notification update.
                handler.sendMessageDelayed(message, 1500);
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };

    @Override
    public void onDestroyView() {
        // Stops the pending sensor registration and the sensors, which update this fragment's views.
        handler.removeCallbacksAndMessages(null);
        ((SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE)).unregisterListener(sensorEventListener);
        super.onDestroyView();
    }

    @Override
    public boolean onEventBus(BaseEventBean eventBean) {
        return false;
    }
}
