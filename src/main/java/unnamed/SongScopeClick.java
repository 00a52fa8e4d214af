/*
 * Handles a click on a home dashboard scope item by running the matching view model action, then
 * dismissing the fragment. Kinds 0 and 1 run the same code: recently played, recently added and
 * favorite items each start their own play call, and a custom playlist item calls addToPlaylist
 * with its title. Kind 2 hands the item to playItem instead, and any kind outside 0 to 2 throws
 * NullPointerException. The item is re-read from the event at each use, and each view model is
 * fetched from the fragment at the moment of the click.
 */
package unnamed;

import app.dashboard.HomeItem;
import app.ui.AdapterEvent;

import com.lanvaro.calc.presentation.homeDashboards.SongScopeFragment;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
/**
 * The owner is a ScopeItemBinder and the item an AdapterEvent.BindItemView of a HomeItem. Kinds 0
 * and 1 play the item's scope and kind 2 selects it. HomeItem must be RecentlyPlayedItem,
 * RecentlyAddedItem, FavSongItem or CustomPlaylistItem; any other subtype throws
 * NoWhenBranchMatchedException.
 */
public final class SongScopeClick implements android.view.View.OnClickListener {
    /**
     * Cast unchecked to AdapterEvent.BindItemView<HomeItem> on use, so a different event type
     * fails with ClassCastException on the first cast.
     */
    public final Object item;
    public final int kind;
    public final Object owner;

    @Override
    public final void onClick(android.view.View view) {
        int i = this.kind;
        // Kind 2 takes the innermost block, kind 1 the middle block and kind 0 falls through to
        // the final block.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw null;
                }
                // For kind 2, RecentlyAddedItem is never selected. Instead the clicked view is hidden.
                HomeItem homeItem = ((AdapterEvent.BindItemView<HomeItem>) this.item).item;
                // Recently played items and favorite or custom items reach the same playItem call,
                // through different branches.
                if (!(homeItem instanceof HomeItem.RecentlyPlayedItem)) {
                    if (homeItem instanceof HomeItem.RecentlyAddedItem) {
                        // This Kotlin check throws when view is null, so a null view fails here
                        // before setVisibility.
                        Intrinsics.checkExpressionValueIsNotNull(view, "it");
                        // GONE, so the hidden view also takes no layout space.
                        view.setVisibility(View.GONE);
                    } else {
                        // A subtype outside the four known ones throws here, before either
                        // playItem or dismiss runs.
                        if (!(homeItem instanceof HomeItem.FavSongItem) && !(homeItem instanceof HomeItem.CustomPlaylistItem)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        SongScopeFragment.getViewModelOf(((SongScopeFragment.ScopeItemBinder) this.owner).fragment)
                                .playItem(((AdapterEvent.BindItemView<HomeItem>) this.item).item);
                    }
                } else {
                    SongScopeFragment.getViewModelOf(((SongScopeFragment.ScopeItemBinder) this.owner).fragment).playItem(((AdapterEvent.BindItemView<HomeItem>) this.item).item);
                }
                ((SongScopeFragment.ScopeItemBinder) this.owner).fragment.dismiss();
                return;
            }
            // Kind 1 repeats kind 0's dispatch exactly, so a change to one needs the same change
            // to the other.
            HomeItem homeItem = ((AdapterEvent.BindItemView<HomeItem>) this.item).item;
            if (homeItem instanceof HomeItem.RecentlyPlayedItem) {
                SongScopeFragment.getViewModelOf(((SongScopeFragment.ScopeItemBinder) this.owner).fragment).playRecentlyPlayed();
            } else if (homeItem instanceof HomeItem.RecentlyAddedItem) {
                SongScopeFragment.getViewModelOf(((SongScopeFragment.ScopeItemBinder) this.owner).fragment).playRecentlyAdded();
            } else if (homeItem instanceof HomeItem.FavSongItem) {
                SongScopeFragment.getViewModelOf(((SongScopeFragment.ScopeItemBinder) this.owner).fragment).playFavorites();
            } else {
                if (!(homeItem instanceof HomeItem.CustomPlaylistItem)) {
                    // Unknown subtypes throw before dismiss, which leaves the fragment open.
                    throw new NoWhenBranchMatchedException();
                }
                // Custom is the only scope played by its title, the playlist id. The others have fixed play calls.
                SongScopeFragment.getViewModelOf(((SongScopeFragment.ScopeItemBinder) this.owner).fragment)
                        .addToPlaylist(((AdapterEvent.BindItemView<HomeItem>) this.item).item.getTitle());
            }
            ((SongScopeFragment.ScopeItemBinder) this.owner).fragment.dismiss();
            return;
        }
        // Dispatches on the HomeItem subtype. Every handled path ends with the same dismiss() call.
        HomeItem homeItem = ((AdapterEvent.BindItemView<HomeItem>) this.item).item;
        if (homeItem instanceof HomeItem.RecentlyPlayedItem) {
            SongScopeFragment.getViewModelOf(((SongScopeFragment.ScopeItemBinder) this.owner).fragment).playRecentlyPlayed();
        } else if (homeItem instanceof HomeItem.RecentlyAddedItem) {
            SongScopeFragment.getViewModelOf(((SongScopeFragment.ScopeItemBinder) this.owner).fragment).playRecentlyAdded();
        } else if (homeItem instanceof HomeItem.FavSongItem) {
            SongScopeFragment.getViewModelOf(((SongScopeFragment.ScopeItemBinder) this.owner).fragment).playFavorites();
        } else {
            if (!(homeItem instanceof HomeItem.CustomPlaylistItem)) {
                throw new NoWhenBranchMatchedException();
            }
            SongScopeFragment.getViewModelOf(((SongScopeFragment.ScopeItemBinder) this.owner).fragment).addToPlaylist(((AdapterEvent.BindItemView<HomeItem>) this.item).item.getTitle());
        }
        ((SongScopeFragment.ScopeItemBinder) this.owner).fragment.dismiss();
    }

    /**
     * Stores the three values without checks, so wrong types show up only as cast failures when a
     * click arrives.
     */
    public SongScopeClick(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }
}
