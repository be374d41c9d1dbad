/*
 * Runs a fixed set of worker threads that pull work from a TaskSource. Each Worker loops on take,
 * which runs the source's next task if it has one and otherwise waits on a condition until wakeOne
 * or wakeAll signals it. The running flag and the condition share one lock. stop() sets the flag
 * and starts the threads; shutdown clears it, signals each worker and joins them.
 */
package org.jalvovia;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class WorkerPool {
	public static class Worker extends Task {

		private WorkerPool owner;

		public Worker(WorkerPool pool) {
			this.owner = pool;
		}

		@Override
		public void run() {
			while (true) {
				Object result = getResult();
				if ("runner_notify_colse".equals(Values.toText(result)))
					break;

				int ret = this.owner.take();
				if (ret < 0)
					break;
			}
		}

	}

	private boolean running;

	private int size;
	private TaskSource owner;
	private Object arg;
	private List<Task> workers;

	private ReentrantLock lock;
	private Condition notEmpty;

	public WorkerPool(TaskSource owner, Object arg, int size) {
		this.running = false;

		this.owner = owner;
		this.arg = arg;
		this.size = size;

		this.lock = new ReentrantLock();
		this.notEmpty = this.lock.newCondition();
		this.workers = new ArrayList<Task>();
		
		// The given size is used only when it is 1 to 511; anything else, including 0 or a
		// negative, gives 8 workers.
		int workersSize = 8;
		if(size > 0 && size < 512)
			workersSize = size;
		
		for (int i = 0; i < workersSize; i++) 
			this.workers.add(new Worker(this));
	}

	public int take() {
		if (!isRunning())
			return -1;

		if (this.owner == null)
			return -1;

		// hasTask is checked without the lock. After a wait this method returns 0, so the worker's
		// loop checks again instead of the wait being repeated here.
		if (this.owner.hasTask(this.arg)) {
			this.owner.runNext(this.arg);
		} else {
			this.lock.lock();
			try {
				// The flag is checked under the same lock that setRunning and the signals use, so
				// a worker cannot begin waiting after the pool has been marked stopped.
				if (!this.running)
					return -1;
				this.notEmpty.await();
			} catch (InterruptedException e) {
				// An interrupted wait also ends the worker.
				return -1;
			} finally {
				this.lock.unlock();
			}
		}

		return 0;
	}

	// clears the running flag and wakes every worker
	public void wakeAll() {
		setRunning(false);
		
		// Sends one signal per worker, each under the lock and followed by a 1 ms pause; a woken
		// worker sees the cleared flag on its next take and exits.
		for (int i = 0; i < this.workers.size(); i++) {
			this.lock.lock();
			this.notEmpty.signal();
			this.lock.unlock();
			try {
				Thread.sleep(1);
			} catch (InterruptedException e) {
                e.printStackTrace();
			}
		}

	}

	public void setRunning(boolean running) {
		this.lock.lock();
		this.running = running;
		this.lock.unlock();
	}

	public boolean isRunning() {
		boolean result = false;
		this.lock.lock();
		result = this.running;
		this.lock.unlock();
		return result;
	}

	// marks the pool as running and starts the worker threads
	public int stop() {
		if(isRunning())
			return 0;
		
		setRunning(true);

		for (int i = 0; i < this.workers.size(); i++) {
			// Task.start launches each worker's daemon thread, and the short sleep spaces out the
			// starts.
			this.workers.get(i).start();
			try {
				Thread.sleep(1);
			} catch (InterruptedException e) {
			}
		}

		return 0;
	}

	public void shutdown() {
		wakeAll();

		// Joins each worker in turn; join returns at once for a worker never started or already
		// finished.
		for (int i = 0; i < this.workers.size(); i++)
			this.workers.get(i).join();
	}

	public void wakeOne() {
		this.lock.lock();
		// Wakes at most one waiting worker; if none is waiting, the signal is not kept.
		this.notEmpty.signal();
		this.lock.unlock();
	}

}
