package b.e.a.b.y;

/**
 * Adds nothing; it only gives its superclass a name in this package.
 */
public class d extends b.e.a.b.q.d.a {
}
