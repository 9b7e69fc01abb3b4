// Bukkit API stand-in (see README).
package org.bukkit.command;

import java.util.Set;

public class CommandSender {
	private final String name;
	private final Set<String> permissions;

	public CommandSender(String name, Set<String> permissions) {
		this.name = name;
		this.permissions = permissions;
	}

	/**
	 * Prints to standard output instead of delivering chat as Bukkit does.
	 */
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public boolean hasPermission(String permission) {
		return isOp() || permissions.contains(permission);
	}

	public boolean isOp() {
		return permissions.contains("op");
	}
}
