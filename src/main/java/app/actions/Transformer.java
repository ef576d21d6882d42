/*
 * Single-method contract that maps one Element to another Element.
 */
package app.actions;

public interface Transformer {
  Element transform(Element receiver);
}
