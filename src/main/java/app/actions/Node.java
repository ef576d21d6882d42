package app.actions;

import com.ezylang.evalex.Expression;

/**
 * A node of a calculator expression with an int value.
 */
public abstract class Node {
    /** The node that this one makes in the two contexts. */
    public abstract Node combine(Expression env, Expression other);

    /**
     * The node's int value; each subclass decides how it is computed.
     */
    public abstract int getValue();
}
