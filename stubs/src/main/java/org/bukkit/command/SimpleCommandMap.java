// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.command;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class SimpleCommandMap implements CommandMap {
	protected final Map<String, Command> knownCommands = new HashMap<>();

	/** Registers the command under its label, plugin:label and each of its aliases. */
	@Override
	public boolean register(String label, String fallbackPrefix, Command command) {
		knownCommands.put(label.toLowerCase(), command);
		knownCommands.put(fallbackPrefix.toLowerCase() + ":" + label.toLowerCase(), command);
		command.getAliases().forEach(alias -> knownCommands.put(alias.toLowerCase(), command));
		return true;
	}

	@Override
	public Command getCommand(String name) {
		return knownCommands.get(name.toLowerCase());
	}

	/** Runs a typed line (without the slash); false when no command has its first word. */
	public boolean dispatch(CommandSender sender, String commandLine) {
		String[] words = commandLine.trim().split("\\s+");
		Command command = getCommand(words[0]);
		if (command == null) {
			return false;
		}
		command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		return true;
	}
}
