/*
 * Runs a background loop that polls a keyed set of Throttler entries. It reports each entry whose
 * check says it is due and drops each one that says to stop. addEntry resets an entry and adds it,
 * or replaces an existing one with the same key. start and stop run the loop on a Task thread
 * whose callback is this object. Two locks guard separate state: one the running flag, the other
 * the entry map.
 */
package org.jalvovia;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public class PageCache implements Callback {
	private Task worker;

	private Map<String, Throttler> entries;
	private ReentrantLock stateLock;
	private ReentrantLock entriesLock;
	private boolean running;

	public PageCache() {
		this.worker = new Task(this, null);

		this.entries = new HashMap<String, Throttler>();
		this.stateLock = new ReentrantLock();
		this.entriesLock = new ReentrantLock();
		this.running = false;
	}

	@Override
	public void call(Object arg) {
		processEntries();
	}

	private void processEntries() {
		while (isRunning()) {
			long now = Clock.now();
			entriesLock.lock();
			// Keys are copied under the lock and the map is not held while throttlers run, so
			// addEntry can proceed during a pass; a key removed meanwhile gives null and is
			// skipped.
			List<String> keys = MapUtils.keys(entries);
			entriesLock.unlock();
			if (keys != null) {
				int checkResult;
				for (String key : keys) {
					entriesLock.lock();
					Throttler throttler = this.entries.get(key);
					entriesLock.unlock();
					if (throttler == null)
						continue;

					checkResult = throttler.check(now);
					if (checkResult == Throttler.RESULT_RETRY) {
						throttler.report(now);
						continue;
					} 
					
					if(checkResult == Throttler.RESULT_STOP) {
						entriesLock.lock();
						// Removes the entry only if the key still maps to this same throttler, so
						// an entry replaced through addEntry during the pass is kept.
						if (entries.get(key) == throttler)
							entries.remove(key);
						entriesLock.unlock();
					}
				}
			}
			Utils.sleep(1);
		}

	}

	public boolean isRunning() {
		stateLock.lock();
		boolean result = this.running;
		stateLock.unlock();
		return result;
	}

	public void addEntry(Throttler entry) {
		// The reset makes the entry's first delay or interval count from the moment it is added.
		entry.reset();
		entriesLock.lock();
		this.entries.put(entry.getKey(), entry);
		entriesLock.unlock();
	}

	public void start() {
		if (isRunning())
			return;

		stateLock.lock();
		this.running = true;
		stateLock.unlock();

		// A new Task is created each time, because a Task that has already run ignores start().
		worker = new Task(this, null);
		worker.start();
	}

	public void stop() {
		if (!isRunning())
			return;

		stateLock.lock();
		this.running = false;
		stateLock.unlock();

		// Blocks until the loop sees the cleared flag and finishes its current pass.
		worker.join();

	}
}
