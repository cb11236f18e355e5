/*
 * Exposes the chat Koin module as a static field for Java callers.
 */
package pl.fenlalia.gjd.chat.di;

import org.koin.core.module.Module;

public abstract class ChatDiModule {

    public static final Module koinModule = ChatModuleKt.getChatModule();

}
