package net.selvalor.staff;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import net.selvalor.staff.struct.Report;

import org.junit.jupiter.api.Test;

/** Alone in its class: triumph-gui binds its listeners to the first server of the JVM. */
class ReportDeletedInMenuTest extends ServerTest {

	@Test
	void aReportDeletedInTheMenuStaysDeletedAfterARestart() throws Exception {
		run("join Mod displayname.Mod", "join Bob", "Bob /report Mod spam", "Mod /report Bob griefing", "Mod /reports");
		assertFalse(run("click Mod 0 right", "view Mod").contains("Reason: spam,"));
		restart();
		assertEquals("griefing", plugin.getReportManager().getCacheValues().stream().map(Report::getReason).reduce("", String::concat));
	}
}
