package org.jalvovia;

/** Told before and after a Task runs. */
public interface Listener {
	void onEvent(Object arg);
}
