/*
 * Drives the freeze command through console lines and checks three things. Staff and the frozen
 * player get their messages, a second freeze undoes the first, and a frozen player is pulled back
 * and cannot fight, drop or pick up items. Each test starts from a fresh server built by
 * ServerTest.
 */
package net.selvalor.staff;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class FreezeTest extends ServerTest {

	@Test
	void freezeTellsStaffAndTheFrozenPlayer() {
		// Mod also holds staff.freeze, so the staff notice must reach someone other than the one
		// who froze; Bob holds no permission.
		run("join Alice staff.freeze", "join Mod staff.freeze", "join Bob");
		String out = run("Alice /freeze Bob");
		assertTrue(out.contains("[Mod] Freeze") && out.contains("The player Bob has been frozen by Alice"));
		assertTrue(out.contains("[Bob] title FROZEN / DO NOT LOG OUT") && out.contains("You have been FROZEN"));
		assertTrue(plugin.getFreezeManager().getFrozenPlayers().containsKey(player("Bob")));
	}

	@Test
	void freezingAgainUnfreezes() {
		// The first freeze goes through crankedfreeze and the second through freeze, so both
		// labels must reach the same toggle.
		run("join Alice staff.freeze", "join Bob", "Alice /crankedfreeze Bob");
		assertTrue(run("Alice /freeze Bob").contains("The player Bob has been unfrozen by Alice"));
		assertTrue(plugin.getFreezeManager().getFrozenPlayers().isEmpty());
	}

	@Test
	void frozenPlayersArePulledBackAndCannotFightDropOrPickUp() {
		// Bob gets dirt in slot 0 before the freeze so the drop below has an item, and is moved to
		// 9 64 9 after it, so the pull-back to 0 64 0 is visible.
		run("join Alice staff.freeze", "join Bob", "give Bob 0 DIRT", "Alice /freeze Bob", "move Bob world 9 64 9");
		// All 80 ticks run in one step; the check needs at least one warning and one pull-back in
		// them, not how many.
		String pulled = run("tick 80");
		assertTrue(pulled.contains("Do not logout while you are frozen") && pulled.contains("[Bob] teleported to world 0.0 64.0 0.0"));
		// Hits go both ways, so a frozen player must neither take nor deal damage.
		String out = run("hit Bob Alice", "hit Alice Bob", "drop Bob 0", "pickup Bob STONE");
		assertTrue(out.contains("Alice not damaged: cancelled") && out.contains("Bob not damaged: cancelled"));
		assertTrue(out.contains("Bob could not drop DIRT") && out.contains("Bob could not pick up STONE"));
	}
}
