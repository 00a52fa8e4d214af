/*
 * Swaps a collapsing toolbar's title between two strings as the app bar fully expands or fully
 * collapses, using the transitions that AppBarStateListener reports.
 */
package app.ui.view;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class CollapsingTitleListener extends AppBarStateListener {
        public final CollapsingToolbarLayout titleLayout;
        public final String expandedTitle;
        public final String collapsedTitle;
        @Override
        public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // IDLE has no case, so while the bar is partly scrolled the title keeps whichever
                // string was set last.
                switch (state) {
                        case EXPANDED: {
                                titleLayout.setTitle(expandedTitle);
                                break;
                        }
                        case COLLAPSED: {
                                titleLayout.setTitle(collapsedTitle);
                                break;
                        }
                }
                // Both title colours are reset to white on every transition, IDLE included; the
                // two lines look the colour up in different ways but name the same resource.
                titleLayout.setExpandedTitleColor(androidx.core.content.ContextCompat.getColor(appBarLayout.getContext(), android.R.color.white));
                titleLayout.setCollapsedTitleTextColor(appBarLayout.getContext().getColor(android.R.color.white));
        }
        public CollapsingTitleListener(CollapsingToolbarLayout titleLayout, String expandedTitle, String collapsedTitle) {
                this.titleLayout = titleLayout;
                this.expandedTitle = expandedTitle;
                this.collapsedTitle = collapsedTitle;
        }
}
