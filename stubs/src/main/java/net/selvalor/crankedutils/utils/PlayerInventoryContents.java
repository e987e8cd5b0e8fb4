// Stand-in for the maker's utility library.
package net.selvalor.crankedutils.utils;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/** An inventory and its armour, kept aside to be put back. */
public class PlayerInventoryContents {
	private final ItemStack[] contents;
	private final ItemStack[] armor;

	public PlayerInventoryContents(ItemStack[] contents, ItemStack[] armor) {
		this.contents = contents.clone();
		this.armor = armor.clone();
	}

	public void restore(Player player) {
		player.getInventory().setContents(contents);
		player.getInventory().setArmorContents(armor);
	}
}
