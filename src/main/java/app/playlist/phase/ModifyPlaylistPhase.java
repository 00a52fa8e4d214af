/*
 * Holds the two steps of playlist editing, the name step and the song-selection step, as one
 * immutable value that can travel through a Parcel. Both steps are required to be non-null. copy
 * and copy$default build new instances instead of changing this one, and the mask constructor
 * fills in defaults. Parceling writes phase1 and then phase2, and the creator reads them back in
 * that same order, so the two sides must change together.
 */
package app.playlist.phase;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ModifyPlaylistPhase implements Parcelable {
    public final PlaylistPhase.Phase1GetPlaylistName phase1;
    public final PlaylistPhase.Phase2SelectSongs phase2;

    public ModifyPlaylistPhase(PlaylistPhase.Phase1GetPlaylistName phase1,
                               PlaylistPhase.Phase2SelectSongs phase2) {
        // Kotlin's non-null contract: checkNotNullParameter throws on null, so the throw null
        // after it is never reached.
        if (phase1 == null) {
            Intrinsics.checkNotNullParameter(phase1, "phase1");
            throw null;
        }
        if (phase2 == null) {
            Intrinsics.checkNotNullParameter(phase2, "phase2");
            throw null;
        }
        this.phase1 = phase1;
        this.phase2 = phase2;
    }

    public final ModifyPlaylistPhase copy(
            PlaylistPhase.Phase1GetPlaylistName phase1,
            PlaylistPhase.Phase2SelectSongs phase2) {
        if (phase1 == null) {
            Intrinsics.checkNotNullParameter(phase1, "phase1");
            throw null;
        }

        if (phase2 == null) {
            Intrinsics.checkNotNullParameter(phase2, "phase2");
            throw null;
        }

        return new ModifyPlaylistPhase(phase1, phase2);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (parcel == null) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            throw null;
        }

        // Order matters because createFromParcel reads phase1 first and then phase2. The incoming
        // flags are not passed on; each phase is written with 0.
        this.phase1.writeToParcel(parcel, 0);
        this.phase2.writeToParcel(parcel, 0);
    }

    /**
     * Mask 3 sets both bits, so both nulls are replaced. phase1 gets an empty name with both flags
     * false, and phase2 gets the mask 7 defaults: an empty list, not started and no playlist info.
     */
    public ModifyPlaylistPhase() {
        this(null, null, 3);
    }

    // Each set bit of mask replaces that phase with a fresh default one
    public ModifyPlaylistPhase(PlaylistPhase.Phase1GetPlaylistName phase1,
                               PlaylistPhase.Phase2SelectSongs phase2, int mask) {
        this((mask & 1) != 0 ? new PlaylistPhase.Phase1GetPlaylistName("", false, false) : phase1,
                (mask & 2) != 0 ? new PlaylistPhase.Phase2SelectSongs(null, false, null, 7) : phase2);
    }

    // Each set bit of mask keeps the current value instead of the given one
    public static ModifyPlaylistPhase copy$default(ModifyPlaylistPhase modifyPlaylistPhase,
                                                   PlaylistPhase.Phase1GetPlaylistName phase1,
                                                   PlaylistPhase.Phase2SelectSongs phase2, int mask) {
        // Example: mask 1 keeps the current phase1 and takes the given phase2, so callers can swap
        // only phase2 while passing null for phase1. A null argument whose bit is clear fails
        // inside copy.
        return modifyPlaylistPhase.copy((mask & 1) != 0 ? modifyPlaylistPhase.phase1 : phase1,
                (mask & 2) != 0 ? modifyPlaylistPhase.phase2 : phase2);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ModifyPlaylistPhase) {
                ModifyPlaylistPhase other = (ModifyPlaylistPhase) o;
                if (Intrinsics.areEqual(this.phase1, other.phase1) && Intrinsics.areEqual(this.phase2, other.phase2)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        PlaylistPhase.Phase1GetPlaylistName phase1 = this.phase1;
        // This is the usual fold with 31 as multiplier. The constructor rules out null, so the
        // null branches never fire, and the hash stays consistent with equals.
        int result = (phase1 != null ? phase1.hashCode() : 0) * 31;
        PlaylistPhase.Phase2SelectSongs phase2 = this.phase2;
        return result + (phase2 != null ? phase2.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("ModifyPlaylistPhase(phase1=").append(this.phase1).append(", phase2=")
                .append(this.phase2).append(")").toString();
    }

    /**
     * Rebuilds the pair by delegating to each phase's CREATOR in the same order writeToParcel
     * used.
     */
    public static final class ModifyPlaylistPhaseCreator implements Creator {
        @Override
        public final ModifyPlaylistPhase createFromParcel(Parcel in) {
            if (in == null) {
                Intrinsics.checkNotNullParameter(in, "in");
                throw null;
            }

            return new ModifyPlaylistPhase(
                    (PlaylistPhase.Phase1GetPlaylistName) PlaylistPhase.Phase1GetPlaylistName.CREATOR.createFromParcel(in),
                    (PlaylistPhase.Phase2SelectSongs) PlaylistPhase.Phase2SelectSongs.CREATOR.createFromParcel(in));
        }

        @Override
        public final ModifyPlaylistPhase[] newArray(int size) {
            return new ModifyPlaylistPhase[size];
        }
    }

    public static final Parcelable.Creator CREATOR = new ModifyPlaylistPhase.ModifyPlaylistPhaseCreator();
}
