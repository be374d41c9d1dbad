package org.jalvovia;

/** Work that a Task runs on its thread, with the argument the Task was given. */
public interface Callback {
	void call(Object arg);
}
