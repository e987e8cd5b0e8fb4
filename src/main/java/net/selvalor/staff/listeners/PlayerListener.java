/*
 * Restricts what players in staff mode can do. Each handler first asks the staff manager whether
 * the player is in staff mode and returns early if not. The handlers cancel inventory clicks, item
 * pickups and item drops with a chat message, stop staff from breaking bedrock, and clear drops
 * and end staff mode when a staff-mode player dies.
 */
package net.selvalor.staff.listeners;

import net.selvalor.crankedutils.utils.CC;
import net.selvalor.staff.StaffPlugin;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;

public class PlayerListener implements Listener {

    private final StaffPlugin plugin;

    public PlayerListener(StaffPlugin plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void stopInventoryClick(InventoryClickEvent event) {
        if (event.getWhoClicked() == null) {
            return;
        }

        if (!(event.getWhoClicked() instanceof Player)) {
            return;
        }

        Player player = (Player) event.getWhoClicked();

        if (!plugin.getStaffManager().isPlayerInStaffMode(player)) {
            return;
        }

        event.setCancelled(true);
        player.sendMessage(CC.translate(StaffPlugin.prefix + "&cYou cannot pursue this action while in staff mode"));
    }

    @EventHandler
    public void onPickup(PlayerPickupItemEvent event) {
        if (event.getPlayer() == null) {
            return;
        }

        if (event.getItem() == null) {
            return;
        }

        Player player = event.getPlayer();

        if (!plugin.getStaffManager().isPlayerInStaffMode(player)) {
            return;
        }

        event.setCancelled(true);
        player.sendMessage(CC.translate(StaffPlugin.prefix + "&cYou cannot pickup items while in staff mode"));
    }

    @EventHandler
    public void onDrop(PlayerDropItemEvent event) {
        if (event.getPlayer() == null) {
            return;
        }

        if (event.getItemDrop() == null) {
            return;
        }

        Player player = event.getPlayer();

        if (!plugin.getStaffManager().isPlayerInStaffMode(player)) {
            return;
        }

        event.setCancelled(true);
        player.sendMessage(CC.translate(StaffPlugin.prefix + "&cYou cannot drop items while in staff mode"));
    }

    /**
     * LOWEST priority makes this run before other death handlers, so they already see an empty
     * drop list.
     */
    @EventHandler(priority = EventPriority.LOWEST)
    public void onDeath(PlayerDeathEvent event) {
        if (event.getEntity() == null) {
            return;
        }

        Player player = event.getEntity();

        if (!plugin.getStaffManager().isPlayerInStaffMode(player)) {
            return;
        }

        // The drops are cleared before leaving staff mode, so the staff-mode inventory is never
        // dropped on the ground.
        event.getDrops().clear();
        plugin.getStaffManager().getStaffModeFromPlayer(player).removePlayerFromStaffMode();
    }

    @EventHandler(priority = EventPriority.LOWEST)
    public void breakBlockEvent(BlockBreakEvent event) {
        if (event.getPlayer() == null) {
            return;
        }

        if (event.getBlock() == null) {
            return;
        }

        Player player = event.getPlayer();

        if (!plugin.getStaffManager().isPlayerInStaffMode(player)) {
            return;
        }

        if (event.getBlock().getType() == Material.BEDROCK) {
            event.setCancelled(true);
            player.sendMessage(CC.translate(StaffPlugin.prefix + "&cDon't break bedrock dickhead..."));
        }

    }
}
