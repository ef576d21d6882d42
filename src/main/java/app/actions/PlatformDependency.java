package app.actions;

// A service that ServiceRegistry registers under this name; it has no members.

final class PlatformDependency {
}
