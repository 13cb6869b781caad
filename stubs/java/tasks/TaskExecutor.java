package tasks;

import java.util.concurrent.Executor;

/**
 * Detector stand-in for the executors the Play services task API runs listeners on.
 */
public interface TaskExecutor extends Executor {
}
