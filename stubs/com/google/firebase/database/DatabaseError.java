package com.google.firebase.database;

/** Replacement for a Realtime Database error: why the database file could not be read. */
public class DatabaseError {

    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
