// Plain stand-in for the 1.8.8 server (CraftBukkit).
package net.minecraft.server.v1_8_R3;

/** The server's form of an item: the item and its tag compound, which triumph-gui reaches by reflection. */
public final class ItemStack {
	public final org.bukkit.inventory.ItemStack item;
	private NBTTagCompound tag;

	public ItemStack(org.bukkit.inventory.ItemStack item) {
		this.item = item;
	}

	public boolean hasTag() {
		return tag != null;
	}

	public NBTTagCompound getTag() {
		return tag;
	}

	public void setTag(NBTTagCompound tag) {
		this.tag = tag;
	}
}
