/*
 * Has no setters, so a Song is fixed once built. Both fields are Strings, so default Java
 * serialization covers the whole object when a list travels through a Parcel. Adding a field of a
 * non-serializable type would break that handoff.
 */
package soft.l70.westlifefullmusic.constructor;

import java.io.Serializable;

/**
 * One song of an album: its title and the id of its YouTube video. Serializable, so an album's
 * list travels to PlayerActivity in the "SongList" Intent extra.
 */
public class Song implements Serializable {

    private String title;
    private String youtubeVID;

    public Song(String title, String youtubeVID) {
        this.title = title;
        this.youtubeVID = youtubeVID;
    }

    public String getTitle() {
        return title;
    }

    public String getYoutubeVID() {
        return youtubeVID;
    }
}
