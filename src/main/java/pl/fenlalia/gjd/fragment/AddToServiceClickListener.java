/*
 * Routes clicks from two buttons of an AddToServiceFragment to the fragment's static handlers,
 * passing the fragment, its binding and the clicked view. One listener class serves both buttons,
 * told apart by an action code fixed at construction.
 */
package pl.fenlalia.gjd.fragment;

import android.view.View;

import pl.fenlalia.gjd.databinding.FragmentAddToServiceBinding;

public final class AddToServiceClickListener implements View.OnClickListener {

    public final int action;

    public final AddToServiceFragment fragment;

    public final FragmentAddToServiceBinding binding;

    public AddToServiceClickListener(AddToServiceFragment addToServiceFragment, FragmentAddToServiceBinding fragmentAddToServiceBinding, int i) {
        this.action = i;
        this.fragment = addToServiceFragment;
        this.binding = fragmentAddToServiceBinding;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 goes to the first-button handler; any other value, not only 1, falls to the
        // default and goes to the second.
        switch (this.action) {
            case 0:
                AddToServiceFragment.onFirstButtonClick(this.fragment, this.binding, view);
                return;
            default:
                AddToServiceFragment.onSecondButtonClick(this.fragment, this.binding, view);
                return;
        }
    }
}
