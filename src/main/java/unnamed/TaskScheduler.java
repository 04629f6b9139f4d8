package unnamed;

/**
 * Accepts Invokables either to run or to schedule after a delay, in which case a ScheduledTask is
 * returned.
 */
public interface TaskScheduler {
    void run(Invokable command);

    ScheduledTask schedule(long delay, Invokable task);
}
