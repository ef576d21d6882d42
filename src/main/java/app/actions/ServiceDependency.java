package app.actions;

/**
 * What a context-bound service is given besides the context. It declares no members.
 */
public final class ServiceDependency {
}
