package app.actions;

/**
 * Builds the services that ServiceRegistry registers under this factory; kind selects which.
 * None of them needs anything from the container.
 */
public final class FunctionProvider implements SuspendFunction {
    public final int kind;

    public FunctionProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        switch (this.kind) {
            case 0:
                return new FunctionDependency0();
            case 1:
                return new FunctionDependency1();
            case 2:
                return new Alarms();
            case 3:
                return new FunctionDependency3();
            case 4:
                return new FunctionDependency4();
            case 5:
                return new FunctionDependency5();
            case 6:
                return new FunctionDependency6();
            case 7:
                return new FunctionDependency7();
            case 8:
                return new FunctionDependency8();
            case 9:
                return new FunctionDependency9();
            case 10:
                return new FunctionDependency10();
            case 11:
                return new FunctionDependency11();
            case 12:
                return new FunctionDependency12();
            case 13:
                return new dralalio.launcher.play_store.PlayStoreDependency();
            case 14:
                return new FunctionDependency14();
            case 15:
                return new FunctionDependency15();
            case 16:
                return new FunctionDependency16();
            case 17:
                return new FunctionDependency17();
            case 18:
                return new FunctionDependency18();
            case 19:
                return new FunctionDependency19();
            case 20:
                return new Appearance();
            case 21:
                return new Config();
            case 22:
                return new Drawer();
            case 23:
                return new Environment();
            case 24:
                return new Files();
            case 25:
                return new Icons();
            case 26:
                return new Intent2();
            case 27:
                return new Records();
            case 28:
                return new PlatformDependency();
            case 29:
                return new Resources2();
            default:
                throw new IllegalArgumentException("No service of kind " + this.kind);
        }
    }
}
