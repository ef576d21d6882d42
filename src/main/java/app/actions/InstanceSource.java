package app.actions;

/**
 * Supplies an instance each time it is asked.
 */
public interface InstanceSource {
    /**
     * May give a new instance or the same one each time; nothing here fixes which.
     */
    Object get();
}
