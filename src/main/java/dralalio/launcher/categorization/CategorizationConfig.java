package dralalio.launcher.categorization;

/**
 * The app categorization as the start finds it.
 */
public interface CategorizationConfig {
}
