/*
 * Lists mosaic styles from MyMosaicBean. Each item_mosaic cell shows the bean's drawable, and a
 * selection label appears only on the selected bean.
 */
package adapters;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyMosaicBean;

import gfg.uii.dghy.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class MosaicListAdapter extends StkProviderMultiAdapter<MyMosaicBean> {

    private class MosaicItemProvider extends provider.ItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_mosaic;
        }

        @Override
        public void convert(BaseViewHolder helper, Object item) {
            MyMosaicBean data = (MyMosaicBean) item;
            // getImg is used as a drawable resource id.
            helper.setImageResource(R.id.ivMosaicItemImg, data.getImg());
            // GONE removes the label from layout, so unselected cells take no space for it. Every
            // bind sets it again, which clears it on reused holders.
            helper.getView(R.id.tvMosaicItemSel).setVisibility(data.isSelect() ? View.VISIBLE : View.GONE);
        }
    }

    public MosaicListAdapter() {
        addItemProvider(new StkSingleSpanProvider(55));
        addItemProvider(new MosaicItemProvider());
    }
}
