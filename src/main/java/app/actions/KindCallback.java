package app.actions;

import dralalio.launcher.savesystem.Database;

import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Builds the services of the categorization and home screen modules; kind selects which.
 */
public final class KindCallback implements SuspendFunction {
    public final int kind;

    public KindCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope container = (Scope) scope;
        // The kinds are not contiguous: 0 to 5 and 9 to 14 are not handled here and throw.
        switch (this.kind) {
            case 6:
                return new CategoryStore();
            case 7:
                return new UpstreamCategorySource();
            case 8:
                return new CategoryMatcher();
            case 15:
                return new IconSource();
            case 16:
                return new LabelSource();
            case 17:
                return new ColorSource();
            case 18:
                return new ShapeSource();
            case 19:
                return new Scroll();
            case 20:
                return new GestureSource();
            case 21:
                // Only the use store needs the container. It gets the Database defined there, with
                // no qualifier or parameters, and fails if none is defined.
                return new AppUseStore((Database) container.get(Reflection.getOrCreateKotlinClass(Database.class), null, null));
            case 22:
                return new TrackSource();
            case 23:
                return new GridSource();
            case 24:
                return new DockSource();
            case 25:
                return new SearchSource();
            case 26:
                return new SettingsSource();
            case 27:
                return new WallpaperSource();
            default:
                throw new IllegalArgumentException("No service of kind " + this.kind);
        }
    }
}
