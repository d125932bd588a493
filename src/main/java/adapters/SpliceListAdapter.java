/*
 * Lists splice templates whose data are plain drawable ids. Each item_splice cell shows its
 * drawable, and the cell at position 0 alone gets 55-pixel left and right margins while all others
 * get zero margins.
 */
package adapters;

import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import gfg.uii.dghy.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.view.container.StkLinearLayout;

public class SpliceListAdapter extends StkProviderMultiAdapter<Integer> {

    private class SpliceItemProvider extends provider.ItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_splice;
        }

        @Override
        public void convert(BaseViewHolder helper, Object item) {
            // The list holds drawable resource ids directly, so the Integer is passed unchanged to
            // setImageResource.
            Integer data = (Integer) item;
            helper.setImageResource(R.id.ivSpliceItemImg, data);
            // Only the first item gets the extra side margins. Later items get the layout's own,
            // none, also in a reused holder that showed the first item.
            if (helper.getBindingAdapterPosition() == 0) {
                StkLinearLayout spliceItem = helper.getView(R.id.llSpliceItem);
                // The copy constructor keeps the current width and height while giving params that
                // can hold margins.
                ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(spliceItem.getLayoutParams());
                // setMargins takes raw pixels, so the 55 is not scaled for screen density.
                marginLayoutParams.setMargins(55, 0, 55, 0);
                spliceItem.setLayoutParams(marginLayoutParams);
            } else {
                ((ViewGroup.MarginLayoutParams) helper.getView(R.id.llSpliceItem).getLayoutParams()).setMargins(0, 0, 0, 0);
            }
        }
    }

    public SpliceListAdapter() {
        addItemProvider(new StkSingleSpanProvider(150));
        addItemProvider(new SpliceItemProvider());
    }
}
