package app.actions;

/**
 * The kind of view a ViewFactory makes; its type is what the factory reads.
 */
public interface ViewSpec {
}
