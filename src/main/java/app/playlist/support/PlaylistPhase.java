package app.playlist.support;

/**
 * Create comes first, then display; PlaylistViewModel starts in the create phase.
 */
public enum PlaylistPhase {

    // create playlist
    PLHASE_1_CREATE_PLAYLIST,

    // display playlist.
    PLHASE_2_DISPLAY_PLAYLIST;
}
