/*
 * Carries a category toggle request: new enabled flag, category id and optional key name.
 */
package app.dortera

data class ChangeCategoryStateIntent(val enabled: Boolean, val categoryId: String, val categoryKeyName: String?) : WelsaVelIntent
