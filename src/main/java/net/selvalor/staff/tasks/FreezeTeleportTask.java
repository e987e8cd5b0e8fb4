/*
 * Pins frozen players in place on each run. For every entry in FreezeManager's map it compares the
 * player's current location with the stored one. If they differ, including yaw and pitch, which
 * Location.equals also compares, it warns the player and plays a sound. It then teleports every
 * frozen player back, whether they moved or not.
 */
package net.selvalor.staff.tasks;

import java.util.Map;

import net.selvalor.crankedutils.utils.Arrow;
import net.selvalor.crankedutils.utils.CC;
import net.selvalor.staff.StaffPlugin;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.scheduler.BukkitRunnable;

public class FreezeTeleportTask extends BukkitRunnable {

    private final StaffPlugin plugin;

    public FreezeTeleportTask(final StaffPlugin plugin){
        this.plugin = plugin;
    }

    @Override
    public void run() {
        for(Map.Entry<Player, Location> playerLocationEntry : plugin.getFreezeManager().getFrozenPlayers().entrySet()){
            Player player = playerLocationEntry.getKey();
            Location location = playerLocationEntry.getValue();
            if(!player.getLocation().equals(location)){
                player.sendMessage(CC.translate("&b&lFreeze &8" + Arrow.arrow() + "&7Do not logout while you are frozen"));
                player.playSound(player.getLocation(), Sound.NOTE_BASS_DRUM, 2, 2);
            }
            // The teleport runs even when nothing moved, so each player is reset to the exact
            // stored position on every run.
            player.teleport(location, PlayerTeleportEvent.TeleportCause.UNKNOWN);
        }
    }
}
