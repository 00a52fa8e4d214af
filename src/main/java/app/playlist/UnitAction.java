/*
 * Supplies a zero-argument Kotlin function that does no work, for callers that need a Function0
 * returning Unit.
 */
package app.playlist;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * One shared instance; invoke() always returns kotlin.Unit.INSTANCE.
 */
public final class UnitAction extends Lambda<kotlin.Unit> implements Function0<kotlin.Unit> {

    public static final UnitAction instance = new UnitAction();

    @Override
    public final kotlin.Unit invoke() {
        return kotlin.Unit.INSTANCE;
    }

    public UnitAction() {
        // Lambda records the function's arity as 0, matching Function0.
        super(0);
    }
}
