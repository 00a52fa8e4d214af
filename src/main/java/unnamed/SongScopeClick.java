package unnamed;

import app.dashboard.HomeItem;
import app.ui.AdapterEvent;

import com.lanvaro.calc.presentation.homeDashboards.SongScopeFragment;
import com.lanvaro.calc.presentation.homeDashboards.SongScopeFragment$ScopeItemBinder;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

/**
 * The owner is a ScopeItemBinder and the item an AdapterEvent.Item wrapping a HomeItem. Kinds 0
 * and 1 play the item's scope and kind 2 selects it. HomeItem must be AllSongs, RecentSongs,
 * FavoriteSongs or Custom; any other subtype throws NoWhenBranchMatchedException.
 */
public final class SongScopeClick implements android.view.View.OnClickListener {
    public final java.lang.Object item;
    public final int kind;
    public final java.lang.Object owner;

    @Override
    public final void onClick(android.view.View view) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw null;
                }
                // For kind 2, RecentSongs is never selected. Instead the clicked view is hidden.
                HomeItem homeItem = (HomeItem) ((AdapterEvent.Item) this.item).value;
                if (!(homeItem instanceof HomeItem.AllSongs)) {
                    if (homeItem instanceof HomeItem.RecentSongs) {
                        Intrinsics.checkExpressionValueIsNotNull(view, "it");
                        // 8 is View.GONE, so the hidden view also takes no layout space.
                        view.setVisibility(8);
                    } else {
                        if (!(homeItem instanceof HomeItem.FavoriteSongs) && !(homeItem instanceof HomeItem.Custom)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        SongScopeFragment.getViewModelOf(((SongScopeFragment$ScopeItemBinder) this.owner).this$0)
                                .selectItem((HomeItem) ((AdapterEvent.Item) this.item).value);
                    }
                } else {
                    SongScopeFragment.getViewModelOf(((SongScopeFragment$ScopeItemBinder) this.owner).this$0).selectItem((HomeItem) ((AdapterEvent.Item) this.item).value);
                }
                ((SongScopeFragment$ScopeItemBinder) this.owner).this$0.A0(false, false);
                return;
            }
            // Kind 1 behaves exactly like kind 0. Both dispatch on the item's type.
            HomeItem homeItem = (HomeItem) ((AdapterEvent.Item) this.item).value;
            if (homeItem instanceof HomeItem.AllSongs) {
                SongScopeFragment.getViewModelOf(((SongScopeFragment$ScopeItemBinder) this.owner).this$0).playAllSongs();
            } else if (homeItem instanceof HomeItem.RecentSongs) {
                SongScopeFragment.getViewModelOf(((SongScopeFragment$ScopeItemBinder) this.owner).this$0).playRecentSongs();
            } else if (homeItem instanceof HomeItem.FavoriteSongs) {
                SongScopeFragment.getViewModelOf(((SongScopeFragment$ScopeItemBinder) this.owner).this$0).playFavoriteSongs();
            } else {
                if (!(homeItem instanceof HomeItem.Custom)) {
                    throw new NoWhenBranchMatchedException();
                }
                // Custom is the only scope played by its id. The others have fixed play calls.
                SongScopeFragment.getViewModelOf(((SongScopeFragment$ScopeItemBinder) this.owner).this$0)
                        .playCustom(((HomeItem) ((AdapterEvent.Item) this.item).value).getId());
            }
            ((SongScopeFragment$ScopeItemBinder) this.owner).this$0.A0(false, false);
            return;
        }
        // Dispatches on the HomeItem subtype. Every handled path ends with the same A0(false,
        // false) call.
        HomeItem homeItem = (HomeItem) ((AdapterEvent.Item) this.item).value;
        if (homeItem instanceof HomeItem.AllSongs) {
            SongScopeFragment.getViewModelOf(((SongScopeFragment$ScopeItemBinder) this.owner).this$0).playAllSongs();
        } else if (homeItem instanceof HomeItem.RecentSongs) {
            SongScopeFragment.getViewModelOf(((SongScopeFragment$ScopeItemBinder) this.owner).this$0).playRecentSongs();
        } else if (homeItem instanceof HomeItem.FavoriteSongs) {
            SongScopeFragment.getViewModelOf(((SongScopeFragment$ScopeItemBinder) this.owner).this$0).playFavoriteSongs();
        } else {
            if (!(homeItem instanceof HomeItem.Custom)) {
                throw new NoWhenBranchMatchedException();
            }
            SongScopeFragment.getViewModelOf(((SongScopeFragment$ScopeItemBinder) this.owner).this$0).playCustom(((HomeItem) ((AdapterEvent.Item) this.item).value).getId());
        }
        ((SongScopeFragment$ScopeItemBinder) this.owner).this$0.A0(false, false);
    }

    public SongScopeClick(int kind2, java.lang.Object obj, java.lang.Object obj2) {
        this.kind = kind2;
        this.owner = obj;
        this.item = obj2;
    }
}
