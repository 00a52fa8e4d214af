package app.playlist;

/**
 * One shared instance; a() always returns kotlin.Unit.INSTANCE.
 */
public final class UnitAction extends s.n.b.h implements s.n.a.a {

    public static final UnitAction instance = new UnitAction();

    @Override
    public final Object a() {
        return kotlin.Unit.INSTANCE;
    }

    public UnitAction() {
        super(0);
    }
}
