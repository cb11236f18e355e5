package pl.fenlalia.gjd.utils

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import org.koin.android.ext.android.inject
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.parameter.parametersOf

/*
 * Lazy Koin lookups that hand the definition the fragment, its activity or its context as the
 * parameter; resolved on first use, so the fragment must be attached by then.
 */

inline fun <reified T : Any> Fragment.injectWithFragment(): Lazy<T> = inject { parametersOf(this) }

inline fun <reified T : Any> Fragment.injectWithActivity(): Lazy<T> = inject { parametersOf(requireActivity()) }

inline fun <reified T : Any> Fragment.injectWithContext(): Lazy<T> = inject { parametersOf(requireContext()) }

inline fun <reified T : Any> Activity.injectWithActivity(): Lazy<T> = inject { parametersOf(this) }

inline fun <reified T : Any> Activity.injectWithContext(): Lazy<T> = inject { parametersOf(this) }

/** Like [injectWithActivity], but resolved once the activity is created: a permission manager registers its launchers then. */
inline fun <reified T : Any> ComponentActivity.injectOnCreateWithActivity(): Lazy<T> = injectWithActivity<T>().also { injected ->
    lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_CREATE) injected.value })
}

/** Resolved once the fragment is created: a definition that registers activity-result launchers on it needs that. */
inline fun <reified T : Any> Fragment.injectOnCreate(noinline parameters: ParametersDefinition): Lazy<T> = inject<T>(parameters = parameters).also { injected ->
    lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_CREATE) injected.value })
}
