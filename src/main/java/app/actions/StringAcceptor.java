/*
 * Declares a single-method callback that receives one string.
 */
package app.actions;

public interface StringAcceptor {
    void accept(String str);
}
