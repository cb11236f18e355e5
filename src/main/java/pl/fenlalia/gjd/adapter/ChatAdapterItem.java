/*
 * Abstract base whose subclasses each report their own view type through getViewType.
 */
package pl.fenlalia.gjd.adapter;

public abstract class ChatAdapterItem {
    public abstract ChatAdapter$ChatAdapterItem$ViewType getViewType();
}
