package app.actions;

import android.os.Bundle;

import java.util.ArrayDeque;
import java.util.concurrent.CompletionException;

/**
 * Sends the analytics runtime's events to its log (it is the runtime's eventSender), and registers
 * trigger URIs one at a time through registrar, which takes a PendingUri and returns the
 * PendingTask of its registration. A failed registration is retried, backed off or dropped by
 * TaggedDispatcher.handleRegisterError.
 */
public final class EventSender {
    public final ServiceRuntime runtime;
    public final Callback registrar;
    public final ArrayDeque<PendingUri> pendingUris = new ArrayDeque<>();
    public boolean inFlight;
    /** Whether the last failure said registering is not allowed in the background. */
    public boolean blockedInBackground;
    /** How long the next backed-off retry waits. */
    public int retryDelaySeconds = 1;
    public RetryRunnable retryTask;

    public EventSender(ServiceRuntime runtime, Callback registrar) {
        this.runtime = runtime;
        this.registrar = registrar;
        // The sender registers itself on the runtime here, so the runtime holds the most recently
        // made sender.
        runtime.eventSender = this;
    }

    public final ArrayDeque<PendingUri> getPendingUris() {
        return this.pendingUris;
    }

    public final void clearInFlight() {
        this.inFlight = false;
    }

    /**
     * Registers the next queued URI unless one is in flight. When it ends, on the runtime's
     * handler, a success records the URI's source and moves on to the next; a failure goes to
     * handleRegisterError.
     */
    public final void processNext() {
        // Only one registration runs at a time. A call made while one is in flight just returns,
        // and the success path calls again.
        if (this.inFlight || this.pendingUris.isEmpty()) {
            return;
        }
        // The URI leaves the queue now; nothing here puts it back after a failure.
        PendingUri next = this.pendingUris.poll();
        this.inFlight = true;
        TaggedDispatcher outcome = new TaggedDispatcher(5, next, this);
        ((PendingTask) this.registrar.invoke(next)).thenApply(this.runtime.handler::post, task -> {
            // handle turns the outcome into its failure, or null on success, so join does not
            // throw here.
            Throwable error = ((PendingTask) task).future.handle((value, thrown) -> thrown).join();
            if (error != null) {
                // A failure from a dependent stage arrives wrapped in CompletionException. It is
                // unwrapped so that the error is sorted by its real type.
                outcome.handleRegisterError(error instanceof CompletionException ? error.getCause() : error);
            } else {
                // inFlight is cleared here only on success. After a failure it stays set unless
                // handleRegisterError clears it.
                clearInFlight();
                outcome.sendUriSources();
                // A success sets the backoff back to one second.
                this.retryDelaySeconds = 1;
                processNext();
            }
            return null;
        });
    }

    /**
     * Writes the event to the runtime's log.
     */
    public final void sendEvent(long timestamp, Bundle params, String origin, String name) {
        EventLogger logger = this.runtime.logger;
        // This makes sure the logger is ready before the write.
        ServiceRuntime.ensureLoggerReady(logger);
        logger.info.logTriple("Logging event at " + timestamp + ". origin, name, params", origin, name, params);
    }
}
