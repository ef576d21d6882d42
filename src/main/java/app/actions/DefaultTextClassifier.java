/*
 * Adds no behaviour of its own; all work is delegated to BaseTextClassifier.
 */
package app.actions;

public final class DefaultTextClassifier extends BaseTextClassifier {
    public DefaultTextClassifier(ClassifierParser parser) {
        super(parser);
    }
}
