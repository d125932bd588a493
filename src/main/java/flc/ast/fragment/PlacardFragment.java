/*
 * Shows a poster-frame picker: seven MyFrameBean frames appear in an auto-looping gallery banner
 * and in a horizontal indicator list below it. Both use the same frames list, so their positions
 * match. Tapping a banner page stores the chosen frame and its position in SelPicActivity's static
 * fields, then opens that activity with Flag "Placard". Each page selection copies the new
 * position into the indicator adapter and redraws it, so the highlighted item follows the banner.
 */
package flc.ast.fragment;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import flc.ast.activity.SelPicActivity;
import flc.ast.bean.MyFrameBean;

import gfg.uii.dghy.R;

import adapters.FrameListAdapter;
import adapters.PlacardPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import app.binding.HomeBaseBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class PlacardFragment extends BaseNoModelFragment<HomeBaseBinding> {

    /**
     * Read by the page-change listener to move the highlight; it is created at the end of
     * initView.
     */
    private FrameListAdapter indicatorAdapter;
    @Override
    public int onCreate() {
        return R.layout.fragment_placard;
    }

    @Override
    public void initView() {

        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.event5Container);

        List<MyFrameBean> frames = new ArrayList<>();
        // Arguments are preview drawable, overlay drawable, frame size 378 x 624, then photo-area
        // top, bottom, left and right. For this first frame the area spans rows 63–500 and columns
        // 38–320.
        frames.add(new MyFrameBean(R.drawable.h11, R.drawable.y1, 378, 624, 63, 500, 38, 320, false));
        frames.add(new MyFrameBean(R.drawable.h22, R.drawable.y2, 378, 624, 0, 630, 0, 380, false));
        frames.add(new MyFrameBean(R.drawable.h33, R.drawable.y3, 378, 624, 0, 630, 0, 380, false));
        frames.add(new MyFrameBean(R.drawable.h44, R.drawable.y4, 378, 624, 145, 490, 74, 305, false));
        frames.add(new MyFrameBean(R.drawable.h55, R.drawable.y5, 378, 624, 0, 630, 0, 380, false));
        frames.add(new MyFrameBean(R.drawable.h66, R.drawable.y6, 378, 624, 80, 378, 45, 334, false));
        frames.add(new MyFrameBean(R.drawable.h77, R.drawable.y7, 378, 624, 160, 561, 55, 322, false));

        PlacardPagerAdapter adapter = new PlacardPagerAdapter(frames);
        mDataBinding.banner.setAdapter(adapter, true);
        mDataBinding.banner.setCurrentItem(4);
        mDataBinding.banner.setBannerGalleryEffect(30, 24);
        mDataBinding.banner.isAutoLoop(true);
        mDataBinding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // The choice travels through static fields of SelPicActivity, set before
                // startActivity, and they stay set after returning.
                SelPicActivity.myFrameBean = frames.get(position);
                SelPicActivity.selPosition = position;
                Intent intent = new Intent(mContext, SelPicActivity.class);
                // "Placard" is the same Flag extra key that EditFragment uses, with this screen's
                // own value.
                intent.putExtra("Flag", "Placard");
                startActivity(intent);
            }
        });
        mDataBinding.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The banner position is used directly as the indicator index, which relies on
                // both views sharing the order of frames.
                indicatorAdapter.selectedPosition = position;
                indicatorAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mDataBinding.rvIndicator.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        indicatorAdapter = new FrameListAdapter();
        // Index 3 stays highlighted until the first onPageSelected call replaces it.
        indicatorAdapter.selectedPosition = 3;
        // Same list as the banner adapter, so indicator rows and banner pages line up one-to-one.
        indicatorAdapter.setList(frames);
        mDataBinding.rvIndicator.setAdapter(indicatorAdapter);

    }

    @Override
    public void initData() {
    }
}
