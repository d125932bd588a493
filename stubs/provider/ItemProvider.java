package provider;

import android.content.Context;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/** Stand-in for BRVAH's item provider: one view type, its layout and how an item is bound to it. */
public abstract class ItemProvider {
    private Context mContext;

    public abstract int getItemViewType();

    public abstract int getLayoutId();

    public abstract void convert(BaseViewHolder helper, Object item);

    public Context getContext() {
        return mContext;
    }

    public void setContext(Context context) {
        mContext = context;
    }
}
