// Plain stand-in for the 1.8.8 server (CraftBukkit).
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.craftbukkit.v1_8_R3.inventory.CraftInventoryPlayer;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.event.player.PlayerTeleportEvent.TeleportCause;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

/** Keeps each message, sound, title and teleport it gets in received, and prints it as "[Name] ...". */
public class CraftPlayer implements Player {
	public final List<String> received = new ArrayList<>();
	private final CraftServer server;
	private final String name;
	private final UUID id;
	private final Set<String> permissions;
	private final CraftInventoryPlayer inventory = new CraftInventoryPlayer();
	private Location location;
	private GameMode gameMode = GameMode.SURVIVAL;
	private InventoryView openView;

	public CraftPlayer(CraftServer server, String name, UUID id, Collection<String> permissions, Location location) {
		this.server = server;
		this.name = name;
		this.id = id;
		this.permissions = new HashSet<>(permissions);
		this.location = location;
	}

	private void receive(String line) {
		String plain = ChatColor.stripColor(line);
		received.add(plain);
		System.out.println("[" + name + "] " + plain);
	}

	@Override
	public void sendMessage(String message) {
		receive(message);
	}

	@Override
	public void playSound(Location location, Sound sound, float volume, float pitch) {
		receive("sound " + sound);
	}

	@Override
	public void sendTitle(String title, String subtitle) {
		receive("title " + title + " / " + subtitle);
	}

	@Override
	public boolean teleport(Location destination, TeleportCause cause) {
		// Fires no PlayerTeleportEvent and always succeeds; the real server fires one and returns
		// false if it is cancelled.
		location = destination.clone();
		receive("teleported to " + destination);
		return true;
	}

	public void move(Location destination) {
		location = destination;
	}

	@Override
	public Location getLocation() {
		return location.clone();
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public UUID getUniqueId() {
		return id;
	}

	@Override
	public boolean isOnline() {
		return server.getPlayer(name) == this;
	}

	@Override
	public Player getPlayer() {
		return this;
	}

	@Override
	public boolean hasPermission(String permission) {
		// Only the names given at join count; Bukkit also grants permissions by their defaults and
		// op status.
		return permissions.contains(permission);
	}

	@Override
	public CraftInventoryPlayer getInventory() {
		return inventory;
	}

	@Override
	public GameMode getGameMode() {
		return gameMode;
	}

	@Override
	public void setGameMode(GameMode mode) {
		gameMode = mode;
	}

	@Override
	public boolean isSleeping() {
		return false;
	}

	@Override
	public void updateInventory() {
	}

	/** The open inventory, or the player's own when none is open. */
	public InventoryView getOpenInventory() {
		// With nothing open the top is the player's own inventory; the real server gives the
		// crafting grid.
		return openView != null ? openView : view(inventory);
	}

	@Override
	public InventoryView openInventory(Inventory top) {
		closeInventory();
		InventoryView view = view(top);
		InventoryOpenEvent event = new InventoryOpenEvent(view);
		server.getPluginManager().callEvent(event);
		if (event.isCancelled()) {
			return null;
		}
		top.getViewers().add(this);
		return openView = view;
	}

	@Override
	public void closeInventory() {
		if (openView != null) {
			server.getPluginManager().callEvent(new InventoryCloseEvent(openView));
			openView.getTopInventory().getViewers().remove(this);
			openView = null;
		}
	}

	private InventoryView view(Inventory top) {
		return new InventoryView() {
			public Inventory getTopInventory() {
				return top;
			}

			public HumanEntity getPlayer() {
				return CraftPlayer.this;
			}
		};
	}
}
