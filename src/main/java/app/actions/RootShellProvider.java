/*
 * Starts shell processes through Runtime.exec, preferring an "su" shell and falling back to plain
 * "sh"; when ShellCache caching is on, each newly opened shell is stored in cache slot zero under
 * the ShellCache class lock.
 */
package app.actions;

import com.topjohnwu.superuser.NoShellException;

import java.io.IOException;

public final class RootShellProvider {
  public long creationTime;

  public final RootShell openShell(String... command) {
    RootShell shell;
    try {
      shell = new RootShell(this, Runtime.getRuntime().exec(command));
    } catch (IOException e) {
      throw new NoShellException("Unable to create a shell!", e);
    }
    synchronized (ShellCache.class) {
      if (ShellCache.cacheEnabled) {
        RootShell[] cachedShells = ShellCache.cachedShells;
        synchronized (cachedShells) {
          cachedShells[0] = shell;
        }
      } 
      return shell;
    } 
  }

  public final RootShell getRootShell() {
    RootShell shell = null;
    try {
      // A NoShellException here is swallowed so the "sh" fallback runs; an su shell whose status
      // is below 1 is destroyed before falling back.
      RootShell suShell = openShell("su");
      // Only keep the "su" shell if it actually got root
      if (suShell.status >= 1) {
        shell = suShell;
      } else {
        suShell.process.destroy();
      }
    } catch (NoShellException nsex) {
    } 
    if (shell == null) {
      // Fall back to a non-root shell
      return openShell("sh");
    } 
    return shell;
  }
}
