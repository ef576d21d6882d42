package app.actions;

/**
 * Both fields are final and set once; neither is checked for null.
 */
public final class Pair2{

    public final Object first;
    public final Object second;

    public Pair2(Object first, Object second) {
        this.second = second;
        this.first = first;
    }
}
