/*
 * Binds SongInfo rows to fragment_mediaitem views and gives each row three callbacks: a row tap,
 * an icon tap and a long press. Each callback receives the song and the position it was bound at.
 * Rows arrive only through submitSongs, which replaces the whole list and redraws every row. The
 * two optional callbacks default to doing nothing.
 */
package app.queue.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.music.song.SongInfo
import app.playback.ViewIds
import com.lanvaro.calc.R
import com.lanvaro.calc.customViews.SongDisplayView

/**
 * Song rows (fragment_mediaitem) for the song list, album, artist and search screens: a tap on a
 * row calls songClickListener, a tap on its icon clickListener, a long press removeClickListener.
 */
class SongQueueAdapter2(
    private val songClickListener: (SongInfo, Int) -> Unit,
    private val removeClickListener: (SongInfo, Int) -> Unit = { _, _ -> },
    private val clickListener: (SongInfo, Int) -> Unit = { _, _ -> }
) : RecyclerView.Adapter<SongQueueAdapter2.SongViewHolder>() {

    /** The Java form of the defaults: bit 2 leaves out removeClickListener, bit 4 clickListener. */
    @Suppress("UNCHECKED_CAST")
    constructor(songClickListener: (SongInfo, Int) -> Unit, removeClickListener: Any?, clickListener: Any?, mask: Int) : this(
        songClickListener,
        if (mask and 2 != 0) { _, _ -> } else removeClickListener as (SongInfo, Int) -> Unit,
        if (mask and 4 != 0) { _, _ -> } else clickListener as (SongInfo, Int) -> Unit
    )

    // Read by onBindViewHolder and getItemCount. Change it through submitSongs, because direct
    // edits are not followed by a notify.
    val songs = mutableListOf<SongInfo>()

    /** Replaces the rows with these songs. */
    fun submitSongs(newSongs: List<SongInfo>) {
        // The list is cleared before the copy, so passing songs itself as newSongs leaves the
        // adapter empty. Changes made later to any other list passed in do not reach the adapter.
        songs.clear()
        songs.addAll(newSongs)
        // Rebinds every row, which also refreshes the positions the listeners capture.
        notifyDataSetChanged()
    }

    class SongViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(ViewIds.title)
        val description: TextView = view.findViewById(ViewIds.description)
        val icon: SongDisplayView = view.findViewById(ViewIds.songDisplayView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SongViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.fragment_mediaitem, parent, false))

    override fun onBindViewHolder(holder: SongViewHolder, position: Int) {
        val song = songs[position]
        holder.title.text = song.name
        holder.description.text = song.artistName
        holder.icon.showSong(song)
        holder.itemView.setOnClickListener { songClickListener(song, position) }
        // The icon handles its own taps once clickable, so an icon tap reaches clickListener and
        // not songClickListener.
        holder.icon.setOnClickListener { clickListener(song, position) }
        // Returning true consumes the long press, so no ordinary click follows it.
        holder.itemView.setOnLongClickListener {
            removeClickListener(song, position)
            true
        }
    }

    override fun getItemCount() = songs.size
}
