/*
 * Builds a paginated inventory that lists every cached report as a player-head item and lets staff
 * act on it. The constructor sets up the layout and the bottom-row controls, then calls
 * populateGui to add one item per report from the report manager's cache. A right-click on a
 * report removes it from that cache, clears the page items and runs populateGui again, so the view
 * is always rebuilt from the cache and never edited in place. The inventory is only built here;
 * callers open it through getReportsInventory.
 */
package net.selvalor.staff.inventories;

import dev.triumphteam.gui.guis.Gui;
import dev.triumphteam.gui.guis.GuiItem;
import dev.triumphteam.gui.guis.PaginatedGui;

import java.time.format.DateTimeFormatter;

import net.selvalor.crankedutils.utils.SoundUtils;
import net.selvalor.crankedutils.utils.items.ItemBuilder;
import net.selvalor.crankedutils.utils.items.SkullUtils;
import net.selvalor.staff.StaffPlugin;
import net.selvalor.staff.struct.Report;
import net.kyori.adventure.text.Component;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.inventory.ItemStack;

public class ReportsGUI {

    private final PaginatedGui reportsInventory;
    /**
     * Day first, then a 24-hour clock, e.g. a report made at 2:05:09 PM on 3 March 2021 shows as
     * 03/03/2021 14:05:09.
     */
    private static final DateTimeFormatter DATE_TIME_FORMAT = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss");
    private static final ItemStack PREV_PAGE = new ItemBuilder(Material.ARROW, "&c<- Previous Page",
            "&7Right-Click&7 to go to the previous page.").colorize().build();
    private static final ItemStack NEXT_PAGE = new ItemBuilder(Material.ARROW, "&aNext Page ->",
            "&7Right-Click&7 to go to the next page.").colorize().build();

    /**
     * Four rows with a page size of 27 leave the top three rows (3 x 9 = 27 slots) for reports and
     * row 4 for the controls. For example, 30 reports fill page one and put the remaining 3 on
     * page two.
     */
    public ReportsGUI() {
        this.reportsInventory = Gui.paginated()
                .disableAllInteractions()
                .pageSize(27)
                .rows(4)
                .title(Component.text("View Reports"))
                .create();

        // The page arrows and the close barrier sit in row 4 at columns 3, 7 and 5, which is
        // outside the 27 paged slots, so they stay in place on every page.
        this.reportsInventory.setItem(4, 3, new GuiItem(PREV_PAGE, event -> this.reportsInventory.previous()));
        this.reportsInventory.setItem(4, 7, new GuiItem(NEXT_PAGE, event -> this.reportsInventory.next()));
        this.reportsInventory.setItem(4, 5, new GuiItem(new ItemBuilder(Material.BARRIER).setName("&cClose")
                .colorize().build(), event -> {
                        event.setCancelled(true);
                        event.getWhoClicked().closeInventory();
        }));

        // The reports are added only after the controls have been placed, and the filler runs
        // last, once the controls and reports are in.
        this.populateGui();

        this.reportsInventory.getFiller().fillBottom(new GuiItem(new ItemBuilder(Material.STAINED_GLASS_PANE)
                .setName("&7").colorize().setDurability((short) 7).build()));
    }

    /**
     * Creates one item per cached report. With an empty cache, no items are added and only the
     * bottom row is shown.
     */
    private void populateGui() {
        for (Report report : StaffPlugin.getInstance().getReportManager().getCacheValues()) {
            // Both the reported player and the reporter are looked up once, when the item is
            // built. Their names and the reported player's head are fixed from that moment until
            // the GUI is rebuilt.
            OfflinePlayer reported = Bukkit.getOfflinePlayer(report.getReported());
            OfflinePlayer reporter = Bukkit.getOfflinePlayer(report.getReporter());
            this.reportsInventory.addItem(new GuiItem(new ItemBuilder(SkullUtils.getSkullFromPlayer(reported))
                    .setName("&c&lReport ID:&7 " + report.getReportID()).setLore("", "&c&lInfo:",
                            "&7From: &f" + reporter.getName(), "&7Reported: &f" + reported.getName(),
                            "&7Reason: &f" + report.getReason(),
                            "&7Date: &f" + DATE_TIME_FORMAT.format(report.getDateTimeOfReport()),
                            "", "&c&lActions:", "&7Right-Click: &fDelete report",
                            "&7Left-Click: &fTeleport to reported player").colorize().build(), event -> {
                // Only a plain right-click or left-click does anything; shift, middle and other
                // click types fall through with no effect.
                if (event.getClick() == ClickType.RIGHT) {
                    StaffPlugin.getInstance().getReportManager().removeFromCache(report);
                    // The old page items are cleared before populateGui runs again; otherwise
                    // every report still in the cache would be added a second time next to the
                    // existing items.
                    this.reportsInventory.clearPageItems();
                    this.populateGui();
                    this.reportsInventory.update();
                    SoundUtils.playSuccessSound((Player) event.getWhoClicked());
                } else if (event.getClick() == ClickType.LEFT){
                    // Whether the reported player is online is checked at click time, so clicking
                    // while they are offline does nothing and gives no message.
                    if (reported.isOnline()) {
                        event.getWhoClicked().teleport(reported.getPlayer());
                    }
                }
            }));
        }
    }

    public PaginatedGui getReportsInventory() {
        return this.reportsInventory;
    }
}
