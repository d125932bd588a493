/*
 * Builds the Home tab. initView passes two layout containers to EventStatProxy, fills a banner
 * with three pictures and texts, and keeps a horizontal row of indicator dots in step with the
 * banner's page. It also shows three templates in a horizontal list. Tapping a template writes its
 * title and position into static fields of PuzzleActivity, then starts SelPicActivity with the
 * flag "Puzzle", so those fields are set before the picker opens.
 */
package flc.ast.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.youth.banner.listener.OnPageChangeListener;

import adapters.BannerPagerAdapter;
import adapters.IndicatorListAdapter;
import adapters.SpliceListAdapter;

import app.binding.SpliceBindingBase;

import base.BaseListAdapter;

import flc.ast.activity.PuzzleActivity;
import flc.ast.activity.SelPicActivity;
import flc.ast.bean.MyBannerBean;

import gfg.uii.dghy.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

/**
 * The Home tab: a banner with its indicator dots and the list of puzzle templates.
 */
public class HomeFragment extends BaseNoModelFragment<SpliceBindingBase> {
    /**
     * The templates' titles; a template's position is the theme of its first layout.
     */
    private static final int[] SPLICE_TITLES = {R.string.title_zy_split, R.string.title_sx_split, R.string.title_grid};

    /**
     * The banner's page listener reads this field, but initView assigns it only after adding that
     * listener, later in the same call.
     */
    private IndicatorListAdapter indicatorAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.event5Container);

        List<MyBannerBean> banners = new ArrayList<>();
        banners.add(new MyBannerBean(R.drawable.banner1, getString(R.string.banner_text1)));
        banners.add(new MyBannerBean(R.drawable.banner2, getString(R.string.banner_text2)));
        banners.add(new MyBannerBean(R.drawable.banner3, getString(R.string.banner_text3)));
        mDataBinding.homeBanner.setAdapter(new BannerPagerAdapter(banners));
        mDataBinding.homeBanner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Stores the selected page in the adapter and rebinds every dot, so the old
                // highlight is cleared as well; moving from page 0 to page 1 redraws both dots.
                indicatorAdapter.selectedPosition = position;
                indicatorAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        mDataBinding.rvIndicatorList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        indicatorAdapter = new IndicatorListAdapter();
        // The dots share the banner's list, so there is one dot per banner page, three here.
        indicatorAdapter.setList(banners);
        mDataBinding.rvIndicatorList.setAdapter(indicatorAdapter);

        mDataBinding.rvSpliceList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        SpliceListAdapter spliceAdapter = new SpliceListAdapter();
        // The order matters because onItemClickCallback uses the list position to index
        // SPLICE_TITLES, so a template's drawable and title must sit at the same index. A fourth
        // picture needs a fourth title, or tapping it throws ArrayIndexOutOfBoundsException.
        spliceAdapter.setList(Arrays.asList(R.drawable.pintu1, R.drawable.pintu2, R.drawable.pintu3));
        mDataBinding.rvSpliceList.setAdapter(spliceAdapter);
        // The fragment itself takes the taps, through onItemClickCallback.
        spliceAdapter.setOnItemClickListener(this);
    }

    /**
     * Opens the picker for several pictures; the template gives the puzzle's title and first theme.
     */
    @Override
    public void onItemClickCallback(BaseListAdapter<?, ?> adapter, View view, int position) {
        // Static fields of PuzzleActivity carry the choice across the picker screen; tapping
        // position 1 sets the title from title_sx_split and defaultSel to 1.
        PuzzleActivity.title = getString(SPLICE_TITLES[position]);
        PuzzleActivity.defaultSel = position;
        Intent intent = new Intent(mContext, SelPicActivity.class);
        // The picker reads this extra; with "Puzzle" it lets up to nine pictures be chosen, as
        // SelPicActivityTest checks.
        intent.putExtra("Flag", "Puzzle");
        startActivity(intent);
    }

    /**
     * There is nothing to load, since all content is fixed and set up in initView.
     */
    @Override
    public void initData() {
    }
}
