/*
 * Defines the events a dashboard song row sends when it is tapped, long-pressed or has its count
 * view tapped. Each event carries the DashboardSong and its adapter position. All three subclasses
 * share one shape: a non-null song, an int position, and equals, hashCode and toString built from
 * both fields. The listeners in this package build one event per gesture and pass it to the
 * adapter's events observer, so consumers tell gestures apart by subclass and compare events by
 * content.
 */
package app.dashboard;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Every subclass is nested here and has a public constructor, and each one reaches this class
 * through super(null).
 */
public abstract class DashboardEvent2 {
    /**
     * Only one-argument constructor, so it is the one super(null) selects; the marker argument is
     * ignored, so passing null is fine.
     */
    public DashboardEvent2(DefaultConstructorMarker marker) {
    }

    public DashboardEvent2() {
    }

    /**
     * Sent by ScopeClickListener when a row's count view is tapped, and SongAdapter shows that
     * view only for songs with at least one dashboard type.
     */
    public static final class OnSongScopeSelected extends DashboardEvent2 {
        @NotNull public final DashboardSong dashboardSong;
        public final int position;

        public OnSongScopeSelected(@NotNull DashboardSong dashboardSong, int position) {
            super(null);
            // A null song is never stored: the check throws, and the throw null after it would
            // throw a NullPointerException if the check returned.
            if (dashboardSong == null) {
                Intrinsics.checkNotNullParameter(dashboardSong, "dashboardSong");
                throw null;
            }

            this.dashboardSong = dashboardSong;
            this.position = position;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof OnSongScopeSelected) {
                    OnSongScopeSelected onSongScopeSelected = (OnSongScopeSelected) obj;
                    // Two events are equal only when their songs are equal by DashboardSong.equals
                    // and their positions match, so the same song at two positions gives two
                    // distinct events.
                    if (Intrinsics.areEqual(this.dashboardSong, onSongScopeSelected.dashboardSong) && this.position == onSongScopeSelected.position) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            DashboardSong dashboardSong = this.dashboardSong;
            // Example: a song hash of 10 and position 3 give 10 * 31 + 3 = 313. The null branch
            // cannot be taken because the constructor rejects null and the field is final.
            return ((dashboardSong != null ? dashboardSong.hashCode() : 0) * 31) + this.position;
        }

        @Override
        @NotNull
        public String toString() {
            StringBuilder builder = new StringBuilder("OnSongScopeSelected(dashboardSong=");
            builder.append(this.dashboardSong);
            builder.append(", position=");
            builder.append(this.position);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * Sent by SongClickListener for a plain tap on a row. Its fields, equality and hash match the
     * scope event, but the instanceof checks mean events of different subclasses never compare
     * equal.
     */
    public static final class OnSongSelected extends DashboardEvent2 {
        @NotNull public final DashboardSong dashboardSong;
        public final int position;

        public OnSongSelected(@NotNull DashboardSong dashboardSong, int position) {
            super(null);
            // Same null guard as OnSongScopeSelected: a null song throws before any field is set.
            if (dashboardSong == null) {
                Intrinsics.checkNotNullParameter(dashboardSong, "dashboardSong");
                throw null;
            }

            this.dashboardSong = dashboardSong;
            this.position = position;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof OnSongSelected) {
                    OnSongSelected onSongSelected = (OnSongSelected) obj;
                    if (Intrinsics.areEqual(this.dashboardSong, onSongSelected.dashboardSong) && this.position == onSongSelected.position) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            DashboardSong dashboardSong = this.dashboardSong;
            return ((dashboardSong != null ? dashboardSong.hashCode() : 0) * 31) + this.position;
        }

        @Override
        @NotNull
        public String toString() {
            StringBuilder builder = new StringBuilder("OnSongSelected(dashboardSong=");
            builder.append(this.dashboardSong);
            builder.append(", position=");
            builder.append(this.position);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * Sent by SongLongClickListener, which also consumes the long press.
     */
    public static final class SongLongClicked extends DashboardEvent2 {
        @NotNull public final DashboardSong dashboardSong;
        public final int position;

        public SongLongClicked(@NotNull DashboardSong dashboardSong, int position) {
            super(null);
            // Same null guard as the other two events.
            if (dashboardSong == null) {
                Intrinsics.checkNotNullParameter(dashboardSong, "dashboardSong");
                throw null;
            }

            this.dashboardSong = dashboardSong;
            this.position = position;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof SongLongClicked) {
                    SongLongClicked songLongClicked = (SongLongClicked) obj;
                    if (Intrinsics.areEqual(this.dashboardSong, songLongClicked.dashboardSong) && this.position == songLongClicked.position) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            DashboardSong dashboardSong = this.dashboardSong;
            return ((dashboardSong != null ? dashboardSong.hashCode() : 0) * 31) + this.position;
        }

        @Override
        @NotNull
        public String toString() {
            StringBuilder builder = new StringBuilder("SongLongClicked(dashboardSong=");
            builder.append(this.dashboardSong);
            builder.append(", position=");
            builder.append(this.position);
            builder.append(")");
            return builder.toString();
        }
    }
}
