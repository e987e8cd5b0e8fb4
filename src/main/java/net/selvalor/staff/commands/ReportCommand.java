/*
 * Lets a player file a report with /report <player> <reason...> through the ReportManager, unless
 * their per-player report cooldown is still running. A successful report confirms to the sender
 * and starts a new cooldown.
 */
package net.selvalor.staff.commands;

import me.mattstudios.mf.annotations.Command;
import me.mattstudios.mf.annotations.Completion;
import me.mattstudios.mf.annotations.Default;
import me.mattstudios.mf.annotations.WrongUsage;
import me.mattstudios.mf.base.CommandBase;

import net.selvalor.crankedutils.utils.Arrow;
import net.selvalor.crankedutils.utils.CC;
import net.selvalor.crankedutils.utils.CooldownUtils;
import net.selvalor.staff.StaffPlugin;
import net.selvalor.staff.struct.ReportCooldown;

import org.bukkit.entity.Player;

@SuppressWarnings("unused")
@Command("report")
public class ReportCommand extends CommandBase {

	private final StaffPlugin plugin;

	public ReportCommand(StaffPlugin plugin) {
		this.plugin = plugin;
	}

	@Default
	@WrongUsage("&c/report <player> <reason>")
	public void defaultCommand(Player sender, @Completion("#players") Player reported, String[] reason) {
		// Checked first, so a player on cooldown files nothing and the cooldown is not restarted.
		if (CooldownUtils.isCooldownActive(sender, "report_cooldown")) {
			sender.sendMessage(CC.translate("&a&lStaff&8 " + Arrow.arrow() + " &7You are currently on report cooldown for " + CooldownUtils.getFormattedCooldown(sender, "report_cooldown") + "."));
			return;
		}
		plugin.getReportManager().createReport(sender, reported, String.join(" ", reason));
		sender.sendMessage(CC.translate("&a&lStaff&8 " + Arrow.arrow() + " &7You have successfully reported &a" + reported.getName() + "&7 for &a" + String.join(" ", reason) + "&7."));
		// Registered only after a report is created, so the cooldown runs from the last successful
		// report.
		CooldownUtils.registerCooldown(sender, new ReportCooldown());
	}
}
