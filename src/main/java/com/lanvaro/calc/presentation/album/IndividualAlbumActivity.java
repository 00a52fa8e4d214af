/*
 * Shows one album, chosen by the "ALBUM_ID" intent extra. onCreate builds a PlaybackController for
 * that album's source and, on first creation, adds AlbumSonglistFragment with the same id. It then
 * looks up the album through the activity-scoped AlbumViewModel. Finally it fills the app bar with
 * the album's name and artwork and wires the play button to the controller. All app bar views are
 * fetched through findCachedViewById.
 */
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
import app.playback.source.PlaySource;
import app.viewmodel.library.AlbumViewModel;
import app.viewmodel.library.AlbumViewModelFactory;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelLazy;

import com.bumptech.glide.Glide;

import com.google.android.material.button.MaterialButton;
import com.lanvaro.calc.R;

import java.util.HashMap;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.di.component.AppComponentExtensions;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IndividualAlbumActivity extends AppCompatActivity {
    /**
     * Created on the first getValue in onCreate, using the activity's ViewModelStore and a factory
     * from a screen component built at that moment.
     */
    public final kotlin.Lazy albumViewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AlbumViewModel.class),
            new ActivityViewModelStoreProvider(this), new AlbumFactoryProvider());
    public PlaybackController playerInteractor;
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_album);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        Intent intent = getIntent();

        // A missing extra stops the activity with a RuntimeException before the controller or
        // fragment is created.
        String albumId = intent.getStringExtra("ALBUM_ID");
        if (albumId == null) {
            throw new RuntimeException("Album should be present for this, if not, it is an error. DEV_, turn later into main activity!!");
        }
        playerInteractor = new PlaybackController(AppComponentExtensions.appComponent(this).playerFramework(), new PlaySource.AlbumSource(albumId));
        // Only a fresh start adds the fragment; after recreation the fragment manager restores the
        // earlier one, and adding another would stack a second copy in the container.
        if (bundle == null) {
            AlbumSonglistFragment albumSongs = new AlbumSonglistFragment();
            Bundle arguments = new Bundle();
            arguments.putString("id", albumId);
            albumSongs.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().add(R.id.albumSongs, albumSongs).commit();
        }

        // The album is read synchronously from the view model's source, and its name and id feed
        // the title and artwork below.
        AlbumInfo albumInfo = ((AlbumViewModel)this.albumViewModelLazy.getValue()).albumSource.getAlbum(albumId);
        TextView appBarTitle = (TextView)this.findCachedViewById(ViewIds.appBarTitle);
        Intrinsics.checkExpressionValueIsNotNull(appBarTitle, "appBarTitle");
        appBarTitle.setText(albumInfo.name);

        ImageView appBarLeftIcon = (ImageView)this.findCachedViewById(ViewIds.appBarLeftIcon);
        // The artwork URI is the media store album art path with the album id appended, and Glide
        // loads it into the left icon.
        Glide.with(this).load(new StringBuilder("content://media/external/audio/albumart/").append(albumInfo.id).toString()).into(appBarLeftIcon);
        ((MaterialButton)this.findCachedViewById(ViewIds.appBarPlayIcon)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // playerInteractor is set in onCreate to play this album.
                PlaybackController interactor = IndividualAlbumActivity.this.playerInteractor;
                if (interactor != null) {
                    // Sets the controller's source to its own sourceType.
                    interactor.setSource(interactor.sourceType);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("playerInteractor");
                    throw null;
                }
            }
        });
    }

    /**
     * Fills the map lazily. A missing view is stored as null and looked up again on the next call,
     * because a null entry reads back the same as no entry. Ids are boxed into Integer keys.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    private final class AlbumFactoryProvider extends Lambda<AlbumViewModelFactory> implements Function0<AlbumViewModelFactory> {

        @Override
        public AlbumViewModelFactory invoke() {
            // Each call builds a new screen subcomponent and takes the album view model factory
            // from its provider.
            return (AlbumViewModelFactory)((AppComponent2.ScreenComponent)((AppComponent2.ScreenComponentBuilder)AppComponentExtensions.appComponent(IndividualAlbumActivity.this).screenSubcomponentBuilder()).createScreen()).albumViewModelFactoryProvider.get();
        }

        public AlbumFactoryProvider() {
            super(0);
        }
    }
}
