// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.nio.file.*;
import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.command.*;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    public Path configFile;
    FileConfiguration config;
    public abstract void onEnable();
    public abstract void onDisable();
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
    public Bukkit getServer() { return new Bukkit(); }
    public void saveDefaultConfig() {
        if (Files.exists(configFile)) return;
        configFile.getParent().toFile().mkdirs();
        config = new Yaml().loadAs(JavaPlugin.class.getResourceAsStream("/config.yml"), FileConfiguration.class);
        saveConfig();
    }
    public FileConfiguration getConfig() {
        try {
            if (config == null) config = new Yaml().loadAs(Files.readString(configFile), FileConfiguration.class);
        } catch (Exception e) { throw new RuntimeException(e); }
        return config;
    }
    public void saveConfig() {
        try {
            Files.writeString(configFile, new Yaml().dump(config));
        } catch (Exception e) { throw new RuntimeException(e); }
    }

    public static class FileConfiguration extends HashMap<String, Object> {
        /**
         * Stores the dotted path as one flat key; Bukkit nests sections.
         */
        public void set(String path, Object value) { put(path, value); }
        public boolean contains(String path) { return !getConfigurationSection(path).isEmpty(); }
        /**
         * Matches keys by prefix and never returns null; Bukkit gives null for a missing section.
         */
        public FileConfiguration getConfigurationSection(String path) {
            var section = new FileConfiguration();
            forEach((key, value) -> { if (key.startsWith(path)) section.put(key.substring(path.length()), value); });
            return section;
        }
        public Set<String> getKeys(boolean deep) { return keySet(); }
    }
}
