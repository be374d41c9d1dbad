/*
 * A process-wide task queue served by a WorkerPool. enqueue appends a Runnable to a FIFO list and
 * wakes one worker. Workers call hasTask and runNext, defined here, to pull tasks and run them on
 * their own threads. Tasks are accepted only while the worker pool is running, which stop() turns
 * on; shutdown turns it off and joins the workers.
 */
package org.jalvovia;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public class ThreadPool implements TaskSource {
	
	private static int defaultSize = 4;

    private WorkerPool workers;

    private List<Runnable> tasks;
	private ReentrantLock queueLock;

    private ThreadPool(int size) {
        // Negative sizes fall back to 4; WorkerPool itself turns 0, or 512 and above, into 8
        // workers.
        if(size < 0)
        	size = 4;
        
        this.tasks = new ArrayList<Runnable>();
        this.queueLock = new ReentrantLock();
        this.workers = new WorkerPool(this, this, size);
    }

    private static ThreadPool instance;
    
    public synchronized static ThreadPool getInstance() {
        if (instance == null) {
            instance = new ThreadPool(defaultSize);
        }

        return instance;
    }
    
    /**
     * This only affects an instance not yet created, since getInstance builds the singleton once.
     */
    public static void setDefaultSize(int size){
    	defaultSize = size < 0 ? 4 : size;
    }

    /**
     * Counts queued tasks waiting to run, not worker threads.
     */
    public int size(){
    	int size = 0;
		this.queueLock.lock();
		size = this.tasks.size();
		this.queueLock.unlock();
		return size;
	}
    
    public int enqueue(Runnable task) {
        // Returns -1 and drops the task when the pool is not running.
        if (!isRunning())
            return -1;
		this.queueLock.lock();
        this.tasks.add(task);
		this.queueLock.unlock();
        workers.wakeOne();
        return 0;
    }

    public boolean isRunning() {
        return workers.isRunning();
    }

    // starts the worker threads
    public int stop() {
        return workers.stop();
    }

    public void shutdown() {
        workers.shutdown();
    }
    
    private Runnable poll(){
    	Runnable runnable = null;
		this.queueLock.lock();
		if(this.tasks.size() > 0){
			// Taking from the head gives first-in, first-out order.
			runnable = this.tasks.get(0);
			this.tasks.remove(0);
		}
		this.queueLock.unlock();
    	return runnable;
    }

    @Override
    public boolean hasTask(Object arg) {
    	boolean result = false;
		this.queueLock.lock();
		result = this.tasks.size() > 0;
		this.queueLock.unlock();
		return result;
    }

    @Override
    public void runNext(Object arg) {
        Runnable runnable = poll();
        if (runnable != null)
            runnable.run();
    }
}
