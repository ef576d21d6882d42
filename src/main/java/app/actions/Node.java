package app.actions;

/**
 * A node of a calculator expression with an int value.
 */
public abstract class Node {
    /** The node that this one makes in the two contexts. */
    public abstract Node combine(ExpressionContext env, ExpressionContext other);

    public abstract int getValue();
}
