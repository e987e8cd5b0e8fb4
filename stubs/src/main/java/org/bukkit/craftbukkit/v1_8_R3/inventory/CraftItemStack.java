// Plain stand-in for the 1.8.8 server (CraftBukkit).
package org.bukkit.craftbukkit.v1_8_R3.inventory;

import net.minecraft.server.v1_8_R3.NBTTagCompound;

import org.bukkit.inventory.ItemStack;

/** Moves an item's tags between its Bukkit form (kept in its meta) and the server's form. */
public final class CraftItemStack {
	private CraftItemStack() {
	}

	public static net.minecraft.server.v1_8_R3.ItemStack asNMSCopy(ItemStack original) {
		net.minecraft.server.v1_8_R3.ItemStack copy = new net.minecraft.server.v1_8_R3.ItemStack(original.clone());
		CraftMetaItem meta = (CraftMetaItem) original.getItemMeta();
		if (meta != null && !meta.tags.isEmpty()) {
			NBTTagCompound tag = new NBTTagCompound();
			tag.map.putAll(meta.tags);
			copy.setTag(tag);
		}
		return copy;
	}

	public static ItemStack asBukkitCopy(net.minecraft.server.v1_8_R3.ItemStack original) {
		ItemStack copy = original.item.clone();
		CraftMetaItem meta = (CraftMetaItem) copy.getItemMeta();
		if (meta != null) {
			meta.tags.clear();
			if (original.hasTag()) {
				meta.tags.putAll(original.getTag().map);
			}
			copy.setItemMeta(meta);
		}
		return copy;
	}
}
