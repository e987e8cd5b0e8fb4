/*
 * Keeps the map from each frozen player to the location they are pinned at; FreezeTeleportTask
 * reads this live map on every run and teleports each player back there.
 */
package net.selvalor.staff.managers;

import java.util.HashMap;
import java.util.Map;

import net.selvalor.staff.StaffPlugin;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class FreezeManager {

    private StaffPlugin plugin;

    public FreezeManager(final StaffPlugin plugin){
        this.plugin = plugin;
    }

    private Map<Player, Location> frozenPlayers = new HashMap<>();

    public Map<Player, Location> getFrozenPlayers(){
        return frozenPlayers;
    }
}
