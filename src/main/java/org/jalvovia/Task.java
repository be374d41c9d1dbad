/*
 * Runs one unit of work on its own daemon thread and tracks whether it has started and finished.
 * The work is the Runnable if set, else the Callback with its argument, else the overridable
 * run(); before and after listeners fire around it. start creates the thread, which calls execute
 * through TaskRunner, and join waits for that thread. One lock guards the started and finished
 * flags and reads of the result.
 */
package org.jalvovia;

import java.util.concurrent.locks.ReentrantLock;

public class Task implements Runnable {
	protected Runnable runnable;

	protected Callback callback;
	protected Object callbackArg;

	protected Object result;
	
	protected String taskId;

	public Task() {
		this(null, null);
	}

	public Task(Callback callback, Object callbackArg) {
		this.taskId = IdGenerator.newId();
		this.callback = callback;
		this.callbackArg = callbackArg;
		this.lock = new ReentrantLock();

		this.finished = false;
		this.started = false;
	}

	public Object getResult() {
		Object resultStub = null;
		lock.lock();
		resultStub = this.result;
		lock.unlock();
		return resultStub;
	}

	@Override
	public void run() {
		// This is the fallback when neither runnable nor callback is set; subclasses override it
		// to supply the work.
		Utils.log("runAsRunnable:please set a runnable or callback");
	}

	protected final void execute() {
		notifyBefore();
		if (this.runnable != null)
			this.runnable.run();
		else if (this.callback != null)
			this.callback.call(this.callbackArg);
		else
			run();

		// If the work throws, this is skipped, so finished stays false and the thread ends with
		// the exception.
		notifyAfter();
	}

	public void start() {
		// started is set by notifyBefore on the new thread and never cleared, so once the thread
		// has begun a task cannot be started again.
		if (isStarted())
			return;

		this.thread = new Thread(new TaskRunner(this));
        // As a daemon thread, a running task does not keep the JVM from exiting.
        this.thread.setDaemon(true);
		this.thread.start();
	}

	public void join() {
		if (!isStarted())
			return;

		if (isFinished())
			return;

		if (this.thread == null)
			return;

		try {
			String currentThreadName = Thread.currentThread().getName();
			String taskThreadName = this.thread.getName();
			// A thread joining itself would wait forever, so a join from the task's own thread
			// returns at once; threads are matched by name.
			if (currentThreadName.equals(taskThreadName))
				return;

			this.thread.join();
			Thread.sleep(1);
		} catch (Exception e) {
            e.printStackTrace();
		}

	}

	private Thread thread;

	private boolean started;
	private boolean finished;

	private ReentrantLock lock;

	/**
	 * The thread body, which hands control back to the task's execute().
	 */
	protected static class TaskRunner implements Runnable {
		protected Task task;

		public TaskRunner(Task task) {
			this.task = task;
		}

		@Override
		public void run() {
			this.task.execute();
		}
	}

	protected Listener beforeListener;
	protected Object beforeArg;

	protected void notifyBefore() {
		lock.lock();
		// started becomes true only when the thread actually begins running, not when start() is
		// called.
		this.started = true;
		lock.unlock();
		if (this.beforeListener != null)
			this.beforeListener.onEvent(this.beforeArg);
	}

	protected Listener afterListener;
	protected Object afterArg;

	protected void notifyAfter() {
		if (this.afterListener != null)
			this.afterListener.onEvent(this.afterArg);

		lock.lock();
		// finished is set after the after-listener returns, so isFinished reports completion only
		// once both listeners are done.
		this.finished = true;
		lock.unlock();
	}

	public boolean isStarted() {
		boolean resultStub = false;
		lock.lock();
		resultStub = this.started;
		lock.unlock();
		return resultStub;
	}

	public boolean isFinished() {
		boolean resultStub = false;
		lock.lock();
		resultStub = this.finished;
		lock.unlock();
		return resultStub;
	}
}
