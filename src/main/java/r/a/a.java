package r.a;

/** The shrunk name of javax.inject.Provider. */
public interface a<T> extends javax.inject.Provider<T> {
}
