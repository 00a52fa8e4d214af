/*
 * Shows a song, playlist or artist as a card with an icon, and the name's initial as text for when
 * no image loads. The constructor inflates the inner card, adds it as a child and applies the
 * optional icon height and text size from the SongDisplayView attributes. bindState picks the show
 * method for the section type and runs it through loadImage. loadImage keeps the key of what is
 * shown in the view's tag, so a rebind with the same key does nothing, and fades the card in after
 * each new load.
 */
package com.lanvaro.calc.customViews

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.dashboard.DashboardSection
import app.music.artist.ArtistInfo
import app.music.playlist.PlaylistInfo
import app.music.song.SongInfo
import app.ui.view.IconLoader
import com.lanvaro.calc.R

class SongDisplayView(context: Context, attr: AttributeSet?) :
    CardView(context, attr, 0) {

    private val logTag = "SongDisplayView"

    /**
     * Inflated without attaching so that init can add it explicitly.
     */
    val songView = LayoutInflater.from(context).inflate(
        R.layout.song_display_view, this, false
    ) as CardView

    init {
        setBackgroundColor(Color.parseColor("#00000000"))
        addView(songView)

        val attributes = context.theme.obtainStyledAttributes(
            attr, R.styleable.SongDisplayView, 0, 0
        )

        // -1 marks an attribute left unset, so a dimension is only applied when one is given;
        // index 0 is the icon size and index 1 the text size.
        val songIconSize = attributes.getDimension(0, -0x00000001.toFloat())
        if (songIconSize != -0x00000001.toFloat()) {
            val icon = songView.findViewById<ImageView>(R.id.songIcon)
            icon.minimumHeight = songIconSize.toInt()
        }

        val textSize = attributes.getDimension(1, -0x00000001.toFloat())
        if (textSize != -0x00000001.toFloat()) {
            val iconText = songView.findViewById<TextView>(R.id.songIconText)
            // Pixel unit, because getDimension already returns the size in pixels.
            iconText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        }
        // The typed array must be recycled after the last read.
        attributes.recycle()
    }

    fun showArtistInfo(artistInfo: ArtistInfo) {
        val uri = artistInfo.artist?.let { Uri.parse(it) }
        // Fallback initial: for example "abba" gives "A", while a null or empty name gives an
        // empty string.
        val text = (artistInfo.artist ?: "").firstOrNull()?.uppercaseChar()?.toString() ?: ""
        val icon = songView.findViewById<ImageView>(R.id.songIcon)
        val iconText = songView.findViewById<TextView>(R.id.songIconText)

        IconLoader.loadIcon(
            context, uri,
            text,
            icon,
            iconText,
            songView
        )
    }

    fun showPlaylistItem(item: PlaylistInfo) {
        val uri = item.name?.let { Uri.parse(it) }
        val text = (item.name ?: "").firstOrNull()?.uppercaseChar()?.toString() ?: ""
        val icon = songView.findViewById<ImageView>(R.id.songIcon)
        val iconText = songView.findViewById<TextView>(R.id.songIconText)

        IconLoader.loadIcon(
            context,
            uri,
            text,
            icon,
            iconText,
            songView
        )
    }

    fun showSong(item: SongInfo) {
        Log.d(logTag, "display: $item")

        val song = item
        val uri = song.albumArtUri?.let { Uri.parse(it) }
        val text = (song.name ?: "").firstOrNull()?.uppercaseChar()?.toString() ?: ""
        val icon = songView.findViewById<ImageView>(R.id.songIcon)
        val iconText = songView.findViewById<TextView>(R.id.songIconText)

        IconLoader.loadIcon(
            context,
            uri,
            text,
            icon,
            iconText,
            songView
        )
    }

    /**
     * The key passed to loadImage is the song name, the playlist name or the artist field, so two
     * items sharing that value count as already shown.
     */
    fun bindState(dashboardMainState: DashboardSection) {
        when (dashboardMainState) {
            is DashboardSection.SongState -> {
                val song = dashboardMainState.songInfo
                loadImage(song.name) { showSong(song) }
            }
            is DashboardSection.ItemState -> {
                val playlist = dashboardMainState.playlistInfo
                loadImage(playlist.name) { showPlaylistItem(playlist) }
            }
            is DashboardSection.ArtistState -> {
                val artist = dashboardMainState.artistInfo
                loadImage(artist.artist) { showArtistInfo(artist) }
            }
        }
    }

    // Skips reloading when the view already shows the item with this key
    fun loadImage(url: String?, action: () -> Unit) {
        // A null key never matches, so items without a name reload on every bind.
        if (tag == url && url != null) return
        tag = url
        // Hidden before the load starts and faded back to full opacity afterwards.
        songView.alpha = 0f
        action()
        songView.animate()
            .alpha(1f)
            .start()
    }
}
