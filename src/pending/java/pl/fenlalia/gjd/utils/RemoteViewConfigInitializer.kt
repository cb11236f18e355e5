/*
 * On true, has the handler apply its remote config; on false, emits false on the handler's update
 * subject.
 */
package pl.fenlalia.gjd.utils

internal class RemoteViewConfigInitializer(private val handler: RemoteViewConfigHandler) : Function1<Boolean, Unit> {
    override fun invoke(isStart: Boolean) {
        if (isStart) {
            this.handler.applyRemoteConfig()
        } else {
            this.handler.updateSubject.onNext(false)
        }
    }
}
