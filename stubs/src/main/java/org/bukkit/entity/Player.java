// Bukkit API stand-in (see README).
package org.bukkit.entity;

import java.util.Set;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	public Player(String name, Set<String> permissions) {
		super(name, permissions);
	}
}
