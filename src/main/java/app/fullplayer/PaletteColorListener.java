package app.fullplayer;

import android.view.View;

import com.lanvaro.calc.R;
import com.lanvaro.calc.presentation.fullPlayer.FullPlayerImageBackgroundFragment;

import o.r.a.a;
import o.r.a.b_2;

import kotlin.Unit;
import s.n.a.l;
import s.n.b.g;
import s.n.b.h;

public final class PaletteColorListener extends h implements l<a, Unit> {
    public final FullPlayerImageBackgroundFragment fragment;
    public final View view;

    public PaletteColorListener(FullPlayerImageBackgroundFragment fragment, View view) {
        // The argument 1 declares a one-argument function, matching the single palette parameter
        // taken by e.
        super(1);
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public Object e(Object obj) {
        a palette = (a) obj;
        // A null palette is rejected with the parameter name "palette".
        if (palette != null) {
            o.h.f.a.b(this.fragment.o0(), R.color.primary_dark_material_light);
            b_2 preset = b_2.g;
            throw null;
        } else {
            g.f("palette");
            throw null;
        }
    }
}
