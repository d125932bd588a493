/*
 * Shows color swatches. Each MyColorBean becomes an item_color cell whose background is the bean's
 * color string and whose check mark shows only while the bean is selected.
 */
package adapters;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyColorBean;

import gfg.uii.dghy.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class ColorListAdapter extends StkProviderMultiAdapter<MyColorBean> {

    private class ColorItemProvider extends provider.ItemProvider {
        @Override
        public int getItemViewType() {
            // This is the view type this provider is registered under. The cast in convert means
            // items bound here must be MyColorBean.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_color;
        }

        @Override
        public void convert(BaseViewHolder helper, Object item) {
            MyColorBean data = (MyColorBean) item;
            // Color.parseColor throws IllegalArgumentException for strings it cannot read, so
            // getColor must give a form such as #RRGGBB.
            helper.setBackgroundColor(R.id.tvColorItemBg, Color.parseColor(data.getColor()));
            // INVISIBLE rather than GONE keeps the mark's space, so a cell has the same size
            // whether selected or not.
            helper.getView(R.id.ivColorItemSel).setVisibility(data.isSelect() ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public ColorListAdapter() {
        addItemProvider(new StkSingleSpanProvider(40));
        addItemProvider(new ColorItemProvider());
    }
}
