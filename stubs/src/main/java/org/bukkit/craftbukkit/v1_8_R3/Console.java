// Plain stand-in for the 1.8.8 server (CraftBukkit).
package org.bukkit.craftbukkit.v1_8_R3;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Item;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.event.player.PlayerTeleportEvent.TeleportCause;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

/** The console lines a person types to act as the players; the README lists them. */
public final class Console {
	private Console() {
	}

	public static void run(CraftServer server, String line) {
		String[] words = line.trim().split("\\s+");
		try {
			if (words[0].isEmpty()) {
				return;
			}
			if (words[0].equals("join")) {
				server.join(words[1], Arrays.asList(words).subList(2, words.length));
				return;
			}
			if (words[0].equals("tick")) {
				server.tick(words.length > 1 ? Integer.parseInt(words[1]) : 1);
				return;
			}
			boolean command = words.length > 1 && words[1].startsWith("/");
			CraftPlayer player = words.length > 1 ? server.getPlayer(command ? words[0] : words[1]) : null;
			if (player == null) {
				System.out.println("No online player in: " + line);
			} else if (command) {
				// Goes straight to the command map; the real server first fires
				// PlayerCommandPreprocessEvent, which plugins can cancel or rewrite.
				server.dispatchCommand(player, line.substring(line.indexOf('/') + 1));
			} else {
				act(server, player, words, line);
			}
		} catch (RuntimeException e) {
			System.out.println("Could not run '" + line + "': " + e);
		}
	}

	private static void act(CraftServer server, CraftPlayer player, String[] words, String line) {
		Inventory inventory = player.getInventory();
		switch (words[0]) {
			case "quit":
			case "kick":
				server.quit(player, words[0].equals("kick"));
				break;
			case "chat":
				String text = line.trim().split("\\s+", 3)[2];
				AsyncPlayerChatEvent chat = fire(server, new AsyncPlayerChatEvent(player, text, new LinkedHashSet<>(server.getOnlinePlayers())));
				if (!chat.isCancelled()) {
					// Recipients get '<name> message' built here; the real server builds the line
					// from the event's format and the player's display name.
					chat.getRecipients().forEach(recipient -> recipient.sendMessage("<" + player.getName() + "> " + chat.getMessage()));
				}
				break;
			case "give":
				inventory.setItem(Integer.parseInt(words[2]), new ItemStack(Material.valueOf(words[3].toUpperCase())));
				break;
			case "use":
				fire(server, new PlayerInteractEvent(player, inventory.getItem(Integer.parseInt(words[2]))));
				break;
			case "drop":
				int slot = Integer.parseInt(words[2]);
				ItemStack dropped = inventory.getItem(slot);
				if (!fire(server, new PlayerDropItemEvent(player, item(player.getLocation(), dropped))).isCancelled()) {
					inventory.setItem(slot, null);
					System.out.println(player.getName() + " dropped " + describe(dropped));
				} else {
					System.out.println(player.getName() + " could not drop " + describe(dropped));
				}
				break;
			case "pickup":
				ItemStack picked = new ItemStack(Material.valueOf(words[2].toUpperCase()));
				if (!fire(server, new PlayerPickupItemEvent(player, item(player.getLocation(), picked))).isCancelled()) {
					inventory.addItem(picked);
					System.out.println(player.getName() + " picked up " + describe(picked));
				} else {
					System.out.println(player.getName() + " could not pick up " + describe(picked));
				}
				break;
			case "break":
				Material block = Material.valueOf(words[2].toUpperCase());
				boolean kept = fire(server, new BlockBreakEvent(() -> block, player)).isCancelled();
				System.out.println(block + (kept ? " break cancelled" : " broken"));
				break;
			case "hit":
				CraftPlayer victim = server.getPlayer(words[2]);
				boolean spared = fire(server, new EntityDamageByEntityEvent(player, victim)).isCancelled();
				System.out.println(victim.getName() + (spared ? " not damaged: cancelled" : " damaged"));
				break;
			case "die":
				List<ItemStack> drops = new ArrayList<>(Arrays.asList(inventory.getContents()));
				drops.addAll(Arrays.asList(player.getInventory().getArmorContents()));
				drops.removeIf(drop -> drop == null);
				// Only fires the event: unlike the real server, the drops are never spawned and
				// the inventory and armour are not cleared.
				fire(server, new PlayerDeathEvent(player, drops));
				System.out.println(player.getName() + " died, drops left: " + drops.size());
				drops.forEach(drop -> System.out.println("  " + describe(drop)));
				break;
			case "move":
				float yaw = words.length > 6 ? Float.parseFloat(words[6]) : 0;
				float pitch = words.length > 7 ? Float.parseFloat(words[7]) : 0;
				// Sets the location without firing PlayerMoveEvent, which the real server fires
				// when a player moves.
				player.move(new Location(server.getWorld(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]),
						Double.parseDouble(words[5]), yaw, pitch));
				break;
			case "click":
				InventoryView view = player.getOpenInventory();
				ClickType click = ClickType.valueOf(words[3].toUpperCase());
				InventoryClickEvent event = fire(server, new InventoryClickEvent(view, view.getTopInventory(), Integer.parseInt(words[2]), click));
				System.out.println(player.getName() + (event.isCancelled() ? " click cancelled" : " clicked"));
				break;
			case "inv":
				System.out.println(player.getName() + " in " + player.getGameMode() + " at " + player.getLocation());
				for (int i = 0; i < 40; i++) {
					if (inventory.getItem(i) != null) {
						System.out.println("  " + (i < 36 ? "slot " + i : "armour " + (i - 36)) + ": " + describe(inventory.getItem(i)));
					}
				}
				break;
			case "view":
				Inventory top = player.getOpenInventory().getTopInventory();
				System.out.println(player.getName() + " sees " + top.getTitle());
				for (int i = 0; i < top.getSize(); i++) {
					if (top.getItem(i) != null) {
						System.out.println("  slot " + i + ": " + describe(top.getItem(i)));
					}
				}
				break;
			default:
				System.out.println("Unknown line: " + line);
		}
	}

	private static <T extends Event> T fire(CraftServer server, T event) {
		server.getPluginManager().callEvent(event);
		return event;
	}

	private static Item item(Location location, ItemStack stack) {
		return new Item() {
			public ItemStack getItemStack() {
				return stack;
			}

			public Location getLocation() {
				return location;
			}

			public boolean teleport(Location destination, TeleportCause cause) {
				return false;
			}
		};
	}

	/** Material (a head's owner), then the name and lore, colour codes stripped. */
	public static String describe(ItemStack item) {
		ItemMeta meta = item.getItemMeta();
		String text = item.getType().toString();
		if (meta instanceof SkullMeta && ((SkullMeta) meta).getOwner() != null) {
			text += " of " + ((SkullMeta) meta).getOwner();
		}
		if (meta != null && meta.getDisplayName() != null) {
			text += " '" + meta.getDisplayName() + "'";
		}
		if (meta != null && meta.getLore() != null) {
			text += " " + meta.getLore();
		}
		return ChatColor.stripColor(text);
	}
}
