/*
 * Handles clicks in the full player details view by reading the current play state's meta and
 * passing a Bundle-wrapped action to the fragment's OptionClickListener. The owner must be a
 * DetailsBinder and the item a CurrentlyPlayingDetailedState. Kind 0 sends the artist id as a
 * SelectCurrentlyPlayingArtistAction, kind 1 the album id as an AlbumSelectedAction, and any other
 * kind throws NullPointerException.
 */
package unnamed;

import android.os.Bundle;

import app.fullplayer.options.CurrentlyPlayingDetailedState;
import app.queue.ui.PlayState.Meta;

import com.lanvaro.calc.presentation.fullPlayer.fullPlayerOptions.FullPlayerDetailsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FullPlayerDetailsClick implements android.view.View.OnClickListener {
    public final Object item;
    public final int kind;
    public final Object owner;

    @Override
    public final void onClick(android.view.View view) {
        int i = this.kind;
        if (i == 0) {
            FullPlayerDetailsFragment.OptionClickListener optionClickListener = FullPlayerDetailsFragment.getOptionClickListener(((FullPlayerDetailsFragment.DetailsBinder) this.owner).fragment);
            Meta meta = ((CurrentlyPlayingDetailedState) this.item).currentPlayStateMeta;
            // A null meta throws UninitializedPropertyAccessException named playState, and no
            // action is sent.
            if (meta != null) {
                Bundle bundle = new Bundle();
                // The artist id goes under the uppercase key ID, while the album branch uses
                // lowercase id, so each receiver must read its own key.
                bundle.putString("ID", meta.artistId);
                optionClickListener.onOptionSelected(new FullPlayerDetailsFragment.OptionClickListener.Action.SelectCurrentlyPlayingArtistAction(bundle));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("playState");
            throw null;
        } else if (i == 1) {
            FullPlayerDetailsFragment.OptionClickListener optionClickListener2 = FullPlayerDetailsFragment.getOptionClickListener(((FullPlayerDetailsFragment.DetailsBinder) this.owner).fragment);
            Meta meta2 = ((CurrentlyPlayingDetailedState) this.item).currentPlayStateMeta;
            if (meta2 != null) {
                Bundle bundle2 = new Bundle();
                bundle2.putString("id", meta2.albumId);
                optionClickListener2.onOptionSelected(new FullPlayerDetailsFragment.OptionClickListener.Action.AlbumSelectedAction(bundle2));
                return;
            }
            // Same null check as kind 0, but the exception names songItem instead.
            Intrinsics.throwUninitializedPropertyAccessException("songItem");
            throw null;
        } else {
            throw null;
        }
    }

    public FullPlayerDetailsClick(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }
}
