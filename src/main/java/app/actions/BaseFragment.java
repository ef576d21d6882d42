package app.actions;

import android.content.Context;

/**
 * A screen part of the launcher, with its panel state.
 */
public class BaseFragment {
    public final Context context;
    public final FragmentState state;

    public BaseFragment(Context context, FragmentState state) {
        this.context = context;
        this.state = state;
    }
}
