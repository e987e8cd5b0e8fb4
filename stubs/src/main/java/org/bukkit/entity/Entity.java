// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.event.player.PlayerTeleportEvent.TeleportCause;

public interface Entity {
	Location getLocation();

	boolean teleport(Location location, TeleportCause cause);

	default World getWorld() {
		return getLocation().getWorld();
	}

	default boolean teleport(Entity destination) {
		return teleport(destination.getLocation(), TeleportCause.PLUGIN);
	}

	default boolean teleport(Entity destination, TeleportCause cause) {
		return teleport(destination.getLocation(), cause);
	}
}
