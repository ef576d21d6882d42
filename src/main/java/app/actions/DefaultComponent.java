package app.actions;

/**
 * The component every group starts with.
 */
public final class DefaultComponent extends Component {
    /**
     * The one shared instance that every group starts with.
     */
    public static final DefaultComponent INSTANCE = new DefaultComponent();
}
