// Stand-in for the maker's utility library.
package net.selvalor.crankedutils.utils.cache.cooldown;

/** A cooldown's key and its length in seconds. */
public class CurrentCooldown {
	private final String key;
	private final int seconds;

	public CurrentCooldown(String key, int seconds) {
		this.key = key;
		this.seconds = seconds;
	}

	public String getKey() {
		return key;
	}

	public int getSeconds() {
		return seconds;
	}
}
