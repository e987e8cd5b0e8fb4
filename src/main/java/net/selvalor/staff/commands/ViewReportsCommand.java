/*
 * Opens a reports inventory for the sender on /reports, limited to holders of the displayname.Mod
 * permission.
 */
package net.selvalor.staff.commands;

import me.mattstudios.mf.annotations.Command;
import me.mattstudios.mf.annotations.Default;
import me.mattstudios.mf.annotations.Permission;
import me.mattstudios.mf.base.CommandBase;

import net.selvalor.staff.StaffPlugin;
import net.selvalor.staff.inventories.ReportsGUI;

import org.bukkit.entity.Player;

@SuppressWarnings("unused")
@Command("reports")
public class ViewReportsCommand extends CommandBase {

	private final StaffPlugin plugin;

	public ViewReportsCommand(StaffPlugin plugin) {
		this.plugin = plugin;
	}

	@Default
	@Permission("displayname.Mod")
	public void defaultCommand(Player sender) {
		// A new GUI object is built on each call rather than shared between viewers.
		ReportsGUI reportsGUI = new ReportsGUI();
		reportsGUI.getReportsInventory().open(sender);
	}
}
