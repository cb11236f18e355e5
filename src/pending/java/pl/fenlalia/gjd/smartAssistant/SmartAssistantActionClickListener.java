/*
 * Routes a click to one of two static SmartAssistantFragment handlers and passes on the action
 * fixed at construction.
 */
package pl.fenlalia.gjd.smartAssistant;

import android.view.View;

public final class SmartAssistantActionClickListener implements View.OnClickListener {
    public final SmartAssistantFragment fragment;
    /**
     * Forwarded unchanged to whichever handler runs.
     */
    public final SmartAssistantAction action;
    public final int position;

    public SmartAssistantActionClickListener(SmartAssistantFragment smartAssistantFragment, SmartAssistantAction action, int position) {
        this.position = position;
        this.fragment = smartAssistantFragment;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // Position 0 calls handleSecondButtonClick, and every other value calls
        // handleFirstButtonClick.
        switch (this.position) {
            case 0:
                SmartAssistantFragment.handleSecondButtonClick(this.fragment, this.action, view);
                return;
            default:
                SmartAssistantFragment.handleFirstButtonClick(this.fragment, this.action, view);
                return;
        }
    }
}
