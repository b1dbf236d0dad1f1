/*
 * An immutable record holds one track's ten fields and can be passed between Android components
 * through a Parcel. writeToParcel writes the fields in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order, so the two must change together.
 * Two bit-mask helpers build instances: the defaults constructor swaps chosen arguments for
 * fallback values, and copyWithDefaults keeps chosen fields of an existing track before calling
 * copy. equals and hashCode cover all ten fields, and the two URL checks test url against decoded
 * prefixes.
 */
package app.session.model2;

import android.os.Parcel;
import android.os.Parcelable;

import com.vhu.x.NativeBridge;

import app.security.strings.codec.impl.StringDecoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class Track implements Parcelable {

	/**
	 * Android's Parcelable mechanism looks up a public static field named CREATOR to rebuild a
	 * Track from a Parcel.
	 */
	public static final TrackCreator CREATOR = new TrackCreator(null);
	 /**
	  * id and albumId are boxed so they can be null, which is why they go through writeValue and
	  * readValue rather than writeLong.
	  */
	 private final Long id;
	 private final String title;
	 private final String artist;
	 private final Long albumId;
	 private final String url;
	 /**
	  * duration is primitive, so a missing duration can only be 0, never null.
	  */
	 private final long duration;
	 private final String genre;
	 private final String album;
	 private final String lyrics;
	 private final String path;

	
	public final String getArtist() {
	 return this.artist;
	}

	 public Track(Long id, String title, String artist, Long albumId, String url, long duration,
	 String genre, String album, String lyrics, String path) {

	  this.id = id;
	  this.title = title;
	  this.artist = artist;
	  this.albumId = albumId;
	  this.url = url;
	  this.duration = duration;
	  this.genre = genre;
	  this.album = album;
	  this.lyrics = lyrics;
	  this.path = path;
	 }

	 public final Long getId() {
	  return this.id;
	 }

	 public final String getAlbum() {
	  return this.album;
	 }

	 public final String getGenre() {
	  return this.genre;
	 }

	 public final Long getAlbumId() {
	  return this.albumId;
	 }

	 public final long getDuration() {
	  return this.duration;
	 }

	 public final String getTitle() {
	  return this.title;
	 }

	 public final String getLyrics() {
	  return this.lyrics;
	 }

	 public final boolean isUrlValid() {
	  // This is true only when url is non-null and starts, case-sensitively, with the string
	  // StringDecoder.decode returns; a null url yields null, which areEqual against TRUE turns
	  // into false.
	  return Intrinsics.areEqual(this.url == null ? null : Boolean.valueOf(StringsKt.startsWith(this.url, StringDecoder.decode(new byte[]{}, 15), false)), Boolean.TRUE);
	 }

	 public final boolean isUrlSecure() {
	  // This has the same null handling as isUrlValid, but the prefix comes from
	  // NativeBridge.decodeString.
	  return Intrinsics.areEqual(this.url == null ? null : Boolean.valueOf(StringsKt.startsWith(this.url, NativeBridge.decodeString(new byte[]{}, 160), false)), Boolean.TRUE);
	 }

	 public final String getPath() {
	  return this.path;
	 }

	 public final String getUrl() {
	  return this.url;
	 }

	 @Override
	 public void writeToParcel(Parcel parcel, int flags) {
	  // The call throws when parcel is null; the message text comes from the decoder.
	  Intrinsics.checkNotNullParameter(parcel, StringDecoder.decode(new byte[]{}, 253));
	  // The order id, title, artist, albumId, url, duration, genre, album, lyrics, path is the
	  // wire format. Track(Parcel) reads in exactly this order, so reordering or adding a field on
	  // one side only misaligns every later read.
	  parcel.writeValue(this.id);
	  parcel.writeString(this.title);
	  parcel.writeString(this.artist);
	  parcel.writeValue(this.albumId);
	  parcel.writeString(this.url);
	  parcel.writeLong(this.duration);
	  parcel.writeString(this.genre);
	  parcel.writeString(this.album);
	  parcel.writeString(this.lyrics);
	  parcel.writeString(this.path);
	 }

	 // Defaults constructor: each set bit in mask replaces the matching argument with its default value
	 public Track(Long id, String title, String artist, Long albumId, String url, long duration, String genre, String album, String lyrics, String path, int mask, DefaultConstructorMarker marker) {
	  // Mask 1023 sets all ten bits, giving id 0, albumId 0, duration 0, path null and empty
	  // strings for the rest; mask 0 passes every argument through. Note that path falls back to
	  // null while the other strings fall back to "".
	  this((mask & 1) != 0 ? Long.valueOf(0L) : id, (mask & 2) != 0 ? "" : title, (mask & 4) != 0 ? "" : artist, (Long)( (mask & 8) == 0 ? albumId : Long.valueOf(0L) ), (mask & 16) != 0 ? "" : url, (mask & 32) == 0 ? duration : 0L, (mask & 64) != 0 ? "" : genre, (mask & 128) != 0 ? "" : album, (mask & 256) == 0 ? lyrics : "", (mask & 512) != 0 ? null : path);
	 }

	 public Track(Parcel parcel) {
	  Intrinsics.checkNotNullParameter(parcel, NativeBridge.decodeString(new byte[]{}, 100));
	  // readValue returns whatever boxed object was written. The instanceof check turns a written
	  // null, or any non-Long, into a null id instead of throwing ClassCastException.
	  Object object = parcel.readValue(long.class.getClassLoader());
	  this.id = (Long) ((object instanceof Long) ? object : null);
	  this.title = parcel.readString();
	  this.artist = parcel.readString();
	  object = parcel.readValue(long.class.getClassLoader());
	  this.albumId = (Long)((object instanceof Long) ? object : null);
	  this.url = parcel.readString();
	  // readLong must stay between the url and genre reads to mirror writeToParcel.
	  this.duration = parcel.readLong();
	  this.genre = parcel.readString();
	  this.album = parcel.readString();
	  this.lyrics = parcel.readString();
	  this.path = parcel.readString();
	 }


	 public Track() {
	  // 1023 is the ten low bits all set, so every argument passed here is ignored and replaced by
	  // its default.
	  this((Long)null, (String)null, (String)null, (Long)null, (String)null, 0L, (String)null, (String)null, (String)null, (String)null, 1023, (DefaultConstructorMarker)null);
	 }


	 // Copy helper: each set bit in mask keeps the source's value instead of the given argument
	 public static Track copyWithDefaults(Track source, Long id, String title, String artist, Long albumId, String url, long duration, String genre, String album, String lyrics, String path, int mask, Object unused) {
	  // Mask 18 (2 + 16) takes title and url from source and uses the given id, artist, albumId,
	  // duration, genre, album, lyrics and path; with mask 0 the result depends only on the
	  // arguments.
	  if((mask & 1) != 0) {
	   id = source.id;
	  }

	  if((mask & 2) != 0) {
	   title = source.title;
	  }

	  if((mask & 4) != 0) {
	   artist = source.artist;
	  }

	  if((mask & 8) != 0) {
	   albumId = source.albumId;
	  }

	  if((mask & 16) != 0) {
	   url = source.url;
	  }

	  if((mask & 32) != 0) {
	   duration = source.duration;
	  }

	  if((mask & 64) != 0) {
	   genre = source.genre;
	  }

	  if((mask & 128) != 0) {
	   album = source.album;
	  }

	  if((mask & 256) != 0) {
	   lyrics = source.lyrics;
	  }

	  if((mask & 512) != 0) {
	   path = source.path;
	  }

	  // copy always builds a new Track, and source itself is left unchanged.
	  return source.copy(id, title, artist, albumId, url, duration, genre, album, lyrics, path);
	 }

	 @Override
	 public int describeContents() {
	  // Returning 0 tells the Parcel that the contents carry no file descriptors.
	  return 0;
	 }


	 @Override
	 public boolean equals(Object other) {
	  if (this == other) {
	   return true;
	  } else if (!(other instanceof Track)) {
	   return false;
	  } else {
	   Track track = (Track)other;
	   // Each of the ten fields must match. areEqual treats two nulls as equal, and duration is
	   // compared by value.
	   if(!Intrinsics.areEqual(this.id, track.id)) {
	    return false;
	   } else if(!Intrinsics.areEqual(this.title, track.title)) {
	    return false;
	   } else if(!Intrinsics.areEqual(this.artist, track.artist)) {
	    return false;
	   } else if(!Intrinsics.areEqual(this.albumId, track.albumId)) {
	    return false;
	   } else if(!Intrinsics.areEqual(this.url, track.url)) {
	    return false;
	   } else if(this.duration != track.duration) {
	    return false;
	   } else if(!Intrinsics.areEqual(this.genre, track.genre)) {
	    return false;
	   } else if(!Intrinsics.areEqual(this.album, track.album)) {
	    return false;
	   } else if(!Intrinsics.areEqual(this.lyrics, track.lyrics)) {
	    return false;
	   } else if(Intrinsics.areEqual(this.path, track.path)) {
	    return true;
	   } else {
	    return false;
	   }
	  }
	 }

	 @Override
	 public int hashCode() {
	  // Each field is folded in with a multiplier of 31, over the same ten fields equals checks,
	  // so equal tracks get equal hashes; a null field adds 0.
	  int result = (this.id == null ? 0 : this.id.hashCode()) * 31;
	  result = (result + (this.title == null ? 0 : this.title.hashCode())) * 31;
	  result = (result + (this.artist == null ? 0 : this.artist.hashCode())) * 31;
	  result = (result + (this.albumId == null ? 0 : this.albumId.hashCode())) * 31;
	  // duration enters through Long.hashCode, which XORs its upper and lower 32 bits.
	  result = ((result + (this.url == null ? 0 : this.url.hashCode())) * 31 + Long.hashCode(this.duration)) * 31;
	  result = (result + (this.genre == null ? 0 : this.genre.hashCode())) * 31;
	  result = (result + (this.album == null ? 0 : this.album.hashCode())) * 31;
	  result = (result + (this.lyrics == null ? 0 : this.lyrics.hashCode())) * 31;
	  return result + (this.path == null ? 0 : this.path.hashCode());
	 }

	 /**
	  * This returns the same field as getUrl. Each getter from here to getTitleText likewise
	  * returns a field already exposed by another getter, so both names always agree.
	  */
	 public final String getStreamUrl() {
	  return this.url;
	 }

	 public final String getAlbumTitle() {
	  return this.album;
	 }

	 public final Track copy(Long id, String title, String artist, Long albumId, String url, long duration, String genre, String album, String lyrics, String path) {
	  return new Track(id, title, artist, albumId, url, duration, genre, album, lyrics, path);
	 }

	 public final String getArtistName() {
	  return this.artist;
	 }

	 public final String getLyricsText() {
	  return this.lyrics;
	 }

	 public final long getDurationMs() {
	  return this.duration;
	 }

	 public final Long getAlbumIdOrNull() {
	  return this.albumId;
	 }

	 public final Long getIdValue() {
	  return this.id;
	 }

	 public final String getPathValue() {
	  return this.path;
	 }

	 public final String getGenreName() {
	  return this.genre;
	 }

	 public final String getTitleText() {
	  return this.title;
	 }

	 @Override
	 public String toString() {
	  // The string is built by putting a decoded label before each field's value in declaration
	  // order and closing with ")"; null fields print as "null".
	  return NativeBridge.decodeString(new byte[]{}, 215) + this.id + NativeBridge.decodeString(new byte[]{}, 114) + this.title + StringDecoder.decode(new byte[]{}, 142) + this.artist + StringDecoder.decode(new byte[]{}, 233) + this.albumId + NativeBridge.decodeString(new byte[]{}, 47) + this.url + StringDecoder.decode(new byte[]{}, 215) + this.duration + StringDecoder.decode(new byte[]{}, 77) + this.genre + NativeBridge.decodeString(new byte[]{}, 32) + this.album + NativeBridge.decodeString(new byte[]{}, 3) + this.lyrics + StringDecoder.decode(new byte[]{}, 46) + this.path + ")";
	 }

	 /**
	  * The marker constructor only forwards to the private no-arg one, and CREATOR is the instance
	  * built that way.
	  */
	 public static final class TrackCreator implements Parcelable.Creator<Track> {
	  private TrackCreator() {
	  }

	  @Override
	  public Track[] newArray(int size) {
	   return new Track[size];
	  }

	  @Override
	  public Track createFromParcel(Parcel parcel) {
	   // A null parcel is rejected here before the call is handed to Track(Parcel), which checks
	   // it again.
	   Intrinsics.checkNotNullParameter(parcel, NativeBridge.decodeString(new byte[]{}, 53));
	   return new Track(parcel);
	  }

	  public TrackCreator(DefaultConstructorMarker marker) {
	   this();
	  }

	 }

	}
