// Bukkit stand-in for the server.
package org.bukkit;

import java.nio.file.Path;
import java.util.*;
import org.bukkit.event.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
    public static List<ShapedRecipe> recipes = new ArrayList<>();
    static List<Listener> listeners = new ArrayList<>();
    /**
     * Size is not checked here; Bukkit requires a multiple of 9.
     */
    public static Inventory createInventory(Object owner, int size, String title) { return new Inventory(title, new ItemStack[size]); }
    public static void addRecipe(ShapedRecipe recipe) { recipes.add(recipe); }
    public Bukkit getPluginManager() { return this; }
    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
    /**
     * Returns the event, unlike Bukkit's callEvent, which returns nothing.
     */
    public static <E> E callEvent(E event) throws Exception {
        for (var listener : listeners)
            for (var method : listener.getClass().getMethods())
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == event.getClass())
                    method.invoke(listener, event);
        return event;
    }
    public static JavaPlugin load(String folder) throws Exception {
        recipes.clear();
        listeners.clear();
        Map<String, String> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        var plugin = (JavaPlugin) Class.forName(yml.get("main")).getConstructor().newInstance();
        plugin.configFile = Path.of(folder, yml.get("name"), "config.yml");
        plugin.onEnable();
        return plugin;
    }
    public static void main(String[] args) throws Exception {
        var plugin = load("plugins");
        System.in.readAllBytes();
        plugin.onDisable();
    }
}
