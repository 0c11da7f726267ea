// Stand-in for the maker's base library (com.dreamlin.base): a RecyclerView adapter over one item
// layout; the caller binds each item and hears item clicks.
package com.dreamlin.base.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public class BaseAdapter<T> extends RecyclerView.Adapter<BaseAdapter.BaseViewHolder<T>> {
    private final int layoutId;
    private List<T> data = new ArrayList<>();
    private Function2<? super BaseViewHolder<T>, ? super T, Unit> itemBind;
    private Function3<? super Integer, ? super View, ? super T, Unit> itemClick;

    public BaseAdapter(int layoutId) {
        this.layoutId = layoutId;
    }

    public void setData(List<T> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void bindData(List<T> data) {
        setData(data);
    }

    public void setItemBind(Function2<? super BaseViewHolder<T>, ? super T, Unit> bind) {
        this.itemBind = bind;
    }

    public void setOnBind(Function2<? super BaseViewHolder<T>, ? super T, Unit> bind) {
        this.itemBind = bind;
    }

    public void onBind(Function2<? super BaseViewHolder<T>, ? super T, Unit> bind) {
        this.itemBind = bind;
    }

    public void onBindViewHolder(Function2<? super BaseViewHolder<T>, ? super T, Unit> bind) {
        this.itemBind = bind;
    }

    public void onItemClick(Function3<? super Integer, ? super View, ? super T, Unit> click) {
        this.itemClick = click;
    }

    @Override
    public BaseViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<T> holder, int position) {
        T item = data.get(position);
        if (itemBind != null) itemBind.invoke(holder, item);
        holder.itemView.setOnClickListener(itemClick == null ? null
                : v -> itemClick.invoke(holder.getAdapterPosition(), v, data.get(holder.getAdapterPosition())));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class BaseViewHolder<T> extends RecyclerView.ViewHolder {
        private final SparseArray<View> views = new SparseArray<>();

        public BaseViewHolder(View itemView) {
            super(itemView);
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V getView(int id) {
            View view = views.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            return (V) view;
        }

        public void setText(int id, CharSequence text) {
            TextView view = getView(id);
            view.setText(text);
        }
    }
}
