/*
 * Marker interface with no methods; SearchComponentBuilder implements it directly.
 */
package app.di.component;

public interface SearchSubcomponent {}
