/*
 * Glide listener that toggles an ImageView and a TextView: a loaded bitmap hides the text and
 * shows the image, and a failed load hides the image and prints the error, leaving the text
 * visible.
 */
package app.ui.view;

import android.widget.ImageView;
import android.widget.TextView;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import android.view.View;
public final class ImageLoadListener implements RequestListener<Bitmap> {
        public final ImageView imageView;
        public final TextView textView;
        @Override
        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource,
                        boolean isFirstResource) {
                // Once the image is ready the letter is hidden.
                textView.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
                // Returning false lets Glide go on to put the bitmap into the target.
                return false;
        }
        @Override
        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                imageView.setVisibility(View.GONE);
                e.printStackTrace(System.err);
                // Returning true tells Glide the failure is handled, so the target's own failure
                // handling does not run.
                return true;

        }

        public ImageLoadListener(ImageView imageView, TextView textView) {
                this.imageView = imageView;
                this.textView = textView;
        }
}
