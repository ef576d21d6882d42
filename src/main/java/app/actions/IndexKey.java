package app.actions;

import android.content.Context;

import dralalio.launcher.categorization.AppCategorizer;
import dralalio.launcher.categorization.CategoryAppSource;

import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Builds the services of the categorization and home screen modules; kind selects which.
 */
public final class IndexKey implements SuspendFunction {
    public final int kind;

    public IndexKey(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // The scope resolves dependencies; parameters are not read.
        Scope container = (Scope) scope;
        switch (this.kind) {
            case 0:
                // Dependencies are looked up by class alone, with no qualifier or parameters.
                return new CategoryAppSource((Context) container.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            case 1:
                return new DefaultCategoryLookup();
            case 2:
                return new AppCategorizer((SettingsStore) container.get(Reflection.getOrCreateKotlinClass(SettingsStore.class), null, null),
                        (CategoryAppSource) container.get(Reflection.getOrCreateKotlinClass(CategoryAppSource.class), null, null),
                        (Context) container.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            case 3:
                return new HiddenSource();
            case 4:
                return new SuggestionSource();
            case 5:
                return new WidgetSource();
            case 6:
                return new ShortcutSource();
            case 7:
                return new FolderSource();
            case 8:
                return new Badge();
            case 9:
                return new ThemeSource();
            case 10:
                return new Dispatcher();
            default:
                // A kind outside 0 to 10 fails only when a definition is resolved, not when the
                // IndexKey is made.
                throw new IllegalArgumentException("No service of kind " + this.kind);
        }
    }
}
