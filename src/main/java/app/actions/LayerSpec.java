package app.actions;

/**
 * Names the layer a drawable is made for; it declares no members.
 */
public final class LayerSpec {
}
