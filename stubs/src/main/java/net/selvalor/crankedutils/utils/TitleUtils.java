// Stand-in for the maker's utility library.
package net.selvalor.crankedutils.utils;

import org.bukkit.entity.Player;

public final class TitleUtils {
	private TitleUtils() {
	}

	/** Shows the title; the 1.8.8 API takes no timings, so the server's own are used. */
	public static void sendTitle(Player player, String title, String subtitle, int fadeIn, int stay, int fadeOut) {
		player.sendTitle(title, subtitle);
	}
}
