/*
 * Keeps its own list of rows and reports each change with the narrowest RecyclerView notification.
 * setData redraws everything, append announces an inserted range, and remove announces a single
 * removed row. Every holder is built as a plain QMUISwipeViewHolder on layoutResId, with a fresh
 * action list from addDeleteButton. Binding passes the row's item to convert.
 */
package com.elvotec.androidcar.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.recyclerView.QMUISwipeAction;
import com.qmuiteam.qmui.recyclerView.QMUISwipeViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter whose rows carry QMUI swipe actions. Each row is inflated from one layout, given
 * the actions of addDeleteButton and filled by convert.
 */
public abstract class SwipeRecyclerViewAdapter<T, VH extends QMUISwipeViewHolder> extends RecyclerView.Adapter<VH> {

    private final int layoutResId;
    /**
     * Callers' lists are copied into this list element by element, so later changes to those lists
     * are not seen here.
     */
    private final List<T> data = new ArrayList<>();

    public SwipeRecyclerViewAdapter(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    protected abstract void convert(VH helper, T item);

    //每行左滑后显示的按钮
    protected abstract List<QMUISwipeAction> addDeleteButton();

    //替换全部数据，null 视为空
    public void setData(List<T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    //在末尾追加一页数据
    public void append(List<T> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        // With 10 rows, appending 5 reports the range (10, 5), which covers rows 10 to 14.
        int start = data.size();
        data.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    //移除一行；位置无效（如 NO_POSITION）时不做任何事
    public void remove(int position) {
        if (position < 0 || position >= data.size()) {
            return;
        }
        // The row is removed before notifying, so getItemCount already matches the notification.
        data.remove(position);
        notifyItemRemoved(position);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        QMUISwipeViewHolder holder = new QMUISwipeViewHolder(view);
        // Called once per created holder. A null result leaves the row with no swipe actions.
        List<QMUISwipeAction> actions = addDeleteButton();
        if (actions != null) {
            for (QMUISwipeAction action : actions) {
                holder.addSwipeAction(action);
            }
        }
        return (VH) holder;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // RecyclerView only asks for positions 0 to getItemCount()-1.
        convert(holder, data.get(position));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
