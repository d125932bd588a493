/*
 * Feeds a poster carousel from MyFrameBean items. The constructor passes the list to
 * BannerAdapter, each page is inflated from item_placard, and binding sets only the page image
 * from the bean's drawable id.
 */
package adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import flc.ast.bean.MyFrameBean;

import gfg.uii.dghy.R;

import java.util.List;

public class PlacardPagerAdapter extends BannerAdapter<MyFrameBean, PlacardPagerAdapter.PlacardViewHolder> {


    public PlacardPagerAdapter(List<MyFrameBean> mDatas) {
        super(mDatas);
    }

    @Override

    public PlacardPagerAdapter.PlacardViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new PlacardViewHolder(BannerUtils.getView(parent, R.layout.item_placard));
    }

    @Override
    public void onBindView(PlacardPagerAdapter.PlacardViewHolder holder, MyFrameBean data, int position, int size) {
        // getImg must be a drawable resource id. No other field of the bean is shown.
        holder.imageView.setImageResource(data.getImg());
    }

    public class PlacardViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public PlacardViewHolder(View view) {
            super(view);
            // This single lookup happens once per holder. A layout without ivPlacardItemImg would
            // leave imageView null and fail at bind.
            imageView = view.findViewById(R.id.ivPlacardItemImg);
        }
    }
}
