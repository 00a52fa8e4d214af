/*
 * Applies each AlbumViewModelState to the album song list. The album's name goes into the title
 * view under the stored root view when the layout has one, and the state's songs are always
 * submitted to the adapter. Any other value type throws a ClassCastException.
 */
package com.lanvaro.calc.presentation.album;

import android.view.View;
import android.widget.TextView;

import app.album.viewmodel.AlbumSongsViewModel;
import app.queue.ui.SongQueueAdapter2;

import com.lanvaro.calc.R;

import androidx.lifecycle.Observer;

public final class AlbumSongsObserver<T> implements Observer {
    @Override
    public void onChanged(Object obj) {
        AlbumSongsViewModel.AlbumViewModelState albumViewModelState =
                (AlbumSongsViewModel.AlbumViewModelState)obj;
        TextView titleView = (TextView)this.view.findViewById(R.id.title);
        if (titleView != null) {
            titleView.setText((CharSequence)albumViewModelState.album.name);
        }


        adapter.submitSongs(albumViewModelState.albumSongs);

    }

    public AlbumSongsObserver(View view, SongQueueAdapter2 adapter) {
        this.view = view;
        this.adapter = adapter;
    }
    public final SongQueueAdapter2 adapter;
    public final View view;

}
