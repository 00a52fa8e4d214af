/*
 * Kotlin zero-argument callback that opens the main activity from the full player. It hands over
 * the playing song's artist id under ARTIST_ID, with TYPE set to NAVIGATION. It reads the state it
 * was built with, not the view model's latest value.
 */
package app.player.fullplayer;

import android.os.Bundle;

import androidx.navigation.NavController;

import app.music.artist.ArtistInfo;

import com.lanvaro.calc.MainActivity;
import com.lanvaro.calc.R;
import com.lanvaro.calc.presentation.fullPlayerv2.FullPlayerV2Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


/**
 * Navigates from the full player to the main activity, showing the artist of the playing song.
 */
public final class ArtistNavigationAction extends Lambda<Unit> implements Function0<Unit> {
    public final FullPlayerV2Fragment.StateObserver host;
    public final PlayerState state;

    public ArtistNavigationAction(FullPlayerV2Fragment.StateObserver host, PlayerState state) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.host = host;
        this.state = state;
    }

    @Override
    public Unit invoke() {
        NavController findNavController = androidx.navigation.fragment.NavHostFragment.findNavController(this.host.fragment);
        // The state must be a CurrentlyPlayingSong, since any other PlayerState fails this cast
        // with ClassCastException.
        PlayerState.CurrentlyPlayingSong currentlyPlayingSong = (PlayerState.CurrentlyPlayingSong) this.state;
        ArtistInfo artistInfo = currentlyPlayingSong.artistInfo;
        Bundle args = new Bundle();
        MainActivity.artistIdKey();
        args.putString("ARTIST_ID", artistInfo.id);
        MainActivity.typeKey();
        args.putString("TYPE", "NAVIGATION");
        findNavController.navigate(R.id.action_fullPlayerV2Fragment_to_mainActivity, args, null);
        return Unit.INSTANCE;
    }
}
