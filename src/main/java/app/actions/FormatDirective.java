package app.actions;

/**
 * A field of a date-time text format, as a directive applied to a FormatWriter.
 */
public final class FormatDirective {
    /**
     * FormatWriter.add invokes it with the writer it is added to.
     */
    public final Callback directive;

    public FormatDirective(Callback directive) {
        this.directive = directive;
    }
}
