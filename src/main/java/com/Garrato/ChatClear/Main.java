/*
 * Bukkit plugin that clears visible chat for all players by broadcasting blank lines, with a
 * reload subcommand for its message settings. On enable it seeds default message strings into the
 * config and writes them to disk. onCommand reads those strings on each call, turns & colour codes
 * into colours, then gates each subcommand behind op status or one of several permission nodes.
 * Reload repeats the default seeding so that keys removed from the file are restored.
 */
package com.Garrato.ChatClear;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	public void onEnable() {
		// addDefault with copyDefaults(true) fills in only the keys missing from config.yml, so
		// edited messages are kept; saveConfig then writes any missing keys to the file.
		FileConfiguration cfg = getConfig();
		cfg.addDefault("Prefix", "&7[&aChatClear&7] ");
		cfg.addDefault("NoPermission", "&cYou don't have permission!");
		cfg.addDefault("ChatClear Message", "&6ChatClear is successfully By Admin");
		cfg.addDefault("CommandHelp1", "&6/chatclear clear");
		cfg.addDefault("CommandHelp2", "&6/chatclear reload");
		cfg.addDefault("AllowCommand", "&cYou must be a player to use this command!");
		cfg.addDefault("ReloadCommand", "&aSuccessfully reloaded Config!");
		cfg.options().copyDefaults(true);
		getConfig().options().copyDefaults(true);
		saveConfig();
		new ConfigManager(this);
		{
			// Blank console lines frame the enable banner, which shows the version from
			// plugin.yml.
			Bukkit.getConsoleSender().sendMessage("");
			Bukkit.getConsoleSender().sendMessage("");
			Bukkit.getConsoleSender().sendMessage("");
			Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "ChatClear Enable By Flintmoss");
			Bukkit.getConsoleSender().sendMessage(ChatColor.AQUA + "   Version " + getDescription().getVersion());
			Bukkit.getConsoleSender().sendMessage("");
			Bukkit.getConsoleSender().sendMessage("");
			Bukkit.getConsoleSender().sendMessage("");
		}
	}

	@Override
	public void onDisable() {
		{
			Bukkit.getConsoleSender().sendMessage("");
			Bukkit.getConsoleSender().sendMessage("");
			Bukkit.getConsoleSender().sendMessage("");
			Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "ChatClear Disable By Flintmoss");
			Bukkit.getConsoleSender().sendMessage(ChatColor.AQUA + "   Version " + getDescription().getVersion());
			Bukkit.getConsoleSender().sendMessage("");
			Bukkit.getConsoleSender().sendMessage("");
			Bukkit.getConsoleSender().sendMessage("");
		}
	}
	
	/**
	 * Every message is re-read from the config on each call, so edits apply after a reload without
	 * a restart; & becomes the § colour marker, so "&cNo" shows as red "No".
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		FileConfiguration cfg = getConfig();
		String prefix = cfg.getString("Prefix").replace("&","§");
		String noperm = cfg.getString("NoPermission").replace("&","§");
		String ac = cfg.getString("AllowCommand").replace("&", "§");
		String rc = cfg.getString("ReloadCommand").replace("&", "§");
		String ch1 = cfg.getString("CommandHelp1").replace("&", "§");
		String ch2 = cfg.getString("CommandHelp2").replace("&", "§");
		String cm = cfg.getString("ChatClear Message").replace("&", "§");
		
		if(cmd.getName().equalsIgnoreCase("chatclear")){
			// Only the chatclear command rejects non-players, and the refusal is sent to the
			// console rather than to the sender.
			if(!(sender instanceof Player)){
				Bukkit.getConsoleSender().sendMessage(prefix + ac);
				return false;
			}
		}
		   
		// Any subcommand needs chatclear.command, chatclear.admin or op; clear and reload then
		// each check their own node as well.
		if(!(sender.hasPermission("chatclear.command") || sender.hasPermission("chatclear.admin") || sender.isOp())){
			sender.sendMessage(prefix + noperm);
			return false;
		}else if(args.length == 0){
			sender.sendMessage(prefix + ch1);
			sender.sendMessage(prefix + ch2);
			return false;
		}else if(args[0].equals("clear")){
			if(sender.hasPermission("chatclear.clear") || sender.hasPermission("chatclear.admin") || sender.isOp()){
		    	// 150 blank broadcasts push earlier chat out of every online player's visible
		    	// window before the notice is sent.
		    	for (int x = 0; x < 150; x++) {
		    		Bukkit.getServer().broadcastMessage(" ");
		    	}
		    	Bukkit.getServer().broadcastMessage(prefix + cm);
		    	return false;
			}else{
				sender.sendMessage(prefix + noperm);
				return false;
			}
		} else if(args[0].equals("reload")){
			if(sender.hasPermission("chatclear.reload") || sender.hasPermission("chatclear.admin") || sender.isOp()){
				// This is sent before reloadConfig, so the confirmation uses the text that was
				// loaded before the reload.
				sender.sendMessage(prefix + rc);
				reloadConfig();
				FileConfiguration cfg1 = getConfig();
				// Defaults are registered again on the newly loaded configuration so that deleted
				// keys are restored and saved.
				cfg1.addDefault("Prefix", "&7[&aChatClear&7] ");
				cfg1.addDefault("NoPermission", "&cYou don't have permission!");
				cfg1.addDefault("ChatClear Message", "&6ChatClear is successfully By Admin");
				cfg1.addDefault("CommandHelp1", "&6/chatclear clear");
				cfg1.addDefault("CommandHelp2", "&6/chatclear reload");
				cfg1.addDefault("AllowCommand", "&cYou must be a player to use this command!");
				cfg1.addDefault("ReloadCommand", "&aSuccessfully reloaded Config!");
				cfg1.options().copyDefaults(true);
				getConfig().options().copyDefaults(true);
				saveConfig();
				return false;
			}else{
				sender.sendMessage(prefix + noperm);
				return false;
			}
		}
		return false;		
	}
}
