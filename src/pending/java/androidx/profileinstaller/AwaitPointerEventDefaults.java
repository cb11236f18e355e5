/*
 * Runnable that stores an int, an object, a target and a selector, and when run passes the target,
 * int and object to one static method chosen by the selector. Selectors 0 and 1 call
 * ProfileInstaller with the target cast to ProfileInstaller.DiagnosticsCallback, and any other
 * value calls DeviceProfileWriter.
 */
package androidx.profileinstaller;

public final /* synthetic */ class AwaitPointerEventDefaults implements Runnable {
    public final /* synthetic */ int selector;
    public final /* synthetic */ Object target;
    public final /* synthetic */ int intArg;
    public final /* synthetic */ Object objArg;

    /**
     * Argument order differs from field order: the first argument becomes intArg and the third
     * becomes selector.
     */
    public /* synthetic */ AwaitPointerEventDefaults(int arg0Int, Object targetObject, int selector, Object arg1Object) {
        this.selector = selector;
        this.target = targetObject;
        this.intArg = arg0Int;
        this.objArg = arg1Object;
    }

    @Override
    public final void run() {
        int selectedActionIndex = this.selector;
        Object interceptedArg = this.objArg;
        int resultCode = this.intArg;
        Object callbackTarget = this.target;
        switch (selectedActionIndex) {
            case 0 -> {
                ProfileInstaller.a((ProfileInstaller.DiagnosticsCallback) callbackTarget, resultCode, interceptedArg);
            }
            case 1 -> {
                ProfileInstaller.b((ProfileInstaller.DiagnosticsCallback) callbackTarget, resultCode, interceptedArg);
            }
            // Any selector other than 0 or 1 comes here, and the cast throws ClassCastException if
            // the target is not a DeviceProfileWriter.
            default -> {
                DeviceProfileWriter.a((DeviceProfileWriter) this.target, this.intArg, interceptedArg);
            }
        }
    }
}
