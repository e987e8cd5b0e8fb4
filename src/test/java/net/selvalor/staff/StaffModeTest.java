/*
 * Checks staff mode on a fresh server per test. Entering it puts the inventory and armour aside,
 * switches to creative and hands out tools. Leaving, dying, quitting or being kicked gives them
 * back. Inside it, clicks, pickups, drops and bedrock breaking are refused. It also checks the
 * compass and feather tools, the permission check, and the staff join and quit notices that admins
 * skip.
 */
package net.selvalor.staff;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.selvalor.crankedutils.utils.EssentialsUtils;

import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.jupiter.api.Test;

class StaffModeTest extends ServerTest {

	@Test
	void staffModeKeepsTheInventoryAsideAndGivesTheTools() {
		// A sword in slot 2 and a chestplate given at 36, which shows as armour 0, let the test
		// see both vanish in staff mode and return to the same places.
		run("join Alice cranked.staff", "give Alice 2 DIAMOND_SWORD", "give Alice 36 IRON_CHESTPLATE");
		// /csm enters and /staff leaves, so both labels must reach the same toggle.
		String in = run("Alice /csm", "inv Alice");
		assertTrue(in.contains("You have entered staff mode") && in.contains("sound SUCCESSFUL_HIT") && in.contains("in CREATIVE"));
		assertTrue(in.contains("slot 0: FEATHER 'Vanish'") && in.contains("slot 4: COMPASS 'Random Player Teleporter'"));
		assertFalse(in.contains("DIAMOND_SWORD") || in.contains("IRON_CHESTPLATE"));
		String out = run("Alice /staff", "inv Alice");
		assertTrue(out.contains("You have left staff mode") && out.contains("in SURVIVAL") && !out.contains("FEATHER"));
		assertTrue(out.contains("slot 2: DIAMOND_SWORD") && out.contains("armour 0: IRON_CHESTPLATE"));
	}

	@Test
	void commandsNeedTheirPermission() {
		run("join Bob");
		assertTrue(run("Bob /staff").contains("You don't have permission"));
		assertFalse(plugin.getStaffManager().isPlayerInStaffMode(player("Bob")));
	}

	@Test
	void compassTeleportsToAPlayerOfTheSameWorldNeverAListedOne() {
		// Player01 holds staff mode, Player05 must never be chosen and Carl is in the nether, so
		// Bob is the only player the compass may pick.
		run("join Player01 cranked.staff", "join Player05", "join Bob", "join Carl", "move Bob world 5 70 5", "move Carl world_nether 0 64 0", "Player01 /staff");
		String used = run("use Player01 4");
		assertTrue(used.contains("[Player01] teleported to world 5.0 70.0 5.0") && used.contains("You have been teleported to Bob"));
	}

	@Test
	void compassDoesNothingWhenNoPlayerIsLeft() {
		// First, only Player05 remains besides the user. Then Alice tries with Player01, who is in
		// staff mode, and Player05 online, and no one qualifies either time, so there must be no
		// teleport.
		run("join Player01 cranked.staff", "join Player05", "Player01 /staff");
		assertFalse(run("use Player01 4").contains("teleported"));
		run("join Alice cranked.staff", "Alice /staff");
		assertFalse(run("use Alice 4").contains("teleported"));
	}

	@Test
	void featherFlipsEssentialsVanish() {
		run("join Alice cranked.staff", "Alice /staff");
		// Each use flips the Essentials vanish flag and prints the new state.
		assertTrue(run("use Alice 0").contains("You have toggled vanish ON"));
		assertTrue(EssentialsUtils.getEssentials().getUser(player("Alice")).isVanished());
		assertTrue(run("use Alice 0").contains("You have toggled vanish OFF"));
	}

	@Test
	void staffModeRefusesClicksPickupsDropsAndBedrockAndEndsOnDeath() {
		run("join Alice cranked.staff", "give Alice 2 DIRT", "Alice /staff");
		// STONE is broken as a control: only bedrock breaking is refused.
		String out = run("click Alice 0 left", "pickup Alice STONE", "drop Alice 0", "break Alice BEDROCK", "break Alice STONE");
		assertTrue(out.contains("You cannot pursue this action") && out.contains("Alice click cancelled"));
		assertTrue(out.contains("You cannot pickup items") && out.contains("Alice could not pick up STONE"));
		// The drop of slot 0 tries the feather tool, not the dirt put aside.
		assertTrue(out.contains("You cannot drop items") && out.contains("Alice could not drop FEATHER"));
		assertTrue(out.contains("BEDROCK break cancelled") && out.contains("STONE broken"));
		String died = run("die Alice", "inv Alice");
		// Death drops nothing and ends staff mode, returning the dirt to slot 2.
		assertTrue(died.contains("drops left: 0") && died.contains("You have left staff mode") && died.contains("slot 2: DIRT"));
	}

	@Test
	void quittingOrBeingKickedLeavesStaffMode() {
		run("join Alice cranked.staff", "join Bob cranked.staff", "give Alice 1 DIRT", "give Bob 1 STONE", "Alice /staff", "Bob /staff");
		// Both players are fetched before they leave, so their inventories can still be read
		// afterwards.
		CraftPlayer alice = player("Alice");
		CraftPlayer bob = player("Bob");
		run("quit Alice", "kick Bob");
		assertEquals(Material.DIRT, alice.getInventory().getItem(1).getType());
		assertEquals(Material.STONE, bob.getInventory().getItem(1).getType());
		assertTrue(plugin.getStaffManager().getPlayersInStaffMode().isEmpty());
	}

	@Test
	void staffJoiningAndLeavingIsAnnouncedToStaff() {
		run("join Mod cranked.staff", "join Guest");
		String out = run("join Helper cranked.staff", "quit Helper");
		// Guest lacks cranked.staff and must get neither notice.
		assertTrue(out.contains("[Mod] [Staff] +Helper") && out.contains("[Mod] [Staff] -Helper") && !out.contains("[Guest]"));
	}

	@Test
	void adminsJoinAndLeaveSilently() {
		run("join Mod cranked.staff");
		// With cranked.admin, a staff member's join and quit reach no other staff.
		assertFalse(run("join Owner cranked.staff cranked.admin", "quit Owner").contains("Owner"));
	}
}
