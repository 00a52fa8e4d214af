/*
 * Paints a view's background from a Palette produced elsewhere. The listener is a one-argument
 * Kotlin function object, so palette-generation code can call invoke with its result, and the view
 * then takes the palette's dark muted colour. The fragment is held only to get a Context for the
 * fallback colour resource, and requireContext supplies one only while the fragment is attached.
 */
package app.fullplayer;

import android.view.View;

import com.lanvaro.calc.R;
import com.lanvaro.calc.presentation.fullPlayer.FullPlayerImageBackgroundFragment;

import androidx.core.content.ContextCompat;
import androidx.palette.graphics.Palette;
import androidx.palette.graphics.Target;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PaletteColorListener extends Lambda<Unit> implements Function1<Palette, Unit> {
    public final FullPlayerImageBackgroundFragment fragment;
    public final View view;

    public PaletteColorListener(FullPlayerImageBackgroundFragment fragment, View view) {
        // The arity 1 passed to Lambda matches the single Palette argument of Function1.invoke.
        super(1);
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public Unit invoke(Palette obj) {
        Palette palette = (Palette) obj;
        if (palette != null) {
            // The view takes the palette's dark muted colour, or the dark default without one.
            int fallback = ContextCompat.getColor(this.fragment.requireContext(), R.color.primary_dark_material_light);
            Target preset = Target.DARK_MUTED;
            this.view.setBackgroundColor(palette.getColorForTarget(preset, fallback));
            return Unit.INSTANCE;
        } else {
            Intrinsics.checkNotNullParameter(palette, "palette");
            throw null;
        }
    }
}
