package app.actions;

import java.util.concurrent.CompletableFuture;

/**
 * Work that ends later, with a result or a failure.
 */
public class PendingTask extends CompletableFuture<Object> {
}
