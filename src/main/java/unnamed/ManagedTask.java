/*
 * Base for tasks held by a TaskScheduler: subclasses supply the lifecycle callbacks. release
 * detaches the task and setEnabled flips its flag, and both refresh the scheduler state when the
 * task is attached.
 */
package unnamed;

import java.util.List;

public abstract class ManagedTask {
	public TaskScheduler scheduler;

	public TaskCallback _callback;
	public List _dependencies = ul2.a;
	public List _dependents = ul2.a;
	public TaskState _state = TaskStates.INITIAL;
	public boolean _enabled;
	public boolean _released;

	public ManagedTask(TaskCallback callback, boolean enabled) {
		this._callback = callback;
		this._enabled = enabled;
	}

	public abstract void onStop();

	public void onRelease() {
	}

	public abstract void onReady();

	public abstract void onAdded(TaskRegistry registry);

	public abstract void onRemoved(TaskRegistry registry);

	public final void release() {
		TaskScheduler scheduler = this.scheduler;
		// Nothing happens unless the task is attached and tasks.removeTask reports that it removed
		// it.
		if (scheduler != null && scheduler.tasks.removeTask(this)) {
			SchedulerState schedulerState = scheduler.state;
			if (equals(schedulerState.activeTask)) {
				int direction = schedulerState.activeDirection;
				TaskState initial = TaskStates.INITIAL;
				// For the active task, direction 1 resets the state and calls onRelease, and -1
				// resets it and calls onStop. Any other direction leaves the state alone. In every
				// case the active fields are then cleared.
				if (direction != 1) {
					if (direction == -1) {
						this._state = initial;
						this.onStop();
					}
				} else {
					this._state = initial;
					this.onRelease();
				}
				schedulerState.activeTask = null;
				schedulerState.activeDirection = 0;
				schedulerState.activeEvent = null;
			}

			schedulerState.primaryTasks.remove(this);

			schedulerState.secondaryTasks.remove(this);

			// Clearing the link means a second release returns at once.
			this.scheduler = null;
			schedulerState.refresh();
		}
	}

	public final void setEnabled(boolean enabled) {
		// Setting the same value again triggers no refresh.
		if (this._enabled != enabled) {
			this._enabled = enabled;
			TaskScheduler scheduler = this.scheduler;
			if (scheduler != null) {
				SchedulerState schedulerState = scheduler.state;
				if (schedulerState != null) {
					schedulerState.refresh();
				}
			}
		}
	}
}
