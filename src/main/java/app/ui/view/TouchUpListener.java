/*
 * Runs a callback when a touch on a view ends with ACTION_UP; returning false leaves the event
 * unconsumed, so the view's own touch handling, such as clicks, still runs.
 */
package app.ui.view;

import android.view.MotionEvent;
import android.view.View;

public final class TouchUpListener implements View.OnTouchListener {

        public final kotlin.jvm.functions.Function0 callback;
        public TouchUpListener(kotlin.jvm.functions.Function0 callback){
                this.callback = callback;
        }
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP)
                        callback.invoke();
                return false;
        }

}
