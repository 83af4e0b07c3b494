package com.google.firebase.database;

/** Replacement for the Realtime Database's listener: DatabaseReference answers through it. */
public interface ValueEventListener {

    void onDataChange(DataSnapshot dataSnapshot);

    void onCancelled(DatabaseError databaseError);
}
