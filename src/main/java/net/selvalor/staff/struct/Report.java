/*
 * Records one player report: who reported whom, why and when, under a random UUID that serves as
 * its storage key. Players are stored by UUID instead of as Player objects, so a report holds no
 * reference to an online entity.
 */
package net.selvalor.staff.struct;

import java.time.LocalDateTime;
import java.util.UUID;

import net.selvalor.storageutils.struct.NewKeyToSave;

import org.bukkit.entity.Player;

public class Report implements NewKeyToSave<UUID> {

    /**
     * This field backs both getKey and getReportID, and setKey and setReportID both overwrite it.
     */
    private UUID ReportID;
    private String reason;
    private UUID reporter;
    private UUID reported;
    private LocalDateTime dateTimeOfReport;

    /**
     * Both players must be non-null, because their UUIDs are read right away.
     */
    public Report(Player reporter, Player reported, String reason){
        this.reporter = reporter.getUniqueId();
        this.reported = reported.getUniqueId();
        this.reason = reason;
        // LocalDateTime.now() uses the system default zone and stores no zone, so the timestamp
        // has no offset attached.
        this.dateTimeOfReport = LocalDateTime.now();
        // A random id per report means that two reports with identical fields still get separate
        // keys.
        this.ReportID = UUID.randomUUID();
    }

    @Override
    public UUID getKey() {
        return this.ReportID;
    }

    @Override
    public void setKey(UUID uuid) {
        this.ReportID = uuid;
    }

    public UUID getReportID() {
        return ReportID;
    }

    public String getReason() {
        return reason;
    }

    public UUID getReporter() {
        return reporter;
    }

    public UUID getReported() {
        return reported;
    }

    public LocalDateTime getDateTimeOfReport() {
        return dateTimeOfReport;
    }

    public void setReportID(UUID reportID) {
        this.ReportID = reportID;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setReporter(UUID reporter) {
        this.reporter = reporter;
    }

    public void setReported(UUID reported) {
        this.reported = reported;
    }

    public void setDateTimeOfReport(LocalDateTime dateTimeOfReport) {
        this.dateTimeOfReport = dateTimeOfReport;
    }
}
