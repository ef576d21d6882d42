package app.actions;

/**
 * A component that is also a monitor: the one instance is shared by every group that holds it.
 */
public final class SharedLock extends Component {
}
