/*
 * When invoked, passes the stored text to the handler's remote title setter.
 */
package pl.fenlalia.gjd.utils

internal class RemoteViewConfigTitleAction(
    private val handler: RemoteViewConfigHandler,
    private val text: String,
) : Function0<Unit> {
    override fun invoke() {
        this.handler.remoteTitleSetter.onResult(text)
    }
}
