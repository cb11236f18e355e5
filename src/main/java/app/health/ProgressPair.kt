/*
 * Holds two optional ProgressConfig values, sysValues and diaValues, each defaulting to null.
 */
package app.health

class ProgressPair(val sysValues: ProgressConfig?=null, val diaValues: ProgressConfig?=null)
