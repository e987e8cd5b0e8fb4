// Plain stand-in for the 1.8.8 server (CraftBukkit).
package org.bukkit.craftbukkit.v1_8_R3;

import com.earth2me.essentials.Essentials;
import com.google.common.collect.Lists;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.SimpleCommandMap;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.craftbukkit.v1_8_R3.inventory.CraftInventory;
import org.bukkit.craftbukkit.v1_8_R3.scheduler.CraftScheduler;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.server.PluginDisableEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.SimplePluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class CraftServer implements Server {
	private final File folder;
	private final SimpleCommandMap commandMap = new SimpleCommandMap();
	private final SimplePluginManager pluginManager = new SimplePluginManager();
	private final CraftScheduler scheduler = new CraftScheduler();
	private final Map<String, CraftPlayer> players = new LinkedHashMap<>();
	private final Map<UUID, String> lastNames = new HashMap<>();
	private final Map<String, CraftWorld> worlds = new HashMap<>();

	/** Starts in the given folder with Essentials loaded, as a server that has it installed. */
	public CraftServer(File folder) {
		this.folder = folder;
		Bukkit.setServer(this);
		enable(new Essentials(), "Essentials", null);
	}

	/** Loads and enables the plug-in whose plugin.yml the class loader holds. */
	public JavaPlugin load(ClassLoader loader) throws Exception {
		Properties description = new Properties();
		// plugin.yml is parsed as Java properties, not YAML; only main and name are used.
		try (InputStream in = loader.getResource("plugin.yml").openStream()) {
			description.load(in);
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getProperty("main"), true, loader).getDeclaredConstructor().newInstance();
		// Enabled at once, without the onLoad call the real server makes first.
		enable(plugin, description.getProperty("name"), loader);
		return plugin;
	}

	private void enable(JavaPlugin plugin, String name, ClassLoader loader) {
		plugin.init(this, name, new File(folder, "plugins/" + name), loader);
		pluginManager.plugins.add(plugin);
		plugin.onEnable();
	}

	/** Disables the plug-ins, last loaded first. */
	public void stop() {
		for (Plugin plugin : Lists.reverse(pluginManager.plugins)) {
			// Unlike the real server, disabling here cancels none of the plug-in's tasks and
			// unregisters none of its listeners.
			plugin.onDisable();
			pluginManager.callEvent(new PluginDisableEvent(plugin));
		}
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			scheduler.tick();
		}
	}

	public CraftPlayer join(String name, Collection<String> permissions) {
		UUID id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
		CraftPlayer player = new CraftPlayer(this, name, id, permissions, new Location(getWorld("world"), 0, 64, 0, 0, 0));
		players.put(name.toLowerCase(), player);
		lastNames.put(id, name);
		pluginManager.callEvent(new PlayerJoinEvent(player));
		return player;
	}

	public void quit(CraftPlayer player, boolean kicked) {
		if (kicked) {
			// The kick goes ahead even if a listener cancels it; the real server then keeps the
			// player online.
			pluginManager.callEvent(new PlayerKickEvent(player));
		}
		pluginManager.callEvent(new PlayerQuitEvent(player));
		players.remove(player.getName().toLowerCase());
	}

	public void dispatchCommand(CommandSender sender, String commandLine) {
		if (!commandMap.dispatch(sender, commandLine)) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
		}
	}

	public SimpleCommandMap getCommandMap() {
		return commandMap;
	}

	public CraftWorld getWorld(String name) {
		return worlds.computeIfAbsent(name, CraftWorld::new);
	}

	@Override
	public String getBukkitVersion() {
		return "1.8.8-R0.1-SNAPSHOT";
	}

	@Override
	public Collection<CraftPlayer> getOnlinePlayers() {
		return new ArrayList<>(players.values());
	}

	@Override
	public CraftPlayer getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	/** The online player, or one who is offline and knows the name it last joined with. */
	@Override
	public OfflinePlayer getOfflinePlayer(UUID id) {
		for (CraftPlayer player : players.values()) {
			if (player.getUniqueId().equals(id)) {
				return player;
			}
		}
		return new OfflinePlayer() {
			public String getName() {
				return lastNames.get(id);
			}

			public UUID getUniqueId() {
				return id;
			}

			public boolean isOnline() {
				return getPlayer() != null;
			}

			public Player getPlayer() {
				OfflinePlayer found = getOfflinePlayer(id);
				return found instanceof Player ? (Player) found : null;
			}
		};
	}

	@Override
	public SimplePluginManager getPluginManager() {
		return pluginManager;
	}

	@Override
	public CraftScheduler getScheduler() {
		return scheduler;
	}

	@Override
	public Inventory createInventory(InventoryHolder owner, int size, String title) {
		// Any size is accepted; the real server rejects a chest size that is not a multiple of 9.
		return new CraftInventory(owner, size, title, InventoryType.CHEST);
	}
}
