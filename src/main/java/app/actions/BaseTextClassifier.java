package app.actions;

/**
 * Base of the text classifiers; each keeps the parser it was built with.
 */
public abstract class BaseTextClassifier {
    public final ClassifierParser parser;

    protected BaseTextClassifier(ClassifierParser parser) {
        this.parser = parser;
    }
}
