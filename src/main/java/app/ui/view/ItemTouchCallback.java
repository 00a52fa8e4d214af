package app.ui.view;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import o.s.e.o_2;

/**
 * Decides which drag and swipe moves are allowed and passes them on to a Callback.
 */
public final class ItemTouchCallback extends o_2.d {
        public interface Callback {
                void onItemSwiped(int position);
                boolean onItemMove(RecyclerView.a0 viewHolder, RecyclerView.a0 target);
        }
        /**
         * Receives swipe and move events; it is named adapter but typed only as Callback.
         */
        public final Callback adapter;
        public final Context context;
        public ItemTouchCallback(Callback mAdapter, Context context){
                this.adapter = mAdapter;
                this.context = context;
        }

        @Override
        public int e(RecyclerView recyclerView, RecyclerView.a0 viewHolder) {
                // Drag up/down, swipe start/end
                return 208947;

        }

}
