/*
 * An abstract component base that exposes one shared static companion instance.
 */
package app.actions;

public abstract class ServiceBase extends AbstractComponent {

    public static final ServiceBaseCompanion Companion = new ServiceBaseCompanion();

}
