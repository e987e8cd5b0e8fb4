// Stand-in for the NBT API.
package de.tr7zw.nbtapi;

import net.minecraft.server.v1_8_R3.NBTTagCompound;

import org.bukkit.craftbukkit.v1_8_R3.inventory.CraftItemStack;
import org.bukkit.inventory.ItemStack;

/** Reads and writes an item's tags through the server's own form of the item, on a copy of it. */
public class NBTItem {
	private ItemStack item;

	public NBTItem(ItemStack item) {
		this.item = item.clone();
	}

	/** An empty string for a missing key. */
	public String getString(String key) {
		net.minecraft.server.v1_8_R3.ItemStack nms = CraftItemStack.asNMSCopy(item);
		return nms.hasTag() ? nms.getTag().getString(key) : "";
	}

	public void setString(String key, String value) {
		net.minecraft.server.v1_8_R3.ItemStack nms = CraftItemStack.asNMSCopy(item);
		NBTTagCompound tag = nms.hasTag() ? nms.getTag() : new NBTTagCompound();
		tag.setString(key, value);
		nms.setTag(tag);
		item = CraftItemStack.asBukkitCopy(nms);
	}

	public ItemStack getItem() {
		return item.clone();
	}
}
