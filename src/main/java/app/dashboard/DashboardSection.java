/*
 * Models the three kinds of dashboard card, which show a song, a playlist or an artist. Each
 * variant wraps one value that the constructor requires to be non-null, and it compares, hashes
 * and prints by that value. bindSection fills one card view: it sets the title and view-all text
 * and hands the section to the card's SongDisplayView through bindState. It also wires the
 * view-all, image and optional refresh clicks to the callbacks it is given.
 * UpdateDashboardMainViewCoroutine chooses those callbacks for each variant before calling
 * bindSection.
 */
package app.dashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvaro.calc.customViews.SongDisplayView;

import app.music.artist.ArtistInfo;
import app.music.playlist.PlaylistInfo;
import app.music.song.SongInfo;
import app.playback.ViewIds;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;

public abstract class DashboardSection {

    /**
     * Artist card. It equals only another ArtistState whose ArtistInfo is equal, so two states
     * built from equal infos count as the same card.
     */
    public static final class ArtistState extends DashboardSection {
        public final ArtistInfo artistInfo;

        public ArtistState(ArtistInfo artistInfo2) {
            super(null);
            if (artistInfo2 != null) {
                this.artistInfo = artistInfo2;
            } else {
                // A null argument fails the Kotlin not-null check, which throws, so a constructed
                // state always holds a value.
                Intrinsics.checkNotNullParameter(artistInfo2, "artistInfo");
                throw null;
            }
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ArtistState) || !Intrinsics.areEqual(this.artistInfo, ((ArtistState) obj).artistInfo)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The hash is the wrapped value's hash, which keeps it consistent with equals: equal
            // states hash alike.
            ArtistInfo artistInfo2 = this.artistInfo;
            if (artistInfo2 != null) {
                return artistInfo2.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            // Prints as Artist(artistInfo=...), using the wrapped value's toString.
            StringBuilder sb = new StringBuilder("Artist(artistInfo=");
            sb.append(this.artistInfo);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Playlist card. Its printed label reads Playlist(playListInfo=...), not the class name.
     */
    public static final class ItemState extends DashboardSection {
        public final PlaylistInfo playlistInfo;

        public ItemState(PlaylistInfo playlistInfo2) {
            super(null);
            if (playlistInfo2 != null) {
                this.playlistInfo = playlistInfo2;
            } else {
                Intrinsics.checkNotNullParameter(playlistInfo2, "playListInfo");
                throw null;
            }
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ItemState) || !Intrinsics.areEqual(this.playlistInfo, ((ItemState) obj).playlistInfo)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            PlaylistInfo playlistInfo2 = this.playlistInfo;
            if (playlistInfo2 != null) {
                return playlistInfo2.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("Playlist(playListInfo=");
            sb.append(this.playlistInfo);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Song card. Its SongInfo name becomes the card title when UpdateDashboardMainViewCoroutine
     * binds it.
     */
    public static final class SongState extends DashboardSection {
        public final SongInfo songInfo;

        public SongState(SongInfo songInfo2) {
            super(null);
            if (songInfo2 != null) {
                this.songInfo = songInfo2;
            } else {
                Intrinsics.checkNotNullParameter(songInfo2, "songInfo");
                throw null;
            }
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SongState) || !Intrinsics.areEqual(this.songInfo, ((SongState) obj).songInfo)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            SongInfo songInfo2 = this.songInfo;
            if (songInfo2 != null) {
                return songInfo2.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("Song(songInfo=");
            sb.append(this.songInfo);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * The variants use the marker constructor with null. The no-argument one is kept alongside it.
     */
    public DashboardSection() {
    }

    public DashboardSection(DefaultConstructorMarker marker) {
    }

    /**
     * Every argument except refreshClickListener must be non-null. They are checked in the order
     * view, title, viewAllClickListener, imageClickListener, viewAllText, and the first null one
     * throws before any view is touched.
     */
    public final void bindSection(final View view, String title, final Function0<kotlin.Unit> viewAllClickListener, final Function0<kotlin.Unit> imageClickListener,
            String viewAllText, final Function0<kotlin.Unit> refreshClickListener) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        } else if (title == null) {
            Intrinsics.checkNotNullParameter(title, "title");
            throw null;
        } else if (viewAllClickListener == null) {
            Intrinsics.checkNotNullParameter(viewAllClickListener, "viewAllClickListener");
            throw null;
        } else if (imageClickListener == null) {
            Intrinsics.checkNotNullParameter(imageClickListener, "dsahboardImageViewClickListener");
            throw null;
        } else if (viewAllText != null) {
            TextView textView = (TextView) view.findViewById(ViewIds.dashboardMainTitle);
            Intrinsics.checkExpressionValueIsNotNull(textView, "view.dashboardMainTitle");
            textView.setText(title);
            ((TextView) view.findViewById(ViewIds.viewAll)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clickedView) {
                    viewAllClickListener.invoke();
                }
            });
            ((SongDisplayView) view.findViewById(ViewIds.dashboardImageView)).bindState(this);
            ((SongDisplayView) view.findViewById(ViewIds.dashboardImageView)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clickedView) {
                    imageClickListener.invoke();
                }
            });
            // The view-all TextView both shows viewAllText and runs viewAllClickListener when
            // tapped.
            TextView textView2 = (TextView) view.findViewById(ViewIds.viewAll);
            Intrinsics.checkExpressionValueIsNotNull(textView2, "view.viewAll");
            textView2.setText(viewAllText);
            int refreshId = ViewIds.dashboardRefresh;
            // With no refresh callback the refresh icon is hidden and binding stops here. This
            // method never makes the icon visible again, so a reused view stays hidden even if
            // later bound with a callback.
            if (refreshClickListener == null) {
                ImageView imageView = (ImageView) view.findViewById(refreshId);
                Intrinsics.checkExpressionValueIsNotNull(imageView, "view.dashboardRefresh");
                imageView.setVisibility(View.GONE);
                return;
            }
            ((ImageView) view.findViewById(refreshId)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clickedView) {
                    // The icon is looked up again from the captured card view. rotationBy adds to
                    // the current rotation, so each tap turns it 360 degrees further, for example
                    // from 360 to 720.
                    ImageView imageView = (ImageView) view.findViewById(ViewIds.dashboardRefresh);
                    Intrinsics.checkExpressionValueIsNotNull(imageView, "view.dashboardRefresh");
                    imageView.animate().rotationBy(360f).start();
                    // Runs after the refresh button starts its turn.
                    refreshClickListener.invoke();
                }
            });
        } else {
            Intrinsics.checkNotNullParameter(viewAllText, "viewAllText");
            throw null;
        }
    }
}
