// Stand-in for the Essentials plug-in.
package com.earth2me.essentials;

public class User {
	private boolean vanished;

	public boolean isVanished() {
		return vanished;
	}

	public void setVanished(boolean set) {
		vanished = set;
	}
}
