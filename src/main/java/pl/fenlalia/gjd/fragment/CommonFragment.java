/*
 * Base fragment that requires its host to be a GjdBaseActivity, keeps that activity from onAttach,
 * and forwards soft-keyboard show and hide calls to it. It also offers a theme resource id that
 * subclasses can override.
 */
package pl.fenlalia.gjd.fragment;

import android.content.Context;
import android.view.View;

import activity.GjdBaseActivity;

/**
 * Abstract implementation of fragment in GJD application
 */
public abstract class CommonFragment extends RemoteConfigFragment {

    private GjdBaseActivity mCommonActivity;

    public CommonFragment() {
    }

    public CommonFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Attaching to any other context throws at once; the stored activity is set only here, so
        // the keyboard helpers depend on onAttach having run.
        if (!(context instanceof GjdBaseActivity)) {
            throw new RuntimeException("Parent of " + this.getClass().getSimpleName() + " must implement " + GjdBaseActivity.class.getSimpleName());
        } else {
            mCommonActivity = (GjdBaseActivity) context;
        }
    }

    /**
     * The default is 0; subclasses override to supply a theme.
     */
    public int getThemeResId() {
        return 0;
    }

    public void showSoftInput(View view) {
        mCommonActivity.showSoftInput(view);
    }

    public void hideSoftInput(View view) {
        mCommonActivity.hideSoftInput(view);
    }

}
