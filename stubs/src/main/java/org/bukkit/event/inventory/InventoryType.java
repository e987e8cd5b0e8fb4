// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.event.inventory;

public enum InventoryType {
	CHEST, DISPENSER, WORKBENCH, PLAYER, BREWING, HOPPER
}
