/*
 * Defines a cooldown named "report_cooldown" with a length of 60.
 */
package net.selvalor.staff.struct;

import net.selvalor.crankedutils.utils.cache.cooldown.CurrentCooldown;

public class ReportCooldown extends CurrentCooldown {

    public ReportCooldown(){
        super("report_cooldown", 60);
    }
}
