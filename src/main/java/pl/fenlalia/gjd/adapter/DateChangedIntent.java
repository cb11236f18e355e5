/*
 * Empty marker interface that declares no methods, so implementing it adds no behavior.
 */
package pl.fenlalia.gjd.adapter;

public interface DateChangedIntent {
}
