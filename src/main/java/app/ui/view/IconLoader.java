/*
 * Shows a letter tile for an icon and loads the icon image over it as a bitmap. The static
 * loadIcon methods go through loadIcon$default on the shared instance, which skips all work when
 * the ImageView already carries the same text as its tag. Otherwise it starts a request for the
 * URI, and bindIcon shows the text, colours the card from the first letter and hands the request
 * an ImageLoadListener, which swaps the text for the image on success or hides the image on
 * failure.
 */
package app.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.palette.graphics.Target;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.lanvaro.calc.R;

import java.util.Objects;


import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;

public final class IconLoader {
        /**
         * Single shared instance used by the static loadIcon overloads.
         */
        public static final IconLoader instance = new IconLoader();

        static {
                // Palette target settings; the built target is not kept
                Target target = new Target.Builder()
                        .setMinimumLightness(0.5F)
                        .setTargetLightness(0.74F)
                        .setMaximumLightness(1.0F)
                        .setMinimumSaturation(0.1F)
                        .setTargetSaturation(0.7F)
                        .setMaximumSaturation(1.0F)
                        .setPopulationWeight(0.18F)
                        .setSaturationWeight(0.22F)
                        .setLightnessWeight(0.6F)
                        .build();
        }

        /**
         * Given letter, return bg tile color.
         */
        public final int colorForLetter(char c) {
                // Uppercasing first makes 'm' and 'M' map alike, and the result is a colour
                // resource id, not a colour. S and above give one, P to R give two, L to O three,
                // E to K four, and anything below E, digits included, gives five; for example, 'm'
                // becomes 'M' and gives three.
                c = Character.toUpperCase(c);
                int color = R.color.five;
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

        public final void bindIcon(@SuppressWarnings("SameParameterValue") final Context context, RequestBuilder<Bitmap> bitmap,
                                     String text, final ImageView imageView, final TextView textView, final CardView cardView) {

                // Show the text and set the card background color
                textView.setVisibility(View.VISIBLE);
                textView.setText(text);
                // StringsKt.first throws on an empty text, so callers must pass at least one
                // character.
                int color = colorForLetter(StringsKt.first(text));
                if (cardView != null) {
                        cardView.setCardBackgroundColor(ContextCompat.getColor(context, color));
                }
                // centerCrop and the listener are set before into, which starts the load into the
                // ImageView.
                bitmap.centerCrop().listener(new ImageLoadListener(imageView, textView))
                        .into(imageView);
        }

        public static void loadIcon(Context context, Uri iconUri, String text, ImageView imageView, TextView textView,
                                    CardView cardView) {
                // Both overloads pass a mask of 0, so the card passed in is kept.
                loadIcon$default(instance, context, iconUri, text, imageView, textView, cardView, null, 0);
        }

        /** The same, with a listener for the colours of the loaded image. */
        public static void loadIcon(Context context, Uri iconUri, String text, ImageView imageView, TextView textView,
                                    CardView cardView, Function1 colorListener) {
                loadIcon$default(instance, context, iconUri, text, imageView, textView, cardView, colorListener, 0);
        }

        public static void loadIcon$default(IconLoader iconLoader, Context context, Uri iconUri, String text,
                                            ImageView imageView, TextView textView, CardView cardView, Function1 colorListener, int mask) {
                // Bit 0x20 set: no card was passed
                if ((mask & 32) != 0) {
                        cardView = null;
                }

                // Prevent resetting icon to same value.
                if (imageView.getTag() == null || !Objects.equals(imageView.getTag(), text)) {
                        // The tag is set before loading, so a repeat call with the same text
                        // returns early; because only the text is compared, a new URI with
                        // unchanged text leaves the old icon in place.
                        imageView.setTag(text);

                        RequestBuilder<Bitmap> gla = Glide.with(context).asBitmap().load(iconUri);

                        iconLoader.bindIcon(context, gla, text, imageView, textView,
                                cardView);
                        int color = iconLoader.colorForLetter(StringsKt.first(text));
                        if (cardView != null) {
                                cardView.setCardBackgroundColor(ContextCompat.getColor(context, color));
                        }
                }

        }

}
