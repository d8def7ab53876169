// Stand-in for BaseRecyclerViewAdapterHelper v2 (not served by any registry): only the members this app calls.
package com.chad.library.adapter.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A RecyclerView adapter over a list of items: each row is inflated from one layout and filled by
 * {@link #convert}. When the list is empty and an empty view is set, that view is shown as the
 * only row. Load-more asks the listener for the next page when the last row is bound while
 * load-more is enabled and no page is being loaded.
 * <p>
 * The app only uses {@link BaseViewHolder} as K, so rows are plain BaseViewHolders.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    private static final int EMPTY_VIEW = 0x00000555;

    private final int layoutResId;
    private List<T> data;
    private View emptyView;

    private RequestLoadMoreListener loadMoreListener;
    private RecyclerView recyclerView;
    private boolean loadMoreEnabled;
    private boolean loading;

    public BaseQuickAdapter(int layoutResId) {
        this.layoutResId = layoutResId;
        this.data = new ArrayList<>();
    }

    /**
     * Fills one row with its item.
     */
    protected abstract void convert(K helper, T item);

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    /**
     * Shows this list (kept, not copied). Null shows an empty list. A page load in progress ends.
     */
    public void setNewData(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        loading = false;
        notifyDataSetChanged();
    }

    /**
     * Appends the items after the current ones.
     */
    public void addData(Collection<? extends T> newData) {
        int oldSize = data.size();
        data.addAll(newData);
        if (oldSize == 0) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(oldSize, newData.size());
        }
    }

    /**
     * Replaces the current items with these. Passing the adapter's own list only rebinds.
     */
    public void replaceData(Collection<? extends T> newData) {
        if (newData != data) {
            List<T> copy = new ArrayList<>(newData);
            data.clear();
            data.addAll(copy);
        }
        notifyDataSetChanged();
    }

    public void remove(int position) {
        if (position < 0 || position >= data.size()) {
            return;
        }
        data.remove(position);
        if (data.isEmpty()) {
            notifyDataSetChanged();
        } else {
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, data.size() - position);
        }
    }

    /**
     * Inflates the layout against the given parent and shows it while the list is empty.
     */
    public void setEmptyView(int layoutResId, ViewGroup viewGroup) {
        emptyView = LayoutInflater.from(viewGroup.getContext()).inflate(layoutResId, viewGroup, false);
        notifyDataSetChanged();
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        this.loadMoreListener = listener;
        this.recyclerView = recyclerView;
        this.loadMoreEnabled = true;
        this.loading = false;
    }

    public void setEnableLoadMore(boolean enable) {
        loadMoreEnabled = enable;
    }

    /**
     * The requested page has arrived; the next one may be asked for.
     */
    public void loadMoreComplete() {
        loading = false;
    }

    /**
     * The requested page did not arrive; the next scroll to the end asks for it again.
     */
    public void loadMoreFail() {
        loading = false;
    }

    /**
     * There are no more pages: load-more stops until it is enabled again. The flag, which hides
     * the "no more" footer in the library, has nothing to hide here.
     */
    public void loadMoreEnd(boolean gone) {
        loading = false;
        loadMoreEnabled = false;
    }

    @Override
    public int getItemCount() {
        if (data.isEmpty() && emptyView != null) {
            return 1;
        }
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (data.isEmpty() && emptyView != null) {
            return EMPTY_VIEW;
        }
        return 0;
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == EMPTY_VIEW) {
            FrameLayout container = new FrameLayout(parent.getContext());
            container.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (emptyView.getParent() instanceof ViewGroup) {
                ((ViewGroup) emptyView.getParent()).removeView(emptyView);
            }
            container.addView(emptyView);
            return (K) new BaseViewHolder(container);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        if (getItemViewType(position) == EMPTY_VIEW) {
            return;
        }
        convert(holder, data.get(position));
        if (position == data.size() - 1) {
            requestLoadMore();
        }
    }

    private void requestLoadMore() {
        if (loadMoreListener == null || !loadMoreEnabled || loading || data.isEmpty()) {
            return;
        }
        loading = true;
        // Asked after the layout pass, so the listener may change the adapter.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                loadMoreListener.onLoadMoreRequested();
            }
        });
    }
}
