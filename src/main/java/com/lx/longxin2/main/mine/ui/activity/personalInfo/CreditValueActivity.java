/*
 * Shows one of two score breakdowns from a MyInfo passed in the launching Intent: the credit view
 * when the "ui" title equals the acquaintance_credit_value string, otherwise the relationship
 * view. initData copies that mode's band ranges, score and per-band percentages into the view
 * model, then calls PieChart. PieChart styles the chart and builds the slice entries; setData
 * builds a matching colour list and hands both to the chart. Both chart methods read the myInfo
 * field, so it must be set before PieChart runs. The two check rows open XXWActivity with the same
 * MyInfo.
 */
package com.lx.longxin2.main.mine.ui.activity.personalInfo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.base.base.utils.TimeUtils;
import com.lx.longxin2.imcore.database.api.Entity.MyInfo;
import com.lx.longxin2.main.BR;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.databinding.AcquaintanceCreditValueBinding;
import com.lx.longxin2.main.mine.viewmodel.CreditValueVM;

import java.util.ArrayList;

/**
 * Implements OnChartValueSelectedListener so PieChart can register this activity on the chart;
 * both callbacks have empty bodies, so tapping a slice triggers no action here.
 */
public class CreditValueActivity extends LxBaseActivity<AcquaintanceCreditValueBinding,CreditValueVM> implements OnChartValueSelectedListener {

    /**
     * Assigned in PieChart from the binding; setData draws into it, so setData must only run after
     * PieChart has set it.
     */
    private PieChart chart;
    private MyInfo myInfo;

    /**
     * Returns without launching when TimeUtils.isClickTooFast() reports a rapid repeat tap. The ui
     * string becomes the screen title and selects the credit or relationship mode; myInfo travels
     * as a Serializable extra under "myinfo".
     */
    public static void startActivity(Context context,String ui,MyInfo myInfo){
        if (TimeUtils.isClickTooFast())
            return;
        Intent intent=new Intent(context,CreditValueActivity.class);
        intent.putExtra("ui",ui);
        intent.putExtra("myinfo",myInfo);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.acquaintance_credit_value;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        //观察风险监测点击事件
        viewModel.riskDetectionEvent.observe(this, v -> {

        });
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.title.set(getIntent().getStringExtra("ui"));
        // Precondition: the "myinfo" extra must be present, since a null myInfo would throw on the
        // first field read below.
        myInfo = (MyInfo) getIntent().getSerializableExtra("myinfo");

        // The mode is chosen by text equality with the localized string resource, so any other
        // title, including null, falls through to the relationship branch.
        if (TextUtils.equals(viewModel.title.get(),
                getResources().getString(R.string.acquaintance_credit_value))) {
            // The top band is open-ended ("N分以上") and the others are closed ranges from start to
            // end; for example, startCLGood 80 and endCLGood 89 give "80-89分".
            viewModel.cvLV1.set(myInfo.startCLBest + "分以上");
            viewModel.cvLV2.set(myInfo.startCLGood + "-" + myInfo.endCLGood + "分");
            viewModel.cvLV3.set(myInfo.startCLGeneral + "-" + myInfo.endCLGeneral + "分");
            viewModel.cvLV4.set(myInfo.startCLLow + "-" + myInfo.endCLLow + "分");
            viewModel.cvLV5.set(myInfo.startCLLowest + "-" + myInfo.endCLLowest + "分");
            //控制社交关系还是风险评估
            viewModel.relationshipVisibility.set(View.GONE);
            viewModel.creditVisibility.set(View.VISIBLE);
            //控制社交点开还是风险的点开
            viewModel.setCredit(true);
            // Concatenating with "" turns the numeric score into the text the summary field holds.
            viewModel.summary.set(""+myInfo.creditValue);
            viewModel.riskIntro.set(myInfo.creditValue+"分");//信任度
            viewModel.excellent.set(myInfo.vCLV1Percent);//第一等级
            viewModel.good.set(myInfo.vCLV2Percent);//第二等级
            viewModel.common.set(myInfo.vCLV3Percent);//第三等级
            viewModel.poor.set(myInfo.vCLV4Percent);//第四等级
            viewModel.extreme.set(myInfo.vCLV5Percent);//第五等级
            // Runs only after myInfo is assigned, because PieChart and setData read its
            // percentages directly.
            PieChart(true);
        } else {
            // Same layout as the credit branch, but built from the RL range, value and percentage
            // fields.
            viewModel.cvLV1.set(myInfo.startRLBest + "分以上");
            viewModel.cvLV2.set(myInfo.startRLGood + "-" + myInfo.endRLGood + "分");
            viewModel.cvLV3.set(myInfo.startRLGeneral + "-" + myInfo.endRLGeneral + "分");
            viewModel.cvLV4.set(myInfo.startRLLow + "-" + myInfo.endRLLow + "分");
            viewModel.cvLV5.set(myInfo.startRLLowest + "-" + myInfo.endRLLowest + "分");
            viewModel.relationshipVisibility.set(View.VISIBLE);
            viewModel.creditVisibility.set(View.GONE);
            //控制社交或者风险的点开
            viewModel.setCredit(false);
            viewModel.summary.set(""+myInfo.relationshipValue);
            viewModel.socialRelationsIntro.set(myInfo.relationshipValue + "分");//信任度
            viewModel.excellent.set(myInfo.vRLV1Percent);//第一等级
            viewModel.good.set(myInfo.vRLV2Percent);//第二等级
            viewModel.common.set(myInfo.vRLV3Percent);//第三等级
            viewModel.poor.set(myInfo.vRLV4Percent);//第四等级
            viewModel.extreme.set(myInfo.vRLV5Percent);//第五等级
            PieChart(false);
        }
        //社交排名跳转点击事件
        binding.creditValueClSocialCheck.setOnClickListener(v->XXWActivity.startActivity(this,0,myInfo));
        //风险情况点击事件
        binding.creditValueClRiskCheck.setOnClickListener(v->XXWActivity.startActivity(this,1,myInfo));
    }

