package app.actions;

import android.content.Context;

/**
 * The screen part that hosts the others.
 */
public final class HostFragment extends BaseFragment {
    /**
     * context and state are passed unchanged to BaseFragment.
     */
    public HostFragment(Context context, FragmentState state) {
        super(context, state);
    }
}
