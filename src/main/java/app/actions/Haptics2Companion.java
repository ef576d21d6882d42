package app.actions;

/**
 * Companion of Haptics2; it holds no state.
 */
public final class Haptics2Companion {
}
