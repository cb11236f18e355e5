/*
 * Offers a public constructor that ignores its marker and calls the private one.
 */
package app.onboarding3

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Companion holder of OnBoardingSlideFragment.
 */
class Companion private constructor() {

  constructor(marker: DefaultConstructorMarker?) : this()
}
