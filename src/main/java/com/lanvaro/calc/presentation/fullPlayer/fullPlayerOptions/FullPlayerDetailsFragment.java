package com.lanvaro.calc.presentation.fullPlayer.fullPlayerOptions;

import androidx.fragment.app.Fragment;

/** The full player's details of the playing song; its host hears the options chosen in it. */
public final class FullPlayerDetailsFragment extends Fragment {
    /** The host of the details, which acts on the option chosen there. */
    public interface OptionClickListener {
        void onOptionSelected(OptionClickAction action);

        /** An option chosen in the details. */
        abstract class OptionClickAction {
        }
    }
}
