package app.actions;

/**
 * What hosts the home list.
 */
public interface HomeHost {
}
