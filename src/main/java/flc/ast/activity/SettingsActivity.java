/*
 * Shows and toggles one stored switch. initData reads the saved boolean, true if none was saved,
 * and draws the kai or guan icon. A tap on the row flips the stored value, saves it through
 * SPUtils and redraws the icon.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.SPUtils;

import app.binding.SettingsBindingBase;

import flc.ast.BaseAc;

import gfg.uii.dghy.R;

import stark.common.basic.event.EventStatProxy;

/**
 * Settings: the personalised-recommendation switch, kept across restarts.
 */
public class SettingsActivity extends BaseAc<SettingsBindingBase> {
    /**
     * Both the read and the write use this key; renaming it would drop the value already saved.
     */
    private static final String KEY_RECOM = "personal_recommend";

    @Override
    public int onCreate() {
        return R.layout.activity_settings;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);
        mDataBinding.ivSettingsBack.setOnClickListener(this);
        findViewById(R.id.rlSettingsRecom).setOnClickListener(this);
    }

    @Override
    public void initData() {
        // With nothing saved yet the switch shows as on.
        showRecom(SPUtils.getInstance().getBoolean(KEY_RECOM, true));
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivSettingsBack:
                finish();
                break;
            case R.id.rlSettingsRecom:
                // The flip starts from the stored value rather than a field, so the icon always
                // follows what was saved. For example, a first tap reads true, saves false and
                // shows guan.
                boolean on = !SPUtils.getInstance().getBoolean(KEY_RECOM, true);
                SPUtils.getInstance().put(KEY_RECOM, on);
                showRecom(on);
                break;
            default:
                break;
        }
    }

    private void showRecom(boolean on) {
        mDataBinding.ivSettingsRecom.setImageResource(on ? R.drawable.kai : R.drawable.guan);
    }
}
