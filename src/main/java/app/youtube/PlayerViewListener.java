package app.youtube;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Hooks for creating the player view and for attaching a view along with a Function0 callback.
 */
public interface PlayerViewListener {
    void onCreate();

    void attachView(View view, Function0 function0);
}
