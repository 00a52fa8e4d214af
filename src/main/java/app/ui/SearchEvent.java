/*
 * Defines search-input events; TextChanged holds the current text and a count, and compares,
 * hashes and prints by those two values.
 */
package app.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SearchEvent {
    public SearchEvent(DefaultConstructorMarker marker) {}

    public SearchEvent() {}

    public static final class TextChanged extends SearchEvent {
        public final CharSequence text;
        public final int count;

        public TextChanged(CharSequence text, int count) {
            super(null);
            this.text = text;
            this.count = count;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                // Text is compared with equals, so a String and a StringBuilder holding the same
                // characters do not count as equal.
                if (!(o instanceof TextChanged) || !Intrinsics.areEqual(text, ((TextChanged) o).text) || count != ((TextChanged) o).count) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Hash is textHash*31 + count; a null text counts as 0, so TextChanged(null, 5) hashes
            // to 5.
            return (text != null ? text.hashCode() : 0) * 31 + count;
        }

        @Override
        public String toString() {
            return "TextChanged(text=" + text + ", count=" + count + ")";
        }
    }
}
