package app.actions;

/**
 * The home screen grid and what it holds.
 */
public final class GridRepository {
    public final Appearance appearance;
    public final Permissions permissions;
    public final StepFilterJ stepFilterJ;
    public final Session session;
    public final SocialLinks socialLinks;

    public GridRepository(Appearance appearance, Permissions permissions, StepFilterJ stepFilterJ, Session session, SocialLinks socialLinks) {
        this.appearance = appearance;
        this.permissions = permissions;
        this.stepFilterJ = stepFilterJ;
        this.session = session;
        this.socialLinks = socialLinks;
    }
}
