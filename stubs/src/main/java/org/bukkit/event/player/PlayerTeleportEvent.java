// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.event.player;

/** Only its TeleportCause is used: the stand-in server fires no teleport event. */
public class PlayerTeleportEvent {
	public enum TeleportCause {
		PLUGIN, UNKNOWN
	}
}
