/*
 * Lets a pending continuation wait until a view can report its size. Each pre-draw pass asks for
 * the size. While none is available the listener stays registered. Once a size is found, it
 * unregisters itself and then resumes the continuation with that size.
 */
package ui.size;

import app.completion.ResumableSelect;

import android.view.ViewTreeObserver;

import pl.fenlalia.gjd.adapter.AdapterUtils;

/**
 * A pre-draw listener that resumes the continuation once with the view's size
 * as soon as that size is available, and then unregisters itself.
 */
public final class PreDrawSizeListener implements ViewTreeObserver.OnPreDrawListener {
    public final ViewSizeResolver target;
    public final ViewTreeObserver observer;
    public final ResumableSelect continuation;
    /**
     * Set on the first resume, so the continuation is resumed at most once even if another
     * pre-draw call arrives before removal takes effect.
     */
    public boolean resumed;

    public PreDrawSizeListener(ViewSizeResolver target, ViewTreeObserver observer, ResumableSelect continuation) {
        this.target = target;
        this.observer = observer;
        this.continuation = continuation;
    }

    @Override
    public boolean onPreDraw() {
        // A null result means the size is not known yet, and the listener is then kept for the
        // next pass.
        ViewSize size = AdapterUtils.computeSize(target);

        if (size != null) {
            ViewTreeObserver observer = this.observer;
            // Removing a listener from an observer that is no longer alive throws. In that case
            // the removal goes through a freshly fetched view tree observer instead.
            if (observer.isAlive()) {
                observer.removeOnPreDrawListener(this);
            } else {
                ((coil.size.a_2) target).a.getViewTreeObserver().removeOnPreDrawListener(this);
            }

            if (!resumed) {
                resumed = true;
                continuation.resumeWith(size);
            }
        }

        // Returning true lets the current frame go on to draw, whether or not a size was found.
        return true;
    }
}
