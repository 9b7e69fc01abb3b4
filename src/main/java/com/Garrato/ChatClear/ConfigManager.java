/*
 * Loads messages.yml from the plugin folder and, when its chat-clear key is missing, fills in
 * default messages and saves the file.
 */
package com.Garrato.ChatClear;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class ConfigManager {
    Main plugin;
    File yml = new File("plugins//ChatClear//", "messages.yml");
    /**
     * Field initializers run before the constructor, so msg is loaded before createfiles runs.
     */
    FileConfiguration msg = YamlConfiguration.loadConfiguration(this.yml);

    File dir = new File("plugins//ChatClear//");
    public ConfigManager(Main plugin) {
        this.plugin = plugin;
        createfiles();
    }

    void createfiles(){
        // NoPermission is only filled in within this branch, so a file already holding this key
        // never gets it.
        if (!this.msg.contains("ChatClear Message")) {
            this.msg.set("ChatClear Message", "&a[&cChatClear&a] &6ChatClear is successfully By <player>");
            if (!this.msg.contains("NoPermission")) {
                this.msg.set("NoPermission", "&a[&cChatClear&a] &cYou don't have permission for this command!");
            }
            try
            {
                this.msg.save(this.yml);
            }
            catch (IOException e) {}
        }
    }
}
