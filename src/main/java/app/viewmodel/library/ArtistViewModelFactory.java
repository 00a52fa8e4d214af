package app.viewmodel.library;

import app.music.artist.ArtistRepository;

import o.n.c0;
import o.n.e0;

public final class ArtistViewModelFactory implements e0.b_2 {

    public final ArtistRepository artistSource;

    /**
     * No null check here. A null repository is accepted and only fails later in ArtistViewModel's
     * constructor.
     */
    public ArtistViewModelFactory(ArtistRepository artistSource) {
        this.artistSource = artistSource;

    }

    @Override
    public <T extends c0> T a(Class<T> modelClass) {
        if (modelClass.isAssignableFrom(ArtistViewModel.class)) {
            return (T) new ArtistViewModel(artistSource);
        } else {
            throw new IllegalArgumentException("ViewModel Not Found");
        }
    }


}
