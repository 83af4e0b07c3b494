package com.google.android.youtube.player;

/** Stand-in for the YouTube API's failure reasons: the stand-in player never fails. */
public enum YouTubeInitializationResult {
}
