/*
 * Exposes the artist repository's artist list as LiveData for artist screens. The list is read
 * once, in the constructor, and this class posts no later updates.
 */
package app.viewmodel.library;

import java.util.List;

import app.music.artist.ArtistInfo;
import app.music.artist.ArtistRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class ArtistViewModel extends ViewModel {
    public final MutableLiveData<List<ArtistInfo>> artists;
    public final ArtistRepository artistSource;

    public ArtistViewModel(ArtistRepository artistSource) {
        super();
        if (artistSource == null) {
            Intrinsics.checkNotNullParameter(artistSource, "artistSource");
            throw null;
        }
        this.artistSource = artistSource;
        MutableLiveData<List<ArtistInfo>> artistList = new MutableLiveData<>();
        // postValue delivers on the main thread later, so the LiveData can still be empty right
        // after construction.
        artistList.postValue(artistSource.artists);
        this.artists = artistList;
    }
}
