package app.dashboard

import android.view.View
import com.lanvaro.calc.presentation.homeDashboards.SongScopeFragment
import o.n.u_2

class ArtistBinder<T>(
    private val fragment: SongScopeFragment,
    private val view: View
) : u_2 {
    /**
     * The value must be a DashboardSection.ArtistState; any other type fails the cast with
     * ClassCastException.
     */
    override fun a(value: Any?) {
        (value as DashboardSection.ArtistState).apply {
            val artistInfo = artistInfo
            bindSection(
                view = view,
                label = " BY ${artistInfo.artist}",
                firstClick = {
                    fragment.goToAllAlbumsByArtistScreen(artistInfo.artist)
                },
                secondClick = { fragment.goToAllSongsByArtistScreen(artistInfo) },
                secondActionLabel = "View More",
                null
            )
        }

    }
}
