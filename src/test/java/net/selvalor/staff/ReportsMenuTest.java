/*
 * Fills the report menu with 28 reports and checks its paging, its control row and what clicks on
 * a report head do. A left click teleports to the reported player and a right click deletes the
 * report. The deletion must show when the menu is paged back.
 */
package net.selvalor.staff;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Alone in its class: triumph-gui binds its listeners to the first server of the JVM. */
class ReportsMenuTest extends ServerTest {

	@Test
	void menuPagesTheReportsAndDeletesOrTeleportsOnClick() {
		// Bob is moved to 7 64 7 so the teleport from a left click can be told by its coordinates.
		run("join Mod displayname.Mod", "join Bob", "move Bob world 7 64 7");
		// 28 reports fill page one's head slots 0 to 26, which is 27 reports, and put the 28th
		// alone on page two.
		for (int i = 1; i <= 28; i++) {
			plugin.getReportManager().createReport(player("Mod"), player("Bob"), "reason " + i);
		}
		String menu = run("Mod /reports", "view Mod");
		assertTrue(menu.contains("Mod sees View Reports") && menu.contains("slot 0: SKULL_ITEM of Bob 'Report ID: "));
		assertTrue(menu.contains("From: Mod, Reported: Bob, Reason: reason 1,") && menu.contains("Right-Click: Delete report"));
		assertTrue(menu.contains("slot 26: SKULL_ITEM of Bob") && !menu.contains("reason 28,"));
		// The controls sit in one row: previous at 29, close at 31, next at 33.
		assertTrue(menu.contains("slot 29: ARROW '<- Previous Page'") && menu.contains("slot 31: BARRIER 'Close'") && menu.contains("slot 33: ARROW 'Next Page ->'"));
		assertTrue(run("click Mod 33 left", "view Mod").contains("Reason: reason 28,"));
		assertTrue(run("click Mod 0 left").contains("[Mod] teleported to world 7.0 64.0 7.0"));
		// On page two, a right click on slot 0 deletes reason 28, leaving 27. Paging back must
		// then show reason 27 and no trace of 28.
		String deleted = run("click Mod 0 right", "click Mod 29 left", "view Mod");
		assertEquals(27, plugin.getReportManager().getCacheValues().size());
		assertTrue(deleted.contains("Reason: reason 27,") && !deleted.contains("reason 28,"));
		// Close shuts the menu, so Mod is back to his own inventory.
		assertTrue(run("click Mod 31 left", "view Mod").contains("Mod sees Inventory"));
	}
}
