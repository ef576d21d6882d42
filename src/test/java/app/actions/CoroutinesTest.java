package app.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import dralalio.launcher.text.FileSource;
import dralalio.launcher.text.TextFileStore;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.GlobalScope;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CoroutinesTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private FileSource twoDirectories(File primaryFile, File secondaryFile) throws IOException {
        primaryFile.getParentFile().mkdirs();
        secondaryFile.getParentFile().mkdirs();
        primaryFile.createNewFile();
        secondaryFile.createNewFile();
        // Each directory holds one empty file, so the listing has one entry from each.
        return new FileSource(new TextFileStore(primaryFile.getParentFile(), secondaryFile.getParentFile()));
    }

    @Test
    public void asyncLambdaRunsAndItsResultReachesTheCaller() throws IOException {
        File primary = new File(folder.getRoot(), "primary/a.txt");
        File secondary = new File(folder.getRoot(), "secondary/b.txt");
        Deferred files = CoroutineHelper.async(GlobalScope.INSTANCE, null, null, new FileListingCoroutine(twoDirectories(primary, secondary), null), 3);
        Object listed = CoroutineHelper.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> SuspendingResultKt.suspendingResult(new DataSource(files), (Continuation) continuation));
        // Files from the primary directory come before those from the secondary one.
        assertEquals(Arrays.asList(primary, secondary), listed);
    }

    @Test
    public void suspendedFrameResumesItsOwnerWithTheValue() {
        CompletableDeferred ready = CompletableDeferredKt.CompletableDeferred(null);
        CoroutineOwner owner = new CoroutineOwner(ready);
        Object answer = CoroutineHelper.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> {
            // The child completes ready, which resumes the suspended owner with "value".
            CoroutineHelper.launch((CoroutineScope) scope, null, 0, (child, childContinuation) -> {
                ready.complete("value");
                return Unit.INSTANCE;
            }, 3);
            return owner.suspendOn(null, null, (Continuation) continuation);
        });
        assertEquals("value", answer);
    }

    @Test
    public void failureResultIsRethrown() {
        IllegalStateException failure = new IllegalStateException("failed");
        FileListingCoroutine listing = new FileListingCoroutine(new FileSource(new TextFileStore(folder.getRoot(), folder.getRoot())), null);
        // A failure result passed in is rethrown as the same object, not wrapped.
        assertSame(failure, assertThrows(IllegalStateException.class, () -> listing.invokeSuspend(ResultKt.createFailure(failure))));
    }
}
