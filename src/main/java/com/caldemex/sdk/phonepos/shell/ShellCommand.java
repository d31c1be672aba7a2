package com.caldemex.sdk.phonepos.shell;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

/**
 * Runs one shell command ("sh -c") and keeps its standard output. The process is killed after
 * timeoutMs; output read until then is kept. A command that cannot start leaves the output empty
 * and the exit code -1. execute and run are the same call.
 */
public class ShellCommand {
    public String output = "";
    public int exitCode = -1;

    public void execute(String command, int timeoutMs) {
        StringBuilder out = new StringBuilder();
        Process process = null;
        try {
            process = new ProcessBuilder("sh", "-c", command).redirectErrorStream(false).start();
            final Process running = process;
            final StringBuilder sink = out;
            Thread reader = new Thread(() -> {
                try (BufferedReader br = new BufferedReader(new InputStreamReader(running.getInputStream(), StandardCharsets.UTF_8))) {
                    String line;
                    while ((line = br.readLine()) != null) {
                        synchronized (sink) {
                            sink.append(line).append('\n');
                        }
                    }
                } catch (Exception ignored) {
                    // the process was killed or closed its output
                }
            });
            reader.start();
            Thread drain = new Thread(() -> {
                try (InputStream err = running.getErrorStream()) {
                    byte[] buf = new byte[4096];
                    while (err.read(buf) != -1) {
                        // standard error is not kept
                    }
                } catch (Exception ignored) {
                    // the process was killed or closed its error stream
                }
            });
            drain.start();
            if (process.waitFor(timeoutMs, TimeUnit.MILLISECONDS)) {
                exitCode = process.exitValue();
            } else {
                process.destroy();
            }
            reader.join(500);
        } catch (Exception e) {
            exitCode = -1;
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
        synchronized (out) {
            output = out.toString();
        }
    }

    public void run(String command, int timeoutMs) {
        execute(command, timeoutMs);
    }

    public String getOutput() {
        return output;
    }

    public int getExitCode() {
        return exitCode;
    }
}
