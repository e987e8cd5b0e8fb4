// Plain stand-in for the 1.8.8 server (CraftBukkit).
package org.bukkit.craftbukkit.v1_8_R3.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;

/** Runs tasks only as the server ticks (20 ticks a second); a delay under one tick runs on the next. */
public class CraftScheduler implements BukkitScheduler {
	private final List<CraftTask> tasks = new ArrayList<>();
	private long currentTick;

	@Override
	public BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay) {
		return runTaskTimer(plugin, task, delay, -1);
	}

	@Override
	public BukkitTask runTaskTimer(Plugin plugin, Runnable task, long delay, long period) {
		CraftTask scheduled = new CraftTask(task, currentTick + Math.max(1, delay), period);
		tasks.add(scheduled);
		return scheduled;
	}

	public void tick() {
		currentTick++;
		for (CraftTask task : new ArrayList<>(tasks)) {
			if (task.nextRun > currentTick || !tasks.contains(task)) {
				continue;
			}
			if (task.period < 0) {
				tasks.remove(task);
			}
			task.nextRun += Math.max(1, task.period);
			// A task that throws ends this tick() at once, so any later due tasks wait for the
			// next tick, unlike CraftBukkit, which logs the error and goes on.
			task.runnable.run();
		}
	}

	private final class CraftTask implements BukkitTask {
		private final Runnable runnable;
		private final long period;
		private long nextRun;

		private CraftTask(Runnable runnable, long nextRun, long period) {
			this.runnable = runnable;
			this.nextRun = nextRun;
			this.period = period;
		}

		@Override
		public void cancel() {
			tasks.remove(this);
		}
	}
}
