// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.event;

/** The cancelled flag of the cancellable events is kept here, once for all of them. */
public abstract class Event {
	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}

	public enum Result {
		DENY, DEFAULT, ALLOW
	}
}
