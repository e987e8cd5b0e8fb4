// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.event.inventory;

import org.bukkit.inventory.InventoryView;

public class InventoryDragEvent extends InventoryEvent {
	public InventoryDragEvent(InventoryView transaction) {
		super(transaction);
	}
}
