package org.jalvovia;

/** Queue that the workers of a WorkerPool take their work from. */
public interface TaskSource {
	boolean hasTask(Object arg);

	void runNext(Object arg);
}
