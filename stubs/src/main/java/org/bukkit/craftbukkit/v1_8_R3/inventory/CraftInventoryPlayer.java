// Plain stand-in for the 1.8.8 server (CraftBukkit).
package org.bukkit.craftbukkit.v1_8_R3.inventory;

import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/** 36 slots (0 to 8 the hotbar); slots 36 to 39 reach the four armour slots, which clear() leaves. */
public class CraftInventoryPlayer extends CraftInventory implements PlayerInventory {
	private final CraftInventory armor = new CraftInventory(null, 4, "Armor", InventoryType.PLAYER);

	public CraftInventoryPlayer() {
		super(null, 36, "Inventory", InventoryType.PLAYER);
	}

	@Override
	public ItemStack getItem(int index) {
		return index < getSize() ? super.getItem(index) : armor.getItem(index - getSize());
	}

	@Override
	public void setItem(int index, ItemStack item) {
		if (index < getSize()) {
			super.setItem(index, item);
		} else {
			armor.setItem(index - getSize(), item);
		}
	}

	@Override
	public ItemStack[] getArmorContents() {
		return armor.getContents();
	}

	@Override
	public void setArmorContents(ItemStack[] items) {
		armor.setContents(items);
	}
}
