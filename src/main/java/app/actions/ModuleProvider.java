package app.actions;

import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Builds the services that ServiceRegistry registers under this factory; kind selects which.
 * None of them needs anything from the container.
 */
public final class ModuleProvider implements SuspendFunction {
    public final int kind;

    public ModuleProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        switch (this.kind) {
            case 19:
                return new ModuleDependency19();
            case 20:
                return new AppearanceViewModel();
            case 21:
                return new ModuleDependency21();
            case 22:
                return new ModuleDependency22();
            case 23:
                return FirebaseMessaging.getInstance();
            case 24:
                return new ModuleDependency24();
            case 25:
                return new ModuleDependency25();
            case 26:
                return new ModuleDependency26();
            case 27:
                return new ModuleDependency27();
            case 28:
                return new ModuleDependency28();
            case 29:
                return new PlatformDependency();
            default:
                throw new IllegalArgumentException("No service of kind " + this.kind);
        }
    }
}
