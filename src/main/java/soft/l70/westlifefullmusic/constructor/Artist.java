/*
 * Holds one album for the home grid: its title, its cover as a drawable resource id, and its song
 * list, which is kept by reference rather than copied. getSongCount derives the number on the card
 * from the list's size, so a null list would throw there.
 */
package soft.l70.westlifefullmusic.constructor;

import java.util.ArrayList;

/**
 * One card of the home grid: an album title, its cover drawable and its songs.
 */
public class Artist {

    private String name;
    private int thumbnail;
    private ArrayList<Song> song;

    public Artist(String name, int thumbnail, ArrayList<Song> song) {
        this.name = name;
        this.thumbnail = thumbnail;
        this.song = song;
    }

    public String getName() {
        return name;
    }

    public int getThumbnail() {
        return thumbnail;
    }

    public int getSongCount() {
        return song.size();
    }

    public ArrayList<Song> getSong() {
        return song;
    }
}
