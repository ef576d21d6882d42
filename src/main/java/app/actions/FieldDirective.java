package app.actions;

/**
 * A named date field of a date-time text format, as a directive applied to a FormatWriter.
 */
public final class FieldDirective {
    /**
     * All of the field's behaviour lives in the directive.
     */
    public final Callback directive;

    public FieldDirective(Callback directive) {
        this.directive = directive;
    }
}
