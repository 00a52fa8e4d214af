/*
 * An interface holding an empty nested builder interface; neither one declares any members.
 */
package app.di.component;

/** The component scoped to one artist; AppComponent2.ClipComponent implements it. */
public interface SubcomponentRegistry {
    interface SubcomponentBuilder {
    }
}
