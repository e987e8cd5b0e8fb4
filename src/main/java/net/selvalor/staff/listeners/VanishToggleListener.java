/*
 * Toggles Essentials vanish for a staff-mode player when they use the vanish staff item. The item
 * is recognised by the value vanish in its staffModeItem NBT tag. Any other item, or any player
 * not in staff mode, is ignored.
 */
package net.selvalor.staff.listeners;

import com.earth2me.essentials.User;

import de.tr7zw.nbtapi.NBTItem;

import net.selvalor.crankedutils.utils.CC;
import net.selvalor.crankedutils.utils.EssentialsUtils;
import net.selvalor.staff.StaffPlugin;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class VanishToggleListener implements Listener {

    private final StaffPlugin plugin;

    public VanishToggleListener(StaffPlugin plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void toggleVanish(PlayerInteractEvent event) {
        if (event.getItem() == null || event.getItem().getType() == Material.AIR) {
            return;
        }

        ItemStack itemStack = event.getItem();
        NBTItem nbtItem = new NBTItem(itemStack);
        Player player = event.getPlayer();

        if (!nbtItem.getString("staffModeItem").equals("vanish")) {
            return;
        }

        if (!plugin.getStaffManager().isPlayerInStaffMode(player)) {
            return;
        }

        // The event is cancelled so that using the vanish item only toggles vanish and does
        // nothing else in the world.
        event.setCancelled(true);

        User user = EssentialsUtils.getEssentials().getUser(player);
        // The new state is the opposite of the current one; each use flips it, so a vanished
        // player becomes visible and the other way round.
        user.setVanished(!user.isVanished());
        // The message reads the state after it has been set, so it shows the vanish state the
        // player is now in.
        String toggleString = user.isVanished() ? "&a&lON" : "&c&lOFF";
        player.sendMessage(CC.translate(StaffPlugin.prefix + "&eYou have toggled vanish " + toggleString + " &ewith staff mode"));
    }
}
