// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

/**
 * Unlike Bukkit's, it carries no raw slot, cursor item, slot type or inventory action.
 */
public class InventoryClickEvent extends InventoryEvent {
	private final Inventory clickedInventory;
	private final int slot;
	private final ClickType click;

	public InventoryClickEvent(InventoryView view, Inventory clickedInventory, int slot, ClickType click) {
		super(view);
		this.clickedInventory = clickedInventory;
		this.slot = slot;
		this.click = click;
	}

	public HumanEntity getWhoClicked() {
		return transaction.getPlayer();
	}

	public Inventory getClickedInventory() {
		return clickedInventory;
	}

	public int getSlot() {
		return slot;
	}

	public ClickType getClick() {
		return click;
	}

	public ItemStack getCurrentItem() {
		return clickedInventory.getItem(slot);
	}

	/** A denied click is a cancelled one. */
	public void setResult(Result result) {
		setCancelled(result == Result.DENY);
	}
}
