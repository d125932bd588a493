/*
 * Shows the photo-editing menu of nine tool rows. Each row sends the user to SelPicActivity with a
 * "Flag" string extra that names the chosen tool. initView registers the fragment as the click
 * handler for all nine rows and passes the two event containers to EventStatProxy. onClickCallback
 * maps the clicked view id to a flag string and hands it to gotoSelPic.
 */
package flc.ast.fragment;

import android.content.Intent;
import android.view.View;

import flc.ast.activity.SelPicActivity;

import gfg.uii.dghy.R;

import app.binding.PicEditBindingBase;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class EditFragment extends BaseNoModelFragment<PicEditBindingBase> {

    private void gotoSelPic(String flag) {
        Intent intent = new Intent(mContext, SelPicActivity.class);
        // The key and flag values are plain strings, so the compiler cannot catch a misspelling on
        // either side.
        intent.putExtra("Flag", flag);
        startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_edit;
    }

    @Override
    public void initView() {

        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.event5Container);

        // Clicks on every row reach onClickCallback through the fragment itself.
        mDataBinding.llPicCut.setOnClickListener(this);
        mDataBinding.llPicBeauty.setOnClickListener(this);
        mDataBinding.llPicFilter.setOnClickListener(this);
        mDataBinding.llPicSticker.setOnClickListener(this);
        mDataBinding.llPicDoodle.setOnClickListener(this);
        mDataBinding.llPicRotate.setOnClickListener(this);
        mDataBinding.llPicMosaic.setOnClickListener(this);
        mDataBinding.llPicText.setOnClickListener(this);
        mDataBinding.llPicAdjust.setOnClickListener(this);
    }

    /**
     * Nothing to load; the menu is fully built in initView.
     */
    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(final View v) {
        // Each handled case below overwrites this initial value; the default case returns, so an
        // empty flag is never sent.
        String flag = "";
        switch (v.getId()) {
            case R.id.llPicCut:
                flag = "Edit_Cut";
                break;
            case R.id.llPicAdjust:
                flag = "Edit_Adjust";
                break;
            case R.id.llPicFilter:
                flag = "Edit_Filter";
                break;
            case R.id.llPicBeauty:
                flag = "Edit_Beauty";
                break;
            case R.id.llPicText:
                flag = "Edit_Text";
                break;
            case R.id.llPicSticker:
                flag = "Edit_Sticker";
                break;
            case R.id.llPicDoodle:
                flag = "Edit_Doodle";
                break;
            case R.id.llPicRotate:
                flag = "Edit_Rotate";
                break;
            case R.id.llPicMosaic:
                // The mosaic row sends "Edit_Nine_Mosaic", not a name that mirrors its view id.
                flag = "Edit_Nine_Mosaic";
                break;
            // An unknown view id starts nothing.
            default:
                return;
        }
        gotoSelPic(flag);
    }
}
