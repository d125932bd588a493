/*
 * Lists picture filter choices from MyPictureFilterBean. Each item_picture_filter cell shows the
 * filter name, tints its preview image with the bean's color and shows a selection mark for the
 * selected bean.
 */
package adapters;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyPictureFilterBean;

import gfg.uii.dghy.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class FilterListAdapter extends StkProviderMultiAdapter<MyPictureFilterBean> {

    private class FilterItemProvider extends provider.ItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_picture_filter;
        }

        @Override
        public void convert(BaseViewHolder helper, Object item) {
            MyPictureFilterBean data = (MyPictureFilterBean) item;
            helper.setText(R.id.tvPictureFilterItemName, data.getName());
            ImageFilterView ifvImg = helper.getView(R.id.ivPictureFilterItemImg);
            // LIGHTEN keeps the brighter of the image pixel and the filter color in each channel,
            // so the preview moves toward that color but never gets darker. For example, with both
            // opaque, a channel of 32 under a filter channel of 128 comes out as 128.
            ifvImg.setColorFilter(Color.parseColor(data.getColor()), PorterDuff.Mode.LIGHTEN);
            // INVISIBLE keeps the mark's space, so the cell does not change size when the
            // selection moves.
            helper.getView(R.id.ivPictureFilterItemSel).setVisibility(data.isSelect() ? View.VISIBLE : View.INVISIBLE);
            // The name color is set on every bind, so it stays fixed whatever a reused holder
            // showed before.
            helper.setTextColor(R.id.tvPictureFilterItemName, Color.parseColor("#FFFFFFFF"));
        }
    }

    public FilterListAdapter() {
        addItemProvider(new StkSingleSpanProvider(76));
        addItemProvider(new FilterItemProvider());
    }
}
