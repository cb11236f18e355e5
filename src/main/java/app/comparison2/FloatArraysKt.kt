/*
 * Folds any extra floats into the first value, returning the largest or the smallest.
 */
package app.comparison2

fun max(v: Float, vararg other: Float) = other.fold(v) { acc, e -> kotlin.math.max(acc, e) }

fun min(v: Float, vararg other: Float) = other.fold(v) { acc, e -> kotlin.math.min(acc, e) }
