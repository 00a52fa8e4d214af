/*
 * Runnable that sets text on a TextView and then animates its alpha from its current value back to
 * fully opaque.
 */
package app.ui.view;

import android.widget.TextView;

public final class TextSetter implements Runnable{
        public final TextView textView;
        public final CharSequence text;
        public TextSetter(TextView textView, CharSequence text){
                this.textView = textView;
                this.text = text;
        }
        @Override
                public final void run() {
                        this.textView.setText(this.text);
                        this.textView.animate().alpha(1f);
                }
        }
