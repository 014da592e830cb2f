/*
 * from returns a FluentTask as it is and otherwise chains an identity step, which yields a
 * FluentTask.
 */
package unnamed;

public class FluentTask extends ListenableTask {
    public static FluentTask from(ListenableTask task) {
        return task instanceof FluentTask ? (FluentTask) task : (FluentTask) task.thenApply(value -> value);
    }
}
