package app.actions;

/**
 * The reminders section.
 */
public final class ReminderQuestion {
}
