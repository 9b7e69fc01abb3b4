// Bukkit API stand-in (see README).
package org.bukkit;

public enum ChatColor {
	GREEN('a'), AQUA('b'), RED('c');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "§" + code;
	}
}
