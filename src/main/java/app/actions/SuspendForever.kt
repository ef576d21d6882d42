/*
 * Collects the host runner's dispatcher with action 7; the call never returns normally.
 */
package app.actions

class SuspendForever(
    private val host: ServiceHost
) {
    suspend operator fun invoke(): Nothing {
        (host.context as ServiceContext).runner.dispatcher.collect(ServiceAction(7, host))
    }
}
