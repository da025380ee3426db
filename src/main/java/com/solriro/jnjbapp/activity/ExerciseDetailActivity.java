/*
 * Shows the details of one exercise record passed in the intent extra "sport": its day, its time,
 * an optional note, and its name broken into pieces shown in a horizontal list. titleName reads
 * the record and initView uses it, so the record must be read before initView runs.
 */
package com.solriro.jnjbapp.activity;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solriro.jnjbapp.R;
import com.solriro.jnjbapp.adapter.SportAdapter;
import com.solriro.jnjbapp.base.BaseActivity;
import com.solriro.jnjbapp.base.BaseEventBean;
import com.solriro.jnjbapp.bean.SportBean;
import com.solriro.jnjbapp.utils.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ExerciseDetailActivity extends BaseActivity {

    @BindView(R.id.deit_name)
    TextView deitName;
    @BindView(R.id.diet_ry)
    RecyclerView dietRy;
    @BindView(R.id.add_diet_day_tv)
    TextView addDietDayTv;
    @BindView(R.id.add_degrees_tv)
    TextView addDegreesTv;
    @BindView(R.id.add_diet_edit)
    TextView addDietEdit;

    private SportAdapter sportAdapter;
    private List<String> sportNameParts;
    private String sportNameStr;
    private List<String> sportNames = new ArrayList<>();

    private SportBean sportBean;

    @Override
    protected String titleName() {
        // Read here rather than in initView; initView dereferences sportBean directly.
        sportBean = (SportBean) getIntent().getSerializableExtra("sport");
        return "运动";
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        deitName.setText("运动");
        addDietDayTv.setText(sportBean.getDay());
        addDegreesTv.setText(sportBean.getTime());
        // The note is only shown when present, so an empty note leaves the layout's own text.
        if (!TextUtils.isEmpty(sportBean.getContent())){
            addDietEdit.setText(sportBean.getContent());
        }
        // A double space counts as a separator, like a comma. "Run5km  Swim10min" becomes
        // "Run5km,Swim10min" and then two items. A comma already inside the name also splits it.
        sportNameStr = sportBean.getName().replace("  ", ",");
        sportNameParts = Arrays.asList(sportNameStr.split(","));
        // Empty pieces are dropped: "  Run" becomes ",Run", which splits into "" and "Run", and
        // only "Run" is kept. The copy also turns the fixed-size Arrays.asList view into the list
        // handed to the adapter.
        for (int i = 0; i < sportNameParts.size(); i++) {
            if (!TextUtils.isEmpty(sportNameParts.get(i))) {
                sportNames.add(sportNameParts.get(i));
            }
        }
        sportAdapter = new SportAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Horizontal, so the name pieces sit side by side.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dietRy.setLayoutManager(layoutManager);
        dietRy.addItemDecoration(new GridSpacingItemDecoration(30, getResources().getDimensionPixelSize(R.dimen.dp_14), true));
        dietRy.setHasFixedSize(true);
        dietRy.setAdapter(sportAdapter);
        // The adapter receives the filtered pieces as its whole data set.
        sportAdapter.setNewData(sportNames);
    }


    @Override
    protected int initContentView() {
        return R.layout.sport_detail_activity;
    }

    @Override
    public boolean onEventBus(BaseEventBean event) {
        return false;
    }

}
