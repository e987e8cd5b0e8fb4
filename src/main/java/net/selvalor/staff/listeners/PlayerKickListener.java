/*
 * When a player in staff mode is kicked, they are taken out of staff mode through the staff
 * manager; kicks of anyone else are ignored.
 */
package net.selvalor.staff.listeners;

import net.selvalor.staff.StaffPlugin;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerKickEvent;

public class PlayerKickListener implements Listener {

    private final StaffPlugin plugin;

    public PlayerKickListener(StaffPlugin plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void playerKick(PlayerKickEvent event) {
        if (event.getPlayer() == null) {
            return;
        }

        if (!plugin.getStaffManager().isPlayerInStaffMode(event.getPlayer())) {
            return;
        }

        // The staff-mode object is looked up only after isPlayerInStaffMode has returned true, so
        // the lookup is made only for players who have one.
        plugin.getStaffManager().getStaffModeFromPlayer(event.getPlayer()).removePlayerFromStaffMode();
    }
}
