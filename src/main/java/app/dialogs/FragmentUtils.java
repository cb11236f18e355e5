package app.dialogs;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public final class FragmentUtils {
    private FragmentUtils() {}

    /**
     * The fragment added last to the manager, which is the one on screen; null when it holds none.
     */
    public static Fragment getCurrentFragment(FragmentManager fragmentManager) {
        List<Fragment> fragments = fragmentManager.getFragments();
        return fragments.isEmpty() ? null : fragments.get(fragments.size() - 1);
    }
}
