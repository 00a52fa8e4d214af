/*
 * Forwards a click on the details view to the fragment's option listener as the default option
 * action; the clicked view itself is ignored.
 */
package app.fullplayer.options;

import android.view.View;

import com.lanvaro.calc.presentation.fullPlayer.fullPlayerOptions.FullPlayerDetailsFragment;

public final class FullPlayerDetailsClickListener implements View.OnClickListener {
    public final FullPlayerDetailsFragment.FragmentListener fragmentListener;

    public FullPlayerDetailsClickListener(FullPlayerDetailsFragment.FragmentListener fragmentListener) {
        this.fragmentListener = fragmentListener;
    }

    @Override
    public final void onClick(View it) {
        // The option listener is looked up from the fragment on each click, so it is whatever the
        // fragment holds at that moment.
        FullPlayerDetailsFragment.OptionClickListener optionClickListener = FullPlayerDetailsFragment.getOptionClickListener(this.fragmentListener.fragment);
        FullPlayerDetailsFragment.Option.Action.DefaultOptionAction defaultOptionAction = FullPlayerDetailsFragment.Option.Action.DefaultOptionAction.INSTANCE;
        optionClickListener.onOptionSelected(defaultOptionAction);
    }
}
