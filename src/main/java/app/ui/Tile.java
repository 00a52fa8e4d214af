/*
 * Holds one tile's title, icon id and click action as a value object; equality and hash cover all
 * three fields, and the click action is compared with its own equals.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class Tile {
        public final String tileTitle;
        public final int tileIcon;
        public final Function0<Unit> tileClickListener;

    public Tile(String tileTitle, int tIcon, Function0<Unit> tClickListener) {
        // A null title fails at once through the Kotlin null check; the listener may be null and
        // then hashes to 0.
        if (tileTitle == null) {
            Intrinsics.checkNotNullParameter(tileTitle, "tileTitle");
            throw null;
        }
        this.tileTitle = tileTitle;
        this.tileIcon = tIcon;
        this.tileClickListener = tClickListener;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof Tile) || !Intrinsics.areEqual(tileTitle, ((Tile) o).tileTitle)
                    || tileIcon != ((Tile) o).tileIcon || !Intrinsics.areEqual(tileClickListener, ((Tile) o).tileClickListener)) { return false; }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hash is (titleHash*31 + icon)*31 + listenerHash; e.g. title hash 1, icon 2 and a null
        // listener give 33*31 = 1023.
        return ((tileTitle != null ? tileTitle.hashCode() : 0) * 31 + tileIcon) * 31 + (tileClickListener != null ? tileClickListener.hashCode() : 0) ;
    }
    @Override
    public String toString() {
        return "Tile(tileTitle=" + tileTitle + ", tileIcon=" + tileIcon + ", tileClickListener=" + tileClickListener + ")";
    }
}
