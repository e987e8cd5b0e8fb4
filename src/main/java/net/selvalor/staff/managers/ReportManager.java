/*
 * Caches Report objects keyed by their UUID through NewSaveLoadManager under the name "reports",
 * using the shared Gson from StorageUtils. createReport builds each report with a fresh random id,
 * and serialize and deserialize turn those keys into strings and back.
 */
package net.selvalor.staff.managers;

import java.util.UUID;

import net.selvalor.staff.StaffPlugin;
import net.selvalor.staff.struct.Report;
import net.selvalor.storageutils.StorageUtils;
import net.selvalor.storageutils.struct.NewSaveLoadManager;

import org.bukkit.entity.Player;

public class ReportManager extends NewSaveLoadManager<UUID, Report> {

    public ReportManager(final StaffPlugin plugin){
        super(plugin, StorageUtils.getInstance().getGson(), "reports", Report.class);
    }

    public void createReport(Player reporter, Player reported, String reason){
        super.addToCache(new Report(reporter, reported, reason));
    }

    /**
     * The key's string form is its standard UUID text, which deserialize parses back with
     * UUID.fromString.
     */
    @Override
    public String serialize(UUID uuid) {
        return uuid.toString();
    }

    @Override
    public UUID deserialize(String s) {
        return UUID.fromString(s);
    }
}
