// Stand-in for the Firebase client's FirebaseError; the stand-in database never fails.
package com.firebase.client;

public class FirebaseError {
}
