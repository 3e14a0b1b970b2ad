// Bukkit stand-in.
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.*;

public class Player implements CommandSender {
    UUID uuid;
    public ItemStack itemInHand = new ItemStack(Material.AIR);
    public Inventory openedInventory;
    /**
     * Name-derived here, unlike Bukkit's server-assigned player UUIDs.
     */
    public Player(String name) { uuid = UUID.nameUUIDFromBytes(name.getBytes()); }
    public UUID getUniqueId() { return uuid; }
    public ItemStack getItemInHand() { return itemInHand; }
    public void openInventory(Inventory inventory) { openedInventory = inventory; }
}
