package com.google.firebase.messaging;

/**
 * Stand-in for Firebase Cloud Messaging, a Google service not rebuilt here: one shared instance
 * that receives no messages.
 */
public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }
}
