/*
 * Builds the My tab. initView passes two layout containers to EventStatProxy and makes the
 * fragment the click listener of five icons. onClickCallback then maps each icon's id to a screen:
 * the settings icon opens SettingsActivity, and the other four open InfoActivity with a title
 * string, which the test sees arrive as the "title" extra.
 */
package flc.ast.fragment;

import android.content.Intent;
import android.view.View;

import app.binding.SettingBaseBinding;

import flc.ast.activity.SettingsActivity;

import gfg.uii.dghy.R;

import stark.common.basic.activity.InfoActivity;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

/**
 * The My tab: settings, privacy policy, user agreement, feedback and about.
 */
public class MyFragment extends BaseNoModelFragment<SettingBaseBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_my;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.event5Container);

        mDataBinding.ivSetting.setOnClickListener(this);
        mDataBinding.ivPrivacy.setOnClickListener(this);
        mDataBinding.ivAgreement.setOnClickListener(this);
        mDataBinding.ivFeedback.setOnClickListener(this);
        mDataBinding.ivAbout.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        // The ids come from the five icons registered in initView; any other id falls to default
        // and does nothing.
        switch (v.getId()) {
            case R.id.ivSetting:
                startActivity(new Intent(mContext, SettingsActivity.class));
                break;
            case R.id.ivPrivacy:
                // The four info screens share InfoActivity and differ only in the title string
                // passed to it.
                InfoActivity.start(mContext, getString(R.string.privacy_policy));
                break;
            case R.id.ivAgreement:
                InfoActivity.start(mContext, getString(R.string.user_agreement));
                break;
            case R.id.ivFeedback:
                InfoActivity.start(mContext, getString(R.string.feedback));
                break;
            case R.id.ivAbout:
                InfoActivity.start(mContext, getString(R.string.about));
                break;
            default:
                break;
        }
    }
}
