package app.actions;

import org.koin.core.component.KoinComponent;

/**
 * The onboarding cards shown with the home screen, as the sections that mark them done see them.
 */
public interface Hotseat extends KoinComponent {
}
