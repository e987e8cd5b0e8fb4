// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.command;

public interface CommandMap {
	boolean register(String label, String fallbackPrefix, Command command);

	Command getCommand(String name);
}
