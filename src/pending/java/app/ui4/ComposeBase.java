package app.ui4;

import app.contract.BaseContract;

/**
 * Declares no members; implementing it brings in only what BaseContract requires.
 */
public interface ComposeBase extends BaseContract { // Marker interface
}
