/*
 * Bootstraps the staff plugin: on enable it builds the four managers, loads stored reports,
 * registers five commands and eight event listeners, then starts a repeating freeze task; on
 * disable it takes every staff-mode player out of staff mode and saves reports. Commands and
 * listeners each receive this plugin and reach the shared managers through its getters, so the
 * managers must exist before any of them is built.
 */
package net.selvalor.staff;

import lombok.AccessLevel;
import lombok.Getter;

import me.mattstudios.mf.base.CommandManager;

import net.selvalor.staff.commands.FreezeCommand;
import net.selvalor.staff.commands.GhostMuteCommand;
import net.selvalor.staff.commands.ReportCommand;
import net.selvalor.staff.commands.StaffModeCommand;
import net.selvalor.staff.commands.ViewReportsCommand;
import net.selvalor.staff.listeners.FreezeListener;
import net.selvalor.staff.listeners.GhostMuteListener;
import net.selvalor.staff.listeners.PlayerKickListener;
import net.selvalor.staff.listeners.PlayerListener;
import net.selvalor.staff.listeners.PlayerQuitListener;
import net.selvalor.staff.listeners.RandomTeleportListener;
import net.selvalor.staff.listeners.StaffJoinListener;
import net.selvalor.staff.listeners.VanishToggleListener;
import net.selvalor.staff.managers.FreezeManager;
import net.selvalor.staff.managers.GhostMuteManager;
import net.selvalor.staff.managers.ReportManager;
import net.selvalor.staff.managers.StaffManager;
import net.selvalor.staff.tasks.FreezeTeleportTask;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Lombok generates getters for the instance fields, which is how commands and listeners call
 * getStaffManager(), getFreezeManager() and the rest.
 */
@Getter
public class StaffPlugin extends JavaPlugin {

	/**
	 * Chat prefix written with & colour codes; it is public, static and mutable, so other classes
	 * can read or replace it.
	 */
	public static String prefix = "&a&lStaff &8➥ ";

	/**
	 * Assigned as the first step of onEnable, so the static getInstance() returns null until the
	 * plugin is enabled.
	 */
	@Getter
	private static StaffPlugin instance;
	private StaffManager staffManager;
	private FreezeManager freezeManager;
	private GhostMuteManager ghostMuteManager;
	private ReportManager reportManager;
	/**
	 * No getter is generated, so the timer task stays reachable only inside this class.
	 */
	@Getter(AccessLevel.NONE)
	private FreezeTeleportTask teleportTask;

	@Override
	public void onEnable() {
		instance = this;
		// All managers are created before any command, because command constructors read them;
		// GhostMuteCommand stores getGhostMuteManager() at construction and would keep null if
		// this order changed.
		staffManager = new StaffManager(this);
		freezeManager = new FreezeManager(this);
		reportManager = new ReportManager(this);
		ghostMuteManager = new GhostMuteManager(this);

		// Stored reports are loaded before the report commands are registered, so they can be seen
		// from the first command.
		reportManager.loadAll();

		CommandManager commandManager = new CommandManager(this);
		commandManager.register(new StaffModeCommand(this));
		commandManager.register(new FreezeCommand(this));
		commandManager.register(new ReportCommand(this));
		commandManager.register(new ViewReportsCommand(this));
		commandManager.register(new GhostMuteCommand(this));

		registerListeners();
		teleportTask = new FreezeTeleportTask(this);
		// The first run comes after 80 ticks and then every 20 ticks; at the standard 20 ticks per
		// second, that is a 4 second delay, then once a second.
		teleportTask.runTaskTimer(this, 80L, 20L);
	}

	@Override
	public void onDisable() {
		// Each staff-mode player goes through removePlayerFromStaffMode before shutdown, and
		// reports are saved afterwards.
		getStaffManager().getPlayersInStaffMode().forEach((player, staffMode) -> staffMode.removePlayerFromStaffMode());
		reportManager.saveAll();
	}

	/**
	 * Each listener is given the plugin and registered with this plugin as its owner.
	 */
	private void registerListeners() {
		PluginManager pluginManager = getServer().getPluginManager();
		pluginManager.registerEvents(new VanishToggleListener(this), this);
		pluginManager.registerEvents(new RandomTeleportListener(this), this);
		pluginManager.registerEvents(new PlayerListener(this), this);
		pluginManager.registerEvents(new PlayerKickListener(this), this);
		pluginManager.registerEvents(new PlayerQuitListener(this), this);
		pluginManager.registerEvents(new FreezeListener(this), this);
		pluginManager.registerEvents(new StaffJoinListener(this), this);
		pluginManager.registerEvents(new GhostMuteListener(this), this);
	}
}
