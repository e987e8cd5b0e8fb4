/*
 * Stops frozen players from interacting with others. The freeze manager's frozen-player map is
 * read on every event and never changed here: player-versus-player hits are cancelled when either
 * side is frozen, and frozen players cannot drop or pick up items.
 */
package net.selvalor.staff.listeners;

import net.selvalor.staff.StaffPlugin;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;

public class FreezeListener implements Listener {

    private StaffPlugin plugin;

    public FreezeListener(StaffPlugin plugin) {
        this.plugin = plugin;
    }

    /**
     * Only direct hits from one player on another reach the check. A projectile's damager is the
     * projectile entity, not a Player, so it returns early and is not cancelled here.
     */
    @EventHandler
    public void damage(EntityDamageByEntityEvent event) {
        if (event.getEntity() == null) {
            return;
        }

        if (!(event.getEntity() instanceof Player)) {
            return;
        }

        if (event.getDamager() == null) {
            return;
        }

        if (!(event.getDamager() instanceof Player)) {
            return;
        }

        Player victim = (Player) event.getEntity();
        Player attacker = (Player) event.getDamager();

        // The hit is cancelled if either the victim or the attacker is frozen. A frozen player can
        // neither deal damage nor take damage from another player.
        if (!plugin.getFreezeManager().getFrozenPlayers().containsKey(victim) && !plugin.getFreezeManager().getFrozenPlayers().containsKey(attacker)) {
            return;
        }

        event.setCancelled(true);
    }

    @EventHandler
    public void drop(PlayerDropItemEvent event) {
        if (event.getPlayer() == null) {
            return;
        }

        if (plugin.getFreezeManager().getFrozenPlayers().containsKey(event.getPlayer())) {
            event.setCancelled(true);
            return;
        }
    }

    @EventHandler
    public void pickup(PlayerPickupItemEvent event) {
        if (event.getPlayer() == null) {
            return;
        }

        if (plugin.getFreezeManager().getFrozenPlayers().containsKey(event.getPlayer())) {
            event.setCancelled(true);
            return;
        }
    }
}
