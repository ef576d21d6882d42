package app.actions;

// The services that ServiceRegistry registers under these names. The first commit names no
// member of them and no one who looks them up; each is registered so that its definition
// resolves.
































final class IndexDependency20 {
}

final class IndexDependency21 {
}

final class IndexDependency22 {
}

final class IndexDependency23 {
}

final class IndexDependency24 {
}

final class IndexDependency25 {
}

final class IndexDependency26 {
}

final class IndexDependency28 {
}

final class IndexDependency29 {
}

final class ModuleDependency19 {
}

final class ModuleDependency21 {
}

final class ModuleDependency22 {
}

final class ModuleDependency24 {
}

final class ModuleDependency25 {
}

final class ModuleDependency26 {
}

final class ModuleDependency27 {
}

final class ModuleDependency28 {
}

final class PlatformDependency {
}

final class ValueDependency11 {
}

final class ValueDependency12 {
}

final class ValueDependency13 {
}

final class ValueDependency14 {
}

final class ValueDependency16 {
}

final class ValueDependency17 {
}

final class ValueDependency19 {
}

final class ValueDependency20 {
}

final class ValueDependency22 {
}

final class ValueDependency23 {
}

final class ValueDependency25 {
}

final class ValueDependency26 {
}

final class ValueDependency27 {
}

final class ValueDependency28 {
}

final class ValueDependency29 {
}
