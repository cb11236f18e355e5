// Stand-in for Cloud Firestore, which no registry here serves: the app only takes the instance
// at start; it holds no data and reaches nothing.
package com.google.firebase.firestore;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    public static FirebaseFirestore getInstance() { return INSTANCE; }
}
