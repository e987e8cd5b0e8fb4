// Stand-in for the maker's utility library.
package net.selvalor.crankedutils.utils;

import org.bukkit.ChatColor;

public final class CC {
	private CC() {
	}

	/** Turns & colour codes into colours. */
	public static String translate(String text) {
		return ChatColor.translateAlternateColorCodes('&', text);
	}
}
