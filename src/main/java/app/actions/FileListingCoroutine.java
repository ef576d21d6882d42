package app.actions;

import dralalio.launcher.text.FileSource;
import dralalio.launcher.text.TextFileStore;

import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class FileListingCoroutine extends SuspendLambda implements SuspendFunction {
    public final FileSource source;

    public FileListingCoroutine(FileSource fileSource, Continuation completion) {
        super(2, completion);
        this.source = fileSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any file is listed.
        ResultChecks.throwOnFailure(obj);
        try {
            ArrayList<File> files = new ArrayList<>();
            // listFiles returns null when the directory is missing or cannot be read, so each
            // source is checked and skipped on null.
            File[] files2 = ((TextFileStore) this.source.storage).source.listFiles();
            if (files2 != null) {
                FileLists.addAll(files, files2);
            }
            // Files from the secondary source come after those from the primary source in the
            // returned list.
            File[] files3 = ((TextFileStore) this.source.storage).secondarySource.listFiles();
            if (files3 != null) {
                FileLists.addAll(files, files3);
            }
            return files;
        } catch (SecurityException e) {
            return EmptyResults.NONE;
        }
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Each invoke builds a fresh coroutine with the given completion and runs it at once with
        // Unit.
        return ((FileListingCoroutine)create((Continuation)o1,(CoroutineScope)o)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new FileListingCoroutine(this.source, completion);
    }
}
