// Stand-in for the maker's utility library.
package net.selvalor.crankedutils.utils;

import java.util.HashMap;
import java.util.Map;

import net.selvalor.crankedutils.utils.cache.cooldown.CurrentCooldown;

import org.bukkit.entity.Player;

/** Cooldowns per player and key, on the clock. */
public final class CooldownUtils {
	private static final Map<String, Long> ENDS = new HashMap<>();

	private CooldownUtils() {
	}

	public static void registerCooldown(Player player, CurrentCooldown cooldown) {
		ENDS.put(player.getUniqueId() + ":" + cooldown.getKey(), System.currentTimeMillis() + cooldown.getSeconds() * 1000L);
	}

	public static boolean isCooldownActive(Player player, String key) {
		return remainingSeconds(player, key) > 0;
	}

	/** The time left, such as "1m 5s" or "42s". */
	public static String getFormattedCooldown(Player player, String key) {
		long seconds = remainingSeconds(player, key);
		return seconds >= 60 ? seconds / 60 + "m " + seconds % 60 + "s" : seconds + "s";
	}

	private static long remainingSeconds(Player player, String key) {
		long left = ENDS.getOrDefault(player.getUniqueId() + ":" + key, 0L) - System.currentTimeMillis();
		return left > 0 ? (left + 999) / 1000 : 0;
	}
}
