package pl.fenlalia.gjd.chat.di;

import app.util.AppUtils;

import instance.registry.InstanceRegistry;

public abstract class ChatDiModule {

    /**
     * Built once when the class loads, from the chat module definition object.
     */
    public static final InstanceRegistry koinModule = AppUtils.buildModule(ChatModuleKt$chatModule$1.INSTANCE);

}
