// Stand-in for the maker's utility library.
package net.selvalor.crankedutils.utils;

import org.bukkit.Sound;
import org.bukkit.entity.Player;

public final class SoundUtils {
	private SoundUtils() {
	}

	public static void playSuccessSound(Player player) {
		player.playSound(player.getLocation(), Sound.LEVEL_UP, 1.0F, 1.0F);
	}
}
