/*
 * Takes a player out of staff mode when they quit or are kicked, so staff mode does not outlast
 * the session. Both handlers use the same check-then-remove steps through the staff manager.
 */
package net.selvalor.staff.listeners;

import net.selvalor.staff.StaffPlugin;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerQuitListener implements Listener {

    private final StaffPlugin plugin;

    public PlayerQuitListener(StaffPlugin plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void playerQuit(PlayerQuitEvent event) {
        if (event.getPlayer() == null) {
            return;
        }

        if (!plugin.getStaffManager().isPlayerInStaffMode(event.getPlayer())) {
            return;
        }

        // The staff-mode object is fetched only after the membership check, so it exists when
        // removePlayerFromStaffMode is called.
        plugin.getStaffManager().getStaffModeFromPlayer(event.getPlayer()).removePlayerFromStaffMode();
    }

    /**
     * A kick is handled the same way as a normal quit.
     */
    @EventHandler
    public void playerKick(PlayerKickEvent event) {
        if (event.getPlayer() == null) {
            return;
        }

        if (!plugin.getStaffManager().isPlayerInStaffMode(event.getPlayer())) {
            return;
        }

        plugin.getStaffManager().getStaffModeFromPlayer(event.getPlayer()).removePlayerFromStaffMode();
    }
}
