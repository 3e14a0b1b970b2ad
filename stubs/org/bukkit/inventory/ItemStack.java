// Bukkit stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    public Material type;
    public int amount = 1;
    public ItemMeta itemMeta = new ItemMeta();
    public ItemStack() {}
    public ItemStack(Material type) { this.type = type; }
    /**
     * Returns the stored meta itself; Bukkit hands back a copy.
     */
    public ItemMeta getItemMeta() { return itemMeta; }
    public void setItemMeta(ItemMeta meta) { itemMeta = meta; }
    public boolean equals(Object o) { return o instanceof ItemStack i && isSimilar(i) && amount == i.amount; }
    public boolean isSimilar(ItemStack i) { return type == i.type && itemMeta.equals(i.itemMeta); }
}
