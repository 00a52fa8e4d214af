/*
 * Represents three sort choices as subclasses, each carrying a fixed sortIndex: SortOptionFirst 0,
 * SortOptionSecond 1 and SortOptionThird 2.
 */
package app.playlist;


import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SortOption {

    public final int sortIndex;

    /**
     * The marker is ignored; only sortIndex is stored.
     */
    public SortOption(int sortIndex, DefaultConstructorMarker marker) {
        this.sortIndex = sortIndex;
    }

    public static final class SortOptionSecond extends SortOption {

        /**
         * Shared object created once during class initialisation.
         */
        public static final SortOptionSecond instance;

        static {
            SortOptionSecond sortOptionSecond = new SortOptionSecond();
            instance = sortOptionSecond;
        }

        public SortOptionSecond() {
            // Passes index 1; the other options pass 0 and 2.
            super(1, null);
        }
    }

    public static final class SortOptionFirst extends SortOption {

        public static final SortOptionFirst instance;

        static {
            SortOptionFirst sortOptionFirst = new SortOptionFirst();
            instance = sortOptionFirst;
        }

        public SortOptionFirst() {
            super(0, null);
        }

    }

    public static final class SortOptionThird extends SortOption {

        public static final SortOptionThird instance;

        static {
            SortOptionThird sortOptionThird = new SortOptionThird();
            instance = sortOptionThird;
        }

        public SortOptionThird() {
            super(2, null);
        }
    }

}
