/*
 * Exposes the Koin module built by DebugModuleKt as a static field.
 */
package pl.fenlalia.gjd.debug.vmflowtest;

import org.koin.core.module.Module;

public abstract class DebugModuleHolder {
    public static final Module module = DebugModuleKt.getDebugModule();
}
