// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit.inventory.meta;

import java.util.List;

/**
 * Declares only part of Bukkit's ItemMeta methods.
 */
public interface ItemMeta extends Cloneable {
	String getDisplayName();

	void setDisplayName(String name);

	List<String> getLore();

	void setLore(List<String> lore);

	ItemMeta clone();
}
