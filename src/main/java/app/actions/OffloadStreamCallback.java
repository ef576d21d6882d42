package app.actions;

import android.media.AudioTrack;

/**
 * Told about the data requests and tear-down of an offloaded audio track.
 */
public class OffloadStreamCallback extends AudioTrack.StreamEventCallback {
}
