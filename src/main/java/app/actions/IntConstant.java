/*
 * Leaf node in an expression tree holding a fixed int; combine returns the node itself whatever
 * the environment, so combining never changes it.
 */
package app.actions;

import com.ezylang.evalex.Expression;

public final class IntConstant extends Node {
    public final int value;

    public IntConstant(int value) {
        this.value = value;
    }

    @Override
    public final Node combine(Expression env, Expression other) {
        return this;
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}
