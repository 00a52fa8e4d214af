/*
 * Models four kinds of playlist section: recently played, recently added, favorites and custom.
 * The abstract base holds a PlaylistInfo and a song list. Each nested final subclass stores the
 * same two values again in its own fields and overrides both getters to return them. Each subclass
 * also supplies equals, hashCode and toString based on that pair. Equality never crosses
 * subclasses, so a FavoriteSection and a CustomSection with identical contents are unequal.
 */
package app.playlist;

import java.util.List;

import app.music.playlist.PlaylistInfo;
import app.music.song.SongInfo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PlaylistSection {

    /**
     * Each subclass constructor sets this through its super call, so these base fields hold the
     * same references as the subclass's own fields.
     */
    public final PlaylistInfo playListInfo;

    public final List<SongInfo> songs;

    /**
     * The marker argument is ignored; every subclass passes null for it.
     */
    public PlaylistSection(PlaylistInfo playListInfo, List songs, DefaultConstructorMarker marker) {
        this.playListInfo = playListInfo;
        this.songs = songs;
    }

    /**
     * Every subclass overrides this getter and getSongs to return its own fields rather than the
     * base ones.
     */
    public PlaylistInfo getPlayListInfo() {
        return this.playListInfo;
    }

    public List<SongInfo> getSongs() {
        return this.songs;
    }

    public static final class RecentlyPlayedSection extends PlaylistSection {

        /**
         * Holds the same reference as the base playListInfo; equals, hashCode, toString and the
         * getter all read this copy.
         */
        public final PlaylistInfo playListInfo5;

        public final List<SongInfo> songList;

        /**
         * playListInfo must be non-null, but the check runs after super has already stored it;
         * songList may be null and is stored as given.
         */
        public RecentlyPlayedSection(PlaylistInfo playListInfo5, List<SongInfo> songList) {
            super(playListInfo5, songList, null);
            if (playListInfo5 == null) {
                Intrinsics.checkNotNullParameter(playListInfo5, "playListInfo");
                throw null;
            }
            this.playListInfo5 = playListInfo5;
            this.songList = songList;
        }

        @Override
        public boolean equals(Object other) {
            // Identity returns true at once; otherwise the other object must be a
            // RecentlyPlayedSection whose two fields match under null-safe equality.
            if (this != other) {
                if (other instanceof RecentlyPlayedSection) {
                    RecentlyPlayedSection recentlyPlayedSection = (RecentlyPlayedSection) other;
                    if (Intrinsics.areEqual(this.playListInfo5, recentlyPlayedSection.playListInfo5) && Intrinsics.areEqual(this.songList, recentlyPlayedSection.songList)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            PlaylistInfo playListInfo = this.playListInfo5;
            // Example: an info hash of 5 and a list hash of 2 give 5 * 31 + 2 = 157; a null field
            // counts as 0.
            int hashCode = (playListInfo != null ? playListInfo.hashCode() : 0) * 31;
            List<SongInfo> songs = this.songList;
            return hashCode + (songs != null ? songs.hashCode() : 0);
        }

        @Override
        public String toString() {
            // Produces text such as RecentlyPlayed(playListInfo=..., songList=[...]), using each
            // field's own toString.
            StringBuilder e = new StringBuilder("RecentlyPlayed(playListInfo=");
            e.append(this.playListInfo5);
            e.append(", songList=");
            e.append(this.songList);
            e.append(")");
            return e.toString();
        }

        @Override
        public PlaylistInfo getPlayListInfo() {
            return this.playListInfo5;
        }

        @Override
        public List<SongInfo> getSongs() {
            return this.songList;
        }
    }

    public static final class RecentlyAddedSection extends PlaylistSection {

        public final PlaylistInfo playListInfo4;

        public final List<SongInfo> songList;

        /**
         * Unlike the other three sections, this one also rejects a null songList with a
         * NullPointerException naming it, so both fields are non-null after construction.
         */
        public RecentlyAddedSection(PlaylistInfo playListInfo4, List<SongInfo> songList) {
            super(playListInfo4, songList, null);
            if (playListInfo4 == null) {
                Intrinsics.checkNotNullParameter(playListInfo4, "playListInfo");
                throw null;
            } else if (songList != null) {
                this.playListInfo4 = playListInfo4;
                this.songList = songList;
            } else {
                Intrinsics.checkNotNullParameter(songList, "songList");
                throw null;
            }
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                // The class is final, so instanceof accepts only another RecentlyAddedSection,
                // never a different section type with the same contents.
                if (other instanceof RecentlyAddedSection) {
                    RecentlyAddedSection recentlyAddedSection = (RecentlyAddedSection) other;
                    if (Intrinsics.areEqual(this.playListInfo4, recentlyAddedSection.playListInfo4) && Intrinsics.areEqual(this.songList, recentlyAddedSection.songList)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            PlaylistInfo playListInfo = this.playListInfo4;
            // Uses the same 31-based combination as the other sections, so equal sections of
            // different types can share a hash while still comparing unequal.
            int hashCode = (playListInfo != null ? playListInfo.hashCode() : 0) * 31;
            List<SongInfo> songs = this.songList;
            return hashCode + (songs != null ? songs.hashCode() : 0);
        }

        @Override
        public String toString() {
            StringBuilder e = new StringBuilder("RecentlyAdded(playListInfo=");
            e.append(this.playListInfo4);
            e.append(", songList=");
            e.append(this.songList);
            e.append(")");
            return e.toString();
        }

        @Override
        public PlaylistInfo getPlayListInfo() {
            return this.playListInfo4;
        }

        @Override
        public List<SongInfo> getSongs() {
            return this.songList;
        }
    }

    public static final class FavoriteSection extends PlaylistSection {

        public final PlaylistInfo playListInfo3;

        public final List<SongInfo> songList;

        /**
         * Same rules as RecentlyPlayedSection: a null playListInfo throws, and a null songList is
         * stored.
         */
        public FavoriteSection(PlaylistInfo playListInfo3, List<SongInfo> songList) {
            super(playListInfo3, songList, null);
            if (playListInfo3 == null) {
                Intrinsics.checkNotNullParameter(playListInfo3, "playListInfo");
                throw null;
            }
            this.playListInfo3 = playListInfo3;
            this.songList = songList;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                // Only another FavoriteSection can be equal; both the info and the song list must
                // match, with list order counting through List equality.
                if (other instanceof FavoriteSection) {
                    FavoriteSection favoriteSection = (FavoriteSection) other;
                    if (Intrinsics.areEqual(this.playListInfo3, favoriteSection.playListInfo3) && Intrinsics.areEqual(this.songList, favoriteSection.songList)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            PlaylistInfo playListInfo = this.playListInfo3;
            int hashCode = (playListInfo != null ? playListInfo.hashCode() : 0) * 31;
            List<SongInfo> songs = this.songList;
            return hashCode + (songs != null ? songs.hashCode() : 0);
        }

        @Override
        public String toString() {
            // The Favorite prefix is what distinguishes this text from the other sections when the
            // fields are the same.
            StringBuilder e = new StringBuilder("Favorite(playListInfo=");
            e.append(this.playListInfo3);
            e.append(", songList=");
            e.append(this.songList);
            e.append(")");
            return e.toString();
        }

        @Override
        public PlaylistInfo getPlayListInfo() {
            return this.playListInfo3;
        }

        @Override
        public List<SongInfo> getSongs() {
            return this.songList;
        }
    }

    public static final class CustomSection extends PlaylistSection {

        public final PlaylistInfo playListInfo2;

        public final List<SongInfo> songList;

        /**
         * A null playListInfo throws NullPointerException; songList is stored even when null.
         */
        public CustomSection(PlaylistInfo playListInfo2, List<SongInfo> songList) {
            super(playListInfo2, songList, null);
            if (playListInfo2 == null) {
                Intrinsics.checkNotNullParameter(playListInfo2, "playListInfo");
                throw null;
            }
            this.playListInfo2 = playListInfo2;
            this.songList = songList;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                // Only another CustomSection can be equal, compared field by field with null-safe
                // equality.
                if (other instanceof CustomSection) {
                    CustomSection customSection = (CustomSection) other;
                    if (Intrinsics.areEqual(this.playListInfo2, customSection.playListInfo2) && Intrinsics.areEqual(this.songList, customSection.songList)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A null info and a null list both hash to 0, giving 0 overall.
            PlaylistInfo playListInfo = this.playListInfo2;
            int hashCode = (playListInfo != null ? playListInfo.hashCode() : 0) * 31;
            List<SongInfo> songs = this.songList;
            return hashCode + (songs != null ? songs.hashCode() : 0);
        }

        @Override
        public String toString() {
            StringBuilder e = new StringBuilder("Custom(playListInfo=");
            e.append(this.playListInfo2);
            e.append(", songList=");
            e.append(this.songList);
            e.append(")");
            return e.toString();
        }

        @Override
        public PlaylistInfo getPlayListInfo() {
            return this.playListInfo2;
        }

        @Override
        public List<SongInfo> getSongs() {
            return this.songList;
        }
    }

}
