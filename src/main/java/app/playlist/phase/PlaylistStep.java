/*
 * Wraps a ModifyPlaylistPhase in one of two parcelable step kinds, one for creating a playlist and
 * one for modifying it, so the flow kind travels alongside the same phase data. Each subclass
 * checks the phase for null, keeps it in its own field and returns that field from the overridden
 * getter. Only the phase is parceled; the step kind depends on which CREATOR reads it back.
 */
package app.playlist.phase;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PlaylistStep {

    /**
     * The base constructor stores the phase before the subclass checks it for null. Both
     * subclasses override the getter to return their own field, which holds the same reference.
     */
    public final ModifyPlaylistPhase modifyPlaylistPhase;

    public ModifyPlaylistPhase getModifyPlaylistPhase() {
        return modifyPlaylistPhase;
    }

    public PlaylistStep(ModifyPlaylistPhase modifyPlaylistPhase, DefaultConstructorMarker marker) {
        this.modifyPlaylistPhase = modifyPlaylistPhase;
    }

    public static final class CreatePlaylist extends PlaylistStep implements Parcelable {

        public static final Parcelable.Creator CREATOR = new CreatePlaylistCreator();

        @Override
        public ModifyPlaylistPhase getModifyPlaylistPhase() {
            return playlistPhase;
        }

        public final ModifyPlaylistPhase playlistPhase;

        public CreatePlaylist(ModifyPlaylistPhase modifyPlaylistPhase) {
            super(modifyPlaylistPhase, null);
            // The check follows super(...), so a null phase is already in the base field when this
            // throws, but construction never completes.
            if (modifyPlaylistPhase == null) {
                Intrinsics.checkNotNullParameter(modifyPlaylistPhase, "modifyPlaylistPhase");
                throw null;
            }
            this.playlistPhase = modifyPlaylistPhase;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof CreatePlaylist) {
                    CreatePlaylist other = (CreatePlaylist) o;
                    // Equality and hash depend only on the wrapped phase. A CreatePlaylist never
                    // equals a ModifyPlaylist holding the same phase, because of the instanceof
                    // check.
                    if (Intrinsics.areEqual(this.playlistPhase, other.playlistPhase)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            ModifyPlaylistPhase playlistPhase = this.playlistPhase;
            return playlistPhase != null ? playlistPhase.hashCode() : 0;
        }

        @Override
        public String toString() {
            return new StringBuilder("CreatePlaylist(modifyPlaylistPhase=").append(this.playlistPhase).append(")")
                    .toString();
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            if (parcel == null) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                throw null;
            }
            // Only the phase is written, with no tag for the step kind, so the reading side must
            // use this class's CREATOR.
            this.playlistPhase.writeToParcel(parcel, 0);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final class CreatePlaylistCreator implements Creator {
            @Override
            public final CreatePlaylist createFromParcel(Parcel in) {
                if (in == null) {
                    Intrinsics.checkNotNullParameter(in, "in");
                    throw null;
                }
                // Reads a ModifyPlaylistPhase in the layout written above and wraps it again.
                return new CreatePlaylist((ModifyPlaylistPhase) ModifyPlaylistPhase.CREATOR.createFromParcel(in));
            }

            @Override
            public final CreatePlaylist[] newArray(int size) {
                return new CreatePlaylist[size];
            }
        }

    }

    public static final class ModifyPlaylist extends PlaylistStep implements Parcelable {

        public static final Parcelable.Creator CREATOR = new ModifyPlaylistCreator();

        public final ModifyPlaylistPhase playlistPhase;

        @Override
        public ModifyPlaylistPhase getModifyPlaylistPhase() {
            return playlistPhase;
        }

        public ModifyPlaylist(ModifyPlaylistPhase modifyPlaylistPhase) {
            super(modifyPlaylistPhase, null);
            // Same ordering as in CreatePlaylist: the base field is set before this null check
            // throws.
            if (modifyPlaylistPhase == null) {
                Intrinsics.checkNotNullParameter(modifyPlaylistPhase, "modifyPlaylistPhase");
                throw null;
            }
            this.playlistPhase = modifyPlaylistPhase;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof ModifyPlaylist) {
                    ModifyPlaylist other = (ModifyPlaylist) o;
                    // Matches only another ModifyPlaylist, even when a CreatePlaylist wraps an
                    // equal phase.
                    if (Intrinsics.areEqual(this.playlistPhase, other.playlistPhase)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            ModifyPlaylistPhase playlistPhase = this.playlistPhase;
            return playlistPhase != null ? playlistPhase.hashCode() : 0;
        }

        @Override
        public String toString() {
            return new StringBuilder("ModifyPlaylist(modifyPlaylistPhase=").append(this.playlistPhase).append(")")
                    .toString();
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            if (parcel == null) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                throw null;
            }
            // Same layout as CreatePlaylist, so a parcel written by one kind can be read by the
            // other kind's CREATOR.
            this.playlistPhase.writeToParcel(parcel, 0);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final class ModifyPlaylistCreator implements Creator {
            @Override
            public final ModifyPlaylist createFromParcel(Parcel in) {
                if (in == null) {
                    Intrinsics.checkNotNullParameter(in, "in");
                    throw null;
                }
                return new ModifyPlaylist((ModifyPlaylistPhase) ModifyPlaylistPhase.CREATOR.createFromParcel(in));
            }

            @Override
            public final ModifyPlaylist[] newArray(int size) {
                return new ModifyPlaylist[size];
            }
        }

    }
}
