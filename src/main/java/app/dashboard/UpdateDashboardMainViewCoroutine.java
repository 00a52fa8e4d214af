/*
 * Coroutine body that binds one dashboard card without ever suspending. invokeSuspend chooses a
 * title, a view-all label and three callbacks based on the DashboardSection variant. View-all
 * navigates to the matching list screen, the image changes playback, and refresh sends the
 * matching DashboardEvent to the view model. All of these go to the section's bindSection. The
 * fragment, section and view fields are fixed at construction, and create copies them into each
 * new run.
 */
package app.dashboard;

import android.view.View;

import app.music.artist.ArtistInfo;
import app.music.playlist.PlaylistInfo;
import app.music.song.SongInfo;
import app.playback.source.PlaySource;
import app.queue.ui.PlaybackController;

import com.lanvaro.calc.R;
import com.lanvaro.calc.presentation.homeDashboards.DashboardFragment;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.ResultKt;
import app.ui.Navigation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;

/**
 * Captures the fragment, the section to show and the card view it goes into. scope is set by
 * create, and the body does not read it.
 */
@DebugMetadata(c = "com.lanvaro.calc.presentation.homeDashboards.DashboardFragment$updateDashboardMainView$1", f = "DashboardFragment.kt", l = {}, m = "invokeSuspend")
public final class UpdateDashboardMainViewCoroutine extends SuspendLambda implements Function2<CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {
    public CoroutineScope scope;
    public final DashboardFragment fragment;
    public final DashboardSection section;
    public final View view;

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> completion) {
        if (completion != null) {
            UpdateDashboardMainViewCoroutine coroutine = new UpdateDashboardMainViewCoroutine(this.fragment, this.section, this.view, completion);
            coroutine.scope = (CoroutineScope) obj;
            return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) coroutine;
        }
        Intrinsics.checkNotNullParameter(completion, "completion");
        throw null;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String title;
        View targetView;
        Function0<kotlin.Unit> viewAllClickListener;
        Function0<kotlin.Unit> imageClickListener;
        Function0<kotlin.Unit> refreshClickListener;
        String viewAllText;
        // Throws if the value passed in holds a failure. invoke passes kotlin.Unit.INSTANCE, so a
        // normal run continues.
        ResultKt.throwOnFailure(obj);
        DashboardSection dashboardSection = this.section;
        if (dashboardSection instanceof DashboardSection.SongState) {
            final SongInfo songInfo = ((DashboardSection.SongState) dashboardSection).songInfo;
            targetView = this.view;
            // The song title is the song name taken as is. If it is null, bindSection's title
            // check throws later, whereas the other variants fall back to an empty string.
            title = songInfo.name;
            viewAllClickListener = new Function0<kotlin.Unit>() {
                @Override
                public kotlin.Unit invoke() {
                    // Each view-all navigation passes null arguments and opens the full list
                    // screen for its kind.
                    Navigation.navigate(fragment, R.id.action_dashboardFragment_to_songListFragment, null);
                    return kotlin.Unit.INSTANCE;
                }
            };
            imageClickListener = new Function0<kotlin.Unit>() {
                @Override
                public kotlin.Unit invoke() {
                    DashboardViewModel viewModel = DashboardFragment.viewModelOf(fragment);
                    if (songInfo == null) {
                        Intrinsics.checkNotNullParameter(songInfo, "song");
                        throw null;
                    }
                    PlaybackController playbackController = viewModel.playerSource;
                    // sourceType is read at click time, not when the card is bound.
                    playbackController.playSong(songInfo, playbackController.sourceType);
                    return kotlin.Unit.INSTANCE;
                }
            };
            // Refresh callbacks send the section's own refresh event, here RefreshSongs, to the
            // view model at click time.
            refreshClickListener = new Function0<kotlin.Unit>() {
                @Override
                public kotlin.Unit invoke() {
                    DashboardFragment.viewModelOf(fragment).handleEvent(DashboardEvent.RefreshSongs.INSTANCE);
                    return kotlin.Unit.INSTANCE;
                }
            };
            viewAllText = "View All Songs";
        } else {
            // Default title for the playlist and artist branches, used when their name is null.
            // For example, a playlist with a null name binds with an empty title.
            title = "";
            if (dashboardSection instanceof DashboardSection.ItemState) {
                final PlaylistInfo playlistInfo = ((DashboardSection.ItemState) dashboardSection).playlistInfo;
                targetView = this.view;
                String playlistName = playlistInfo.name;
                if (playlistName != null) {
                    title = playlistName;
                }
                viewAllClickListener = new Function0<kotlin.Unit>() {
                    @Override
                    public kotlin.Unit invoke() {
                        Navigation.navigate(fragment, R.id.action_dashboardFragment_to_playlistListActivityFragment, null);
                        return kotlin.Unit.INSTANCE;
                    }
                };
                imageClickListener = new Function0<kotlin.Unit>() {
                    @Override
                    public kotlin.Unit invoke() {
                        DashboardViewModel viewModel = DashboardFragment.viewModelOf(fragment);
                        if (playlistInfo == null) {
                            Intrinsics.checkNotNullParameter(playlistInfo, "playlist");
                            throw null;
                        }
                        PlaybackController playbackController = viewModel.playerSource;
                        // As in DashboardEventObserver, the playlist name serves as its id. A null
                        // name throws here at click time, even though the card itself bound with
                        // an empty title.
                        String playlistId = playlistInfo.name;
                        if (playlistId == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        // A playlist card's image changes the controller's source instead of
                        // playing one song, passing the literal SONG_ID_IS_RANDOM where a song id
                        // goes.
                        playbackController.setSource(new PlaySource.SongSource.CustomPlaylistSource(playlistId, "SONG_ID_IS_RANDOM"));
                        return kotlin.Unit.INSTANCE;
                    }
                };
                refreshClickListener = new Function0<kotlin.Unit>() {
                    @Override
                    public kotlin.Unit invoke() {
                        DashboardFragment.viewModelOf(fragment).handleEvent(DashboardEvent.RefreshPlaylists.INSTANCE);
                        return kotlin.Unit.INSTANCE;
                    }
                };
                viewAllText = "View All Playlists";
            } else if (dashboardSection instanceof DashboardSection.ArtistState) {
                final ArtistInfo artistInfo = ((DashboardSection.ArtistState) dashboardSection).artistInfo;
                targetView = this.view;
                String artistName = artistInfo.artist;
                if (artistName != null) {
                    title = artistName;
                }
                viewAllClickListener = new Function0<kotlin.Unit>() {
                    @Override
                    public kotlin.Unit invoke() {
                        Navigation.navigate(fragment, R.id.action_dashboardFragment_to_artistListActivityFragment, null);
                        return kotlin.Unit.INSTANCE;
                    }
                };
                imageClickListener = new Function0<kotlin.Unit>() {
                    @Override
                    public kotlin.Unit invoke() {
                        DashboardViewModel viewModel = DashboardFragment.viewModelOf(fragment);
                        if (artistInfo == null) {
                            Intrinsics.checkNotNullParameter(artistInfo, "artistInfo");
                            throw null;
                        }
                        PlaybackController playbackController = viewModel.playerSource;
                        // The source is keyed by the artist's id, while the title came from the
                        // artist field. The id is passed without a null check.
                        String artistId = artistInfo.id;
                        playbackController.setSource(new PlaySource.ArtistSource(artistId));
                        return kotlin.Unit.INSTANCE;
                    }
                };
                refreshClickListener = new Function0<kotlin.Unit>() {
                    @Override
                    public kotlin.Unit invoke() {
                        DashboardFragment.viewModelOf(fragment).handleEvent(DashboardEvent.RefreshArtists.INSTANCE);
                        return kotlin.Unit.INSTANCE;
                    }
                };
                viewAllText = "View All Artists";
            } else {
                // Only the three known variants are handled. Any other DashboardSection subclass
                // throws NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
            }
        }
        // Each branch that reaches here has set all six values, and bindSection checks the
        // required ones for null before touching the view.
        dashboardSection.bindSection(targetView, title, viewAllClickListener, imageClickListener, viewAllText, refreshClickListener);
        return kotlin.Unit.INSTANCE;
    }

    // The arity of 2 matches Function2, which takes the scope and the continuation.
    public UpdateDashboardMainViewCoroutine(DashboardFragment dashboardFragment, DashboardSection dashboardSection, View view2, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.fragment = dashboardFragment;
        this.section = dashboardSection;
        this.view = view2;
    }

    @Override
    public final Object invoke(CoroutineScope b0Var, kotlin.coroutines.Continuation<? super kotlin.Unit> completion) {
        // Each call builds a fresh instance through create() and runs its body with
        // kotlin.Unit.INSTANCE as the input.
        return ((UpdateDashboardMainViewCoroutine) (Object) create(b0Var, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
