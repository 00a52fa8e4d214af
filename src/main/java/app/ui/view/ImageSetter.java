/*
 * Runnable that sets an image resource on an ImageView and then animates its alpha back to fully
 * opaque.
 */
package app.ui.view;

import android.widget.ImageView;

public final class ImageSetter implements Runnable{
        public final ImageView imageView;
        public final int resId;
        public ImageSetter(ImageView imageView, int resId){
                this.imageView = imageView;
                this.resId = resId;
        }
        @Override
                public final void run() {
                        this.imageView.setImageResource(this.resId);
                        // The animation starts from whatever alpha the view has at that moment.
                        this.imageView.animate().alpha(1f);
                }
        }
