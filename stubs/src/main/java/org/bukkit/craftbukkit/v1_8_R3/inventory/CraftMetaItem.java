// Plain stand-in for the 1.8.8 server (CraftBukkit).
package org.bukkit.craftbukkit.v1_8_R3.inventory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.inventory.meta.SkullMeta;

/** One meta for every item; it also keeps the item's tags (see CraftItemStack). */
public class CraftMetaItem implements SkullMeta {
	public Map<String, Object> tags = new HashMap<>();
	private String displayName;
	private List<String> lore;
	private String owner;

	@Override
	public String getDisplayName() {
		return displayName;
	}

	@Override
	public void setDisplayName(String name) {
		displayName = name;
	}

	@Override
	public List<String> getLore() {
		return lore == null ? null : new ArrayList<>(lore);
	}

	@Override
	public void setLore(List<String> lore) {
		this.lore = lore == null ? null : new ArrayList<>(lore);
	}

	@Override
	public String getOwner() {
		return owner;
	}

	@Override
	public boolean setOwner(String owner) {
		// Takes any name and returns true; Bukkit returns false for names over 16 characters.
		this.owner = owner;
		return true;
	}

	@Override
	public CraftMetaItem clone() {
		try {
			CraftMetaItem copy = (CraftMetaItem) super.clone();
			copy.tags = new HashMap<>(tags);
			return copy;
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}
}
