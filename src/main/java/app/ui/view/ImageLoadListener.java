package app.ui.view;

import android.widget.ImageView;
import android.widget.TextView;

import b.d.a.n.u.r_2;

/**
 * Switches an icon between its letter fallback and the loaded image.
 */
public final class ImageLoadListener implements b.d.a.r.f {
        public final ImageView imageView;
        public final TextView textView;
        @Override
        public boolean i(Object resource, Object model, b.d.a.r.j.h target, b.d.a.n.a dataSource,
                        boolean isFirstResource) {
                // 8 is View.GONE and 0 is View.VISIBLE: once the image is ready the letter is
                // hidden.
                textView.setVisibility(8);
                imageView.setVisibility(0);
                // Returns false on success but true on failure.
                return false;
        }
        @Override
        public boolean m(r_2 e, Object model, b.d.a.r.j.h target, boolean isFirstResource) {
                // The text view is left alone, so the letter fallback stays visible.
                imageView.setVisibility(8);
                e.e(System.err);
                return true;

        }

        public ImageLoadListener(ImageView imageView, TextView textView) {
                this.imageView = imageView;
                this.textView = textView;
        }
}
