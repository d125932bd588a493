package stark.common.basic.adaptermutil;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import base.BaseListAdapter;
import provider.ItemProvider;

/**
 * Stand-in for the maker's SDK multi-provider adapter: every item is shown with the view type of the
 * last item provider added, and bound by that provider.
 */
public class StkProviderMultiAdapter<T> extends BaseListAdapter<T, BaseViewHolder> {
    private final SparseArray<ItemProvider> mProviders = new SparseArray<>();
    private int mItemType;

    public void addItemProvider(ItemProvider provider) {
        mProviders.put(provider.getItemViewType(), provider);
        mItemType = provider.getItemViewType();
    }

    @Override
    public int getItemViewType(int position) {
        return mItemType;
    }

    @Override
    protected BaseViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ItemProvider provider = mProviders.get(viewType);
        provider.setContext(parent.getContext());
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(provider.getLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        mProviders.get(holder.getItemViewType()).convert(holder, getItem(position));
    }
}
