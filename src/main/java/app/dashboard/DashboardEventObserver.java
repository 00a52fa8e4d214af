/*
 * Reacts to item events from the dashboard song list, dispatching on the event type. A selected
 * song is played through the view model's PlaybackController, with a play source built from the
 * first of the song's dashboard types. A song-scope selection navigates to the song scope screen
 * with the song id as its argument. A long click does nothing, and any other event throws
 * NoWhenBranchMatchedException.
 */
package app.dashboard;

import com.lanvaro.calc.R;
import com.lanvaro.calc.presentation.homeDashboards.DashboardFragment;
import com.lanvaro.calc.presentation.homeDashboards.SongScopeFragment;

import app.music.song.SongInfo;
import app.playback.source.PlaySource;
import app.queue.ui.PlaybackController;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;
import app.ui.Navigation;
import io.reactivex.rxjava3.functions.Consumer;

import kotlin.collections.CollectionsKt;

public final class DashboardEventObserver<T> implements Consumer {
    public final DashboardFragment fragment;

    @Override
    public void accept(Object obj) {
        // A value that is not a DashboardEvent2 fails this cast with ClassCastException.
        DashboardEvent2 dashboardItemEvent = (DashboardEvent2) obj;
        if (dashboardItemEvent instanceof DashboardEvent2.OnSongSelected) {
            DashboardViewModel viewModel = DashboardFragment.viewModelOf(this.fragment);
            DashboardSong dashboardSong = ((DashboardEvent2.OnSongSelected) dashboardItemEvent).dashboardSong;
            if (dashboardSong != null) {
                PlaybackController playbackController = viewModel.playerSource;
                SongInfo songInfo = dashboardSong.songInfo;
                // The source type comes from CollectionsKt.first over the song's dashboardTypes.
                // The branches below choose the song source from it.
                DashboardType type = CollectionsKt.first(dashboardSong.dashboardTypes);
                // An empty dashboardTypes list makes first throw NoSuchElementException before any
                // branch runs, so no playback starts.
                PlaySource.SongSource songSource;
                if (type instanceof DashboardType.CustomPlaylist) {
                    // The playlist's name serves as the playlist id of the custom playlist source.
                    // A null name throws NullPointerException and nothing plays.
                    String playlistId = ((DashboardType.CustomPlaylist) type).playlistInfo.name;

                    if (playlistId != null) {
                        songSource = new PlaySource.SongSource.CustomPlaylistSource(playlistId, dashboardSong.songInfo.id);
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                } else if (Intrinsics.areEqual(type, DashboardType.RecentlyPlayed.INSTANCE)) {
                    // The other three types are singletons matched by equality, and each of their
                    // sources carries only the song id.
                    songSource = new PlaySource.SongSource.RecentlyPlayedSource(dashboardSong.songInfo.id);
                } else if (Intrinsics.areEqual(type, DashboardType.RecentlyAdded.INSTANCE)) {
                    songSource = new PlaySource.SongSource.RecentlyAddedSource(dashboardSong.songInfo.id);
                } else if (Intrinsics.areEqual(type, DashboardType.Favorites.INSTANCE)) {
                    songSource = new PlaySource.SongSource.FavoriteSongSource(dashboardSong.songInfo.id);
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                playbackController.playSong(songInfo, songSource);
            } else {
                // A selection event with a null song fails the not-null check here, so playSong is
                // never reached.
                Intrinsics.checkNotNullParameter(dashboardSong, "song");
                throw null;
            }
        } else if (dashboardItemEvent instanceof DashboardEvent2.OnSongScopeSelected) {
            // Only the song id is handed to the song scope screen, not the whole DashboardSong.
            Navigation.navigate(this.fragment, R.id.action_dashboardFragment_to_songScopeFragment,
                    SongScopeFragment.createArguments(((DashboardEvent2.OnSongScopeSelected) dashboardItemEvent).dashboardSong.songInfo.id));
        } else if (dashboardItemEvent instanceof DashboardEvent2.SongLongClicked) {
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    public DashboardEventObserver(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }
}
