package app.actions;

/**
 * Supplies a value each time it is asked: the same contract as InstanceSource, under the name
 * some implementers give it.
 */
public interface ValueProvider extends InstanceSource {
}
