// Stand-in for the maker's utility library.
package net.selvalor.crankedutils.utils.items;

import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public final class SkullUtils {
	private SkullUtils() {
	}

	/** That player's head: a skull item of the player kind (durability 3) owned by the player's name. */
	public static ItemStack getSkullFromPlayer(OfflinePlayer player) {
		ItemStack skull = new ItemStack(Material.SKULL_ITEM);
		skull.setDurability((short) 3);
		SkullMeta meta = (SkullMeta) skull.getItemMeta();
		meta.setOwner(player.getName());
		skull.setItemMeta(meta);
		return skull;
	}
}
