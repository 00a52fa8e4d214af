/*
 * Binds the ArtistInfo entries in the public items list to fragment_mediaitem views. Each row
 * shows the artist name, a song-count line and the SongDisplayView tile. Tapping a row passes the
 * artist and the position it was bound at to artistClickListener.
 */
package app.artist.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.music.artist.ArtistInfo
import app.playback.ViewIds
import com.lanvaro.calc.R
import com.lanvaro.calc.customViews.SongDisplayView

/** Artist rows (fragment_mediaitem): the name, the number of songs and a letter tile; a tap calls artistClickListener. */
class ArtistSongAdapter(
    private val context: Context,
    private val artistClickListener: (ArtistInfo, Int) -> Unit
) : RecyclerView.Adapter<ArtistSongAdapter.ArtistViewHolder>() {

    /**
     * Callers change this list directly, and the adapter never notifies itself. After any change,
     * the caller must call a notify method or the rows stay stale.
     */
    val items = mutableListOf<ArtistInfo>()

    class ArtistViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(ViewIds.title)
        val description: TextView = view.findViewById(ViewIds.description)
        val icon: SongDisplayView = view.findViewById(ViewIds.songDisplayView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ArtistViewHolder(LayoutInflater.from(context).inflate(R.layout.fragment_mediaitem, parent, false))

    override fun onBindViewHolder(holder: ArtistViewHolder, position: Int) {
        val artist = items[position]
        holder.title.text = artist.artist
        // The songs string is followed by ": " and numTracks, so numTracks 12 ends in ": 12".
        holder.description.text = context.getString(R.string.songs) + ": " + artist.numTracks
        holder.icon.showArtistInfo(artist)
        holder.itemView.setOnClickListener { artistClickListener(artist, position) }
    }

    override fun getItemCount() = items.size
}
