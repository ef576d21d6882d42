package app.actions;

/**
 * Maps one int to another.
 */
public interface ValueMapper {
    int mapValue(int value);
}
