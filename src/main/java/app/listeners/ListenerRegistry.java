package app.listeners;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Unit;

public final class ListenerRegistry {

    public int level;
    public final int priority;
    public final boolean enabled;
    public final Set<s.n.a.a<j>> listeners;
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

}
