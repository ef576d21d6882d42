package app.actions;

// The services that ServiceRegistry registers under these names. The first commit names no
// member of them and no one who looks them up; each is registered so that its definition
// resolves.

final class PlatformDependency {
}
