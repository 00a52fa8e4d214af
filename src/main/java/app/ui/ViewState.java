/*
 * Models the kinds of content a screen shows as a closed set of states: a dashboard image with its
 * click action, an idle placeholder, a title and a view-all text. The parent constructor takes
 * only the marker, so states are built through these nested classes. DashboardImage and Title
 * compare by content, while Idle keeps identity equality.
 */
package app.ui;

import app.dashboard.DashboardSection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ViewState {
    public ViewState(DefaultConstructorMarker marker) {}

    //Dashboard Image
    public static final class DashboardImage extends ViewState {
        /**
         * Section drawn by this state; toString prints it under the label dashboardMainState.
         */
        public final DashboardSection state;
        public final Function0<Unit> clickListener;

        public DashboardImage(DashboardSection state, Function0<Unit> clickListener) {
            super(null);
            this.state = state;
            this.clickListener = clickListener;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (!(o instanceof DashboardImage) || !Intrinsics.areEqual(state, ((DashboardImage) o).state)
                    || !Intrinsics.areEqual(clickListener, ((DashboardImage) o).clickListener)) { return false; }
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Hash is stateHash*31 + listenerHash, with null fields as 0.
            return ((state != null) ? state.hashCode() : 0) * 31 + ((clickListener != null) ? clickListener.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "DashboardImage(dashboardMainState=" + state + ", clickListener=" + clickListener + ")";
        }
    }


    // Idle
    public static final class Idle extends ViewState {
        /**
         * Protected, so only code in package app.ui can build an Idle; it does not override
         * equals, so each instance equals only itself.
         */
        protected Idle() {
            super(null);
        }
    }

    // Title View State
    public static final class Title extends ViewState {

        public final String title;

        public Title(String text) {
            super(null);
            // A null title fails here with the Kotlin null check, after the parent constructor has
            // run.
            if (text == null) {
                Intrinsics.checkNotNullParameter(text, "title");
                throw null;
            }
            this.title = text;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (!(o instanceof Title) || !Intrinsics.areEqual(title, ((Title) o).title)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            return (title != null ? title.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Title(title=" + title + ")";
        }
    }

    //View All Text
    public static final class ViewAllText extends ViewState {
        /**
         * The constructor takes no arguments, so these fields can only be set after construction.
         */
        public String text;
        public Function0<Unit> clickListener;

        protected ViewAllText() {
            super(null);
        }

        // this instance's own fields are taken as null
        @Override
        public boolean equals(Object o) {
            if (this != o) {
                // Another ViewAllText is equal only when its text and clickListener are both null;
                // e.g. any two freshly built instances are equal.
                if (!(o instanceof ViewAllText) || !Intrinsics.areEqual(null, ((ViewAllText) o).text)
                    || !Intrinsics.areEqual(null, ((ViewAllText) o).clickListener)) { return false; }
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Every instance hashes to 0, whatever its fields hold.
            return 0;
        }

        @Override
        public String toString() {
            return "ViewAllText(text=null, clickListener=null)";
        }
    }


}
