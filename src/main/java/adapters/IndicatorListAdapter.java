/*
 * Draws the home screen's indicator dots for a list of MyBannerBean. Only positions matter: the
 * cell at selectedPosition gets the selected shape and every other cell gets the plain one.
 */
package adapters;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyBannerBean;

import gfg.uii.dghy.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class IndicatorListAdapter extends StkProviderMultiAdapter<MyBannerBean> {

    private class IndicatorItemProvider extends provider.ItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_home_indicator;
        }

        @Override
        public void convert(BaseViewHolder helper, Object data) {
            // The comparison uses the holder's position within this adapter, so it follows
            // insertions and removals as soon as the adapter rebinds.
            helper.setImageResource(R.id.ivHomeIndicatorItemImg, helper.getBindingAdapterPosition() == selectedPosition ? R.drawable.shape_home_indicator_sel : R.drawable.shape_home_indicator);
        }
    }

    /**
     * Nothing here calls a notify method when this changes. The caller must rebind the old and new
     * cells, or the dot stays where it was.
     */
    public int selectedPosition;

    public IndicatorListAdapter() {
        addItemProvider(new StkSingleSpanProvider(40));
        addItemProvider(new IndicatorItemProvider());
    }
}
