/*
 * Defines the cards shown on a home screen as one abstract base and four final nested kinds:
 * favourite songs, recently played, recently added and custom playlists. Each kind keeps a title,
 * body, drawable and optional tint in its own fields. Each kind overrides getTitle to return its
 * own title field. Each kind also gives value semantics: equals and hashCode both cover exactly
 * those four fields. The base constructor accepts the same values plus an int but stores only the
 * title, so subclasses cannot read body, drawable or tint through the base.
 */
package app.dashboard;


import kotlin.jvm.internal.Intrinsics;

public abstract class HomeItem {

    /**
     * Receives the title each subclass passes to super, so it equals that subclass's own title
     * field even though getTitle is overridden.
     */
    public final String title;

    /**
     * Only title is kept; body, drawable, drawableTint and pPos are accepted and dropped, so any
     * state beyond the title must live in the subclass.
     */
    public HomeItem(String title,String body,int drawable,Integer drawableTint,int pPos) {
        this.title =title;
    }

    public String getTitle() {
        return title;
    }


    /**
     * Two instances are equal when title3, body, drawable and drawableTint all match, which makes
     * them usable as keys or in diffing by value.
     */
    public static final class FavSongItem extends HomeItem {

        public final String title3;
        public final String body;
        public final int drawable;
        public final Integer drawableTint;

        public FavSongItem(String title3, String body,int drawable,Integer drawableTint) {
            // The base call always gets a null tint and 8; the tint passed here is kept only in
            // this class's own field below.
            super(title3,body,drawable,null, 8);

            this.title3 =title3;
            this.body = body;
            this.drawable = drawable;
            this.drawableTint = drawableTint;
        }


        @Override
        public String getTitle() {
            return title3;
        }

        @Override
        public String toString() {
            // The label printed is "FavSongScope", not the class name, so log output shows that
            // prefix.
            return "FavSongScope(title=" +  title3 + ", body=" +  body + ", drawable=" + drawable + ", drawableTint=" +  drawableTint + ")";
        }

        @Override
        public int hashCode() {
            // Combines the fields in a fixed order with multiplier 31, and a null string or tint
            // adds 0. Example with title3 "a" (hash 97), body null, drawable 1, tint null: 97*31 =
            // 3007, *31 = 93217, +1 = 93218, *31 = 2889758. Large values wrap around in int
            // arithmetic.
            String title3 =  this.title3;
            int result = 0;
            result = title3 != null ? title3.hashCode() : 0;
            result *= 31;
            String body =  this.body;
            result += body != null ? body.hashCode() : 0;
            result *= 31;
            result += java.lang.Integer.valueOf(this.drawable).hashCode();
            result *= 31;
            Integer drawableTint =  this.drawableTint;
            result += drawableTint != null ? drawableTint.hashCode() : 0;
            return result;
        }

        @Override
        public boolean equals(Object o) {

            // Identity returns true at once; otherwise the other object must be a FavSongItem.
            // Intrinsics.areEqual treats two nulls as equal, which matches the 0 that hashCode
            // uses for null.
            if (this !=  o) {
                if(o instanceof FavSongItem) {
                    FavSongItem other = (FavSongItem)o;
                    if (Intrinsics.areEqual( this.title3, other.title3) && Intrinsics.areEqual( this.body, other.body) && this.drawable == other.drawable && Intrinsics.areEqual( this.drawableTint, other.drawableTint)) {
                        return true;
                    }
                    return false;
                }
                else {
                     return false;
                }
            }
            else {
               return true;
            }
        }

    }
    /**
     * Same four-field value shape and equality rules as FavSongItem, but equal only to other
     * RecentlyPlayedItem instances.
     */
    public static final class RecentlyPlayedItem extends HomeItem {

        public final String title5;
        public final String body;
        public final int drawable;
        public final Integer drawableTint;

        public RecentlyPlayedItem(String title5, String body, int drawable, Integer drawableTint) {
            super(title5,body,drawable,null, 8);

            this.title5 =title5;
            this.body = body;
            this.drawable = drawable;
            this.drawableTint = drawableTint;
        }


        @Override
        public String getTitle() {
            return title5;
        }

        @Override
        public String toString() {
            // Prints with the "RecentlyPlayedScope" label.
            return "RecentlyPlayedScope(title=" +  title5 + ", body=" +  body + ", drawable=" + drawable + ", drawableTint=" +  drawableTint + ")";
        }

        @Override
        public int hashCode() {
            String title5 =  this.title5;
            int result = 0;
            // Same 31-based combination as the other kinds. Two different kinds with equal fields
            // therefore hash alike, but equals still tells them apart by class.
            result = title5 != null ? title5.hashCode() : 0;
            result *= 31;
            String body =  this.body;
            result += body != null ? body.hashCode() : 0;
            result *= 31;
            result += java.lang.Integer.valueOf(this.drawable).hashCode();
            result *= 31;
            Integer drawableTint =  this.drawableTint;
            result += drawableTint != null ? drawableTint.hashCode() : 0;
            return result;
        }

