package app.actions;

/**
 * The frame of a suspended call's caller. It declares no members.
 */
public interface CallFrame {
}
