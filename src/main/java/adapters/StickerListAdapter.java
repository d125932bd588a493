/*
 * Lists stickers from MyStickerBean. Each item_sticker cell shows the bean's drawable, and a
 * selection mark appears only for the selected bean.
 */
package adapters;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyStickerBean;

import gfg.uii.dghy.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class StickerListAdapter extends StkProviderMultiAdapter<MyStickerBean> {

    private class StickerItemProvider extends provider.ItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sticker;
        }

        @Override
        public void convert(BaseViewHolder helper, Object item) {
            MyStickerBean data = (MyStickerBean) item;
            // getImg is passed as a drawable resource id.
            helper.setImageResource(R.id.ivStickerItemImg, data.getImg());
            // GONE drops the mark from layout when unselected. Setting it on every bind keeps
            // reused holders from showing another item's selection.
            helper.getView(R.id.ivStickerItemSel).setVisibility(data.isSelect() ? View.VISIBLE : View.GONE);
        }
    }

    public StickerListAdapter() {
        addItemProvider(new StkSingleSpanProvider(70));
        addItemProvider(new StickerItemProvider());
    }
}
