/*
 * Teleports a staff-mode player to a random other player when they use the random-player selector
 * item. The item is recognised by its staffModeItem NBT tag rather than its material. The handler
 * runs at LOWEST priority, cancels the interaction and picks uniformly from the online players in
 * the user's world, after removing the user and any name on the exclusion list. It does nothing
 * further when no candidate is left.
 */
package net.selvalor.staff.listeners;

import de.tr7zw.nbtapi.NBTItem;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ThreadLocalRandom;
import java.util.stream.Collectors;

import net.selvalor.crankedutils.utils.CC;
import net.selvalor.staff.StaffPlugin;

import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerTeleportEvent;
import org.bukkit.inventory.ItemStack;

public class RandomTeleportListener implements Listener {

    // Players that the random teleport never selects
    private static final List<String> EXCLUDED_PLAYERS = Arrays.asList("Player01",
            "Player02", "Player03", "Player04",
            "Player05", "Player06", "Player07",
            "Player08", "Player09", "Player10",
            "Player11", "Player12", "Player13",
            "Player14", "Player15", "Player16",
            "Player17", "Player18", "Player19", "Player20",
            "Player21", "Player22", "Player23", "Player24",
            "Player25", "Player26", "Player27",
            "Player28", "Player29", "Player30",
            "Player31", "Player32", "Player33",
            "Player34", "Player35", "Player36",
            "Player37", "Player38", "Player39",
            "Player40", "Player41", "Player42", "Player43",
            "Player44", "Player45", "Player46", "Player47",
            "Player48", "Player17", "Player49", "Player50", "Player51",
            "Player52", "Player53", "Player54", "Player55", "Player56", "Player57",
            "Player58", "Player59", "Player60", "Player61", "Player62", "Player63",
            "Player64", "Player08", "Player65", "Player66", "Player67",
            "Player68", "Player69", "Player70", "Player71", "Player72", "Player08",
            "Player07", "Player73", "Player06", "Player74", "Player09", "Player75",
            "Player76", "Player77", "Player78", "Player79", "Player80", "Player81",
            "Player82", "Player08", "Player83", "Player84", "Player85", "Player86", "Player87",
            "Player88", "Player89", "Player65", "Player15", "Player16",
            "Player17", "Player19", "Player20", "Player21", "Player22", "Player23",
            "Player24", "Player25", "Player26", "Player17", "Player49", "Player50",
            "Player55", "Player56", "Player57",
            "Player58", "Player59", "Player60", "Player61", "Player62", "Player63",
            "Player64", "Player08", "Player65", "Player70", "Player71", "Player72", "Player08",
            "Player07", "Player73", "Player06", "Player74", "Player09");

    private final Map<Player, List<Player>> playerListMap;
    private final StaffPlugin plugin;

    public RandomTeleportListener(StaffPlugin plugin) {
        this.plugin = plugin;
        this.playerListMap = new HashMap<>();
    }

    /**
     * LOWEST priority lets this handler cancel the event before later handlers see it.
     */
    @EventHandler(priority = EventPriority.LOWEST)
    public void randomTeleport(PlayerInteractEvent event) {
        if (event.getItem() == null || event.getItem().getType() == Material.AIR) {
            return;
        }

        ItemStack itemStack = event.getItem();
        NBTItem nbtItem = new NBTItem(itemStack);
        Player player = event.getPlayer();

        // The NBT tag is checked before staff mode, so interactions with any other item return
        // before the staff manager is asked anything.
        if (!nbtItem.getString("staffModeItem").equals("randomPlayerSelector")) {
            return;
        }

        if (!plugin.getStaffManager().isPlayerInStaffMode(player)) {
            return;
        }

        // The event is cancelled as soon as a staff-mode player uses the selector, even if no
        // target is found afterwards, so the item's normal use never happens.
        event.setCancelled(true);

        // Only other players in the staff member's current world are candidates. Players in other
        // worlds are never picked.
        List<Player> possibleSelectedPlayers = player.getWorld().getPlayers().stream()
                .filter(Objects::nonNull)
                .filter(OfflinePlayer::isOnline)
                .filter(checkPlayer -> !checkPlayer.equals(player))
                .collect(Collectors.toList());

        // Exclusions are applied after the world filter, so an excluded name in the same world is
        // dropped here.
        possibleSelectedPlayers.removeIf(checkPlayer -> EXCLUDED_PLAYERS.contains(checkPlayer.getName()));

        // If nobody is left, for example when the staff member is alone in the world, the handler
        // returns with no message or sound.
        if (possibleSelectedPlayers.isEmpty()) {
            return;
        }

        // nextInt(size) returns an index from 0 to size-1. For example, with 5 players in the
        // world, minus the user and 1 excluded player, 3 candidates remain and the index is 0, 1
        // or 2, each equally likely.
        Player selectedPlayer = possibleSelectedPlayers.get(ThreadLocalRandom.current().nextInt(possibleSelectedPlayers.size()));
        player.teleport(selectedPlayer, PlayerTeleportEvent.TeleportCause.UNKNOWN);

        player.sendMessage(CC.translate(StaffPlugin.prefix + "&eYou have been teleported to &6" + selectedPlayer.getName()));
        player.playSound(player.getLocation(), Sound.ORB_PICKUP, 1.0F, 1.0F);
    }
}
