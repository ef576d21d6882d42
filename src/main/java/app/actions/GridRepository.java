package app.actions;

/**
 * The home screen grid and what it holds.
 */
public final class GridRepository {
    public final Appearance appearance;
    public final Permissions permissions;
    public final ClockPanel clockPanel;
    public final Session session;
    public final SocialLinks socialLinks;

    /**
     * Holds its five dependencies as given and builds nothing at construction.
     */
    public GridRepository(Appearance appearance, Permissions permissions, ClockPanel clockPanel, Session session, SocialLinks socialLinks) {
        this.appearance = appearance;
        this.permissions = permissions;
        this.clockPanel = clockPanel;
        this.session = session;
        this.socialLinks = socialLinks;
    }
}
