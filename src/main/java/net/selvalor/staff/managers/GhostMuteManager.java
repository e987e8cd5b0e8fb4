/*
 * Keeps a list of ghost-muted players and, for timed mutes, a scheduler task per player that lifts
 * the mute later. Both timed adders register the player and then schedule removal. Removal drops
 * the player and cancels any pending task. Adding a player who is already muted does nothing, so
 * an existing timed mute is neither shortened nor extended.
 */
package net.selvalor.staff.managers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.selvalor.staff.StaffPlugin;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitTask;

public class GhostMuteManager {

    /**
     * A list is used for membership, so contains and remove scan it linearly; the add methods keep
     * it free of duplicates.
     */
    private final List<Player> ghostMuted;
    /**
     * Only players muted through a timed adder get an entry here.
     */
    private final Map<Player, BukkitTask> timers;
    private final StaffPlugin plugin;

    public GhostMuteManager(final StaffPlugin plugin) {
        this.plugin = plugin;
        this.ghostMuted = new ArrayList<>();
        this.timers = new HashMap<>();
    }

    public void addPlayerToGhostMute(Player player) {
        if(ghostMuted.contains(player))
            return;
        ghostMuted.add(player);
    }

    /**
     * The duration is in milliseconds and is turned into server ticks by removeAfterTime.
     */
    public void addPlayerToGhostMuteFor(Player player, double ms) {
        if(ghostMuted.contains(player))
            return;
        ghostMuted.add(player);
        removeAfterTime(player, ms);
    }

    /**
     * Parses strings like "10m" through getTimeInMs, so a bad string throws only after the player
     * is already in the list.
     */
    public void addPlayerToGhostMuteFor(Player player, String time) {
        if(ghostMuted.contains(player))
            return;
        ghostMuted.add(player);
        removeAfterTime(player, getTimeInMs(time));
    }

    private void removeAfterTime(Player player, double ms) {
        // The cast binds before the division, so ms is truncated to a long and then
        // integer-divided into 50 ms ticks: 3000 ms gives 60 ticks, and 1999 ms gives 39.
        timers.put(player, plugin.getServer().getScheduler().runTaskLater(plugin, () -> removePlayerFromGhostMute(player), (long) ms / 50));
    }

    public void removePlayerFromGhostMute(Player player) {
        if(!ghostMuted.contains(player))
            return;
        ghostMuted.remove(player);
        // Cancelling the stored task stops a manual removal from being followed by a second, stale
        // removal later.
        BukkitTask timer = timers.remove(player);
        if(timer != null)
            timer.cancel();
    }

    public boolean isPlayerInGhostMute(Player player) {
        return ghostMuted.contains(player);
    }

    /**
     * The last character is the unit and the rest is the count, so "10m" gives 10 * 60000 =
     * 600000. An empty string makes charAt throw, and a non-numeric count makes parseLong throw
     * NumberFormatException.
     */
    public long getTimeInMs(String timeString) {
        char unit = timeString.charAt(timeString.length() - 1);
        String numberString = timeString.substring(0, timeString.length() - 1);
        long number = Long.parseLong(numberString);
        long multiplier = 1;

        switch (unit) {
            case 's': // seconds
                multiplier = 1000;
                break;
            case 'm': // minutes
                multiplier = 60 * 1000;
                break;
            case 'h': // hours
                multiplier = 60 * 60 * 1000;
                break;
            case 'd': // days
                multiplier = 24 * 60 * 60 * 1000;
                break;
            default:
                throw new IllegalArgumentException("Invalid time unit: " + unit);
        }

        return number * multiplier;
    }
}
