/*
 * Single-method callback for work that takes no arguments and returns nothing.
 */
package app.actions;

public interface TaskRunner {
    void run();
}
