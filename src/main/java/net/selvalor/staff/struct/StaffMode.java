/*
 * Handles one player's entry into and exit from staff mode. The constructor snapshots the
 * inventory contents and armor. putPlayerInStaffMode registers the player with StaffManager,
 * clears the inventory, switches to creative and hands out two NBT-tagged tool items.
 * removePlayerFromStaffMode unregisters the player, switches to survival and restores the
 * snapshot.
 */
package net.selvalor.staff.struct;

import de.tr7zw.nbtapi.NBTItem;

import net.selvalor.crankedutils.utils.CC;
import net.selvalor.crankedutils.utils.PlayerInventoryContents;
import net.selvalor.crankedutils.utils.items.ItemBuilder;
import net.selvalor.staff.StaffPlugin;
import net.selvalor.staff.managers.StaffManager;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class StaffMode {

    private final Player player;
    private final StaffManager staffManager;
    private final PlayerInventoryContents playerInventoryContents;

    public StaffMode(Player player){
        this.player = player;
        this.staffManager = StaffPlugin.getInstance().getStaffManager();
        // The snapshot is taken here rather than at entry, so the StaffMode must be created right
        // before putPlayerInStaffMode, or any item changes made in between are lost on exit.
        this.playerInventoryContents = new PlayerInventoryContents(player.getInventory().getContents(), player.getInventory().getArmorContents());
    }

    public void putPlayerInStaffMode(){
        staffManager.putPlayerInStaffMode(player, this);
        player.sendMessage(CC.translate(StaffPlugin.prefix + "&eYou have entered staff mode"));
        player.playSound(player.getLocation(), Sound.SUCCESSFUL_HIT, 2, 2);
        // Clearing comes before the tools are added, so they are not wiped; the armor is emptied
        // separately because clear() does not reset the armor slots.
        completelyClearPlayersInventory();
        player.setGameMode(GameMode.CREATIVE);
        addRandomPlayerSelector();
        addVanish();
    }

    public void removePlayerFromStaffMode(){
        player.sendMessage(CC.translate(StaffPlugin.prefix + "&eYou have left staff mode"));
        player.playSound(player.getLocation(), Sound.BAT_TAKEOFF, 2, 2);
        staffManager.removePlayerFromStaffMode(player);
        // The player always returns to survival, whatever game mode they had before entering.
        player.setGameMode(GameMode.SURVIVAL);
        reinstateInventory();
    }

    private void reinstateInventory(){
        playerInventoryContents.restore(player);
    }

    private void addRandomPlayerSelector(){

        ItemBuilder itemBuilder = new ItemBuilder(Material.COMPASS, "&a&lRandom Player Teleporter", new String[]{"&7Right-Click this compass to teleport to", "&7a random player outside of the safezone"});
        NBTItem nbtItem = new NBTItem(itemBuilder.colorize().build());
        // The "staffModeItem" tag holds a distinct value per tool, which tells the compass
        // ("randomPlayerSelector") apart from the feather ("vanish") whatever the display name.
        nbtItem.setString("staffModeItem", "randomPlayerSelector");
        // Slot 4 is the hotbar center; the vanish feather goes in slot 0.
        player.getInventory().setItem(4, nbtItem.getItem());
    }

    private void addVanish(){
        ItemBuilder itemBuilder = new ItemBuilder(Material.FEATHER, "&b&lVanish", new String[]{"&7Right-Click this to become invisible", "&7to regular players"});
        NBTItem nbtItem = new NBTItem(itemBuilder.colorize().build());
        nbtItem.setString("staffModeItem", "vanish");
        player.getInventory().setItem(0, nbtItem.getItem());
    }

    private void completelyClearPlayersInventory(){
        player.getInventory().setArmorContents(new ItemStack[4]);
        player.getInventory().clear();
    }
}
