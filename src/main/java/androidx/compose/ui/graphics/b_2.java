/*
 * Static wrappers that each forward to one Android platform call. They set a render effect on a
 * RenderNode, create and fill view translation request builders, read a translation response
 * value, and set the flags and source on a ContentInfo builder.
 */
package androidx.compose.ui.graphics;

import android.graphics.RenderNode;
import android.view.ContentInfo;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

public abstract class b_2 {
    public static void x(final RenderNode RenderNode, final android.graphics.RenderEffect renderEffect) {
        RenderNode.setRenderEffect(renderEffect);
    }

    public static ViewTranslationRequest.Builder o(final AutofillId autofillId, final long n) {
        return new ViewTranslationRequest.Builder(autofillId, n);
    }

    /**
     * Both this method and C use the key "android:text", so the text a request carries and the
     * value read from a response are kept under the same key.
     */
    public static TranslationResponseValue m(final ViewTranslationResponse viewTranslationResponse) {
        return viewTranslationResponse.getValue("android:text");
    }

    public static void D(final ContentInfo.Builder builder, final int flags) {
        builder.setFlags(flags);
    }

    public static void y(final ContentInfo.Builder builder, final int source) {
        builder.setSource(source);
    }

    public static void C(final ViewTranslationRequest.Builder builder, final TranslationRequestValue translationRequestValue) {
        builder.setValue("android:text", translationRequestValue);
    }

    public static void s() {
    }
}
