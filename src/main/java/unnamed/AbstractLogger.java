package unnamed;

/**
 * This class is the abstract level logger. It only writes logs that pass its level.
 */
public abstract class AbstractLogger {

    /**
     * Level and enabled are volatile, so a change made on another thread is seen by the next log
     * call without locking.
     */
    private volatile int level = LogLevels.DEFAULT_LEVEL;

    private volatile boolean enabled = true;

    private LogSink sink = LogSink.DEFAULT;

    /**
     * Constructs a level logger with the default level, enabled status and the default sink.
     *
     */
    public AbstractLogger() {
        this(LogLevels.DEFAULT_LEVEL, true, LogSink.DEFAULT);
    }

    /**
     * Constructs a level logger.
     *
     * @param level the level
     * @param enabled enable status
     * @param sink the log sink to write to
     */
    public AbstractLogger(final int level, final boolean enabled, final LogSink sink) {
        // Assignment goes through the public setters, so a subclass overriding them runs its
        // override before its own fields are initialised.
        setLevel(level);
        setEnabled(enabled);
        setSink(sink);
    }

    public void log(final int olevel,
                    final Thread thread,
                    final long time,
                    final String tag,
                    final String message,
                    final Throwable tr) {
        // A disabled logger drops every message, whatever its level.
        if (!isEnabled()) {
            return;
        }
        // LogLevelChecker compares this logger's level with the message level; the field is read
        // once per call.
        if (!LogLevelChecker.INSTANCE.isLoggable(this.level, olevel)) {
            return;
        }
        // write only runs once both checks pass, so subclasses need not repeat them.
        write(olevel, thread, time, tag, message, tr);
    }

    /**
     * Writes a log to this sink.
     *
     * @param olevel the level to write at
     * @param thread the thread that the writing is invoked
     * @param time the time when the log happened
     * @param tag the message tag
     * @param msg the message to write
     * @param tr the error information to write
     */
    protected abstract void write(final int olevel,
                                  final Thread thread,
                                  final long time,
                                  final String tag,
                                  final String msg,
                                  final Throwable tr);

    public boolean isEnabled() {
        return enabled;
    }

    public LogSink getSink() {
        return sink;
    }

    /**
     * Sets the level of this level logger.
     *
     * @param level the level
     */
    public void setLevel(final int level) {
        this.level = level;
    }

    /**
     * Sets the enable status of this level logger.
     *
     * @param enabled enable status
     */
    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Sets the log sink of this level logger.
     *
     * @param sink the sink
     */
    public void setSink(final LogSink sink) {
        this.sink = sink;
    }
}
