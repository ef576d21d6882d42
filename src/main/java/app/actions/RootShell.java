package app.actions;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * A shell process that takes commands on its input. status is 1 when the shell runs as root,
 * 0 when it does not.
 */
public final class RootShell {
    private static final String END = "--end-of-output--";
    public final RootShellProvider provider;
    public final Process process;
    public final Writer input;
    public final BufferedReader output;
    public final int status;

    /**
     * Throws IOException when the process does not answer as a shell.
     */
    public RootShell(RootShellProvider provider, Process process) throws IOException {
        this.provider = provider;
        this.process = process;
        this.input = new OutputStreamWriter(process.getOutputStream(), StandardCharsets.UTF_8);
        this.output = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
        // Runs in the constructor, so a process that does not answer as a shell makes construction
        // throw.
        this.status = run("id -u").contains("0") ? 1 : 0;
    }

    /**
     * Runs the command and returns the lines it printed.
     */
    public final List<String> run(String command) throws IOException {
        // The echoed marker shows where this command's output ends, since the shell stays open
        // between commands.
        this.input.write(command + "\necho " + END + "\n");
        this.input.flush();
        List<String> lines = new ArrayList<>();
        // Reads up to the marker line; a null line means the process has closed its output.
        for (String line = this.output.readLine(); !END.equals(line); line = this.output.readLine()) {
            if (line == null) {
                throw new IOException("The shell has ended");
            }
            lines.add(line);
        }
        return lines;
    }
}
