package app.viewmodel.library;

import java.util.List;

import app.music.artist.ArtistInfo;
import app.music.artist.ArtistRepository;

import androidx.lifecycle.ViewModel;
import o.n.t_2;

import kotlin.jvm.internal.Intrinsics;

public final class ArtistViewModel extends ViewModel {
    public final t_2<List<ArtistInfo>> artists;
    public final ArtistRepository artistSource;

    public ArtistViewModel(ArtistRepository artistSource) {
        super();
        if (artistSource == null) {
            Intrinsics.checkNotNullParameter(artistSource, "artistSource");
            throw null;
        }
        this.artistSource = artistSource;
        // The artist list is read from the repository once, here in the constructor, and pushed
        // into the holder.
        t_2<List<ArtistInfo>> artistList = new t_2<>();
        artistList.i(artistSource.artists);
        this.artists = artistList;
    }
}
