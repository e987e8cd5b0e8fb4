/*
 * Checks start and stop. Enabling the plug-in registers every command label, aliases included.
 * Stopping the server puts a player in staff mode back in survival with their items and writes the
 * reports to plugins/Staff/reports.json.
 */
package net.selvalor.staff;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.jupiter.api.Test;

class StartStopTest extends ServerTest {

	@Test
	void enableRegistersTheCommandsAndDisableEndsStaffModeAndSavesReports() {
		for (String label : new String[] {"staff", "staffmode", "csm", "freeze", "crankedfreeze", "report", "reports", "ghostmute", "gmute", "muteg", "tempmuteg"}) {
			assertNotNull(server.getCommandMap().getCommand(label), label);
		}
		run("join Alice cranked.staff", "join Bob", "give Alice 3 DIRT", "Alice /staff", "Bob /report Alice griefing");
		CraftPlayer alice = player("Alice");
		// The server is stopped inside the test so the effects of disabling can be checked while
		// the temporary folder still exists.
		server.stop();
		assertEquals(GameMode.SURVIVAL, alice.getGameMode());
		assertEquals(Material.DIRT, alice.getInventory().getItem(3).getType());
		assertTrue(new File(folder, "plugins/Staff/reports.json").exists());
	}
}
