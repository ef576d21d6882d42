package app.actions;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Records the launcher's crashes: each fatal event becomes a report file in its folder.
 */
public final class CrashController {
    public final File reportDir;
    public final Workers tasks;

    public CrashController(File reportDir, Workers tasks) {
        this.reportDir = reportDir;
        this.tasks = tasks;
    }

    /**
     * Writes the report of a fatal event, named by its time: the time, the thread and the stack
     * trace of the error.
     */
    public final File writeFatalReport(long time, Throwable error, Thread thread) throws IOException {
        StringWriter text = new StringWriter();
        PrintWriter writer = new PrintWriter(text);
        writer.println("time: " + time);
        writer.println("thread: " + thread.getName());
        error.printStackTrace(writer);
        writer.flush();
        // The result is ignored. If the folder cannot be made, Files.write throws IOException.
        this.reportDir.mkdirs();
        // Example: time 1700 gives crash-1700.txt. Two events with the same time write one file,
        // and the later one replaces the earlier.
        File report = new File(this.reportDir, "crash-" + time + ".txt");
        Files.write(report.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        return report;
    }
}
