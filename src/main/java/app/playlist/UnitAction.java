package app.playlist;

/**
 * One shared instance; a() always returns s.j.a.
 */
public final class UnitAction extends s.n.b.h implements s.n.a.a {

    public static final UnitAction instance = new UnitAction();

    @Override
    public final Object a() {
        return s.j.a;
    }

    public UnitAction() {
        super(0);
    }
}
