/*
 * Announces staff joins and leaves to every online player holding the cranked.staff permission.
 * Only players who have cranked.staff and do not have cranked.admin trigger an announcement, so
 * admins come and go silently. Joins are shown with a green plus sign and leaves with a red minus
 * sign.
 */
package net.selvalor.staff.listeners;

import java.util.stream.Collectors;

import net.selvalor.crankedutils.utils.CC;
import net.selvalor.staff.StaffPlugin;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class StaffJoinListener implements Listener {

    private final StaffPlugin staffPlugin;

    public StaffJoinListener(StaffPlugin staffPlugin) {
        this.staffPlugin = staffPlugin;
    }

    @EventHandler
    public void staffPlayerJoin(PlayerJoinEvent event) {
        if (event.getPlayer() == null) {
            return;
        }

        // A player needs cranked.staff and must lack cranked.admin. A player with both permissions
        // is treated as an admin and not announced.
        if (!event.getPlayer().hasPermission("cranked.staff")) {
            return;
        }

        if (event.getPlayer().hasPermission("cranked.admin")) {
            return;
        }

        // The joining player holds cranked.staff and is already online, so they also receive their
        // own join line.
        staffPlugin.getServer().getOnlinePlayers().stream().filter(player -> player.hasPermission("cranked.staff")).collect(Collectors.toList())
                .forEach(player -> player.sendMessage(CC.translate("&5[Staff] &a+" + event.getPlayer().getName())));
    }

    @EventHandler
    public void staffPlayerLeave(PlayerQuitEvent event) {
        if (event.getPlayer() == null) {
            return;
        }

        if (!event.getPlayer().hasPermission("cranked.staff")) {
            return;
        }

        if (event.getPlayer().hasPermission("cranked.admin")) {
            return;
        }

        // The leave message uses the same recipient filter as the join message, so only
        // cranked.staff holders see it.
        staffPlugin.getServer().getOnlinePlayers().stream().filter(player -> player.hasPermission("cranked.staff")).collect(Collectors.toList())
                .forEach(player -> player.sendMessage(CC.translate("&5[Staff] &c-" + event.getPlayer().getName())));
    }
}
