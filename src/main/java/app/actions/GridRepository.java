package app.actions;

/**
 * The home screen grid and what it holds.
 */
public final class GridRepository {
    public final Appearance appearance;
    public final Permissions permissions;
    public final StepFilterJ stepFilterJ;
    public final Session session;
    public final StepFilterH stepFilterH;

    public GridRepository(Appearance appearance, Permissions permissions, StepFilterJ stepFilterJ, Session session, StepFilterH stepFilterH) {
        this.appearance = appearance;
        this.permissions = permissions;
        this.stepFilterJ = stepFilterJ;
        this.session = session;
        this.stepFilterH = stepFilterH;
    }
}
