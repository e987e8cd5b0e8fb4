// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public abstract class Command {
	private final String name;
	private List<String> aliases = new ArrayList<>();

	protected Command(String name) {
		this.name = name;
	}

	public abstract boolean execute(CommandSender sender, String commandLabel, String[] args);

	/**
	 * Always empty here; Bukkit's default suggests online player names that match the last
	 * argument.
	 */
	public List<String> tabComplete(CommandSender sender, String alias, String[] args) {
		return new ArrayList<>();
	}

	public String getName() {
		return name;
	}

	public List<String> getAliases() {
		return aliases;
	}

	public Command setAliases(List<String> aliases) {
		this.aliases = new ArrayList<>(aliases);
		return this;
	}

	/** Takes this command out of the map under every label it holds. */
	public boolean unregister(CommandMap commandMap) {
		return ((SimpleCommandMap) commandMap).knownCommands.values().removeIf(command -> command == this);
	}
}
