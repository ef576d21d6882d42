package app.actions;

/**
 * A part that the app's services are built from. It declares no members.
 */
public class Component {
}
