/*
 * Immutable description of one audio track, built from seven strings of which only albumId may be
 * null. It becomes a playable MediaBrowserCompat.MediaItem for media browsing and travels between
 * components as a Parcelable whose write and read orders must match. It can also load its album
 * art synchronously through Glide: loadBitmap runs the inner LoadBitmapCoroutine under
 * runBlocking, so the caller's thread waits for the decoded bitmap. equals, hashCode and toString
 * cover all seven fields, giving it value semantics.
 */
package app.music.song;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.util.Log;

import com.bumptech.glide.RequestManager;
import com.lanvaro.calc.R;

import kotlinx.coroutines.CoroutineScope;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SongInfo implements Parcelable {
    @Nullable
    public final String getAlbumArtUri() {
        if(albumId != null) return "content://media/external/audio/albumart/" + albumId;
        else return null;
    }

    @NotNull
    public final String name;
    @NotNull
    public final String artistName;
    @NotNull
    public final String id;
    @Nullable
    public final String albumId;
    /**
     * These three carry no annotation, but the constructor still rejects null for each of them;
     * address is parsed as the media URI in toMediaItem.
     */
    public final String dateAdded;
    public final String address;
    public final String artistId;

    /**
     * Blocks the calling thread with runBlocking while LoadBitmapCoroutine runs on the Default
     * dispatcher, so the Glide future is waited on there rather than on the caller's thread. An
     * interrupt while waiting is rethrown as a RuntimeException. The result is the album art or,
     * if that fails, the bundled fallback artwork.
     */
    @NotNull
    public final Bitmap loadBitmap(@NotNull RequestManager requestManager){
        if (requestManager == null) {
            Intrinsics.checkNotNullParameter(requestManager, "requestMananger");
            throw null;
        }
        Object bitmap;
        try {
            bitmap = BuildersKt.runBlocking(Dispatchers.getDefault(), new LoadBitmapCoroutine(requestManager, null));
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        Intrinsics.checkExpressionValueIsNotNull(bitmap, "runBlocking(Dispatchers.\u2026)\n            }\n        }");
        return (Bitmap) bitmap;
    }

    /**
     * address becomes the media URI and the album-art URI becomes the icon only when albumId is
     * set. Album id, artist id and date added ride along in the extras bundle under fixed keys,
     * which readers of the item must use.
     */
    @NotNull
    public final MediaBrowserCompat.MediaItem toMediaItem() {
        Uri mediaUri = Uri.parse(address);
        Intrinsics.checkExpressionValueIsNotNull(mediaUri, "Uri.parse(this)");
        Uri iconUri;
        if (albumId != null) {
            // albumId was just checked, so getAlbumArtUri yields a real URI string here rather
            // than the text "null".
            iconUri = Uri.parse(String.valueOf(getAlbumArtUri()));
            Intrinsics.checkExpressionValueIsNotNull(iconUri, "Uri.parse(this)");
        } else {
            iconUri = null;
        }
        Bundle extras = new Bundle();
        extras.putString("ALBUM_ID", albumId);
        extras.putString("ARTIST_ID", artistId);
        extras.putString("SONG_ADDED_DATE", dateAdded);
        // id is the media id, name is the title, there is no subtitle, artistName is the
        // description, there is no icon bitmap, then the icon URI, extras and media URI.
        MediaBrowserCompat.MediaItem mediaItem = new MediaBrowserCompat.MediaItem(
                new MediaDescriptionCompat.Builder()
                        .setMediaId(id)
                        .setTitle(name)
                        .setDescription(artistName)
                        .setIconUri(iconUri)
                        .setExtras(extras).setMediaUri(mediaUri)
                        .build(),
                MediaBrowserCompat.MediaItem.FLAG_PLAYABLE
        );
        return mediaItem;
    }

    /**
     * createFromParcel reads the seven strings back by position in this same order, so reordering,
     * adding or removing a write here needs the same change there, or fields shift into the wrong
     * slots.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        if (parcel == null) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            throw null;
        }
        parcel.writeString(name); parcel.writeString(artistName); parcel.writeString(id); parcel.writeString(albumId);
        parcel.writeString(dateAdded); parcel.writeString(address); parcel.writeString(artistId);
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents(){
        return 0;
    }

    /**
     * Rebuilds a SongInfo by reading seven strings in the order writeToParcel wrote them. Because
     * the constructor rejects null for every field but albumId, a null in any other slot makes
     * creation fail.
     */
    public static final class SongInfoCreator implements Parcelable.Creator{
        @Override
        public final Object createFromParcel(Parcel parcel) {
            if (parcel == null) {
                Intrinsics.checkNotNullParameter(parcel, "in");
                throw null;
            }
            return new SongInfo(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            return new SongInfo[i];
        }
    }

    /**
     * Android looks up this public static CREATOR field by name to unmarshal SongInfo, so it must
     * keep this name and be set before any parcel is read.
     */
    public static final Parcelable.Creator CREATOR;

    static {
        CREATOR = new SongInfo.SongInfoCreator();
    }

    /** Loads the album art as a bitmap, falling back to the app's default artwork. */
    @DebugMetadata(
            c = "com.lanvaro.calc.core.datasource.songs.SongInfo$bitmap$1",
            f = "SongInfo.kt",
            l = {},
            m = "invokeSuspend"
    )
    final class LoadBitmapCoroutine extends SuspendLambda implements Function2<CoroutineScope, kotlin.coroutines.Continuation<? super Bitmap>, Object> {
        public CoroutineScope scope;
        private final RequestManager requestManager;

        // Makes a fresh coroutine with the same requestManager, bound to completion, and records
        // the scope it was started in; coroutine builders call this before invokeSuspend.
        @NotNull
        @Override
        public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, @NotNull kotlin.coroutines.Continuation<?> completion) {
            if (completion == null) {
                Intrinsics.checkNotNullParameter(completion, "completion");
                throw null;
            }

            LoadBitmapCoroutine coroutine = new LoadBitmapCoroutine(this.requestManager, completion);
            coroutine.scope = (CoroutineScope) value;
            return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) coroutine;
        }

        @Override
        public final Object invokeSuspend(@NotNull Object result) {
            // The album-art URI goes to requestManager. If that chain throws, the same chain is
            // rerun with the bundled mipmap resource. An exception from the fallback is rethrown
            // wrapped in a RuntimeException.
            ResultKt.throwOnFailure(result);

            try {
                // submit().get() blocks until Glide finishes loading, and any load failure
                // surfaces as an exception here, which sends control to the fallback.
                Object kotlinResult = this.requestManager.asBitmap().load(SongInfo.this.getAlbumArtUri()).centerCrop().submit().get();
                return (Bitmap) kotlinResult;
            } catch (Exception exception) {
                Log.d("SongInfo", exception.getMessage());
                try {
                    Object defaultValue = this.requestManager.asBitmap().load(Integer.valueOf(R.mipmap.sangeet_box)).centerCrop().submit().get();
                    return (Bitmap) defaultValue;
                } catch (Exception fallbackException) {
                    throw new RuntimeException(fallbackException);
                }
            }
        }

        // Entry point used by runBlocking: creates a bound copy and runs its body at once with
        // Unit. The body never suspends, so the return value is the Bitmap itself.
        @Override
        public final Object invoke(CoroutineScope value, kotlin.coroutines.Continuation<? super Bitmap> completion) {
            return ((LoadBitmapCoroutine) (Object) create(value, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
        }

        // Arity 2 matches Function2 (scope plus continuation); completion is null for the instance
        // loadBitmap hands to runBlocking and is set for the copies that create makes.
        LoadBitmapCoroutine(RequestManager requestManager, kotlin.coroutines.Continuation completion) {
            super(2, completion);
            this.requestManager = requestManager;
        }
    }

    /**
     * Checks each non-null parameter in declaration order and fails on the first null found;
     * albumId alone may be null, which leaves the song without an art URI or icon.
     */
    public SongInfo(@NotNull String name, @NotNull String artistName, @NotNull String id,
                    @Nullable String albumId, @NotNull String dateAdded, @NotNull String address, @NotNull String artistId) {
        if (name == null) {
            Intrinsics.checkNotNullParameter(name, "name");
            throw null;
        }

        if (artistName == null) {
            Intrinsics.checkNotNullParameter(artistName, "artistName");
            throw null;
        }

        if (id == null) {
            Intrinsics.checkNotNullParameter(id, "id");
            throw null;
        }

        if (dateAdded == null) {
            Intrinsics.checkNotNullParameter(dateAdded, "dateAdded");
            throw null;
        }

        if (address == null) {
            Intrinsics.checkNotNullParameter(address, "address");
            throw null;
        }

        if (artistId == null) {
            Intrinsics.checkNotNullParameter(artistId, "artistId");
            throw null;
        }

        this.name = name;
        this.artistName = artistName;
        this.id = id;
        this.albumId = albumId;
        this.dateAdded = dateAdded;
        this.address = address;
        this.artistId = artistId;
    }

    @NotNull
    @Override
    public String toString() {
        return "SongInfo(name=" + this.name + ", artistName=" + this.artistName + ", id=" + this.id + ", albumId=" + this.albumId + ", dateAdded=" + this.dateAdded + ", address=" + this.address + ", artistId=" + this.artistId + ")";
    }

    /**
     * Folds the seven field hashes in declaration order with multiplier 31, counting null as 0, so
     * SongInfo values that are equal by equals always hash alike.
     */
    @Override
    public int hashCode() {
        int result = (this.name != null ? this.name.hashCode() : 0) * 31;
        result = (result + (this.artistName != null ? this.artistName.hashCode() : 0)) * 31;
        result = (result + (this.id != null ? this.id.hashCode() : 0)) * 31;
        result = (result + (this.albumId != null ? this.albumId.hashCode() : 0)) * 31;
        result = (result + (this.dateAdded != null ? this.dateAdded.hashCode() : 0)) * 31;
        result = (result + (this.address != null ? this.address.hashCode() : 0)) * 31;
        return result + (this.artistId != null ? this.artistId.hashCode() : 0);
    }

    /**
     * The same instance is equal at once; otherwise only another SongInfo with all seven fields
     * equal by value matches, and anything else, null included, is unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SongInfo) {
                SongInfo that = (SongInfo)other;
                if (Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.artistName, that.artistName) && Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.albumId, that.albumId) && Intrinsics.areEqual(this.dateAdded, that.dateAdded) && Intrinsics.areEqual(this.address, that.address) && Intrinsics.areEqual(this.artistId, that.artistId)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
