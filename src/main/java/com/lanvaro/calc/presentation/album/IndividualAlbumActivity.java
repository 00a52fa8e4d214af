package com.lanvaro.calc.presentation.album;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.playback.ViewIds;
import app.music.album.AlbumInfo;
import app.queue.ui.PlaybackController;
import app.di.component.AppComponent2;
import app.music.player.ui.library.AlbumViewModel;
import app.viewmodel.library.AlbumViewModelFactory;

import b.d.a.c;

import com.google.android.material.button.MaterialButton;
import com.lanvaro.calc.R;

import java.util.HashMap;

import o.b.k.d;
import o.n.d0;
import o.w.t_2;

import s.n.a.a;
import s.n.b.g;
import s.n.b.h;
import s.n.b.j;

/**
 * The album id arrives as the "ALBUM_ID" intent extra. Without it the activity fails in onCreate.
 */
public final class IndividualAlbumActivity extends d {
    public final kotlin.Lazy albumViewModelLazy = new d0(j.a(AlbumViewModel.class),
            new ActivityViewModelStoreProvider(this), new AlbumFactoryProvider());
    public PlaybackController playerInteractor;
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_album);
        o.b.k.a actionBar = v();
        if (actionBar != null) {
            actionBar.n(true);
        }

        Intent intent = getIntent();

        String albumId = intent.getStringExtra("ALBUM_ID");
        // There is no fallback album, so starting without the extra is a hard failure.
        if (albumId == null) {
            throw new RuntimeException("Album should be present for this, if not, it is an error. DEV_, turn later into main activity!!");
        }

        // The album is looked up synchronously on the main thread, before any view is filled.
        AlbumInfo albumInfo = ((AlbumViewModel)this.albumViewModelLazy.getValue()).albumSource.getAlbum(albumId);
        TextView appBarTitle = (TextView)this.findCachedViewById(ViewIds.appBarTitle);
        g.b(appBarTitle, "appBarTitle");
        appBarTitle.setText(albumInfo.name);

        ImageView appBarLeftIcon = (ImageView)this.findCachedViewById(ViewIds.appBarLeftIcon);
        c.c(this).e(this).q(new StringBuilder("content://media/external/audio/albumart/").append(albumInfo.id).toString()).E(appBarLeftIcon);
        ((MaterialButton)this.findCachedViewById(ViewIds.appBarPlayIcon)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // playerInteractor is read at click time. A null value at that point ends in an
                // exception.
                PlaybackController interactor = IndividualAlbumActivity.this.playerInteractor;
                if (interactor != null) {
                    interactor.setSource(interactor.sourceType);
                } else {
                    g.g("playerInteractor");
                    throw null;
                }
            }
        });
    }

    /**
     * The cache is created on first use. A null lookup result is stored, but it reads back as
     * absent, so a missing id is searched again on every call.
     */
    public View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View)this.viewCache.get(i);
        if (view == null) {
            view = this.findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    private final class AlbumFactoryProvider extends h implements a<AlbumViewModelFactory> {

        @Override
        public Object a() {
            return (AlbumViewModelFactory)((AppComponent2.ScreenComponent)((AppComponent2.ScreenComponentBuilder)t_2.N(IndividualAlbumActivity.this).q()).createScreen()).searchProvider.get();
        }

        public AlbumFactoryProvider() {
            super(0);
        }
    }
}
