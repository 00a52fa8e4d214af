/*
 * Defines the events an adapter publishes to outside code; the only case shown, BindItemView,
 * carries the row's view, its item and its index. Value-style equals, hashCode and toString let
 * subscribers compare and log events by content.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class AdapterEvent<T> {

    public AdapterEvent(DefaultConstructorMarker paramMarker) {}

    public AdapterEvent() {}

    public static final class BindItemView<T> extends AdapterEvent<T> {
        public final View itemView;
        public final T item;
        public final int position;

        public BindItemView(View itemView, T item, int position) {
            super((DefaultConstructorMarker) null);
            this.itemView = itemView;
            this.item = item;
            this.position = position;
        }

        @Override
        public boolean equals(Object o) {
            // Equal only when view, item and position all match; view and item are compared with
            // their own equals.
            if (this != o) {
                if (!(o instanceof BindItemView) || !Intrinsics.areEqual(itemView, ((BindItemView) o).itemView) ||
                        !Intrinsics.areEqual(item, ((BindItemView) o).item) || position != ((BindItemView) o).position) { return false; }
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Hash is (viewHash*31 + itemHash)*31 + position, with null fields as 0; e.g. hashes 1
            // and 2 at position 3 give (31+2)*31+3 = 1026.
            return ((((itemView != null ? itemView.hashCode() : 0)) * 31 + ((item != null ? item.hashCode() : 0))) * 31) + position;
        }

        @Override
        public String toString() {
            return "BindItemView(itemView=" + itemView + ", item=" + item + ", position=" + position + ")";
        }
    }
}
