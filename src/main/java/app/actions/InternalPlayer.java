package app.actions;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * The part of a player that works on its playback thread: it takes the playlists the player sends
 * (message 17) and acknowledges each on the player's thread.
 */
public final class InternalPlayer implements Handler.Callback {
    public final PlayerEngine player;
    public final Handler handler;
    public SourceListUpdate playlist;

    public InternalPlayer(PlayerEngine player, Looper playbackLooper) {
        this.player = player;
        this.handler = new Handler(playbackLooper, this);
    }

    @Override
    public boolean handleMessage(Message message) {
        // Returning false leaves other messages to the Handler's own handleMessage.
        if (message.what != 17) {
            return false;
        }
        playlist = (SourceListUpdate) message.obj;
        // The counter belongs to the player's thread, so the decrement is posted to its looper
        // instead of being done on the playback thread.
        new Handler(player.looper).post(() -> player.pendingAcks--);
        return true;
    }
}
