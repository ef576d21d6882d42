package app.actions;

/**
 * Both fields are final and set once; neither is checked for null.
 */
public final class Pair2{

    public final FirstValue first;
    public final SecondValue second;

    public Pair2(FirstValue first, SecondValue second) {
        this.second = second;
        this.first = first;
    }
}
