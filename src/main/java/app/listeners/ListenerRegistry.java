package app.listeners;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Counts progress ticks of the current song: once the same song has had as many ticks in a row as
 * priority says, each listener runs once. label holds that song's id and level the ticks so far.
 */
public final class ListenerRegistry {

    public int level;
    public final int priority;
    public final boolean enabled;
    public final Set<Function0<Unit>> listeners;
    public String label;

    /**
     * The 2 bit of defaults forces enabled to true and ignores enabled_; defaults 3 gives true,
     * defaults 1 keeps enabled_.
     */
    public ListenerRegistry(final int priority, final boolean enabled_, final int defaults) {
        // bit 2 of defaults selects the default value (true) for enabled
        final boolean enable = (defaults & 2) != 0 ? true : enabled_;
        this.priority = priority;
        this.enabled = enable;
        // Keeps insertion order and drops duplicate listeners.
        this.listeners = new LinkedHashSet<>();
        this.label = "";
    }

    public ListenerRegistry(int priority) {
        this(priority, true, 2);
    }

    public void add(Function0<Unit> listener) {
        listeners.add(listener);
    }

    /** One tick of the song with this id; another song starts the count again. */
    public void onProgress(String songId) {
        if (!enabled || songId == null) {
            return;
        }
        if (!songId.equals(label)) {
            label = songId;
            level = 0;
        }
        level++;
        if (level == priority) {
            for (Function0<Unit> listener : listeners) {
                listener.invoke();
            }
        }
    }
}
