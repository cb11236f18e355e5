/*
 * Two-argument callback that dismisses the DialogInterface it receives and returns null; the
 * second argument is cast to Integer but never read.
 */
package app.listeners;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function2;

public final class DismissDialogFunction implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DialogInterface dialogInterface = (DialogInterface) obj;
        Integer i = (Integer) obj2;
        dialogInterface.dismiss();
        return null;
    }
}
