// Bukkit API stand-in (see README).
package org.bukkit;

import org.bukkit.command.CommandSender;

public final class Bukkit {
	/**
	 * Unlike Bukkit, this stub has no setServer; the field is package-private.
	 */
	static Server server;

	public static Server getServer() {
		return server;
	}

	public static CommandSender getConsoleSender() {
		return server.console;
	}
}
