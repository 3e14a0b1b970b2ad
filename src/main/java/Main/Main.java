/*
 * Gives each player a 54-slot storage inventory, opened by /BackUp or by right-clicking air with
 * the backpack item, which is crafted from diamonds and an ender chest and can't be placed. The
 * static menu map, keyed by UUID string, is the shared state: closing a backpack writes to it,
 * opening copies from it, onDisable saves it under Data in the config and onEnable reloads it.
 */
package Main;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
    /**
     * Holds the contents last seen when each player closed a backpack; being static, it is shared
     * by every plugin instance until cleared.
     */
    public static Map<String, ItemStack[]> menu = new HashMap<>();
    /**
     * The template the recipe yields and that held items are compared against; it only gets its
     * name and lore once backupitem runs.
     */
    ItemStack backPack = new ItemStack(Material.CHEST);

    @Override
    public void onEnable() {
        this.getServer().getPluginManager().registerEvents(this,this);
        // saveDefaultConfig comes first so a config file exists before getConfig reads it, and
        // restoring is skipped without a Data section because onrestore expects that section to be
        // there.
        this.saveDefaultConfig();
        if(getConfig().contains("Data")){
            onrestore();
        }
        backupitem();
    }
    @Override
    public void onDisable() {
        // With no entries, nothing is written, so whatever the config already holds stays as it
        // is.
        if(!menu.isEmpty()){
           onsave();
        }
    }
    /**
     * Writes every entry and saves once; config entries for UUIDs no longer in the map stay as
     * they were.
     */
    public void onsave(){
        for (Map.Entry<String, ItemStack[]> entry : menu.entrySet()) {
            // Each player's contents are written under Data.<UUID>, which is the layout onrestore
            // reads back.
            this.getConfig().set("Data." + entry.getKey(), entry.getValue());}
        this.saveConfig();
    }
    /**
     * Overwrites any map entry already held for the same UUID.
     */
    public void onrestore(){
        this.getConfig().getConfigurationSection("Data.").getKeys(false).forEach(key -> {
            // The config hands a saved array back as a list, so it is converted back into an array
            // keyed by player UUID.
            menu.put(key,((List<ItemStack>) getConfig().get("Data." + key)).toArray(new ItemStack[0]));
        });
    }
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // The label is matched case-insensitively, so /backup and /BACKUP both work; a non-player
        // sender or any other label falls through to the superclass result.
        if (label.equalsIgnoreCase("BackUp")&&sender instanceof Player) {
            Player player = (Player) sender;

            // 54 slots is six rows, matching the lore's slot count.
            Inventory inv = Bukkit.createInventory(player,54, ChatColor.YELLOW + "BackPack");
            // A player with nothing stored gets an empty inventory; otherwise the saved array is
            // copied in before it is shown.
            if (menu.containsKey(player.getUniqueId().toString())){
                inv.setContents(menu.get(player.getUniqueId().toString()));
                player.openInventory(inv);
                return true;
            }

            player.openInventory(inv);
            return true;
        }
       return super.onCommand(sender, command, label, args);
    }
    @EventHandler
    public void closeInventory(InventoryCloseEvent event){
        // Backpacks are recognised by title alone, so closing any inventory with this exact title
        // stores its contents under the closing player's UUID.
        if(event.getView().getTitle().equals(ChatColor.YELLOW + "BackPack"))
            menu.put(event.getPlayer().getUniqueId().toString(),event.getInventory().getContents());
    }
    @EventHandler
    public void onrightclick(PlayerInteractEvent event){
        Player player = event.getPlayer();
        // Only clicks into the air open the backpack; clicks on blocks are ignored.
        if (event.getAction() == Action.RIGHT_CLICK_AIR) {
            // ItemStack.equals also compares amount and meta, so only a single, unaltered backpack
            // item opens the inventory.
            if(player.getItemInHand().equals(backPack)){
                // Uses the same size and title as the command, so closeInventory recognises it and
                // stores its contents.
                Inventory inv = Bukkit.createInventory(player,54, ChatColor.YELLOW + "BackPack");
                if (menu.containsKey(player.getUniqueId().toString())){
                    inv.setContents(menu.get(player.getUniqueId().toString()));
                    player.openInventory(inv);
                    return;
                }
                player.openInventory(inv);
            }
        }
    }

    /**
     * Styles the shared backPack and builds the recipe from it, so crafted items match what the
     * click and place handlers test for.
     */
    public void  backupitem(){

        ItemMeta backMeta = backPack.getItemMeta();
        backPack.setItemMeta(backMeta);
        backMeta.setDisplayName(ChatColor.GREEN + "BackPack" );
        ArrayList<String> lore = new ArrayList<>();
            lore.add(ChatColor.GRAY + "Store you're Items in this BackPack");
            lore.add(ChatColor.GRAY + "You can use the command /BackUp for " );
            lore.add(ChatColor.GRAY + "Quick open ! " );
            lore.add("");
            lore.add(ChatColor.AQUA + "54 slot");
        backMeta.setLore(lore);
        backPack.setItemMeta(backMeta);
        ShapedRecipe backPackRecipe = new ShapedRecipe(backPack);
        backPackRecipe.shape("DDD", "DED", "DDD");
        backPackRecipe.setIngredient('D', Material.DIAMOND);
        backPackRecipe.setIngredient('E', Material.ENDER_CHEST);
        Bukkit.addRecipe(backPackRecipe);

    }
    /**
     * isSimilar ignores stack size, so a stack of several backpacks is still blocked, while the
     * right-click check needs a single one.
     */
    @EventHandler
    public void noPlacing(BlockPlaceEvent event){
        // Only the backpack item can't be placed; plain chests can.
        if(event.getItemInHand().isSimilar(backPack)){
            event.setCancelled(true);
        }
    }
}
