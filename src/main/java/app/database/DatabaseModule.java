/*
 * An empty module instance that each provider in this package holds and null-checks.
 */
package app.database;

public final class DatabaseModule {}
