// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

public interface Player extends HumanEntity, CommandSender, OfflinePlayer {
	String getName();

	void playSound(Location location, Sound sound, float volume, float pitch);

	void sendTitle(String title, String subtitle);

	void updateInventory();
}
