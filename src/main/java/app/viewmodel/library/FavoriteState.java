/*
 * Two-value marker for whether a song is a favourite, with NotFavorite and Favorite singletons
 * that compare by identity because neither overrides equals.
 */
package app.viewmodel.library;

public abstract class FavoriteState {

    public FavoriteState() {

    }

    public final static class NotFavorite extends FavoriteState {

        public static final NotFavorite INSTANCE = new NotFavorite();

        public NotFavorite() {
            super();
        }
    }

    public final static class Favorite extends FavoriteState {
        public static final Favorite INSTANCE = new Favorite();

        public Favorite() {
            super();
        }
    }
}
