/*
 * Draws a row of page indicators. The item data is ignored: each cell shows xz1 when its adapter
 * position equals selectedPosition and shape_indicator otherwise.
 */
package adapters;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyFrameBean;

import gfg.uii.dghy.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class FrameListAdapter extends StkProviderMultiAdapter<MyFrameBean> {

    private class FrameItemProvider extends provider.ItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_indicator;
        }

        @Override
        public void convert(BaseViewHolder helper, Object data) {
            // getBindingAdapterPosition is NO_POSITION (-1) for a holder not bound to this
            // adapter, and that matches no selectedPosition of 0 or more.
            helper.setImageResource(R.id.ivIndicatorItemImg, helper.getBindingAdapterPosition() == selectedPosition ? R.drawable.xz1 : R.drawable.shape_indicator);
        }
    }

    /**
     * This field is read only at bind time. After changing it, the old and new cells must be
     * notified before the highlight moves. It starts at 0, the first cell.
     */
    public int selectedPosition;

    public FrameListAdapter() {
        addItemProvider(new StkSingleSpanProvider(40));
        addItemProvider(new FrameItemProvider());
    }
}
