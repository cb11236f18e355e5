package app.dialogs

/** What an [ImageLoader] load reports its end to (app.core.ResultCallbacks holds the success and error actions). */
interface ImageCallbacks
