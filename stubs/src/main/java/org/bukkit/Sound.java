// Stand-in for the Bukkit 1.8.8 API.
package org.bukkit;

public enum Sound {
	BAT_TAKEOFF, LEVEL_UP, NOTE_BASS_DRUM, ORB_PICKUP, SUCCESSFUL_HIT
}
