// Minecraft server stand-in that loads ChatClear (see README).
package org.bukkit;

import java.io.*;
import java.util.*;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final Map<String, Player> players = new LinkedHashMap<>();
	final CommandSender console = new CommandSender("CONSOLE", Collections.singleton("op"));

	/**
	 * Returns nothing here, unlike Bukkit, where it returns the number of recipients.
	 */
	public void broadcastMessage(String message) {
		players.values().forEach(player -> player.sendMessage(message));
		console.sendMessage(message);
	}

	/**
	 * Bukkit's Server has no main; here it runs one plugin against commands read from standard
	 * input.
	 */
	public static void main(String[] args) throws Exception {
		Server server = Bukkit.server = new Server();
		for (String arg : args) {
			List<String> parts = Arrays.asList(arg.split("[:,]"));
			server.players.put(parts.get(0), new Player(parts.get(0), new HashSet<>(parts.subList(1, parts.size()))));
		}
		PluginDescriptionFile description = new PluginDescriptionFile();
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split("\\s+");
			int start = words.length > 1 && words[1].startsWith("/") ? 1 : 0;
			CommandSender sender = start == 1 ? server.players.get(words[0]) : server.console;
			String name = words[start].replace("/", "");
			if (description.getCommands().containsKey(name)) {
				plugin.onCommand(sender, () -> name, name, Arrays.copyOfRange(words, start + 1, words.length));
			} else {
				sender.sendMessage("Unknown command");
			}
		}
		plugin.onDisable();
	}
}
