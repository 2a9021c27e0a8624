/*
 * RecyclerView adapter base that inflates one view binding per holder and hands each item, with
 * its position, to the subclass. onCreateViewHolder gets a binding from setBinding, wraps its root
 * in a BaseViewHolder that keeps the binding, and attaches the click listener. onBindViewHolder
 * then passes that binding and mDatas.get(position) to onBindHolder. mDatas is the one list behind
 * the item count, binding and drag reordering, and setOnItemClick must be called before holders
 * are created because the listener is only attached at creation.
 */
package com.brirefen.base.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 基类的RecyclerView适配器
 */

public abstract class BaseRVAdapter<T, VB extends ViewBinding> extends RecyclerView.Adapter<BaseRVAdapter<T, VB>.BaseViewHolder> implements ItemTouchHelperAdapter {

    protected Context mContext;//上下文
    protected List<T> mDatas;//数据源
    private OnItemClick onItemClick;//点击事件回调


    public BaseRVAdapter(Context mContext, List<T> mDatas) {
        this.mContext = mContext;
        // The caller's list is kept by reference, so setmDatasMax and setmDatas with another list
        // clear that same list.
        this.mDatas = mDatas;
    }

    public BaseRVAdapter(Context mContext) {
        this.mContext = mContext;
        mDatas = new ArrayList<>();
    }

    /**
     * Fills the list with max null entries, so the adapter shows max rows and onBindHolder
     * receives null as each item; for example, max 3 gives rows 0, 1 and 2, all bound with null.
     */
    public void setmDatasMax(int max) {
        if (mDatas == null) {
            mDatas = new ArrayList<>();
        } else {
            mDatas.clear();
        }
        for (int i = 0; i < max; i++) {
            mDatas.add(null);
        }
        notifyDataSetChanged();
    }

    public void setmDatas(List<T> mDatas) {
        // A null field also takes the new-list branch, so setmDatas works after the two-argument
        // constructor was given null.
        if (this.mDatas == null || this.mDatas == mDatas) {
            this.mDatas = new ArrayList<>();
        } else {
            this.mDatas.clear();
        }
        // The list already held is copied into a new list rather than cleared. A null argument
        // throws after the clear.
        this.mDatas.addAll(mDatas);
        notifyDataSetChanged();
    }

    private void cloneData(List<T> tList) {
        mDatas.clear();
        mDatas.addAll(tList);
    }

    protected abstract VB setBinding(LayoutInflater inflater, ViewGroup parent);

    protected abstract void onBindHolder(VB bindings, T t, int position);


    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        VB bindings = setBinding(LayoutInflater.from(mContext), parent);
        BaseViewHolder holder = new BaseViewHolder(bindings.getRoot());
        holder.setBindings(bindings);
        bindViewClickListener(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // position must be inside mDatas; a list changed without a notify call can make get throw
        // IndexOutOfBoundsException.
        onBindHolder(holder.bindings, mDatas.get(position), position);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // The base implementation forwards to the two-argument onBindViewHolder, so payload
        // updates rebind the whole item.
        super.onBindViewHolder(holder, position, payloads);

    }

    @Override
    public int getItemCount() {
        // A null list, which only the two-argument constructor can leave, reports zero rows.
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * 添加点击事件
     */
    protected void bindViewClickListener(final BaseViewHolder holder) {
        if (onItemClick != null) {
            holder.itemView.setOnClickListener(v -> {
                // The position is read at click time rather than captured at creation, so it stays
                // right after moves; a holder with no position gives NO_POSITION and the click is
                // dropped.
                if (holder.getLayoutPosition() != RecyclerView.NO_POSITION) {
                    onItemClick.onClick(holder.itemView, holder.getLayoutPosition());
                }
            });
        }
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Adjacent swaps shift every item in between by one, giving a move rather than a two-item
        // exchange: moving 1 to 3 in [A,B,C,D] swaps 1-2, then 2-3, giving [A,C,D,B].
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(mDatas, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(mDatas, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
        // Rebinding both end positions makes onBindHolder run again with their new position
        // values.
        notifyItemChanged(fromPosition);
        notifyItemChanged(toPosition);
        return true;
    }


    public class BaseViewHolder extends RecyclerView.ViewHolder {

        private VB bindings;

        public VB getBindings() {
            return bindings;
        }

        public BaseViewHolder(View itemView) {
            super(itemView);
        }

        public void setBindings(VB bindings) {
            this.bindings = bindings;
        }
    }

    public interface OnItemClick {
        void onClick(View itemView, int position);
    }

    public void setCancelAnimations(RecyclerView recyclerView) {
        // With change animations off, item changes such as those from onItemMove are not
        // cross-faded; other animator types are left as they are.
        if (recyclerView.getItemAnimator() != null) {
            if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
                ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            }
        }
    }

    public void notifyList(RecyclerView recyclerView) {
        // Posts a full refresh 500 ms later on the RecyclerView's queue; the mContext check skips
        // it if the context was set to null by then.
        recyclerView.postDelayed(() -> {
            if (mContext != null) {
                notifyDataSetChanged();
            }
        }, 500);

    }
}
