/*
 * Registers which players are in staff mode together with the StaffMode object that holds their
 * saved inventory. StaffMode calls the put and remove methods itself when a player enters or
 * leaves. The Guava concurrent map rejects null keys and values. getPlayersInStaffMode hands out
 * the live map, not a copy.
 */
package net.selvalor.staff.managers;

import com.google.common.collect.Maps;

import java.util.Map;

import net.selvalor.staff.StaffPlugin;
import net.selvalor.staff.struct.StaffMode;

import org.bukkit.entity.Player;

public class StaffManager {

    private final StaffPlugin plugin;
    private final Map<Player, StaffMode> playersInStaffMode;

    public StaffManager(final StaffPlugin plugin){
        this.plugin = plugin;
        this.playersInStaffMode = Maps.newConcurrentMap();
    }

    /**
     * Returns null for a player who is not in staff mode.
     */
    public StaffMode getStaffModeFromPlayer(Player player){
        return playersInStaffMode.get(player);
    }

    public boolean isPlayerInStaffMode(Player player){
        return playersInStaffMode.containsKey(player);
    }

    public void removePlayerFromStaffMode(Player player){
        playersInStaffMode.remove(player);
    }

    public void putPlayerInStaffMode(Player player, StaffMode staffMode){
        playersInStaffMode.put(player, staffMode);
    }

    public Map<Player, StaffMode> getPlayersInStaffMode() {
        return playersInStaffMode;
    }
}
