/*
 * Shows a list in a RecyclerView, inflating one fixed layout per row and leaving the binding to
 * outside code. Each bind publishes a BindItemView event on a PublishSubject, which subscribers
 * reach through getSubject to fill the row. setItems replaces the list contents in place and
 * redraws every row. A PublishSubject does not replay, so a subscriber sees only binds made after
 * it subscribed.
 */
package app.ui;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ItemAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final int layoutId;
    /**
     * Backing list that setItems changes in place, so the list given to the constructor must
     * support clear and addAll.
     */
    public final List<T> items;
    public final PublishSubject<AdapterEvent<T>> subject;

    public ItemAdapter(List<T> items, int layoutId) {
        this.items = items;
        this.layoutId = layoutId;
        this.subject = PublishSubject.create();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) { Intrinsics.checkNotNullParameter(parent, "parent"); throw null; }
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(pare\u2026(layoutId, parent, false)");
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Unchecked cast, so a holder not made by this adapter's onCreateViewHolder throws
        // ClassCastException.
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        if (viewHolder == null) {
            Intrinsics.checkNotNullParameter(viewHolder, "holder");
            throw null;
        }
        PublishSubject<AdapterEvent<T>> subject = this.subject;
        View itemView = viewHolder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView, "holder.itemView");
        // items.get(position) throws if position lies outside the list.
        subject.onNext(new AdapterEvent.BindItemView<T>(itemView, items.get(position), position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final Observable<AdapterEvent<T>> getSubject() {
        PublishSubject<AdapterEvent<T>> source = subject;
        Intrinsics.checkExpressionValueIsNotNull(source, "subject");
        return source;
    }

    public final void setItems(List<? extends T> items) {
        if (items == null) {
            Intrinsics.checkNotNullParameter(items, "items");
            throw null;
        }
        List<T> list = this.items;
        list.clear();
        list.addAll(items);
        // Redraws all rows, which binds each visible row again and so emits a fresh event for it.
        notifyDataSetChanged();
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View view) {
            super(view);
        }
    }
}
