package app.actions;

/**
 * Base of singleton values; subclasses define equals and hashCode.
 */
public abstract class SingletonBase {
}