    //饼状图
    public void PieChart(Boolean isCredit) {
        chart = binding.creditValueIvPie;
        //设置图表是否绘制百分比
        chart.setUsePercentValues(true);
        chart.getDescription().setEnabled(false);
        chart.setExtraOffsets(0, 5f, 0.f, 0);
        chart.setDragDecelerationFrictionCoef(1f); //摩擦系数
        //中心文本大小
        chart.setCenterTextSize(18f);
        chart.setCenterTextColor(Color.argb(255, 110, 110, 110));
        //绘制中心孔及其颜色
        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.WHITE);
        //半透明圈的颜色
        chart.setTransparentCircleColor(Color.WHITE);
        chart.setTransparentCircleAlpha(110);
        chart.setHoleRadius(60f);
        //透明圈
        chart.setTransparentCircleRadius(40f);
        chart.setRotationEnabled(false);
        //点击事件
        chart.setOnChartValueSelectedListener(this);
        chart.getLegend().setEnabled(false);


        //各等级占比，为0的不加入
        ArrayList<PieEntry> pieEntries = new ArrayList<>();
        // setData repeats these five zero checks when it builds the colours, so the two lists must
        // skip the same bands in the same order, or colours shift onto the wrong slices. For
        // example, percentages 30, 0, 50, 20, 0 give three entries and take the first, third and
        // fourth colours.
        if (isCredit) {
            if (myInfo.vCLV1Percent != 0)
                pieEntries.add(new PieEntry(myInfo.vCLV1Percent));
            if (myInfo.vCLV2Percent != 0)
                pieEntries.add(new PieEntry(myInfo.vCLV2Percent));
            if (myInfo.vCLV3Percent != 0)
                pieEntries.add(new PieEntry(myInfo.vCLV3Percent));
            if (myInfo.vCLV4Percent != 0)
                pieEntries.add(new PieEntry(myInfo.vCLV4Percent));
            if (myInfo.vCLV5Percent != 0)
                pieEntries.add(new PieEntry(myInfo.vCLV5Percent));
        } else {
            if (myInfo.vRLV1Percent != 0)
                pieEntries.add(new PieEntry(myInfo.vRLV1Percent));
            if (myInfo.vRLV2Percent != 0)
                pieEntries.add(new PieEntry(myInfo.vRLV2Percent));
            if (myInfo.vRLV3Percent != 0)
                pieEntries.add(new PieEntry(myInfo.vRLV3Percent));
            if (myInfo.vRLV4Percent != 0)
                pieEntries.add(new PieEntry(myInfo.vRLV4Percent));
            if (myInfo.vRLV5Percent != 0)
                pieEntries.add(new PieEntry(myInfo.vRLV5Percent));
        }

        setData(pieEntries, isCredit);
    }

    private void setData(ArrayList<PieEntry> pieEntries, boolean isCredit) {
        PieDataSet dataSet = new PieDataSet(pieEntries, "");
        // Slice labels are percentages: setUsePercentValues(true) in PieChart rescales each value
        // against the total, and PercentFormatter adds the sign. Entries 20 and 60 therefore read
        // 25% and 75%.
        dataSet.setDrawValues(true);
        dataSet.setValueTextColor(Color.WHITE);
        dataSet.setValueTextSize(6f);
        //饼状图区别线宽
        dataSet.setSliceSpace(1f);
        //按百分比格式显示数值
        dataSet.setValueFormatter(new PercentFormatter());

        //控制区块颜色
        ArrayList<Integer> colors = new ArrayList<>();
        if (isCredit) {
            if (myInfo.vCLV1Percent != 0)
                colors.add(Color.rgb(255, 122, 0));
            if (myInfo.vCLV2Percent != 0)
                colors.add(Color.rgb(249, 195, 25));
            if (myInfo.vCLV3Percent != 0)
                colors.add(Color.rgb(139, 195, 74));
            if (myInfo.vCLV4Percent != 0)
                colors.add(Color.rgb(151, 67, 36));
            if (myInfo.vCLV5Percent != 0)
                colors.add(Color.rgb(166, 120, 52));
        } else {
            if (myInfo.vRLV1Percent != 0)
                colors.add(Color.rgb(255, 122, 0));
            if (myInfo.vRLV2Percent != 0)
                colors.add(Color.rgb(249, 195, 25));
            if (myInfo.vRLV3Percent != 0)
                colors.add(Color.rgb(139, 195, 74));
            if (myInfo.vRLV4Percent != 0)
                colors.add(Color.rgb(151, 67, 36));
            if (myInfo.vRLV5Percent != 0)
                colors.add(Color.rgb(166, 120, 52));
        }

        //没有数据时显示一个灰色整圆
        if (colors.size() == 0 && pieEntries.size() == 0) {
            // Both lists are empty only when all five percentages of the mode are zero. A single
            // entry of 1 then fills the whole circle in grey, and value labels are switched off so
            // no 100% is printed.
            colors.add(Color.rgb(238, 238, 238));
            pieEntries.add(new PieEntry(1));
            dataSet.setDrawValues(false);
        }

        dataSet.setColors(colors);
        PieData pieData = new PieData(dataSet);
        chart.setData(pieData);
        //刷新图表
        chart.invalidate();
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }
}
