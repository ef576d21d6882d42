/*
 * Single-method contract for releasing a held resource.
 */
package app.actions;

public interface ResourceHandle {
    void close();
}
