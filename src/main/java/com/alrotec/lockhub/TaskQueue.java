package com.alrotec.lockhub;

/**
 * A task that a DoorLockSession runs when its connection starts, stops or fails.
 */
public class TaskQueue implements Runnable {
    /**
     * Each call to run invokes this task once. Nothing is queued or retried.
     */
    private final Runnable task;

    public TaskQueue(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        // Exceptions thrown by the task propagate to whoever called run.
        task.run();
    }
}
