/*
 * Coroutine body that gathers the entries of the two directories held by a FileSource's storage
 * into one list, primary entries first. invoke builds a fresh instance through create and runs it
 * directly, because invokeSuspend never suspends.
 */
package app.actions;

import dralalio.launcher.text.FileSource;

import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

public final class FileListingCoroutine extends SuspendLambda implements SuspendFunction {
    public final FileSource source;

    public FileListingCoroutine(FileSource source, Continuation completion) {
        // The 2 is the lambda's arity, matching the two arguments of invoke.
        super(2, completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        try {
            ArrayList<File> files = new ArrayList<>();
            // listFiles returns null when the path is not a readable directory, so a missing
            // directory adds nothing.
            File[] primaryFiles = this.source.storage.source.listFiles();
            if (primaryFiles != null) {
                CollectionsKt.addAll(files, primaryFiles);
            }
            File[] secondaryFiles = this.source.storage.secondarySource.listFiles();
            if (secondaryFiles != null) {
                CollectionsKt.addAll(files, secondaryFiles);
            }
            return files;
        } catch (SecurityException e) {
            return CollectionsKt.emptyList();
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FileListingCoroutine) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // The value argument is ignored; only the source carries over to the new instance.
        return new FileListingCoroutine(this.source, completion);
    }
}
