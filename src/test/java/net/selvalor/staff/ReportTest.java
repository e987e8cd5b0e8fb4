/*
 * Checks /report on a fresh server per test. A stored report carries reporter, reported, reason
 * and an ID equal to its key, and a second report inside the cooldown is refused. A report with no
 * reason prints the usage, and reports keep their fields and time across a restart.
 */
package net.selvalor.staff;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.selvalor.staff.struct.Report;

import org.junit.jupiter.api.Test;

class ReportTest extends ServerTest {

	@Test
	void reportIsStoredAndConfirmed() {
		run("join Ann", "join Bob");
		// Every word after the player name becomes the reason, spaces kept.
		assertTrue(run("Ann /report Bob spamming in chat").contains("You have successfully reported Bob for spamming in chat."));
		Report report = plugin.getReportManager().getCacheValues().iterator().next();
		assertEquals(player("Ann").getUniqueId(), report.getReporter());
		assertEquals(player("Bob").getUniqueId(), report.getReported());
		assertEquals("spamming in chat", report.getReason());
		// The report's ID and its storage key must be the same value.
		assertEquals(report.getReportID(), report.getKey());
	}

	@Test
	void aSecondReportInsideTheCooldownIsRefusedWithTheTimeLeft() {
		run("join Cid", "join Bob", "Cid /report Bob hacking");
		// The time left is rounded up to whole seconds: 60 000 ms left reads 1m 0s, while 59 000
		// ms reads 59s, so either can show right after the first report.
		assertTrue(run("Cid /report Bob again").matches("(?s).*on report cooldown for (1m 0s|59s)\\..*"));
		// Only the first report is kept.
		assertEquals(1, plugin.getReportManager().getCacheValues().size());
	}

	@Test
	void aReportWithoutReasonGetsTheUsage() {
		run("join Dee", "join Bob");
		assertTrue(run("Dee /report Bob").contains("/report <player> <reason>"));
		assertTrue(plugin.getReportManager().getCacheValues().isEmpty());
	}

	@Test
	void reportsLastAcrossARestart() throws Exception {
		run("join Eve", "join Bob", "Eve /report Bob griefing");
		Report saved = plugin.getReportManager().getCacheValues().iterator().next();
		restart();
		Report loaded = plugin.getReportManager().getCacheValues().iterator().next();
		assertEquals(saved.getReportID(), loaded.getReportID());
		assertEquals(saved.getReporter(), loaded.getReporter());
		assertEquals("griefing", loaded.getReason());
		// The report time must come back equal after being written out as text and read in again.
		assertEquals(saved.getDateTimeOfReport(), loaded.getDateTimeOfReport());
	}
}
