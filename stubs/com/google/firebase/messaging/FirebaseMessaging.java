package com.google.firebase.messaging;

import android.content.Intent;
import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for Firebase Cloud Messaging, a Google service not rebuilt here: one shared instance
 * that keeps the data of each message delivered to this app, in the order they came.
 */
public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public final List<Bundle> messages = new CopyOnWriteArrayList<>();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /**
     * Takes in one incoming message.
     */
    public void handleIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        this.messages.add(extras != null ? extras : new Bundle());
    }
}
