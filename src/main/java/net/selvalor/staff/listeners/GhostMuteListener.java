package net.selvalor.staff.listeners;

import net.selvalor.staff.StaffPlugin;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

/**
 * Leaves a ghost-muted player as the only recipient of their own chat, so they see it as sent and
 * nobody else sees it. Chat from anyone else is untouched.
 */
public class GhostMuteListener implements Listener {

    private final StaffPlugin plugin;

    public GhostMuteListener(StaffPlugin plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void chat(AsyncPlayerChatEvent event) {
        if (event.getPlayer() == null) {
            return;
        }

        if (!plugin.getGhostMuteManager().isPlayerInGhostMute(event.getPlayer())) {
            return;
        }

        event.getRecipients().clear();
        event.getRecipients().add(event.getPlayer());
    }
}
