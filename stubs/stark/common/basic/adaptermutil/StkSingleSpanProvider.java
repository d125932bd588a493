package stark.common.basic.adaptermutil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import provider.ItemProvider;

/**
 * Stand-in for the maker's SDK span provider. In the SDK it sizes grid spans; the lists here are
 * linear, so it keeps its number and binds no item (the item provider added after it does).
 */
public class StkSingleSpanProvider extends ItemProvider {
    private final int mSpan;

    public StkSingleSpanProvider(int span) {
        mSpan = span;
    }

    @Override
    public int getItemViewType() {
        return -mSpan;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
    }
}
