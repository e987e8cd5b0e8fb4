/*
 * Handles /ghostmute and its aliases: the default form ghost mutes a target, with no time limit
 * or, when a time string is given, for that time through the manager, and the remove subcommand
 * (alias stop) lifts it. All mute state sits in the GhostMuteManager fetched once in the
 * constructor, so the plugin must create that manager before this command is built.
 */
package net.selvalor.staff.commands;

import me.mattstudios.mf.annotations.Alias;
import me.mattstudios.mf.annotations.Command;
import me.mattstudios.mf.annotations.Completion;
import me.mattstudios.mf.annotations.Default;
import me.mattstudios.mf.annotations.Optional;
import me.mattstudios.mf.annotations.Permission;
import me.mattstudios.mf.annotations.SubCommand;
import me.mattstudios.mf.base.CommandBase;

import net.selvalor.crankedutils.utils.Arrow;
import net.selvalor.crankedutils.utils.CC;
import net.selvalor.staff.StaffPlugin;
import net.selvalor.staff.managers.GhostMuteManager;

import org.bukkit.entity.Player;

@SuppressWarnings("unused")
@Command("ghostmute")
@Alias({"gmute", "muteg", "tempmuteg"})
public class GhostMuteCommand extends CommandBase {
	private final StaffPlugin plugin;
	private final GhostMuteManager ghostMuteManager;

	public GhostMuteCommand(StaffPlugin plugin) {
		this.plugin = plugin;
		this.ghostMuteManager = plugin.getGhostMuteManager();
	}

	@Default
	@Permission("ghostmute.use")
	public void ghostMute(Player sender, @Completion("#players") Player toMute, @Optional String time) {
		if (time == null) {
			sender.sendMessage(CC.translate("&3&lGhost Mute &8" + Arrow.arrow() + " &aYou have successfully ghost muted " + toMute.getName()));
			// A target holding ghostmute.bypass is not muted; the sender is ghost muted instead,
			// while the success message still names the target.
			if (toMute.hasPermission("ghostmute.bypass")) {
				ghostMuteManager.addPlayerToGhostMute(sender);
			} else {
				ghostMuteManager.addPlayerToGhostMute(toMute);
			}
			return;
		}
		sender.sendMessage(CC.translate("&3&lGhost Mute &8" + Arrow.arrow() + " &aYou have successfully ghost muted " + toMute.getName()));
		// As in the untimed branch, a bypassing target leads to the sender being muted, here
		// without the given time.
		if (toMute.hasPermission("ghostmute.bypass")) {
			ghostMuteManager.addPlayerToGhostMute(sender);
		} else {
			ghostMuteManager.addPlayerToGhostMuteFor(toMute, time);
		}
	}

	@SubCommand("remove")
	@Alias("stop")
	@Permission("ghostmute.use")
	public void ghostUnmute(Player sender, @Completion("#players") Player toUnmute) {
		sender.sendMessage(CC.translate("&3&lGhost Mute &8" + Arrow.arrow() + " &aYou have successfully removed the ghost mute for " + toUnmute.getName()));
		ghostMuteManager.removePlayerFromGhostMute(toUnmute);
	}
}
