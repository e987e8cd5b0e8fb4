/*
 * Toggles staff mode for /staff (aliases staffmode, csm) for holders of cranked.staff: if
 * StaffManager reports the player in staff mode, their stored StaffMode is told to remove them;
 * otherwise a new StaffMode is built and entered.
 */
package net.selvalor.staff.commands;

import me.mattstudios.mf.annotations.Alias;
import me.mattstudios.mf.annotations.Command;
import me.mattstudios.mf.annotations.Default;
import me.mattstudios.mf.annotations.Permission;
import me.mattstudios.mf.base.CommandBase;

import net.selvalor.staff.StaffPlugin;
import net.selvalor.staff.struct.StaffMode;

import org.bukkit.entity.Player;

@SuppressWarnings("unused")
@Command("staff")
@Alias({"staffmode", "csm"})
public class StaffModeCommand extends CommandBase {

	private StaffPlugin plugin;
	
	public StaffModeCommand(StaffPlugin plugin) {
		this.plugin = plugin;
	}

	@Default
	@Permission("cranked.staff")
	public void defaultCommand(Player player) {
		if (plugin.getStaffManager().isPlayerInStaffMode(player)) {
			StaffMode staffMode = plugin.getStaffManager().getStaffModeFromPlayer(player);
			staffMode.removePlayerFromStaffMode();
			return;
		}
		// A new StaffMode object is created each time the player enters staff mode.
		StaffMode staffMode = new StaffMode(player);
		staffMode.putPlayerInStaffMode();
	}
}
