package app.ui.view;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.lanvaro.calc.R;

import java.util.Objects;

import o.w.t_2;

/**
 * Picks letter tile colors and loads icon images into a card.
 */
public final class IconLoader {
        public static final IconLoader instance = new IconLoader();

        static {
                // Palette target settings; the built target is not kept
                o.r.a.b_2 target = new o.r.a.b_2();
                target.b[0] = 0.5F;
                target.b[1] = 0.74F;
                target.b[2] = 1.0F;
                target.a[0] = 0.1F;
                target.a[1] = 0.7F;
                target.a[2] = 1.0F;
                target.c[2] = 0.18F;
                target.c[0] = 0.22F;
                target.c[1] = 0.6F;
        }

        /**
         * Given letter, return bg tile color.
         */
        public final int colorForLetter(char c) {
                // The upper-cased letter picks the color: 'a' gives five, 'e' gives four, 'm'
                // gives three, 'q' gives two and 'z' gives one.
                c = Character.toUpperCase(c);
                int color = R.color.five;
                // Any character at or above 'S' gives one, including non-ASCII ones; digits and
                // others below 'E' give five.
                if (c >= 'S') {
                        color = R.color.one;
                } else if (c >= 'P') {
                        color = R.color.two;
                } else if (c >= 'L') {
                        color = R.color.three;
                } else if (c >= 'E') {
                        color = R.color.four;
                }
                return color;
        }

        public final void bindIcon(@SuppressWarnings("SameParameterValue") final Context context, b.d.a.i bitmap,
                                     String text, final ImageView imageView, final TextView textView, final CardView cardView) {

                // Show the text and set the card background color
                textView.setVisibility(View.VISIBLE);
                // The letter shows first and stays as the fallback until the listener swaps in the
                // image.
                textView.setText(text);
                int color = colorForLetter(t_2.M(text));
                // cardView may be null, and then no background color is set.
                if (cardView != null) {
                        cardView.setCardBackgroundColor(o.h.f.a.b(context, color));
                }
                ((b.d.a.i) bitmap.c()).F(new ImageLoadListener(imageView, textView))
                        .E(imageView);
        }

        /**
         * Loads an icon unless the view already shows an icon for the same text.
         */
        public static void loadIcon$default(IconLoader iconLoader, Context context, Uri iconUri, String text,
                                            ImageView imageView, TextView textView, CardView cardView, s.n.a.l c, int i) {
                // Bit 0x20 set: no card was passed
                if ((i & 32) != 0) {
                        cardView = null;
                }

                // Prevent resetting icon to same value.
                if (imageView.getTag() == null || !Objects.equals(imageView.getTag(), text)) {
                        // The tag holds the text the view was last bound to, so a repeat call with
                        // the same text does nothing.
                        imageView.setTag(text);

                        b.d.a.i gla = b.d.a.c.e(context).m().G(iconUri);

                        iconLoader.bindIcon(context, gla, text, imageView, textView,
                                cardView);
                        int color = iconLoader.colorForLetter(t_2.M(text));
                        if (cardView != null) {
                                cardView.setCardBackgroundColor(o.h.f.a.b(context, color));
                        }
                }

        }

}
