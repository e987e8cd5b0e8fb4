/*
 * Checks ghost muting on a fresh server per test. A muted player's chat shows only to themselves,
 * a timed mute runs out after its ticks, and a mute aimed at a holder of ghostmute.bypass lands on
 * the sender. Time text is turned into milliseconds by its unit.
 */
package net.selvalor.staff;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.selvalor.staff.managers.GhostMuteManager;

import org.junit.jupiter.api.Test;

class GhostMuteTest extends ServerTest {

	@Test
	void ghostMutedChatReachesOnlyTheSenderUntilRemoved() {
		run("join Mod ghostmute.use", "join Bob", "Mod /ghostmute Bob");
		String muted = run("chat Bob hello", "chat Mod hi");
		// Bob sees his own line and Mod does not, while Mod's chat still reaches Bob: only the
		// muted player's own chat loses its recipients.
		assertTrue(muted.contains("[Bob] <Bob> hello") && !muted.contains("[Mod] <Bob> hello") && muted.contains("[Bob] <Mod> hi"));
		run("Mod /ghostmute remove Bob");
		assertTrue(run("chat Bob back").contains("[Mod] <Bob> back"));
	}

	@Test
	void aTimedGhostMuteEndsAfterItsTicks() {
		// 5s is 100 ticks at 20 a second, so after 99 ticks the mute still holds and the one extra
		// tick below must end it.
		run("join Mod ghostmute.use", "join Bob", "Mod /gmute Bob 5s", "tick 99");
		assertFalse(run("chat Bob one").contains("[Mod]"));
		assertTrue(run("tick", "chat Bob two").contains("[Mod] <Bob> two"));
		// A timed mute that is removed and replaced by an untimed one must not be ended when the
		// first mute's 100 ticks pass.
		run("Mod /gmute Bob 5s", "Mod /ghostmute remove Bob", "Mod /ghostmute Bob", "tick 100");
		assertTrue(plugin.getGhostMuteManager().isPlayerInGhostMute(player("Bob")));
	}

	@Test
	void aGhostMuteAimedAtABypassHolderMutesTheSender() {
		run("join Mod ghostmute.use", "join Boss ghostmute.bypass");
		// The sender is told of success even though the mute falls on Mod, not Boss.
		assertTrue(run("Mod /ghostmute Boss").contains("You have successfully ghost muted Boss"));
		assertTrue(plugin.getGhostMuteManager().isPlayerInGhostMute(player("Mod")));
		assertFalse(plugin.getGhostMuteManager().isPlayerInGhostMute(player("Boss")));
	}

	@Test
	void timeTextTurnsIntoMillisecondsByItsUnit() {
		GhostMuteManager manager = plugin.getGhostMuteManager();
		// Each unit multiplies the number: s by 1 000, m by 60 000, h by 3 600 000 and d by 86 400
		// 000; an unknown unit such as w throws.
		assertEquals(30_000, manager.getTimeInMs("30s"));
		assertEquals(300_000, manager.getTimeInMs("5m"));
		assertEquals(7_200_000, manager.getTimeInMs("2h"));
		assertEquals(86_400_000, manager.getTimeInMs("1d"));
		assertThrows(IllegalArgumentException.class, () -> manager.getTimeInMs("5w"));
	}
}
