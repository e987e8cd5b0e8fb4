// Stand-in for the maker's utility library.
package net.selvalor.crankedutils.utils;

import com.earth2me.essentials.Essentials;

import org.bukkit.Bukkit;

public final class EssentialsUtils {
	private EssentialsUtils() {
	}

	/** The Essentials plug-in that the server has loaded. */
	public static Essentials getEssentials() {
		return (Essentials) Bukkit.getPluginManager().getPlugin("Essentials");
	}
}
