package features

import pl.fenlalia.gjd.debug.Feature

/** Features still behind a switch (the debug screen's `Feature`s); none is on unless switched on. */
class FeatureFlagProvider {
    val enabledFeatures: MutableSet<Feature> = mutableSetOf()

    fun runIfEnabled(feature: Feature, body: () -> Unit) {
        if (feature in enabledFeatures) body()
    }
}
