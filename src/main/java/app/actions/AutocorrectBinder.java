/*
 * Fills one autocorrect settings row when invoked with a session and a row view: sets the icon and
 * the title, sets the switch from the disabled flag, then starts ToggleSyncAction on the session's
 * coroutine scope with that switch and flag.
 */
package app.actions;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

import com.google.android.material.switchmaterial.SwitchMaterial;

import kotlin.Unit;

public final class AutocorrectBinder implements SuspendFunction {
    /**
     * Set once in the constructor, so each binder always shows the same starting switch state.
     */
    public final boolean disabled;

    public AutocorrectBinder(boolean disabled) {
        this.disabled = disabled;
    }

    @Override
    public final Object invoke(Object session, Object itemView) {
        // Throws ClassCastException unless the session is a Session.
        ScopeOwner owner = (Session) session;
        View view = (View) itemView;
        Context context = view.getContext();
        ShapeAppearance appearance = new ShapeBuilder(1).build(context, 0);
        IconDrawable iconDrawable = new IconDrawable(context.getDrawable(R.drawable.ic_ip_act_magic), appearance, 0.0f, null, 12);
        ((ImageView) view.findViewById(R.id.icon_image_view)).setImageDrawable(iconDrawable);
        ((TextView) view.findViewById(R.id.header_text_view)).setText(R.string.icon_assistant_feature_autocorrect_title);
        SwitchMaterial toggle = (SwitchMaterial) view.findViewById(R.id.compound_button);
        // The switch is on while the feature is not disabled
        toggle.setChecked(!this.disabled);
        // Runs after setChecked, so the action is handed a switch that already shows the state.
        CoroutineHelper.launch(owner.scope, null, 0, new ToggleSyncAction(toggle, this.disabled, null), 3);
        return Unit.INSTANCE;
    }
}
