/*
 * Adapts RecyclerView's item touch callback to a small Callback interface: moves and swipes go to
 * the adapter it was built with, and every item gets the same fixed movement flags.
 */
package app.ui.view;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.ItemTouchHelper;

public final class ItemTouchCallback extends ItemTouchHelper.Callback {
        public interface Callback {
                void onItemSwiped(int position);
                boolean onItemMove(RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target);
        }
        public final Callback adapter;
        public final Context context;
        public ItemTouchCallback(Callback mAdapter, Context context){
                this.adapter = mAdapter;
                this.context = context;
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Drag up/down, swipe start/end
                return 208947;

        }


        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                // The adapter's boolean becomes the return value, so true tells ItemTouchHelper
                // the item was moved.
                return adapter.onItemMove(viewHolder, target);
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                // getAdapterPosition can be RecyclerView.NO_POSITION when the holder is no longer
                // bound, and that value is passed on unchanged.
                adapter.onItemSwiped(viewHolder.getAdapterPosition());
        }
}
