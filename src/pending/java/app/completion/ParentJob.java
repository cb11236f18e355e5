/*
 * Marker interface adding nothing to CoroutineJob; SupervisorJob implements it.
 */
package app.completion;

public interface ParentJob extends CoroutineJob {
}
