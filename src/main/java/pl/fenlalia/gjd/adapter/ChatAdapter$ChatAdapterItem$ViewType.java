/*
 * Three kinds of chat row: voice message, new-messages divider, and photo.
 */
package pl.fenlalia.gjd.adapter;

public enum ChatAdapter$ChatAdapterItem$ViewType {
    VOICE_MESSAGE,
    NEW_MESSAGES_DIVIDER,
    PHOTO_MESSAGE
}
