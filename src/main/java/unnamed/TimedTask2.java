/*
 * A task that runs one Runnable, with the time and blocking flag kept by AbstractTask.
 */
package unnamed;

public final class TimedTask2 extends AbstractTask {
    public final Runnable block;

    public TimedTask2(long time, Runnable block, boolean blocking) {
        super(time, blocking);
        this.block = block;
    }

    @Override
    public final void run() {
        this.block.run();
    }

    @Override
    public final String toString() {
        // Builds text in this form: Task[class name, '@', identity string, then the time and a
        // Blocking or Non-blocking label]. The closing bracket is added by format.
        StringBuilder builder = new StringBuilder("Task[");
        Runnable block = this.block;
        builder.append(block.getClass().getSimpleName());
        builder.append('@');
        builder.append(ContentFactories.identityString(block));
        builder.append(", ");
        builder.append(this.time);
        builder.append(", ");
        return HashCodeUtil.format(builder, this.blocking ? "Blocking" : "Non-blocking", ']');
    }
}
