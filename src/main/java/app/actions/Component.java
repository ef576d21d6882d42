package app.actions;

/**
 * A part that the app's services are built from, such as those a CallbackGroup holds. It
 * declares no members.
 */
public class Component {
}
