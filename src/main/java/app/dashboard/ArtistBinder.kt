/*
 * Binds the artist section of a dashboard view on each observed change, wiring its title and two
 * click handlers to the fragment's artist song and album screens.
 */
package app.dashboard

import android.view.View
import androidx.lifecycle.Observer
import com.lanvaro.calc.presentation.homeDashboards.SongScopeFragment

class ArtistBinder<T>(
    @JvmField val fragment: SongScopeFragment,
    private val view: View
) : Observer<Any> {
    override fun onChanged(value: Any?) {
        (value as DashboardSection.ArtistState).apply {
            val artistInfo = artistInfo
            // Java parameters: view, title, view-all click, image click, view-all text, refresh.
            bindSection(
                view,
                " BY ${artistInfo.artist}",
                { fragment.goToAllSongsByArtistScreen(artistInfo) },
                {
                    fragment.goToAllAlbumsByArtistScreen(artistInfo.artist)
                },
                "View More",
                null
            )
        }

    }
}
