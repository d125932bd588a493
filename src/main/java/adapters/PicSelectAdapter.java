/*
 * Shows picked media as a thumbnail list. For each SelectMediaEntity, Glide loads the entity's
 * path into item_sel_pic's image view, and a check mark appears when the entity is checked.
 */
package adapters;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import gfg.uii.dghy.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class PicSelectAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {

    public class PicSelectItemProvider extends provider.ItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sel_pic;
        }

        @Override
        public void convert(BaseViewHolder helper, Object item) {
            // The cast requires the adapter's items to be SelectMediaEntity.
            SelectMediaEntity data = (SelectMediaEntity) item;
            ImageView ivImg = helper.getView(R.id.ivSelPicItemImg);
            // Glide loads off the main thread. A new into() on a reused view replaces that view's
            // earlier request, so a fast scroll does not leave an older thumbnail in place.
            Glide.with(getContext()).load(data.getPath()).into(ivImg);
            // GONE hides the check mark and frees its space. Because every bind sets it, reused
            // cells do not keep an old check.
            helper.getView(R.id.ivSelPicItemSel).setVisibility(data.isChecked() ? View.VISIBLE : View.GONE);
        }
    }

    public PicSelectAdapter() {
        addItemProvider(new StkSingleSpanProvider(128));
        addItemProvider(new PicSelectItemProvider());
    }
}
