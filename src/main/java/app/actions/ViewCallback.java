package app.actions;

import android.view.View;

import kotlin.Unit;

/**
 * A card step's follow-up that works from the card's view: kind 14 opens the page on the Pro
 * features from the view's screen.
 */
public final class ViewCallback implements Callback {
    public final int kind;
    public final OnboardingManager manager;
    public final View view;

    public ViewCallback(int kind, OnboardingManager manager, View view) {
        this.kind = kind;
        this.manager = manager;
        this.view = view;
    }

    @Override
    public final Object invoke(Object target) {
        // Opens the link from the view's context whatever kind, manager or target are.
        LinkUtils.openUrl(this.view.getContext(), "https://help.launcher.example/article/40-pro-features");
        return Unit.INSTANCE;
    }
}
