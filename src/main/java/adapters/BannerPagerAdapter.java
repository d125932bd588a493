/*
 * Feeds a banner carousel from MyBannerBean items. The constructor hands the list to
 * BannerAdapter, onCreateHolder inflates item_banner for each page, and onBindView fills that
 * page's image and caption from one bean. Each holder looks up its two views once, so binding only
 * sets values.
 */
package adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import flc.ast.bean.MyBannerBean;

import gfg.uii.dghy.R;

import java.util.List;

public class BannerPagerAdapter extends BannerAdapter<MyBannerBean, BannerPagerAdapter.BannerViewHolder> {


    public BannerPagerAdapter(List<MyBannerBean> mDatas) {
        super(mDatas);
    }

    @Override

    public BannerPagerAdapter.BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new BannerViewHolder(BannerUtils.getView(parent, R.layout.item_banner));
    }

    @Override
    public void onBindView(BannerPagerAdapter.BannerViewHolder holder, MyBannerBean data, int position, int size) {
        // getImg must return a drawable resource id, not a path or bitmap, because it goes
        // straight to setImageResource.
        holder.imageView.setImageResource(data.getImg());
        holder.nameView.setText(data.getText());
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView nameView;

        public BannerViewHolder(View view) {
            super(view);
            // If item_banner lacks either id, findViewById leaves the field null and binding
            // throws a NullPointerException.
            imageView = view.findViewById(R.id.ivBannerItemImg);
            nameView = view.findViewById(R.id.tvBannerItemName);
        }
    }
}
