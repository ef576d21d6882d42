/*
 * Click handler that ends an integration activity with a result reporting whether integration is
 * enabled. Mode 0 reads the stored flag, defaulting to true, and returns it with RESULT_CANCELED.
 * Any other mode stores true and returns RESULT_OK. Both paths lazily create the preferences and
 * editor cached statically in AnimationUtils and mirror the value into IntegrationState.enabled.
 * The activity is finished even when an error is logged.
 */
package app.actions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import ninja.sesame.lib.bridge.v1.access.IntegrationActivity;

public final class IntegrationToggleListener implements View.OnClickListener {
    public final int mode;
    public final IntegrationActivity activity;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                IntegrationActivity act = activity;
                boolean enabled;

                try {
                    if (AnimationUtils.preferences == null) {
                        // The preferences are cached statically, so the first click creates them
                        // and later clicks reuse them.
                        AnimationUtils.preferences = act.getSharedPreferences("sesame_lib_prefs", Context.MODE_PRIVATE);
                    }

                    enabled = AnimationUtils.preferences.getBoolean("isIntegrationEnabled", true);
                    act.setResult(Activity.RESULT_CANCELED, new Intent().putExtra("isIntegrationEnabled", enabled));
                    IntegrationState.enabled = enabled;
                } catch (Throwable e) {
                    SurveyTextAppender.logError(e);
                } finally {
                    activity.finish();
                }

                return;
            }
            default: {
                IntegrationActivity act = activity;

                try {
                    if (AnimationUtils.editor == null) {
                        if (AnimationUtils.preferences == null) {
                            AnimationUtils.preferences = act.getSharedPreferences("sesame_lib_prefs", Context.MODE_PRIVATE);
                        }

                        // The editor is created once from the same cached preferences, so the
                        // preferences must exist before it.
                        AnimationUtils.editor = AnimationUtils.preferences.edit();
                    }

                    // commit writes synchronously, so the flag is saved before the activity
                    // finishes.
                    AnimationUtils.editor.putBoolean("isIntegrationEnabled", true).commit();
                    act.setResult(Activity.RESULT_OK, new Intent().putExtra("isIntegrationEnabled", true));
                    IntegrationState.enabled = true;
                } catch (Throwable e) {
                    SurveyTextAppender.logError(e);
                } finally {
                    activity.finish();
                }

            }
        }
    }

    public IntegrationToggleListener(IntegrationActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
