package com.google.firebase.database;

/**
 * Replacement for the Firebase Realtime Database, which can't be reached here. The database is a
 * JSON tree read from the file that the system property firebase.database.file names; without
 * it the database is empty.
 */
public class FirebaseDatabase {

    /** The setting that names the database's JSON file. */
    public static final String FILE_PROPERTY = "firebase.database.file";

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }
}
