/*
 * Displays relationship level counts, plus either a credit value or a relationship value, all read
 * from the MyInfo passed in the launching intent. startActivity packs the mode flag and the
 * profile as extras, and initData unpacks them into the view model. Both extras are expected to be
 * present.
 */
package com.lx.longxin2.main.mine.ui.activity.personalInfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.base.base.utils.TimeUtils;
import com.lx.longxin2.imcore.database.api.Entity.MyInfo;
import com.lx.longxin2.main.BR;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.databinding.CardXxwActivityBinding;
import com.lx.longxin2.main.mine.viewmodel.XXWVM;

public class XXWActivity extends LxBaseActivity<CardXxwActivityBinding, XXWVM> {

    private MyInfo myInfo;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.card_xxw_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    /**
     * Returns without launching when TimeUtils reports a click that came too fast, so a quick
     * double tap opens only one screen.
     */
    public static void startActivity(Context context, int acqValue, MyInfo myInfo) {
        if (TimeUtils.isClickTooFast()) {
            return;
        }
        Intent intent = new Intent(context, XXWActivity.class);
        intent.putExtra("acq_value",acqValue);
        intent.putExtra("my_info",myInfo);
        context.startActivity(intent);
    }

    @Override
    public void initViewObservable() {}


    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        // A missing extra defaults to 1, which selects credit mode; any other value selects
        // relationship mode.
        boolean acqValue = intent.getIntExtra("acq_value", 1) == 1;
        myInfo = (MyInfo)getIntent().getSerializableExtra("my_info");
        viewModel.acqValue.set(acqValue);
        viewModel.zeroLevel.set(myInfo.oRLv0);
        viewModel.oneLevel.set(myInfo.oRLv1);
        viewModel.towLevel.set(myInfo.oRLv2);
        viewModel.threeLevel.set(myInfo.oRLv3);
        // The friend total is the sum of the four oRLv counts; for example, 2 + 5 + 10 + 0 gives
        // 17.
        viewModel.friendsNum.set(myInfo.oRLv0+ myInfo.oRLv1+ myInfo.oRLv2+ myInfo.oRLv3);
        viewModel.zeroLevelMy.set(myInfo.mRLv0);
        viewModel.oneLevelMy.set(myInfo.mRLv1);
        viewModel.towLevelMy.set(myInfo.mRLv2);
        viewModel.threeLevelMy.set(myInfo.mRLv3);
        // In credit mode the field shows creditValue, otherwise relationshipValue; either one is
        // turned into a string by concatenating it with "".
        if(acqValue){
            viewModel.relationshipValueForCredit.set(myInfo.creditValue+"");
        }else{
            viewModel.relationshipValueForCredit.set(myInfo.relationshipValue+"");
        }

    }
}
