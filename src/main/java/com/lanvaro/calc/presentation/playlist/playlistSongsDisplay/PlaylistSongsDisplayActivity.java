/*
 * Builds its navigation once, in onCreate. It inflates the shared graph, moves its start to the
 * playlist-songs screen, and passes the launching intent's playlist id as that screen's start
 * arguments.
 */
package com.lanvaro.calc.presentation.playlist.playlistSongsDisplay;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import app.music.playlist.PlaylistInfo;

import com.lanvaro.calc.R;

/**
 * Shows the playlist named by the "PLAYLIST_ID" extra: the app's navigation graph, started at the
 * playlist's songs, so that its edit and delete options lead on as they do in the main screen.
 */
public final class PlaylistSongsDisplayActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_playlist_songs);
        NavController navigation = ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.playlistNavHost)).getNavController();
        NavGraph graph = navigation.getNavInflater().inflate(R.navigation.nav_graph);
        // The start destination must be changed before setGraph, because setGraph navigates to the
        // start destination at once.
        graph.setStartDestination(R.id.playlistSongsDisplayActivityFragment);
        // The extra is read and the fragment's argument is written with the same key from
        // getIdArgumentKey, so the two always agree.
        String playlistId = getIntent().getStringExtra(PlaylistSongsDisplayActivityFragment.getIdArgumentKey());
        navigation.setGraph(graph, PlaylistSongsDisplayActivityFragment.createArguments(new PlaylistInfo(playlistId)));
    }
}
