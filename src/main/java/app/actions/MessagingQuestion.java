package app.actions;

/**
 * The messaging section.
 */
public final class MessagingQuestion {
}
