// Stand-in for the maker's utility library.
package net.selvalor.crankedutils.utils.items;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.selvalor.crankedutils.utils.CC;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemBuilder {
	private final ItemStack item;
	private final ItemMeta meta;

	public ItemBuilder(ItemStack item) {
		this.item = item.clone();
		this.meta = item.getItemMeta();
	}

	public ItemBuilder(Material material) {
		this(new ItemStack(material));
	}

	public ItemBuilder(Material material, String name, String... lore) {
		this(material);
		setName(name);
		setLore(lore);
	}

	public ItemBuilder setName(String name) {
		meta.setDisplayName(name);
		return this;
	}

	public ItemBuilder setLore(String... lore) {
		meta.setLore(Arrays.asList(lore));
		return this;
	}

	public ItemBuilder setDurability(short durability) {
		item.setDurability(durability);
		return this;
	}

	/** Turns the & colour codes of the name and lore into colours. */
	public ItemBuilder colorize() {
		if (meta.getDisplayName() != null) {
			meta.setDisplayName(CC.translate(meta.getDisplayName()));
		}
		if (meta.getLore() != null) {
			List<String> lore = new ArrayList<>();
			meta.getLore().forEach(line -> lore.add(CC.translate(line)));
			meta.setLore(lore);
		}
		return this;
	}

	public ItemStack build() {
		ItemStack built = item.clone();
		built.setItemMeta(meta);
		return built;
	}
}
