/*
 * Lists cut options as icon-plus-name cells built from MyCutBean. A selected bean switches the
 * cell to its selected icon and a highlight text color. An unselected bean gets its normal icon
 * and a translucent text color.
 */
package adapters;

import android.graphics.Color;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyCutBean;

import gfg.uii.dghy.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class CutListAdapter extends StkProviderMultiAdapter<MyCutBean> {

    private class CutItemProvider extends provider.ItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_cut;
        }

        @Override
        public void convert(BaseViewHolder helper, Object item) {
            MyCutBean data = (MyCutBean) item;
            helper.setText(R.id.tvCutItemName, data.getName());
            // Both branches set the icon and the text color. Holders are reused, so setting them
            // only for the selected case would leave a recycled cell showing a highlight it no
            // longer has.
            if (data.isSelect()) {
                helper.setImageResource(R.id.ivCutItemImg, data.getSelImg());
                helper.setTextColor(R.id.tvCutItemName, Color.parseColor("#14FFFA"));
            } else {
                helper.setImageResource(R.id.ivCutItemImg, data.getImg());
                // An eight-digit string carries alpha first (#AARRGGBB), unlike the six-digit one
                // above.
                helper.setTextColor(R.id.tvCutItemName, Color.parseColor("#4DFFFFFF"));
            }
        }
    }

    public CutListAdapter() {
        addItemProvider(new StkSingleSpanProvider(85));
        addItemProvider(new CutItemProvider());
    }
}