        @Override
        public boolean equals(Object o) {

            if (this !=  o) {
                if(o instanceof RecentlyPlayedItem) {
                    RecentlyPlayedItem other = (RecentlyPlayedItem)o;
                    if (Intrinsics.areEqual( this.title5, other.title5) && Intrinsics.areEqual( this.body, other.body) && this.drawable == other.drawable && Intrinsics.areEqual( this.drawableTint, other.drawableTint)) {
                        return true;
                    }
                    return false;
                }
                else {
                    return false;
                }
            }
            else {
                return true;
            }
        }

    }
    /**
     * Same four-field value shape as the other kinds; equal only to another RecentlyAddedItem with
     * matching fields.
     */
    public static final class RecentlyAddedItem extends  HomeItem {

        public final String title4;
        public final String body;
        public final int drawable;
        public final Integer drawableTint;

        public RecentlyAddedItem(String title4, String body, int drawable, Integer drawableTint) {
            super(title4,body,drawable,null, 8);

            this.title4 =title4;
            this.body = body;
            this.drawable = drawable;
            this.drawableTint = drawableTint;
        }


        @Override
        public String getTitle() {
            return title4;
        }

        @Override
        public String toString() {
            // Prints with the "RecentlyAddedScope" label.
            return "RecentlyAddedScope(title=" +  title4 + ", body=" +  body + ", drawable=" + drawable + ", drawableTint=" +  drawableTint + ")";
        }

        @Override
        public int hashCode() {
            String title4 =  this.title4;
            int result = 0;
            result = title4 != null ? title4.hashCode() : 0;
            result *= 31;
            String body =  this.body;
            result += body != null ? body.hashCode() : 0;
            result *= 31;
            result += java.lang.Integer.valueOf(this.drawable).hashCode();
            result *= 31;
            Integer drawableTint =  this.drawableTint;
            result += drawableTint != null ? drawableTint.hashCode() : 0;
            return result;
        }

        @Override
        public boolean equals(Object o) {

                // Identity first, then class, then each of title4, body, drawable and drawableTint
                // in turn.
                if (this !=  o) {
                    if(o instanceof RecentlyAddedItem) {
                        RecentlyAddedItem other = (RecentlyAddedItem)o;
                        if (Intrinsics.areEqual( this.title4, other.title4) && Intrinsics.areEqual( this.body, other.body) && this.drawable == other.drawable && Intrinsics.areEqual( this.drawableTint, other.drawableTint)) {
                            return true;
                        }
                        return false;
                    }
                    else {
                        return false;
                    }
                }
                else {
                    return true;
                }
            }

        }
    /**
     * Custom playlist card. Unlike the other kinds, its constructor requires a non-null title and
     * keeps no caller-supplied tint.
     */
    public static final class CustomPlaylistItem extends HomeItem {

        public final String title2;
        public final String body;
        public final int drawable;
        public final Integer drawableTint;

        /**
         * The drawableTint and mask arguments are not stored. Every instance has a null tint, so
         * tint never affects equality or hashing.
         */
        public CustomPlaylistItem(String title, String body, int drawable,Integer drawableTint, int mask) {
            super(title,body,drawable,null, 8);

            // A null title is rejected with an exception before any field is set.
            if (title == null) {
                Intrinsics.checkNotNullParameter(title, "title");
                throw null;
            }
            this.title2 =title;
            this.body = body;
            this.drawable = drawable;
            this.drawableTint=null;
        }


        @Override
        public String getTitle() {
            return title2;
        }

        @Override
        public String toString() {
            // Prints with the "CustomPlaylist" label; drawableTint always shows as null.
            return "CustomPlaylist(title=" +  title2 + ", body=" +  body + ", drawable=" + drawable + ", drawableTint=" +  drawableTint + ")";
        }

        @Override
        public int hashCode() {
            String title2 =  this.title2;
            int result = 0;
            // Same 31-based combination as the other kinds; the tint term is always 0 here.
            result = title2 != null ? title2.hashCode() : 0;
            result *= 31;
            String body =  this.body;
            result += body != null ? body.hashCode() : 0;
            result *= 31;
            result += java.lang.Integer.valueOf(this.drawable).hashCode();
            result *= 31;
            Integer drawableTint =  this.drawableTint;
            result += drawableTint != null ? drawableTint.hashCode() : 0;
            return result;
        }

        @Override
        public boolean equals(Object o) {

            // Compares title2, body and drawable; the tint test always passes because both sides
            // are null.
            if (this !=  o) {
                if(o instanceof CustomPlaylistItem) {
                    CustomPlaylistItem other = (CustomPlaylistItem)o;
                    if (Intrinsics.areEqual( this.title2, other.title2) && Intrinsics.areEqual( this.body, other.body) && this.drawable == other.drawable && Intrinsics.areEqual( this.drawableTint, other.drawableTint)) {
                        return true;
                    }
                    return false;
                }
                else {
                    return false;
                }
            }
            else {
                return true;
            }
        }



    }

}
