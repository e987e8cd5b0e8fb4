// Stand-in for the maker's utility library.
package net.selvalor.crankedutils.utils;

public final class Arrow {
	private Arrow() {
	}

	/** The glyph set between a tag and its message. */
	public static String arrow() {
		return "\u00BB";
	}
}
