package app.actions;

// The services that ServiceRegistry registers under these names; they have no members.

final class PlatformDependency {
}
