package app.actions;

/**
 * The notifications section: it offers notification access on the home screen.
 */
public final class MicrophoneQuestion {
    public final CallLogQuestion dots;
    public final FitnessQuestion home;

    public MicrophoneQuestion(CallLogQuestion dots, FitnessQuestion home) {
        this.dots = dots;
        this.home = home;
    }

    public final void start() {
        this.dots.show(this.home.activity);
    }
}
