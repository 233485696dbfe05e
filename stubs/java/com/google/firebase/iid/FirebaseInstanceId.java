/*
 * Stand-in for Firebase's instance-id library (com.google.firebase:firebase-iid). The real token
 * needs Google's servers and the project's Firebase credentials, which the app doesn't hold, so the
 * real library can't run here. This one hands out a token made once per process.
 */
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {

    private static FirebaseInstanceId instance;

    private final String token = UUID.randomUUID().toString();

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    public String getToken() {
        return token;
    }
}
