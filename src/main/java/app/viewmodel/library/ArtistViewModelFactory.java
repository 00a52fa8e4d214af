/*
 * Creates ArtistViewModel instances from the stored repository.
 */
package app.viewmodel.library;

import app.music.artist.ArtistRepository;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ArtistViewModelFactory implements ViewModelProvider.Factory {

    public final ArtistRepository artistSource;

    public ArtistViewModelFactory(ArtistRepository artistSource) {
        // There is no null check here; the ArtistViewModel constructor rejects a null repository
        // when create is called.
        this.artistSource = artistSource;

    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Other model classes throw, and the message does not name the class.
        if (modelClass.isAssignableFrom(ArtistViewModel.class)) {
            return (T) new ArtistViewModel(artistSource);
        } else {
            throw new IllegalArgumentException("ViewModel Not Found");
        }
    }


}
