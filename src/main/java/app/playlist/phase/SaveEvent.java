/*
 * The event that makes the view model save the selected songs to the playlist.
 */
package app.playlist.phase;

public final class SaveEvent extends PlaylistEvent {

    public static final SaveEvent INSTANCE = new SaveEvent();

    public SaveEvent() {
        super(null);
    }

}
