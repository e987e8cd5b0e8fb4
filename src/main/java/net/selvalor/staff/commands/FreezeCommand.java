/*
 * Toggles a player's frozen state for /freeze (alias crankedfreeze): running it again on the same
 * target unfreezes them. Frozen state is the FreezeManager map from player to the location taken
 * at freeze time, so other code sharing the manager sees the change at once. Every online holder
 * of staff.freeze is told who froze or unfroze whom.
 */
package net.selvalor.staff.commands;

import me.mattstudios.mf.annotations.Alias;
import me.mattstudios.mf.annotations.Command;
import me.mattstudios.mf.annotations.Completion;
import me.mattstudios.mf.annotations.Default;
import me.mattstudios.mf.annotations.Permission;
import me.mattstudios.mf.base.CommandBase;

import net.selvalor.crankedutils.utils.Arrow;
import net.selvalor.crankedutils.utils.CC;
import net.selvalor.crankedutils.utils.TitleUtils;
import net.selvalor.staff.StaffPlugin;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

@SuppressWarnings("unused")
@Command("freeze")
@Alias("crankedfreeze")
public class FreezeCommand extends CommandBase {
	private StaffPlugin plugin;

	public FreezeCommand(StaffPlugin plugin) {
		this.plugin = plugin;
	}

	@Default
	@Permission("staff.freeze")
	public void defaultCommand(Player player, @Completion("#players") Player toFreeze) {
		// Whether the target is already a key in the map decides the branch, so the toggle needs
		// no other state.
		if (plugin.getFreezeManager().getFrozenPlayers().containsKey(toFreeze)) {
			plugin.getFreezeManager().getFrozenPlayers().remove(toFreeze);
			Bukkit.getOnlinePlayers().stream().filter(loopPlayer -> loopPlayer.hasPermission("staff.freeze")).forEach(loopPlayer -> {
				loopPlayer.sendMessage(CC.translate("&b&lFreeze &8" + Arrow.arrow() + " &7The player &f" + toFreeze.getName() + " &7has been unfrozen by &f" + player.getName()));
			});
			return;
		}
		// The location is cloned so the stored value is a separate object from the one getLocation
		// returned.
		plugin.getFreezeManager().getFrozenPlayers().put(toFreeze, toFreeze.getLocation().clone());
		Bukkit.getOnlinePlayers().stream().filter(loopPlayer -> loopPlayer.hasPermission("staff.freeze")).forEach(loopPlayer -> {
			loopPlayer.sendMessage(CC.translate("&b&lFreeze &8" + Arrow.arrow() + " &7The player &f" + toFreeze.getName() + " &7has been frozen by &f" + player.getName()));
		});
		// The title and chat message go only to the frozen player, after staff have been notified.
		TitleUtils.sendTitle(toFreeze, CC.translate("&c&lFROZEN"), CC.translate("&7DO NOT LOG OUT"), 1, 10, 1);
		toFreeze.sendMessage(CC.translate("&b&lFreeze &8" + Arrow.arrow() + " &7You have been &c&lFROZEN&7. Join discord.gg/example immediately."));
	}
}
