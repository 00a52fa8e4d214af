/*
 * Returns Unit for index 0 or 1 and throws NullPointerException for any other index; ZERO and ONE
 * are shared instances for the two accepted indexes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitLambda extends Lambda<Unit> implements Function0<Unit> {
    public static final UnitLambda ZERO = new UnitLambda(0);
    public static final UnitLambda ONE = new UnitLambda(1);
    public final int index;

    @Override
    public final Unit invoke() {
        int i = this.index;
        if (i == 0 || i == 1) {
            return Unit.INSTANCE;
        }
        throw null;
    }

    public UnitLambda(int index) {
        super(0);
        this.index = index;
    }
}
