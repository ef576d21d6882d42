package app.actions;

import org.koin.core.context.GlobalContext;

/**
 * The app's way to the started Koin container.
 */
public abstract class KoinRegistry {
    /**
     * The container that the Application started; it throws when none was started.
     */
    public static KoinContainer getKoin() {
        return new KoinContainer(GlobalContext.INSTANCE.get());
    }
}
