/*
 * Has only a private constructor and never creates an instance itself.
 */
package app.di.component;

/** Only the type of the always-null constructor argument that Dagger's generated code passes. */
public final class ComponentBuilder {
    private ComponentBuilder() {
    }
}
